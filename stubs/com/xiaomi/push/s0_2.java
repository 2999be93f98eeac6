// Stand-in for the push SDK's bucket-change event (obfuscated name): f and g are its two flags
// (bucket info present, bucket changed).
package com.xiaomi.push;

public class s0_2 {
    public boolean f;
    public boolean g;
}
