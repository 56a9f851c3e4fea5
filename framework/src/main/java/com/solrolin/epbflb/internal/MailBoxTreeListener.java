package com.solrolin.epbflb.internal;

/**
 * The mail boxes of the flash board.
 */
public class MailBoxTreeListener {

    public enum Type {
        INBOX
    }
}
