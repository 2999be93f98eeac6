// Stand-in for jsoup node helpers (shrunk name): bridges to jsoup's package-level whitespace checks, and
// appends a visited node's HTML to a text buffer.
package org.jsoup.nodes;

public final class j_2 {
    private j_2() {
    }

    /** Appends the node's outer HTML to accum. */
    public static void I(Object node, StringBuilder accum) {
        if (node instanceof Node) {
            accum.append(((Node) node).outerHtml());
        } else if (node != null) {
            accum.append(node);
        }
    }

    /** Whether the last character of sb is a space (jsoup TextNode.lastCharIsWhitespace). */
    public static boolean lastCharIsWhitespace(StringBuilder sb) {
        return TextNode.lastCharIsWhitespace(sb);
    }

    /** Whether whitespace must be kept inside this node (jsoup Element.preserveWhitespace). */
    public static boolean preserveWhitespace(@org.jetbrains.annotations.Nullable Object node) {
        return Element.preserveWhitespace((Node) node);
    }
}
