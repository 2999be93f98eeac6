package com.chat.label.entity;

import java.util.List;

/** A contact label with its members. */
public class Label {
    public String id;
    public String name;
    public int count;
    public List<Object> members;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
