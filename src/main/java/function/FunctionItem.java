package function;

/**
 * One page dot under the chat's "more" function panel; selected marks the page being shown.
 */
public class FunctionItem {
    public boolean selected;
}
