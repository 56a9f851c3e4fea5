-- The rows the program needs to start and log in. User ADMIN, password admin123 (stored encoded).
INSERT INTO SYS_SITE (REC_KEY, SITE_NUM) VALUES (1, 1);
INSERT INTO SYS_HOTPATCH (REC_KEY, STATUS_FLG) VALUES (2, 'N');
INSERT INTO EP_VERSION (REC_KEY, EP_VERSION, EP_VER_NUM) VALUES (1, '5.0', 1);
INSERT INTO EP_ORG (REC_KEY, ORG_ID, NAME) VALUES (1, 'HQ', 'Head Office');
INSERT INTO EP_LOC (REC_KEY, LOC_ID, NAME, ORG_ID) VALUES (1, 'HQ01', 'Head Office Main', 'HQ');
INSERT INTO EP_USER (REC_KEY, USER_ID, NAME, USER_PWD, CHAR_SET, PWD_FORCE_CHANGE, PWD_INIT_DATE, STATUS_FLG, ADMIN_FLG)
    VALUES (1, 'ADMIN', 'Administrator', '240be518fabd2724ddb6f04eeb1da5967448d7e831c08c8fa822809f74c720a9', 'eng', 'N', CURRENT_TIMESTAMP, 'A', 'Y');
INSERT INTO EP_USER_LOC (REC_KEY, USER_ID, LOC_ID) VALUES (1, 'ADMIN', 'HQ01');
INSERT INTO EP_SYS_SETTING (REC_KEY, SET_ID, SET_NAME, SET_STRING) VALUES
    (1, 'WSTIMEOUT', 'Web service timeout (minutes)', '1'),
    (2, 'DATEFORMAT', 'Date format', 'yyyy-MM-dd'),
    (3, 'DATETIMEFORMAT', 'Date and time format', 'yyyy-MM-dd HH:mm:ss'),
    (4, 'CWS_TODO', 'Flash Board Refresh Time', '15'),
    (5, 'PWDCONT', 'Password control', 'Y'),
    (6, 'PWDLTH', 'Password minimum length', '6'),
    (7, 'PWDUSERID', 'Password can not be the user id', 'Y'),
    (8, 'PWDCHAR', 'Password needs a letter and a number', 'Y');
