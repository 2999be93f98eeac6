package com.chat.base.net.entity;

/** The upload address the file server hands out for one file. */
public class UploadFileUrl {
    public String url;
}
