-- EP_APP rows of the stored-value, generated-document log, replenishment log and bank GL detail
-- screens, and the code descriptions (SYS_CONSTANT) they show.
INSERT INTO EP_APP (REC_KEY, APP_CODE, APP_NAME) VALUES
    (NEXTVAL('REC_KEY_SEQ'), 'PBOOKINGLOG', 'Booking Generation Log'),
    (NEXTVAL('REC_KEY_SEQ'), 'POSREPLOG', 'POS Replenishment Log'),
    (NEXTVAL('REC_KEY_SEQ'), 'SBGLDTL', 'Bank Sub-ledger GL Detail'),
    (NEXTVAL('REC_KEY_SEQ'), 'SVMAS', 'Stored Value')
    ON CONFLICT (APP_CODE) DO NOTHING;
INSERT INTO SYS_CONSTANT (REC_KEY, TABLE_NAME, COL_NAME, CONST_VALUE, DESCRIPTION) VALUES
    (NEXTVAL('REC_KEY_SEQ'), 'SVMAS', 'STATUS_FLG', 'A', 'Generated'),
    (NEXTVAL('REC_KEY_SEQ'), 'SVMAS', 'STATUS_FLG', 'B', 'Issued'),
    (NEXTVAL('REC_KEY_SEQ'), 'SVMAS', 'STATUS_FLG', 'C', 'Used'),
    (NEXTVAL('REC_KEY_SEQ'), 'SVMAS', 'STATUS_FLG', 'E', 'Cancelled'),
    (NEXTVAL('REC_KEY_SEQ'), 'SVMAS', 'CS_FLG', 'Y', 'Customer'),
    (NEXTVAL('REC_KEY_SEQ'), 'SVMAS', 'CS_FLG', 'N', 'Walk-in');
INSERT INTO SYS_CONSTANT (REC_KEY, TABLE_NAME, COL_NAME, CONST_VALUE, DESCRIPTION)
    SELECT NEXTVAL('REC_KEY_SEQ'), NULL, c, v, d
    FROM (VALUES ('OPEN_FLG'), ('BUDGET_FLG'), ('SRC_FLG'), ('BLOCK_FLG')) AS cols(c)
    CROSS JOIN (VALUES ('Y', 'Yes'), ('N', 'No')) AS vals(v, d);
