package com.chat.sticker.service;

import chat.upload.UploadCallback;

/**
 * Download listener for sticker files. Mode 1: a sticker of a category saved into the sticker
 * storage folder; the file is found there by name later, so nothing else is done.
 */
public class StickerDownloadListener implements UploadCallback {
    public final int mode;

    public StickerDownloadListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onComplete(String key, String url) {
    }

    @Override
    public void onProgress(int progress, Object tag) {
    }

    @Override
    public void onStart() {
    }
}
