// Stand-in for the push SDK's packet header (obfuscated name): g is the channel id, o the command.
package com.xiaomi.push;

public class r0_2 {
    public int g;
    public String o;
}
