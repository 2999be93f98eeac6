package com.chat.base.entity;

/**
 * A channel's live state from the server.
 */
public class WKChannelState {
}
