// Stand-in for ktor's Url path helper: the path segments without the empty first and last ones a leading or trailing slash leaves.
package io.ktor.http;

import java.util.Collections;
import java.util.List;

public final class Url {
    private Url() {
    }

    public static List<?> f(List<?> rawSegments) {
        if (rawSegments.isEmpty()) {
            return Collections.emptyList();
        }
        int start = isEmpty(rawSegments.get(0)) && rawSegments.size() > 1 ? 1 : 0;
        int end = isEmpty(rawSegments.get(rawSegments.size() - 1)) ? rawSegments.size() - 1 : rawSegments.size();
        return rawSegments.subList(start, Math.max(start, end));
    }

    private static boolean isEmpty(Object segment) {
        return segment == null || segment.toString().isEmpty();
    }
}
