// Stand-in for kotlin-reflect's SimpleTypeMarker (renamed package): a simple type, which is also its own argument list.
package oj;

public interface c_2 extends b_2, d_2 {
}
