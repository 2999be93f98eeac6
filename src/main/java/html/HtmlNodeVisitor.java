package html;

import org.jsoup.nodes.p_2;

/** Appends one parsed HTML node (at the given depth) to the text being built. */
public interface HtmlNodeVisitor {
    void appendHtml(p_2 node, int depth);
}
