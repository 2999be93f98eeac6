/*
 * Holds timing, routing and error details for one network request, and offers a field-by-field
 * copy, a readable dump and an encoded signature. buildSignature joins the server IP, path,
 * degrade type code and the connection, read and total times with '#'. It then runs those bytes
 * through RequestUtil.encrypt with a fixed key and passes the output to Compressor.encode.
 */
package app.net;

import android.text.TextUtils;

import com.amap.api.col.s.df$b;

public final class RequestInfo implements Cloneable {
	public String hostname;
	public String serverIp;
	public String path;
	public long totalTime;
	public long connectionTime;
	public long dnsTime;
	/**
	 * 写入数据时长
	 **/
	public long writeTime;
	/**
	 * 读取数据时长
	 **/
	public long readTime;
	public String serverTime;
	public df$b degradeType;

	public int errorCode;
	public int errorCodeSub;
	public String csid;
	public String dataSize;

	public RequestInfo() {
	}

	/**
	 * Object.clone copies fields shallowly, so the copy shares the same degradeType and string
	 * references. The class implements Cloneable, so the catch branch returning null is not
	 * reached through this path.
	 */
	public final RequestInfo copy() {
		try {
			return (RequestInfo) super.clone();
		} catch (CloneNotSupportedException ignored) {
			return null;
		}
	}

	@Override
	public final String toString() {
		return new StringBuilder("RequestInfo{csid='").append(csid)
				.append("', degradeType=").append(degradeType)
				.append(", serverIp='").append(serverIp)
				.append("', path='").append(path)
				.append("', hostname='").append(hostname)
				.append("', totalTime=").append(totalTime)
				.append(", DNSTime=").append(dnsTime)
				.append(", connectionTime=").append(connectionTime)
				.append(", writeTime=").append(writeTime)
				.append(", readTime=").append(readTime)
				.append(", serverTime='").append(serverTime)
				.append("', datasize='").append(dataSize)
				.append("', errorcode=").append(errorCode)
				.append(", errorcodeSub=").append(errorCodeSub)
				.append('}').toString();
	}

	@Override
	public final Object clone() {
		return copy();
	}

	public final String buildSignature() {
		// An empty or null IP or path becomes "-", so serverIp "s" with an empty path yields the
		// prefix "s#-#".
		String serverIp = !TextUtils.isEmpty(this.serverIp)
				? new StringBuilder().append(this.serverIp).append("#").toString()
				: "-#";
		String path = !TextUtils.isEmpty(this.path)
				? new StringBuilder(serverIp).append(this.path).append("#").toString()
				: serverIp + "-#";
		StringBuilder sb = new StringBuilder(path);
		// degradeType must be non-null here because a() is called on it. The final text has the
		// form ip#path#code#connectionTime#readTime#totalTime.
		sb.append(this.degradeType.a()).append("#").append(this.connectionTime).append("#").append(this.readTime).append("#").append(this.totalTime);
		String source = sb.toString();
		byte[] encrypted = RequestUtil.encrypt(source.getBytes(), "YXBtX25ldHdvcmtf".getBytes());
		return Compressor.encode(encrypted);
	}
}
