// Stand-in for the Getui push SDK (com.igexin): a pass-through (data) message; the payload is bytes.
package com.igexin.sdk.message;

public class GTTransmitMessage extends GTPushMessage {

    private byte[] payload;

    public byte[] getPayload() {
        return payload;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }
}
