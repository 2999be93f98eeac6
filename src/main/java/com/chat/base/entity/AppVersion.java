package com.chat.base.entity;

/**
 * The latest app version the server knows.
 */
public class AppVersion {
}
