// Stand-in for the messaging SDK WKSyncChat (conversation sync result): only the members this app calls.
package com.lorvevan.wukongim.entity;

import java.util.ArrayList;
import java.util.List;

public class WKSyncChat {
    public String uid;
    public List<WKSyncConvMsg> conversations = new ArrayList<>();
    public List<Object> cmds = new ArrayList<>();
}
