package click;

/**
 * A click without arguments.
 */
public interface SimpleClickListener {
    void onClick();
}
