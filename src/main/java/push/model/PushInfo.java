/*
 * Plain holder of an int code, three int flags and a content string, with no behaviour.
 */
package push.model;

public final class PushInfo {

    public int code;

    public int flagC;

    public int flagD;

    public int flagE;

    public String content;

}
