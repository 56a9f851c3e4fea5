-- EP_APP rows of the enquiries ENQNPOUT, ENQNRIN, ENQPICKLIST, ENQSINV, ENQSINVSCRN, EPBDOCINLOG and EVENTVIEWX.
INSERT INTO EP_APP (REC_KEY, APP_CODE, APP_NAME) VALUES
    (NEXTVAL('REC_KEY_SEQ'), 'ENQNPOUT', 'Non-PO Payment Enquiry'),
    (NEXTVAL('REC_KEY_SEQ'), 'ENQNRIN', 'Non-PO Receipt Enquiry'),
    (NEXTVAL('REC_KEY_SEQ'), 'ENQPICKLIST', 'Pick List Enquiry'),
    (NEXTVAL('REC_KEY_SEQ'), 'ENQSINV', 'Sales Invoice Enquiry'),
    (NEXTVAL('REC_KEY_SEQ'), 'ENQSINVSCRN', 'Sales Invoice Screen Enquiry'),
    (NEXTVAL('REC_KEY_SEQ'), 'EPBDOCINLOG', 'Incoming Document Log'),
    (NEXTVAL('REC_KEY_SEQ'), 'EVENTVIEWX', 'Event Log')
    ON CONFLICT (APP_CODE) DO NOTHING;
