/*
 * Mutable holder of a user's name, avatar, byte type and remark.
 */
package chatmodel;

public final class UserHolder {
    public String name;
    public String avatar;
    public byte type;
    public String remark;
}
