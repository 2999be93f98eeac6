package com.chat.base.entity;

/** Third-party authorization answer: the auth code handed back to the caller. */
public class AuthInfo {
    public String authcode;
}
