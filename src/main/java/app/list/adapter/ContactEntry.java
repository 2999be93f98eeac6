/*
 * Plain holder for one device contact's name and phone number; both start null.
 */
package app.list.adapter;

public final class ContactEntry {
    public String name;
    public String phone;
}
