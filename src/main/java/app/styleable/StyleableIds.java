/*
 * Holds two static int arrays of attribute resource IDs in an abstract class that declares nothing
 * else; attrIds has 37 entries and extraAttrIds has 2, and code that reads attributes by position
 * relies on this order.
 */
package app.styleable;

public abstract class StyleableIds {
  
    public static final int[] attrIds = new int[] {
        0x010100ea, 0x010100eb, 0x7f040586,
        0x7f040588, 0x7f040589, 0x7f04058a,
        0x7f040591, 0x7f040592, 0x7f040593,
        0x7f040594, 0x7f040595, 0x7f040596,
        0x7f040597, 0x7f04059a, 0x7f04059b,
        0x7f04059c, 0x7f04059d, 0x7f04059e,
        0x7f04059f, 0x7f0405a0, 0x7f0405a1,
        0x7f0405a2, 0x7f0405a3, 0x7f0405a5,
        0x7f0405a6, 0x7f0405a7, 0x7f0405a8,
        0x7f0405a9, 0x7f0405aa, 0x7f0405ab,
        0x7f0405ac, 0x7f0405ad, 0x7f0405ae,
        0x7f0405af, 0x7f0405b0, 0x7f0405b1,
        0x7f0405b2,
    };

    public static final int[] extraAttrIds = new int[] {
        0x7f0403b7, 0x7f0403b8,
    };
  
}
