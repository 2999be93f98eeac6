// Stand-in for Firebase data-transport's BatchedLogRequest: the log requests sent in one upload.
package transport;

import java.util.ArrayList;
import java.util.List;

public class UploadBatch {
    public final List<Object> logRequests;

    public UploadBatch(List<?> logRequests) {
        this.logRequests = new ArrayList<>(logRequests);
    }
}
