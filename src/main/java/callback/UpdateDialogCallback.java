package callback;

/**
 * Picker and compressor hook: kind 19 names compressed files (keeping the source name), kind 18
 * leaves the picker's edit step to the picker.
 */
public final class UpdateDialogCallback {
    public final int kind;

    public UpdateDialogCallback(int kind) {
        this.kind = kind;
    }

    /** The name for a compressed copy of filePath. */
    public String rename(String filePath) {
        int slash = filePath.lastIndexOf('/');
        return slash >= 0 ? filePath.substring(slash + 1) : filePath;
    }
}
