// Stand-in for protobuf-lite's message Builder (obfuscated name): b is the message being built,
// e() readies it for a change (copy-on-write in the library), a() builds it.
package com.google.crypto.tink.shaded.protobuf;

public class e0_2 {
    public Object b;

    public e0_2(Object message) {
        this.b = message;
    }

    public void e() {
    }

    public Object a() {
        return b;
    }
}
