/*
 * Pairs a text string with an int colour.
 */
package chat.imgeditor;

import app.proxy.ArgUtils;

public final class TextItem {
    public String text;
    public int color;

    @Override
    public final String toString() {
        // Builds a debug string starting IMGText{text='…', color=, then passes the colour and
        // closing brace to ArgUtils.appendValue to finish it.
        StringBuilder sb = new StringBuilder("IMGText{text='");
        sb.append(this.text);
        sb.append("', color=");
        return ArgUtils.appendValue(sb, this.color, '}');
    }
}
