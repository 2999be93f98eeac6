package com.chat.uikit.enity;

/** The user's QR code content (data) and its hint text. */
public class UserQr {
    public String data;
    public String day;
}
