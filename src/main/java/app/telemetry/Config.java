/*
 * Plain holder for telemetry settings, filled by ConfigBuilder.toConfig; toString lists all seven
 * fields on one line.
 */
package app.telemetry;

public final class Config {
    public String aesKey;
    public boolean eventEncrypted;
    /**
     * The two frequencies and maxFileLength come from ConfigBuilder, which puts its defaults in
     * place of negative values.
     */
    public long eventUploadFrequency;
    public boolean eventUploadSwitchOpen;
    public long maxFileLength;
    public long perfUploadFrequency;
    public boolean perfUploadSwitchOpen;

    @Override
    public final String toString() {
        return "Config{mEventEncrypted=" + this.eventEncrypted + ", mAESKey='" + this.aesKey + "', mMaxFileLength=" + this.maxFileLength + ", mEventUploadSwitchOpen=" + this.eventUploadSwitchOpen + ", mPerfUploadSwitchOpen=" + this.perfUploadSwitchOpen + ", mEventUploadFrequency=" + this.eventUploadFrequency + ", mPerfUploadFrequency=" + this.perfUploadFrequency + '}';
    }
}
