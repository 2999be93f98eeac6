// Stand-in for the messaging SDK IAllConversations: only the members this app calls.
package com.lorvevan.wukongim.interfaces;

import java.util.List;

public interface IAllConversations {
    void onResult(List<Object> list);
}
