package com.bririren.ap;

/**
 * Result of a web-service call: a message ID ("OK" on success) and a message.
 */
public class ReturnValueManager {

    private String msgID;
    private String msg;

    public String getMsgID() {
        return msgID;
    }

    public void setMsgID(String msgID) {
        this.msgID = msgID;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The record keys of a GetManyRecKey reply (its msg, comma-separated), in a list that may be
     * changed.
     */
    public java.util.List<String> getManyRecKey() {
        java.util.List<String> keys = new java.util.ArrayList<String>();
        for (String key : msg == null ? new String[0] : msg.split(",")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
        return keys;
    }
}
