/*
 * Turns loosely set builder fields into a Config, replacing negative or unrecognised values with
 * defaults.
 */
package app.telemetry;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.push.l3_2;

public final class ConfigBuilder {
    public String aesKey;
    public int encryptType;
    public long eventUploadFrequency;
    public int eventUploadType;
    public long maxFileLength;
    public long perfUploadFrequency;
    public int perfUploadType;

    public final Config toConfig(Context context) {
        Config config = new Config();
        // Defaults are set first: encryption on, both upload switches off, 1048576 for file length
        // and 86400 for both frequencies. Most of these are overwritten below.
        config.eventEncrypted = true;
        config.eventUploadSwitchOpen = false;
        config.perfUploadSwitchOpen = false;
        config.maxFileLength = 1048576;
        config.eventUploadFrequency = 86400;
        config.perfUploadFrequency = 86400;
        int i = this.encryptType;
        // Any non-zero encryptType means encrypted; only 0 turns encryption off.
        if (i != 0) {
            config.eventEncrypted = true;
        } else {
            config.eventEncrypted = false;
        }
        // A null or empty aesKey is replaced by a value derived from the context.
        config.aesKey = !TextUtils.isEmpty(this.aesKey) ? this.aesKey : l3_2.m(context);
        long j = this.maxFileLength;
        // Only negative values fall back to the default. A maxFileLength of -1 gives 1048576,
        // while 0 is kept as 0. The two frequencies follow the same rule.
        if (j > -1) {
            config.maxFileLength = j;
        } else {
            config.maxFileLength = 1048576;
        }
        long j2 = this.eventUploadFrequency;
        if (j2 > -1) {
            config.eventUploadFrequency = j2;
        } else {
            config.eventUploadFrequency = 86400;
        }
        long j3 = this.perfUploadFrequency;
        if (j3 > -1) {
            config.perfUploadFrequency = j3;
        } else {
            config.perfUploadFrequency = 86400;
        }
        int i2 = this.eventUploadType;
        // Types other than 0 and 1 leave the event switch at its default of false. The perf switch
        // is set to false explicitly for such types, with the same result.
        if (i2 == 0) {
            config.eventUploadSwitchOpen = false;
        } else if (i2 == 1) {
            config.eventUploadSwitchOpen = true;
        }
        int i3 = this.perfUploadType;
        if (i3 == 0) {
            config.perfUploadSwitchOpen = false;
        } else if (i3 == 1) {
            config.perfUploadSwitchOpen = true;
        } else {
            config.perfUploadSwitchOpen = false;
        }
        return config;
    }
}
