package com.chat.uikit.enity;

/** A word the server forbids in messages, as synced and kept in the local prohibit-word table. */
public class ProhibitWord {
    public int id;
    public String content;
    public int is_deleted;
    public long version;
    public String created_at;
}
