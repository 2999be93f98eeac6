// Stand-in for the Xiaomi push SDK's stored push account (app id, key and registration id).
package account;

public class PushAccount {
    public String appId;
    public String appKey;
    public String regId;

    public PushAccount() {
    }

    public PushAccount(String appId, String appKey, String regId) {
        this.appId = appId;
        this.appKey = appKey;
        this.regId = regId;
    }
}
