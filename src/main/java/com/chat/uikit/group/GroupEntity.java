package com.chat.uikit.group;

/**
 * A group as the app server returns it (created group, saved groups).
 */
public class GroupEntity {
    public String group_no;
    public String name;
    public String remark;
    public String notice;
    public int member_count;
    public long version;
    public int status;
}
