// Stand-in for androidx appcompat's AppCompatActivity (obfuscated name): a lifecycle-owning activity.
package f;

public class m_2 extends androidx.fragment.app.f0_2 implements androidx.lifecycle.v_2 {
}
