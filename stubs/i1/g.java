// Stand-in for androidx core's InputContentInfoCompat implementation interface (shrunk name); same members as
// inputmethod.ContentInfoImpl: a() description, e() platform info, g() content uri, i() requestPermission, j() link uri.
package i1;

public interface g extends inputmethod.ContentInfoImpl {
}
