package com.chat.base.entity;

/**
 * A channel's info as the server returns it.
 */
public class ChannelInfoEntity {
}
