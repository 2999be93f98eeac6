// Stand-in for the messaging SDK CMDManager: only the members this app calls.
package com.lorvevan.wukongim.manager;

import com.lorvevan.wukongim.entity.WKCMD;
import com.lorvevan.wukongim.interfaces.ICMDListener;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** Keeps the command listeners and the RSA public key handed to it. */
public class CMDManager extends BaseManager {
    private static final CMDManager INSTANCE = new CMDManager();
    private final LinkedHashMap<String, ICMDListener> listeners = new LinkedHashMap<>();
    private String rsaPublicKey;

    public static CMDManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addCmdListener(String key, ICMDListener listener) {
        if (key == null || listener == null) return;
        listeners.put(key, listener);
    }

    public synchronized void removeCmdListener(String key) {
        listeners.remove(key);
    }

    /**
     * Hands the command to every listener; its sender's channel (from_uid), when not stored, is fetched first,
     * and a recall (messageRevoke) first has its channel's message extras synced, which carry the recall.
     */
    public void pushCmd(WKCMD cmd) {
        if (cmd.paramJsonObject != null) ChannelManager.getInstance().fetchIfMissing(cmd.paramJsonObject.optString("from_uid"), (byte) 1);
        if ("messageRevoke".equals(cmd.cmdKey) && cmd.paramJsonObject != null) {
            MsgManager.getInstance().syncExtraMsg(cmd.paramJsonObject.optString("channel_id"), (byte) cmd.paramJsonObject.optInt("channel_type"));
        }
        List<ICMDListener> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners.values());
        }
        for (ICMDListener l : copy) l.onMsg(cmd);
    }

    public synchronized String getRsaPublicKey() {
        return rsaPublicKey;
    }

    public synchronized void setRsaPublicKey(String key) {
        this.rsaPublicKey = key;
    }
}
