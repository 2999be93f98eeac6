// Stand-in for the ViewBinding interface under a renamed package.
package viewbinding;

public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}
