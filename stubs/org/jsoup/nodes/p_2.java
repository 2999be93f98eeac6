// Stand-in for an HTML node passed to the app's text visitor: no members are called.
package org.jsoup.nodes;

public class p_2 {
}
