-- EP_APP rows of the enquiry screens BIPOS, CRMOPPENQ, DOCCONTROL, ENQDNRNC, ENQINVTAKEBIN
-- and ENQINVTAKEWH, and the code descriptions (SYS_CONSTANT) they show.
INSERT INTO EP_APP (REC_KEY, APP_CODE, APP_NAME) VALUES
    (NEXTVAL('REC_KEY_SEQ'), 'BIPOS', 'BI POS Lines'),
    (NEXTVAL('REC_KEY_SEQ'), 'CRMOPPENQ', 'CRM Opportunity Enquiry'),
    (NEXTVAL('REC_KEY_SEQ'), 'DOCCONTROL', 'Document Control'),
    (NEXTVAL('REC_KEY_SEQ'), 'ENQDNRNC', 'Delivery Note and Return Enquiry'),
    (NEXTVAL('REC_KEY_SEQ'), 'ENQINVTAKEBIN', 'Stock Take by Bin Enquiry'),
    (NEXTVAL('REC_KEY_SEQ'), 'ENQINVTAKEWH', 'Stock Take by Warehouse Enquiry')
    ON CONFLICT (APP_CODE) DO NOTHING;
INSERT INTO SYS_CONSTANT (REC_KEY, TABLE_NAME, COL_NAME, CONST_VALUE, DESCRIPTION) VALUES
    (NEXTVAL('REC_KEY_SEQ'), 'DOC_CHECKOUT', 'STATUS_FLG', 'O', 'Checked out'),
    (NEXTVAL('REC_KEY_SEQ'), 'DOC_CHECKOUT', 'STATUS_FLG', 'I', 'Checked in'),
    (NEXTVAL('REC_KEY_SEQ'), 'CRMOPP', 'STATUS_FLG', 'A', 'Active'),
    (NEXTVAL('REC_KEY_SEQ'), 'CRMOPP', 'STATUS_FLG', 'C', 'Closed'),
    (NEXTVAL('REC_KEY_SEQ'), 'DOMAS', 'STATUS_FLG', 'E', 'Effective'),
    (NEXTVAL('REC_KEY_SEQ'), 'DOMAS', 'STATUS_FLG', 'F', 'Finished'),
    (NEXTVAL('REC_KEY_SEQ'), 'ENQDOC', 'STATUS_FLG', 'E', 'Effective'),
    (NEXTVAL('REC_KEY_SEQ'), 'ENQDOC', 'STATUS_FLG', 'F', 'Finished'),
    (NEXTVAL('REC_KEY_SEQ'), 'INVTAKEMAS', 'STATUS_FLG', 'E', 'Effective'),
    (NEXTVAL('REC_KEY_SEQ'), 'INVTAKEMAS', 'STATUS_FLG', 'F', 'Finished');
