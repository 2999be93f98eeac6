/*
 * Holds server settings in raw encoded form and decodes each one lazily with ByteUtil.decode,
 * caching the result in a matching cache field. Each getter decodes only while its cache is empty
 * and its raw value is not. equals compares the cached host and secret plus appKey, not the raw
 * fields, so the getters must have run first.
 */
package app.net;

import android.text.TextUtils;

public final class ServerConfig {
	public String rawHost;
	public String rawSecret;
	public String rawType;
	public String rawIps;

	public String appKey;
	public int timeout;

	public String secretCache;
	public String hostCache;
	public String typeCache;
	public String[] ipCache;

	public final String getHost() {
		String value = rawHost;
		// An empty cache with an empty raw value returns the cache as it is, which may be null.
		if (TextUtils.isEmpty(hostCache) && !TextUtils.isEmpty(value)) {
			hostCache = ByteUtil.decode(value);
		}
		return hostCache;
	}

	public final String getSecret() {
		String value = rawSecret;
		if (TextUtils.isEmpty(secretCache) && !TextUtils.isEmpty(value)) {
			secretCache = ByteUtil.decode(value);
		}
		return secretCache;
	}

	public final String getType() {
		String value = rawType;
		if (TextUtils.isEmpty(typeCache) && !TextUtils.isEmpty(value)) {
			typeCache = ByteUtil.decode(value);
		}
		// Falls back to "standard" when nothing decoded, so getType never returns an empty value.
		if (TextUtils.isEmpty(typeCache)) {
			typeCache = "standard";
		}
		return typeCache;
	}

	public final String[] getIps() {
		String value = rawIps;
		String[] result = ipCache;
		if ((result == null || result.length == 0) && !TextUtils.isEmpty(value)) {
			String str = ByteUtil.decode(value);
			try {
				result = str.split(";");
			} catch (Throwable e) {
				e.printStackTrace();
				result = null;
			}
			ipCache = result;
		}
		// The split text is cached once, and a copy is handed out so callers cannot change
		// ipCache. The result is null if nothing decoded or if the split threw.
		return ipCache == null ? null : ipCache.clone();
	}

	@Override
	public final boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (value == this) {
			return true;
		}
		Class<?> cls = value.getClass();
		if (ServerConfig.class != cls) {
			return false;
		}
		// A null in any compared field, such as a cache that getHost or getSecret has not yet
		// filled, throws here and is caught, so the objects count as unequal.
		try {
			return hostCache.equals(((ServerConfig) value).hostCache)
					&& appKey.equals(((ServerConfig) value).appKey)
					&& secretCache.equals(((ServerConfig) value).secretCache);
		} catch (Throwable unused) {
			return false;
		}
	}
}
