// Stand-in for the obfuscated ViewBinding interface the generated bindings implement.
package l2;

public interface a_2 extends androidx.viewbinding.ViewBinding {
}
