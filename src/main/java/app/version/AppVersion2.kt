package app.version

import metadata.BinaryVersion

/**
 * Version made from numeric parts passed on to BinaryVersion.
 */
public class AppVersion2(vararg numbers: Int) : BinaryVersion(*numbers) {
    public companion object {
        /**
         * Latest version known here: 1.0.7.
         */
        @JvmField
        val LATEST = AppVersion2(1, 0, 7)

        init {
            // Instance without version numbers; constructed but not kept
            AppVersion2()
        }
    }
}
