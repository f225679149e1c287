// Stand-in for the Getui push SDK (com.igexin): a notification message (its title).
package com.igexin.sdk.message;

public class GTNotificationMessage extends GTPushMessage {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
