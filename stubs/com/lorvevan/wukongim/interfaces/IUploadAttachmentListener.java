// Stand-in for the messaging SDK's attachment uploader hook: the app uploads a media message's file
// and tells the SDK the outcome. Only the members this app calls.
package com.lorvevan.wukongim.interfaces;

import com.lorvevan.wukongim.entity.WKMsg;

public interface IUploadAttachmentListener {
    void onUploadAttachmentListener(WKMsg msg, IUploadAttacResultListener listener);
}
