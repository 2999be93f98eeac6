// Stand-in for androidx profileinstaller's DiagnosticsCallback (obfuscated name): d = diagnostic code,
// e = result code with optional data.
package androidx.profileinstaller;

public interface c_2 {
    void d();

    void e(int resultCode, Object data);
}
