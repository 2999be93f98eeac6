// Stand-in for kotlin-reflect's CapturedTypeMarker (renamed package): a captured simple type.
package oj;

public interface a_2 extends c_2 {
}
