/*
 * Holds a fixed array of seven attribute resource ids in a set order.
 */
package widget;

/**
 * Styleable attribute resource ids.
 */
public abstract class StyleAttrIds {

    public static final int[] ids = new int[]{
            2130969913,
            2130969914,
            2130969915,
            2130969916,
            2130969917,
            2130969918,
            2130969919
    };
}
