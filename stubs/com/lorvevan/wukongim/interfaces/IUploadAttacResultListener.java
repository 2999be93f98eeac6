// Stand-in for the messaging SDK's attachment-upload result callback: only the members this app calls.
package com.lorvevan.wukongim.interfaces;

import com.lorvevan.wukongim.msgmodel.WKMessageContent;

public interface IUploadAttacResultListener {
    void onUploadResult(boolean success, WKMessageContent content);
}
