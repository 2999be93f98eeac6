// Stand-in for an obfuscated InputStream subclass: only its type is used by this app.
package com.google.protobuf;

import java.io.InputStream;

public abstract class a_2 extends InputStream {
}
