// Stand-in for Glide's Preconditions.
package checks;

public final class Args {
    private Args() {
    }

    public static <T> T checkNotNull(T arg, String message) {
        if (arg == null) throw new NullPointerException(message);
        return arg;
    }
}
