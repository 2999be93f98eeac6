/*
 * Five display flags. The boolean constructor sets all five to the same value, while the empty
 * constructor leaves every flag false.
 */
package chatmodel;

public final class Settings2 {
    public boolean enabled;
    public boolean showAvatar;
    public boolean showName;
    public boolean showTime;
    public boolean showStatus;

    public Settings2(boolean value) {
        this.enabled = value;
        this.showAvatar = value;
        this.showName = value;
        this.showTime = value;
        this.showStatus = value;
    }

    public Settings2() {
    }
}
