// Stand-in for the view-binding library's ViewBinding interface under its shrunk package name.
package l2;

public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}
