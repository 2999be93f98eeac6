// Stand-in for a media-route/cast session manager: its sessions by service name, requests, listeners.
package session;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SessionManager {
    public final Map<String, Object> sessionMap = new HashMap<>();
    public final List<Object> pendingRequests = new ArrayList<>();
    public final List<Object> activeRequests = new ArrayList<>();
    public final List<Object> listeners = new ArrayList<>();
    public final Object lock = new Object();
    public Object currentSession;
    public Object config;
    public Object lastResult;
}
