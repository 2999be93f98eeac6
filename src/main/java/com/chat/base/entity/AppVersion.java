package com.chat.base.entity;

/**
 * The latest app version the server knows.
 */
public class AppVersion {
    /** Where the new version's package is downloaded; empty when there is none. */
    public String download_url;
    /** The new version's name, such as "1.2.3"; empty when there is none. */
    public String app_version;
    /** 1 when the update is forced (its dialog can't be dismissed). */
    public int is_force;
}
