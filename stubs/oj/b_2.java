// Stand-in for kotlin-reflect's KotlinTypeMarker (renamed package): any type.
package oj;

public interface b_2 {
}
