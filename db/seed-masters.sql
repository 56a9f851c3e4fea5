-- EP_APP rows of the master screens STKMAS, PROJMAS, PSTORESETUP and DOCRECURE, and the code
-- descriptions (SYS_CONSTANT) they show.
INSERT INTO EP_APP (REC_KEY, APP_CODE, APP_NAME) VALUES
    (NEXTVAL('REC_KEY_SEQ'), 'STKMAS', 'Stock Item'),
    (NEXTVAL('REC_KEY_SEQ'), 'PROJMAS', 'Project'),
    (NEXTVAL('REC_KEY_SEQ'), 'PSTORESETUP', 'Procurement Store Setup'),
    (NEXTVAL('REC_KEY_SEQ'), 'DOCRECURE', 'Recurring Document');
INSERT INTO SYS_CONSTANT (REC_KEY, TABLE_NAME, COL_NAME, CONST_VALUE, DESCRIPTION) VALUES
    (NEXTVAL('REC_KEY_SEQ'), 'STKMAS', 'STATUS_FLG', 'A', 'Active'),
    (NEXTVAL('REC_KEY_SEQ'), 'STKMAS', 'STATUS_FLG', 'I', 'Inactive'),
    (NEXTVAL('REC_KEY_SEQ'), 'STKMAS', 'TYPE', 'S', 'Stock'),
    (NEXTVAL('REC_KEY_SEQ'), 'STKMAS', 'TYPE', 'N', 'Non-stock'),
    (NEXTVAL('REC_KEY_SEQ'), 'STKMAS', 'SOURCE', 'P', 'Purchased'),
    (NEXTVAL('REC_KEY_SEQ'), 'STKMAS', 'SOURCE', 'M', 'Manufactured'),
    (NEXTVAL('REC_KEY_SEQ'), 'STKMAS', 'COST_TYPE', 'A', 'Average'),
    (NEXTVAL('REC_KEY_SEQ'), 'STKMAS', 'COST_TYPE', 'S', 'Standard'),
    (NEXTVAL('REC_KEY_SEQ'), 'ENQSTKMAS', 'LINE_TYPE', 'S', 'Stock'),
    (NEXTVAL('REC_KEY_SEQ'), 'STKMAS_SUPP', 'STATUS_FLG', 'A', 'Active'),
    (NEXTVAL('REC_KEY_SEQ'), 'STKMAS_SUPP', 'STATUS_FLG', 'I', 'Inactive'),
    (NEXTVAL('REC_KEY_SEQ'), 'PROJMAS', 'STATUS_FLG', 'A', 'Active'),
    (NEXTVAL('REC_KEY_SEQ'), 'PROJMAS', 'STATUS_FLG', 'C', 'Closed'),
    (NEXTVAL('REC_KEY_SEQ'), 'EP_RECURE', 'STATUS_FLG', 'A', 'Active'),
    (NEXTVAL('REC_KEY_SEQ'), 'EP_RECURE', 'STATUS_FLG', 'I', 'Inactive'),
    (NEXTVAL('REC_KEY_SEQ'), 'EP_RECURE', 'TYPE', 'D', 'Daily'),
    (NEXTVAL('REC_KEY_SEQ'), 'EP_RECURE', 'TYPE', 'W', 'Weekly'),
    (NEXTVAL('REC_KEY_SEQ'), 'EP_RECURE', 'TYPE', 'M', 'Monthly'),
    (NEXTVAL('REC_KEY_SEQ'), 'POLINE', 'LINE_TYPE', 'S', 'Stock'),
    (NEXTVAL('REC_KEY_SEQ'), 'POLINE', 'LINE_TYPE', 'N', 'Non-stock');
