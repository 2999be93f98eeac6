package com.chat.uikit.search;

import com.chat.uikit.enity.UserInfo;

/** Result of a user search: exist 1 = found (data), itemType 1 = the "not found" row. */
public class SearchUserEntity {
    public static class UserData {
        public String uid = "";
        public String name = "";
        public String vercode = "";
    }

    public int exist;
    public int itemType;
    public int status;
    public boolean showApply = true;
    public UserInfo data = new UserInfo();
}
