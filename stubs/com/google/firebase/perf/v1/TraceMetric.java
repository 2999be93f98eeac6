// Stand-in for Firebase Performance's TraceMetric proto: a named trace with start time and duration.
package com.google.firebase.perf.v1;

public final class TraceMetric {
    public final String name;
    public final long clientStartTimeUs;
    public final long durationUs;

    TraceMetric(Builder builder) {
        this.name = builder.name;
        this.clientStartTimeUs = builder.clientStartTimeUs;
        this.durationUs = builder.durationUs;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        String name = "";
        long clientStartTimeUs;
        long durationUs;

        public Builder setName(String name) {
            // A null name is stored here, unlike the protobuf builder of TraceMetric, whose
            // setName throws a NullPointerException on null.
            this.name = name;
            return this;
        }

        public Builder setClientStartTimeUs(long value) {
            this.clientStartTimeUs = value;
            return this;
        }

        public Builder setDurationUs(long value) {
            this.durationUs = value;
            return this;
        }

        public TraceMetric build() {
            return new TraceMetric(this);
        }
    }
}
