// Stand-in for the Getui push SDK (com.igexin): the common part of a push event.
package com.igexin.sdk.message;

public class GTPushMessage {

    private String messageId;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
