// Stand-in for androidx appcompat's AppCompatActivity: the app's activity base (same as f.m_2).
package androidx.appcompat.app;

public class AppCompatActivity extends f.m_2 {
}
