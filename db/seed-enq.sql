-- EP_APP rows of the enquiry screens APDTL, AROVERDUE, ENQGRRNS and ENQPO.
INSERT INTO EP_APP (REC_KEY, APP_CODE, APP_NAME) VALUES
    (NEXTVAL('REC_KEY_SEQ'), 'APDTL', 'AP Detail Enquiry'),
    (NEXTVAL('REC_KEY_SEQ'), 'AROVERDUE', 'AR Overdue Enquiry'),
    (NEXTVAL('REC_KEY_SEQ'), 'ENQGRRNS', 'Goods Receipt Enquiry'),
    (NEXTVAL('REC_KEY_SEQ'), 'ENQPO', 'Purchase Order Enquiry')
    ON CONFLICT (APP_CODE) DO NOTHING;
