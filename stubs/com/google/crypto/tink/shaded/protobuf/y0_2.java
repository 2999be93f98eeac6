// Stand-in for Tink's shaded protobuf MessageLite (shrunk name): a message that serializes to bytes.
package com.google.crypto.tink.shaded.protobuf;

public interface y0_2 {
    ByteString toByteString();
}
