/*
 * Decodes an enum value packed into an int of flags. The constructor sizes the field to fit the
 * highest entry index, and g masks that many bits starting at offset b and returns the entry with
 * the matching number.
 */
package metadata;

import kotlin.reflect.jvm.internal.impl.protobuf.q_2;

/**
 * Flag field holding one of the given enum entries, matched by their number.
 */
public final class EnumFlagField extends com.google.zxing.c_2 {

    public final q_2[] entries;

    public EnumFlagField(int i, q_2[] entries) {
        super(i, bitWidth(entries), 1);
        this.entries = entries;
    }

    // Number of bits needed to store the highest entry index.
    private static int bitWidth(q_2[] entries) {
        if (entries == null) {
            throw new IllegalArgumentException(
                    "Argument for @NotNull parameter 'enumEntries'"
                            + " of kotlin/reflect/jvm/internal/impl/metadata/deserialization/Flags$EnumLiteFlagField.bitWidth"
                            + " must not be null");
        }

        // For example, five entries give a highest index of 4, binary 100, whose top set bit is 2,
        // so the width is 3. A single entry still takes 1 bit.
        int i = entries.length - 1;
        if (i == 0) {
            return 1;
        }
        for (int bit = 31; bit >= 0; bit--) {
            if ((1 << bit & i) != 0) {
                return bit + 1;
            }
        }
        throw new IllegalStateException("Empty enum: " + entries.getClass());
    }

    @Override
    public final Object g(int flags) {
        int maskBit = (1 << c) - 1;
        // For example, with c = 3, b = 2 and flags 0b10100, the mask is 0b11100, and shifting
        // gives 0b101 = 5.
        int ordinal = (flags & (maskBit << b)) >> b;
        for (q_2 entry : entries) {
            // Matches on getNumber, not on position in the array. A value with no matching entry
            // returns null.
            if (entry.getNumber() == ordinal) {
                return entry;
            }
        }
        return null;
    }
}
