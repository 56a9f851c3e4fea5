-- EP_APP rows of the asset, bank and CSR document screens, and the code descriptions they show.
INSERT INTO EP_APP (REC_KEY, APP_CODE, APP_NAME) VALUES
    (NEXTVAL('REC_KEY_SEQ'), 'ASSETADJ', 'Asset Adjustment'),
    (NEXTVAL('REC_KEY_SEQ'), 'ASSETDEL', 'Asset Disposal'),
    (NEXTVAL('REC_KEY_SEQ'), 'ASSETDEP', 'Asset Depreciation'),
    (NEXTVAL('REC_KEY_SEQ'), 'ASSETGEN', 'Asset Generation'),
    (NEXTVAL('REC_KEY_SEQ'), 'ASSETREG', 'Asset Registration'),
    (NEXTVAL('REC_KEY_SEQ'), 'ASSETRELOC', 'Asset Relocation'),
    (NEXTVAL('REC_KEY_SEQ'), 'ASSETVAL', 'Asset Revaluation'),
    (NEXTVAL('REC_KEY_SEQ'), 'BANKREV', 'Bank Revaluation'),
    (NEXTVAL('REC_KEY_SEQ'), 'CSRCOMMR', 'Customer Service Request'),
    (NEXTVAL('REC_KEY_SEQ'), 'CSRCOMP', 'Customer Complaint'),
    (NEXTVAL('REC_KEY_SEQ'), 'CSRINR', 'Customer Inquiry');
INSERT INTO SYS_CONSTANT (REC_KEY, TABLE_NAME, COL_NAME, CONST_VALUE, DESCRIPTION)
    SELECT NEXTVAL('REC_KEY_SEQ'), t, 'STATUS_FLG', v, d
    FROM (VALUES ('ASSETADJMAS'), ('ASSETDELMAS'), ('ASSETDEPMAS'), ('ASSETGENMAS'), ('ASSETREGMAS'), ('ASSETRELOCMAS'),
                 ('ASSETVALMAS'), ('BANKREVMAS'), ('ENQDOC')) AS tables(t)
    CROSS JOIN (VALUES ('A', 'Active'), ('E', 'Posted'), ('F', 'Completed'), ('C', 'Cancelled'), ('B', 'On Hold'),
                       ('P', 'Waiting for Approval')) AS vals(v, d);
INSERT INTO SYS_CONSTANT (REC_KEY, TABLE_NAME, COL_NAME, CONST_VALUE, DESCRIPTION) VALUES
    (NEXTVAL('REC_KEY_SEQ'), 'EP_DOCTRACE', 'ACTION_TYPE', 'T', 'Status Changed'),
    (NEXTVAL('REC_KEY_SEQ'), 'EP_DOCTRACE', 'ACTION_TYPE', 'C', 'Copied From'),
    (NEXTVAL('REC_KEY_SEQ'), 'EP_DOCTRACE', 'ACTION_TYPE', 'I', 'Lines Imported'),
    (NEXTVAL('REC_KEY_SEQ'), 'ASSETDELMAS', 'DEL_TYPE', 'S', 'Sale'),
    (NEXTVAL('REC_KEY_SEQ'), 'ASSETDELMAS', 'DEL_TYPE', 'W', 'Write-off'),
    (NEXTVAL('REC_KEY_SEQ'), 'ASSETGENLINE', 'DEPR_FLG', 'Y', 'Depreciated'),
    (NEXTVAL('REC_KEY_SEQ'), 'ASSETGENLINE', 'DEPR_FLG', 'N', 'Not Depreciated'),
    (NEXTVAL('REC_KEY_SEQ'), 'ASSETGENLINE', 'DEPR_TYPE', 'S', 'Straight Line'),
    (NEXTVAL('REC_KEY_SEQ'), 'ASSETGENLINE', 'DEPR_TYPE', 'D', 'Declining Balance'),
    (NEXTVAL('REC_KEY_SEQ'), 'ASSETGENLINE', 'USAGE_CAT', 'A', 'Administration'),
    (NEXTVAL('REC_KEY_SEQ'), 'ASSETGENLINE', 'USAGE_CAT', 'P', 'Production'),
    (NEXTVAL('REC_KEY_SEQ'), NULL, 'REF_LEASING', 'Y', 'Yes'),
    (NEXTVAL('REC_KEY_SEQ'), NULL, 'REF_LEASING', 'N', 'No'),
    (NEXTVAL('REC_KEY_SEQ'), NULL, 'TAX_FREE_FLG', 'Y', 'Yes'),
    (NEXTVAL('REC_KEY_SEQ'), NULL, 'TAX_FREE_FLG', 'N', 'No'),
    (NEXTVAL('REC_KEY_SEQ'), 'BANKREVMAS', 'ACC_TYPE', 'B', 'Bank'),
    (NEXTVAL('REC_KEY_SEQ'), 'CSRMAS', 'ACC_TYPE', 'C', 'Customer'),
    (NEXTVAL('REC_KEY_SEQ'), 'CSRLINE', 'LINE_TYPE', 'S', 'Stock'),
    (NEXTVAL('REC_KEY_SEQ'), 'CSRLINE', 'LINE_TYPE', 'N', 'Non-stock');
