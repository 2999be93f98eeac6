package com.chat.base.net.entity;

/**
 * Server answer to a file upload.
 */
public class UploadResultEntity {
}
