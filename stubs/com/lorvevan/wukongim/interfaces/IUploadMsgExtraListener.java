// Stand-in for the messaging SDK's message-edit upload hook: only the members this app calls.
package com.lorvevan.wukongim.interfaces;

import com.lorvevan.wukongim.entity.WKMsgExtra;

public interface IUploadMsgExtraListener {
    void onUpload(WKMsgExtra messageExtra);
}
