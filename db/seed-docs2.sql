-- EP_APP rows of the document screens FGRRN ... WHBINTRN, and the code descriptions they show.
INSERT INTO EP_APP (REC_KEY, APP_CODE, APP_NAME) VALUES
    (NEXTVAL('REC_KEY_SEQ'), 'FGRRN', 'Finished Goods Receipt'),
    (NEXTVAL('REC_KEY_SEQ'), 'MRPC', 'MRP Calculation'),
    (NEXTVAL('REC_KEY_SEQ'), 'NSTK', 'New Stock Item'),
    (NEXTVAL('REC_KEY_SEQ'), 'OUTR3PL', 'Outbound to 3PL'),
    (NEXTVAL('REC_KEY_SEQ'), 'PICKLIST', 'Pick List'),
    (NEXTVAL('REC_KEY_SEQ'), 'PPNEW', 'New Prepaid'),
    (NEXTVAL('REC_KEY_SEQ'), 'SHOPPOSDAYEND', 'Shop POS Day End'),
    (NEXTVAL('REC_KEY_SEQ'), 'TAITAX', 'Tax Document'),
    (NEXTVAL('REC_KEY_SEQ'), 'WHBINTRN', 'Warehouse Bin Transfer');
INSERT INTO SYS_CONSTANT (REC_KEY, TABLE_NAME, COL_NAME, CONST_VALUE, DESCRIPTION)
    SELECT NEXTVAL('REC_KEY_SEQ'), t, 'STATUS_FLG', v, d
    FROM (VALUES ('FGRMAS'), ('MRPPREPARE_MAS'), ('OUTR3PLMAS'), ('PPNEWMAS'), ('SOMAS'), ('WHBINTRNMAS')) AS tables(t)
    CROSS JOIN (VALUES ('A', 'Active'), ('E', 'Posted'), ('F', 'Completed'), ('C', 'Cancelled'), ('B', 'On Hold'),
                       ('P', 'Waiting for Approval')) AS vals(v, d);
INSERT INTO SYS_CONSTANT (REC_KEY, TABLE_NAME, COL_NAME, CONST_VALUE, DESCRIPTION) VALUES
    (NEXTVAL('REC_KEY_SEQ'), 'FGRMAS', 'WO_TYPE', 'W', 'Work Order'),
    (NEXTVAL('REC_KEY_SEQ'), 'FGRMAS', 'WO_TYPE', 'N', 'No Work Order'),
    (NEXTVAL('REC_KEY_SEQ'), 'FGRLINE', 'LINE_TYPE', 'S', 'Stock'),
    (NEXTVAL('REC_KEY_SEQ'), 'FGRLINE', 'LINE_TYPE', 'N', 'Non-stock'),
    (NEXTVAL('REC_KEY_SEQ'), 'FGRLINE', 'FGR_TYPE', 'F', 'Finished Goods'),
    (NEXTVAL('REC_KEY_SEQ'), 'FGRLINE', 'FGR_TYPE', 'B', 'By-product'),
    (NEXTVAL('REC_KEY_SEQ'), 'SOLINE', 'LINE_TYPE', 'S', 'Stock'),
    (NEXTVAL('REC_KEY_SEQ'), 'SOLINE', 'LINE_TYPE', 'N', 'Non-stock'),
    (NEXTVAL('REC_KEY_SEQ'), 'OUTR3PLLINE', 'LINE_TYPE', 'S', 'Stock'),
    (NEXTVAL('REC_KEY_SEQ'), 'OUTR3PLLINE', 'LINE_TYPE', 'N', 'Non-stock'),
    (NEXTVAL('REC_KEY_SEQ'), 'MRPPREPARE_MAS', 'MPR_TYPE', 'A', 'All Items'),
    (NEXTVAL('REC_KEY_SEQ'), 'MRPPREPARE_MAS', 'MPR_TYPE', 'S', 'Selected Items'),
    (NEXTVAL('REC_KEY_SEQ'), 'PPNEWMAS', 'PP_TYPE', 'C', 'Coupon'),
    (NEXTVAL('REC_KEY_SEQ'), 'PPNEWMAS', 'PP_TYPE', 'V', 'Voucher'),
    (NEXTVAL('REC_KEY_SEQ'), 'IAFMAS', 'FILETYPE', 'O', 'Output Tax'),
    (NEXTVAL('REC_KEY_SEQ'), 'IAFMAS', 'FILETYPE', 'I', 'Input Tax'),
    (NEXTVAL('REC_KEY_SEQ'), NULL, 'CANCEL_FLG', 'Y', 'Cancelled'),
    (NEXTVAL('REC_KEY_SEQ'), NULL, 'CANCEL_FLG', 'N', 'Not Cancelled'),
    (NEXTVAL('REC_KEY_SEQ'), NULL, 'COMPLETE_FLG', 'Y', 'Complete'),
    (NEXTVAL('REC_KEY_SEQ'), NULL, 'COMPLETE_FLG', 'N', 'Not Complete'),
    (NEXTVAL('REC_KEY_SEQ'), NULL, 'MRP_FLG', 'Y', 'Yes'),
    (NEXTVAL('REC_KEY_SEQ'), NULL, 'MRP_FLG', 'N', 'No');
