// Stand-in for the map SDK's plain upload request: body, headers, connection mode and protocol.
package app.net;

import com.amap.api.col.s.df$a;
import com.amap.api.col.s.df$c;

import java.util.Map;

public final class UploadRequest {
    public byte[] body;
    public Map<String, String> headers;
    public df$a connectionType = df$a.SINGLE;
    public df$c protocol = df$c.HTTP;

    public void setProtocol(df$c protocol) {
        this.protocol = protocol;
    }
}
