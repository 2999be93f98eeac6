package com.chat.uikit.contacts;

import com.lorvevan.wukongim.entity.WKChannel;

/**
 * A contact row in the choose-contacts screen. itemType 0 is a person; check marks it chosen,
 * isCanCheck says it may be chosen, and isSetDelete marks a chosen chip tapped once (the next tap
 * removes it).
 */
public class FriendUIEntity {
    public WKChannel channel;
    public int itemType;
    public boolean check;
    public boolean isCanCheck = true;
    public boolean isSetDelete;

    public FriendUIEntity(WKChannel channel) {
        this.channel = channel;
    }
}
