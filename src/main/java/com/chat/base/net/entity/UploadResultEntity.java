package com.chat.base.net.entity;

/**
 * Server answer to a file upload.
 */
public class UploadResultEntity {
    /** Server path of the uploaded file. */
    public String path;
}
