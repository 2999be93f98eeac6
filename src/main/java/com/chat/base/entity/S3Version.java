/*
 * Pairs a name with an S3VersionData holding server addresses.
 */
package com.chat.base.entity;

public class S3Version {
    public String name;
    public S3VersionData data;
}
