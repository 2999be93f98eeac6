// Stand-in for jsoup's NodeVisitor as used for plain-text extraction: head (appendNode) and tail (appendTextNode).
package traversal;

import org.jsoup.nodes.Node;

public interface NodeVisitor {
    void appendNode(Node node, int depth);

    void appendTextNode(Node node, int depth);
}
