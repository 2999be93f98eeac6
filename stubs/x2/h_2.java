// Stand-in for Glide's Options (shrunk name): the options a load carries.
package x2;

public final class h_2 {
}
