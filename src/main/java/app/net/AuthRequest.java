/*
 * Builds an authentication request: two endpoint URLs whose authority can be overridden, a map of
 * signed parameters, an optional host value and a binary body. The body from i() is assembled once
 * from four blocks in fixed order: header, device block, one padding byte, then compressed query
 * parameters. That body is kept in cachedBody for later calls. restHost, dualstackHost and host
 * feed the URL and host methods, while productInfo and authKey feed the body. Each block builder
 * catches its own failures, passes them to n5_2.b and returns a fallback array instead of
 * throwing.
 */
package app.net;

import app.proxy.ArgUtils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.amap.api.col.s.df$a;
import com.amap.api.col.s.df$c;
import com.amap.api.mapcore.util.n5_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class AuthRequest extends BaseRequest {
    public final String authKey;
    /**
     * Null until i() finishes a build; a failed build leaves it null, so the next i() call builds
     * again, while after a success every call returns this same array.
     */
    public byte[] cachedBody;
    public Context context;
    public final String dualstackHost;
    public final String host;
    public final ServerConfig productInfo;
    public final String restHost;

    public AuthRequest(Context context, ServerConfig productInfo, String authKey, String restHost, String dualstackHost, String host) {
        // Only the application context is kept; a null context leaves the field null, and it is
        // passed on as null to DeviceUtil, RequestUtil and AppUtil.
        if (context != null) {
            this.context = context.getApplicationContext();
        }
        this.b_4 = true;
        this.productInfo = productInfo;
        this.authKey = authKey;
        this.restHost = restHost;
        this.dualstackHost = dualstackHost;
        this.host = host;
        c(df$c.HTTPS);
        g = df$a.FIX;
    }

    @Override
    public final String j() {
        // Stays the default unless restHost is non-empty and the rebuild succeeds; any parse
        // failure keeps the default.
        String url = "https://restsdk.amap.com/v3/iasdkauth";
        try {
            if (!TextUtils.isEmpty(this.restHost)) {
                // Only the authority is swapped, so a restHost of the form host:port keeps the
                // https scheme and the /v3/iasdkauth path; encodedAuthority takes the value as
                // already encoded and does not escape it.
                url = Uri.parse("https://restsdk.amap.com/v3/iasdkauth").buildUpon().encodedAuthority(this.restHost).build().toString();
            }
        } catch (Throwable e) {
            // keep the default URL
        }
        return url;
    }

    @Override
    public final String a() {
        // Same rule as j(), with dualstackHost replacing the authority of the dual-stack default.
        String url = "https://dualstack-arestapi.amap.com/v3/iasdkauth";
        try {
            if (!TextUtils.isEmpty(this.dualstackHost)) {
                url = Uri.parse("https://dualstack-arestapi.amap.com/v3/iasdkauth").buildUpon().encodedAuthority(this.dualstackHost).build().toString();
            }
        } catch (Throwable e) {
            // keep the default URL
        }
        return url;
    }

    @Override
    public final Map<String, String> g() {
        String key = DeviceUtil.getKey(this.context);
        String ts = RequestUtil.getTimestamp();
        // The same ts value goes into the map and into the scode computation; with a null key,
        // String.valueOf yields the input "key=null".
        String scode = RequestUtil.getSecurityCode(this.context, ts, "key=".concat(String.valueOf(key)));
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("ts", ts);
        hashMap.put("key", key);
        hashMap.put("scode", scode);
        return hashMap;
    }

    @Override
    public final Map<String, String> h() {
        if (TextUtils.isEmpty(this.host)) {
            // Null rather than an empty map when no host was given.
            return null;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("host", this.host);
        return hashMap;
    }

    @Override
    public final byte[] i() {
        byte[] cached = this.cachedBody;
        // Returns the cached array itself, not a copy.
        if (cached != null) {
            return cached;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] body;
        try {
            // Block order is fixed: header, device block, padding byte, compressed parameters.
            byteArrayOutputStream.write(buildHeader());
            byteArrayOutputStream.write(buildDeviceBlock());
            byteArrayOutputStream.write(buildPadding());
            byteArrayOutputStream.write(buildCompressedParams());
            body = byteArrayOutputStream.toByteArray();
            this.cachedBody = body;
        } catch (Throwable e) {
            try {
                n5_2.b("bre", "geb", e);
            } finally {
                try {
                    byteArrayOutputStream.close();
                } catch (Throwable closeError) {
                    n5_2.b("bre", "geb", closeError);
                }
            }
            // Any failure yields null and leaves cachedBody unset; a null from buildHeader also
            // ends here, since writing a null array throws.
            return null;
        }
        try {
            byteArrayOutputStream.close();
        } catch (Throwable e) {
            n5_2.b("bre", "geb", e);
        }
        return body;
    }

    public static byte[] buildPadding() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] padding;
        try {
            // The fallback below is the same single zero byte, so callers get one zero byte either
            // way.
            byteArrayOutputStream.write(new byte[]{0});
            padding = byteArrayOutputStream.toByteArray();
        } catch (Throwable e) {
            try {
                n5_2.b("bre", "grrd", e);
            } finally {
                try {
                    byteArrayOutputStream.close();
                } catch (Throwable closeError) {
                    n5_2.b("bre", "grrd", closeError);
                }
            }
            return new byte[]{0};
        }
        try {
            byteArrayOutputStream.close();
        } catch (Throwable e) {
            n5_2.b("bre", "grrd", e);
        }
        return padding;
    }

    public final byte[] buildCompressedParams() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] block;
        try {
            byte[] queryParams = buildQueryParams();
            // Flag byte 0 marks no parameters; otherwise flag 1 is followed by a length prefix for
            // the compressed bytes and then those bytes.
            if (queryParams == null || queryParams.length == 0) {
                byteArrayOutputStream.write(new byte[]{0});
                block = byteArrayOutputStream.toByteArray();
            } else {
                byteArrayOutputStream.write(new byte[]{1});
                byte[] compressed = Compressor.compress(queryParams);
                byteArrayOutputStream.write(ByteUtil.encodeLength(compressed.length));
                byteArrayOutputStream.write(compressed);
                block = byteArrayOutputStream.toByteArray();
            }
        } catch (Throwable e) {
            try {
                n5_2.b("bre", "gred", e);
            } finally {
                try {
                    byteArrayOutputStream.close();
                } catch (Throwable closeError) {
                    n5_2.b("bre", "gred", closeError);
                }
            }
            // A failure collapses the block to a single 0, the same bytes as the no-parameters
            // case.
            return new byte[]{0};
        }
        try {
            byteArrayOutputStream.close();
        } catch (Throwable e) {
            n5_2.b("bre", "gred", e);
        }
        return block;
    }

    public final byte[] buildDeviceBlock() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] block;
        try {
            // The block starts with byte 3, then three length-prefixed fields in order: device
            // info, the version string "3.0" and the platform string.
            byteArrayOutputStream.write(new byte[]{3});
            // True only when productInfo is non-null and its getHost() equals "navi"; a null
            // productInfo gives false here.
            boolean isNavi = this.productInfo != null && "navi".equals(this.productInfo.getHost());
            byte[] deviceInfo;
            try {
                deviceInfo = RequestUtil.encodeInfo(RequestUtil.getDeviceInfo(this.context, isNavi));
            } catch (Throwable e) {
                n5_2.b("CI", "gz", e);
                deviceInfo = null;
            }
            byteArrayOutputStream.write(ByteUtil.encodeLength(deviceInfo.length));
            byteArrayOutputStream.write(deviceInfo);
            byte[] version = ByteUtil.getBytes("3.0");
            if (version == null || version.length <= 0) {
                // An empty field is written as two zero bytes in place of the length prefix.
                byteArrayOutputStream.write(new byte[]{0, 0});
            } else {
                byteArrayOutputStream.write(ByteUtil.encodeLength(version.length));
                byteArrayOutputStream.write(version);
            }
            byte[] platform = ByteUtil.getBytes(buildPlatformString());
            if (platform == null || platform.length <= 0) {
                byteArrayOutputStream.write(new byte[]{0, 0});
            } else {
                byteArrayOutputStream.write(ByteUtil.encodeLength(platform.length));
                byteArrayOutputStream.write(platform);
            }
            block = byteArrayOutputStream.toByteArray();
        } catch (Throwable e) {
            try {
                n5_2.b("bre", "gpd", e);
            } finally {
                try {
                    byteArrayOutputStream.close();
                } catch (Throwable closeError) {
                    n5_2.b("bre", "gred", closeError);
                }
            }
            // On any failure the whole device block becomes a single 0 byte.
            return new byte[]{0};
        }
        try {
            byteArrayOutputStream.close();
        } catch (Throwable e) {
            n5_2.b("bre", "gred", e);
        }
        return block;
    }

    public static byte[] buildHeader() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] header;
        try {
            // The marker bytes are followed by byte 1 and then byte 0.
            byteArrayOutputStream.write(ByteUtil.getBytes("PANDORA$"));
            byteArrayOutputStream.write(new byte[]{1});
            byteArrayOutputStream.write(new byte[]{0});
            header = byteArrayOutputStream.toByteArray();
        } catch (Throwable e) {
            try {
                n5_2.b("bre", "gbh", e);
            } finally {
                try {
                    byteArrayOutputStream.close();
                } catch (Throwable closeError) {
                    n5_2.b("bre", "gbh", closeError);
                }
            }
            // Unlike the other builders this returns null on failure, which makes i() fail and
            // return null.
            return null;
        }
        try {
            byteArrayOutputStream.close();
        } catch (Throwable e) {
            n5_2.b("bre", "gbh", e);
        }
        return header;
    }

    public final byte[] buildQueryParams() {
        Context context = this.context;
        String deviceId = AppUtil.getDeviceId(context);
        // The id is reversed before encoding, so "abc123" is passed to encodeId as "321cba"; an
        // empty id goes into the map unchanged.
        if (!TextUtils.isEmpty(deviceId)) {
            deviceId = AppUtil.encodeId(new StringBuilder(deviceId).reverse().toString());
        }
        HashMap<String, String> hashMap = new HashMap<>();
        String authKey = this.authKey;
        String abi = "";
        hashMap.put("authkey", TextUtils.isEmpty(authKey) ? "" : authKey);
        hashMap.put("plattype", "android");
        hashMap.put("product", this.productInfo.getHost());
        // The "version" parameter carries productInfo.appKey.
        hashMap.put("version", this.productInfo.appKey);
        hashMap.put("output", "json");
        hashMap.put("androidversion", Build.VERSION.SDK_INT + "");
        hashMap.put("deviceId", deviceId);
        hashMap.put("manufacture", Build.MANUFACTURER);
        String[] abis = ByteUtil.ABIS_64;
        // Below API 28 the ABI comes from ApplicationInfo's non-public primaryCpuAbi field, read
        // by reflection; a failure leaves abi as "".
        if (Build.VERSION.SDK_INT < 28) {
            try {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                Field declaredField = Class.forName(ApplicationInfo.class.getName()).getDeclaredField("primaryCpuAbi");
                declaredField.setAccessible(true);
                abi = (String) declaredField.get(applicationInfo);
            } catch (Throwable e) {
                n5_2.b("ut", "gct", e);
            }
        }
        String params = null;
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                // SUPPORTED_ABIS is read by reflection; its first entry is taken as the ABI, and
                // an empty or null array keeps the earlier value.
                String[] supportedAbis = (String[]) Build.class.getDeclaredField("SUPPORTED_ABIS").get(null);
                if (supportedAbis != null && supportedAbis.length > 0) {
                    abi = supportedAbis[0];
                }
                // A 64-bit ABI whose native libraries sit in a 32-bit directory is reported as the 32-bit ABI
                if (!TextUtils.isEmpty(abi) && Arrays.asList(ByteUtil.ABIS_64).contains(abi)) {
                    String nativeLibraryDir = context.getApplicationInfo().nativeLibraryDir;
                    if (!TextUtils.isEmpty(nativeLibraryDir)) {
                        // Only the last path segment is compared, so a nativeLibraryDir ending in
                        // /lib/arm yields "arm" for the LIB_DIRS_32 check.
                        String libDirName = nativeLibraryDir.substring(nativeLibraryDir.lastIndexOf(File.separator) + 1);
                        if (Arrays.asList(ByteUtil.LIB_DIRS_32).contains(libDirName)) {
                            String[] supported32BitAbis = (String[]) Build.class.getDeclaredField("SUPPORTED_32_BIT_ABIS").get(null);
                            if (supported32BitAbis != null && supported32BitAbis.length > 0) {
                                abi = supported32BitAbis[0];
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                n5_2.b("ut", "gct_p", e);
            }
        }
        // If no ABI was found by either route, Build.CPU_ABI is sent.
        hashMap.put("abitype", TextUtils.isEmpty(abi) ? Build.CPU_ABI : abi);
        String ext = this.productInfo.getType();
        hashMap.put("ext", ext);
        // Pairs follow HashMap iteration order and values are not URL-encoded; a null value is
        // appended as "null".
        if (hashMap.size() != 0) {
            StringBuffer stringBuffer = new StringBuffer();
            boolean first = true;
            try {
                for (Map.Entry<String, String> entry : hashMap.entrySet()) {
                    if (first) {
                        stringBuffer.append(entry.getKey()).append("=").append(entry.getValue());
                        first = false;
                    } else {
                        stringBuffer.append("&").append(entry.getKey()).append("=").append(entry.getValue());
                    }
                }
            } catch (Throwable e) {
                n5_2.b("ut", "abP", e);
            }
            params = stringBuffer.toString();
        }
        // The joined key=value string is what buildCompressedParams compresses.
        return ByteUtil.getBytes(params);
    }

    public final String buildPlatformString() {
        // The sdkversion value comes from productInfo.getSecret() and the product value from
        // productInfo.getHost().
        return ArgUtils.concat("platform=Android&sdkversion=", this.productInfo.getSecret(), "&product=", this.productInfo.getHost());
    }

    @Override
    public final String k() {
        // Never returns null; an empty or null host gives "".
        return !TextUtils.isEmpty(this.host) ? this.host : "";
    }
}
