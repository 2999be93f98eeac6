// Stand-in for the messaging SDK's mention info: whether the message mentions the user, and whom.
package com.lorvevan.wukongim.entity;

import java.util.List;

public class WKMentionInfo {
    public boolean isMentionMe;
    public List<String> uids;
}
