/*
 * Holds one shared integer constant, DEFAULT, whose value is zero.
 */
package app.helper;

public abstract class Constants {
    public static final int DEFAULT = 0;
}
