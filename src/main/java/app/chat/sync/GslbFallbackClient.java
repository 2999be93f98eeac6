/*
 * Extends e0_2 so that its d request uses TokenOverride.get() whenever r2_2.a.b is true. On
 * IOException it reports GSLB_ERR with 1 or 0 taken from r_2.g(h), then rethrows.
 */
package app.chat.sync;

import app.chat.ui.HttpBucketFetcher;

import com.xiaomi.push.e0_2;
import com.xiaomi.push.fh_2;
import com.xiaomi.push.r2_2;
import com.xiaomi.push.r_2;
import com.xiaomi.push.service.XMPushService;
import com.xiaomi.push.v2_2;

import java.io.IOException;
import java.util.ArrayList;

/**
 * 在 IOException 时补报 GSLB 错误指标，然后原样抛出。
 */
public final class GslbFallbackClient extends e0_2 {

    public GslbFallbackClient(XMPushService ctx, HttpBucketFetcher fetcher, String tokenA, String tokenB) {
        super(ctx, fetcher, tokenA, tokenB);
    }

    @Override
    public final String d(ArrayList hosts, String paramA, String tokenOverride, boolean paramB) throws IOException {
        try {
            // When r2_2.a.b is false, the caller's tokenOverride is passed through unchanged.
            String resp = super.d(hosts, paramA,
                    r2_2.a.b ? TokenOverride.get() : tokenOverride, paramB);
            return resp;
        } catch (IOException ioe) {
            boolean hitCgi = r_2.g(h);
            v2_2.f(fh_2.GSLB_ERR.a(), hitCgi ? 1 : 0, null);
            throw ioe;
        }
    }
}
