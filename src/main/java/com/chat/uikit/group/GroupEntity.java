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
    /** The reader's own settings of the group: pinned, muted, saved to contacts, member names shown. */
    public int top;
    public int mute;
    public int save;
    public int show_nick;
    public int receipt;
}
