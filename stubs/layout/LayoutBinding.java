// Stand-in for the ViewBinding interface under a renamed package.
package layout;

public interface LayoutBinding extends androidx.viewbinding.ViewBinding {
}
