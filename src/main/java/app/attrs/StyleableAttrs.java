/*
 * Holds one public constant array of twelve attribute resource IDs; the abstract class only
 * carries this table.
 */
package app.attrs;

public abstract class StyleableAttrs {
    public static final int[] attrIds = {
            16842948,
            16842987,
            16842993,
            2130969250,
            2130969251,
            2130969252,
            2130969253,
            2130969254,
            2130969451,
            2130969853,
            2130969971,
            2130970048
    };
}
