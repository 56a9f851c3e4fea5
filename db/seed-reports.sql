-- EP_APP rows of the report screens and of STKTAKEDIFF, and the code descriptions they show.
INSERT INTO EP_APP (REC_KEY, APP_CODE, APP_NAME) VALUES
    (NEXTVAL('REC_KEY_SEQ'), 'ACCCHKLIST', 'Account Close Check List'),
    (NEXTVAL('REC_KEY_SEQ'), 'ARCOLLECT', 'AR Collection'),
    (NEXTVAL('REC_KEY_SEQ'), 'BANKBOOK', 'Bank Book'),
    (NEXTVAL('REC_KEY_SEQ'), 'CAMENQ', 'Campaign Price Simulator'),
    (NEXTVAL('REC_KEY_SEQ'), 'CASHFORECAST', 'Cash Forecast'),
    (NEXTVAL('REC_KEY_SEQ'), 'GLLEDGER', 'GL Ledger'),
    (NEXTVAL('REC_KEY_SEQ'), 'MRPOVERSUPPLY', 'MRP Oversupply'),
    (NEXTVAL('REC_KEY_SEQ'), 'MRPSHORTAGE', 'MRP Shortage'),
    (NEXTVAL('REC_KEY_SEQ'), 'PERROR', 'Posting Error'),
    (NEXTVAL('REC_KEY_SEQ'), 'PROJCOST', 'Project Cost'),
    (NEXTVAL('REC_KEY_SEQ'), 'STKTAKEDIFF', 'Stock Take Difference'),
    (NEXTVAL('REC_KEY_SEQ'), 'STKVALSUM', 'Stock Valuation Summary'),
    (NEXTVAL('REC_KEY_SEQ'), 'STOREMOVEENQ', 'Inventory Movement Enquiry'),
    (NEXTVAL('REC_KEY_SEQ'), 'TBA', 'Trial Balance')
    ON CONFLICT (APP_CODE) DO NOTHING;
INSERT INTO SYS_CONSTANT (REC_KEY, TABLE_NAME, COL_NAME, CONST_VALUE, DESCRIPTION) VALUES
    (NEXTVAL('REC_KEY_SEQ'), NULL, 'ALT_FLG', 'Y', 'Yes'),
    (NEXTVAL('REC_KEY_SEQ'), NULL, 'ALT_FLG', 'N', 'No');
