// Stand-in for ZXing's PDF417 ModulusGF (shrunk name): arithmetic modulo a prime, with the zero
// polynomial (c) and the one polynomial (d) over it.
package re;

import app.bridge.MultiTaskHandler;

public final class a_2 {
    public static final a_2 e = new a_2(929, 3);

    private final int[] expTable;
    private final int[] logTable;
    public final MultiTaskHandler c;
    public final MultiTaskHandler d;
    private final int modulus;

    public a_2(int modulus, int generator) {
        this.modulus = modulus;
        expTable = new int[modulus];
        logTable = new int[modulus];
        int x = 1;
        for (int i = 0; i < modulus; i++) {
            expTable[i] = x;
            x = (x * generator) % modulus;
        }
        for (int i = 0; i < modulus - 1; i++) {
            logTable[expTable[i]] = i;
        }
        c = new MultiTaskHandler(this, new int[]{0});
        d = new MultiTaskHandler(this, new int[]{1});
    }

    /** Sum modulo the modulus. */
    public int a(int a, int b) {
        return (a + b) % modulus;
    }

    /** Difference modulo the modulus. */
    public int b(int a, int b) {
        return (modulus + a - b) % modulus;
    }

    /** Product modulo the modulus. */
    public int c(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (modulus - 1)];
    }
}
