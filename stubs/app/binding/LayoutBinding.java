// Stand-in for the ViewBinding interface under a renamed package.
package app.binding;

public interface LayoutBinding extends androidx.viewbinding.ViewBinding {
}
