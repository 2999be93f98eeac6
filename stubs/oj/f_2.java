// Stand-in for kotlin-reflect's TypeConstructorMarker (renamed package).
package oj;

public interface f_2 {
}
