package com.chat.base.entity;

/**
 * App configuration from the server.
 */
public class WKAPPConfig {
}
