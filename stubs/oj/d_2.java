// Stand-in for kotlin-reflect's TypeArgumentListMarker (renamed package).
package oj;

public interface d_2 {
}
