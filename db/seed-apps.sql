-- EP_APP rows of the master screens, and the code descriptions (SYS_CONSTANT) they show.
INSERT INTO EP_APP (REC_KEY, APP_CODE, APP_NAME) VALUES
    (NEXTVAL('REC_KEY_SEQ'), 'CUSTOMERCAT', 'Customer Category'),
    (NEXTVAL('REC_KEY_SEQ'), 'CUSTOMERCAT1', 'Customer Category 1'),
    (NEXTVAL('REC_KEY_SEQ'), 'CUSTOMERGROUP', 'Customer Group'),
    (NEXTVAL('REC_KEY_SEQ'), 'LETTERMAS', 'Letter Type'),
    (NEXTVAL('REC_KEY_SEQ'), 'MISCMAS', 'Miscellaneous Type'),
    (NEXTVAL('REC_KEY_SEQ'), 'RPTSET', 'Report Setting'),
    (NEXTVAL('REC_KEY_SEQ'), 'SACHGN', 'Sales Charge'),
    (NEXTVAL('REC_KEY_SEQ'), 'SBOOKING', 'Stock Booking'),
    (NEXTVAL('REC_KEY_SEQ'), 'ENQSAMPLETR', 'Sample Transfer Enquiry'),
    (NEXTVAL('REC_KEY_SEQ'), 'STORESUM', 'Store Summary'),
    (NEXTVAL('REC_KEY_SEQ'), 'PSTORE', 'Procurement Store Transfer Plan'),
    (NEXTVAL('REC_KEY_SEQ'), 'SUBPOSPAY', 'POS Sub Payment Method'),
    (NEXTVAL('REC_KEY_SEQ'), 'USER', 'User'),
    (NEXTVAL('REC_KEY_SEQ'), 'XPOSPAYMAS', 'POS Shop Payment Method'),
    (NEXTVAL('REC_KEY_SEQ'), 'XPOSUSER', 'POS User');
INSERT INTO SYS_CONSTANT (REC_KEY, TABLE_NAME, COL_NAME, CONST_VALUE, DESCRIPTION)
    SELECT NEXTVAL('REC_KEY_SEQ'), NULL, c, v, d
    FROM (VALUES ('SYS_FLG'), ('USER_FLG'), ('CUST_FLG'), ('LOC_FLG'), ('STATUS_FLG'), ('ADMIN_FLG'), ('LAYOUT_ADJUST_FLG'),
                 ('PWD_FORCE_CHANGE'), ('PWD_LOCK_FLG'), ('ROCKEY_FLG'), ('SUPPERVISOR_FLG')) AS cols(c)
    CROSS JOIN (VALUES ('Y', 'Yes'), ('N', 'No')) AS vals(v, d);
INSERT INTO SYS_CONSTANT (REC_KEY, TABLE_NAME, COL_NAME, CONST_VALUE, DESCRIPTION) VALUES
    (NEXTVAL('REC_KEY_SEQ'), 'EP_USER', 'STATUS_FLG', 'A', 'Active'),
    (NEXTVAL('REC_KEY_SEQ'), 'EP_USER', 'STATUS_FLG', 'I', 'Inactive'),
    (NEXTVAL('REC_KEY_SEQ'), 'EP_RPT', 'RPT_TYPE', 'iReport', 'iReport');
-- The language of the seeded user's charset, which USER checks a user's charset against.
INSERT INTO EP_LANG (REC_KEY, CHARSET, NAME) VALUES (NEXTVAL('REC_KEY_SEQ'), 'eng', 'English');
