// Stand-in for androidx tracing's section-name helper (labels are kept within the platform limit).
package app.tracing;

public final class TraceLabels {
    private TraceLabels() {
    }

    public static String of(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }
}
