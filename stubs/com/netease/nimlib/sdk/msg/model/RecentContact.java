// Stand-in for the NetEase NIM SDK: an entry of the logged-in account's session list in the in-memory IM cloud.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class RecentContact implements Serializable {
    private final String contactId;

    public RecentContact(String contactId) {
        this.contactId = contactId;
    }

    public String getContactId() {
        return contactId;
    }
}
