// Stand-in for the messaging SDK entry point WKIM: only the members this app calls.
package com.lorvevan.wukongim;

import android.content.Context;
import com.lorvevan.wukongim.manager.CMDManager;
import com.lorvevan.wukongim.manager.ChannelManager;
import com.lorvevan.wukongim.manager.ChannelMembersManager;
import com.lorvevan.wukongim.manager.ConnectionManager;
import com.lorvevan.wukongim.manager.ConversationManager;
import com.lorvevan.wukongim.manager.MsgManager;
import com.lorvevan.wukongim.manager.RobotManager;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

/** Holds the SDK settings and hands out the managers, all kept in memory. */
public final class WKIM {
    private static final WKIM INSTANCE = new WKIM();
    private Context context;
    private String uid;
    private String token;
    private boolean debug;
    private String fileCacheDir;

    private WKIM() {
    }

    public static WKIM getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String uid, String token) {
        // The SDK keeps one store per user: another user's start finds none of the last user's
        // channels, conversations and messages.
        if (uid == null || !uid.equals(this.uid)) {
            getChannelManager().clear();
            getMsgManager().clear();
            getConversationManager().clear();
        }
        this.context = context != null ? context.getApplicationContext() : null;
        this.uid = uid;
        this.token = token;
        // Connecting with a token: the server's end hands over its command RSA public key.
        if (token != null && !token.isEmpty()) {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(1024);
                getCMDManager().setRsaPublicKey(Base64.getEncoder().encodeToString(generator.generateKeyPair().getPublic().getEncoded()));
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
            // Once connected the SDK syncs the user's conversations and their messages, and hears its commands.
            getConversationManager().syncConversations();
            getConnectionManager().connect();
        }
    }

    public Context getApplicationContext() {
        return context;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setFileCacheDir(String dir) {
        this.fileCacheDir = dir;
    }

    public String getFileCacheDir() {
        return fileCacheDir;
    }

    public MsgManager getMsgManager() {
        return MsgManager.getInstance();
    }

    public ChannelManager getChannelManager() {
        return ChannelManager.getInstance();
    }

    public ChannelMembersManager getChannelMembersManager() {
        return ChannelMembersManager.getInstance();
    }

    public ConversationManager getConversationManager() {
        return ConversationManager.getInstance();
    }

    public ConnectionManager getConnectionManager() {
        return ConnectionManager.getInstance();
    }

    public RobotManager getRobotManager() {
        return RobotManager.getInstance();
    }

    public CMDManager getCMDManager() {
        return CMDManager.getInstance();
    }
}
