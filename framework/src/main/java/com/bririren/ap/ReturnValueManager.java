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
}
