// Stand-in for kotlin-reflect's TypeArgumentMarker (renamed package): one type argument.
package oj;

public interface e_2 {
}
