/*
 * Runs one authentication round for a key in AuthManager.cache and delivers the outcome to a
 * handler. a() looks up the cached entry, sends an AuthRequest through Requester.send, stores the
 * "lct" response header as a per-host timestamp, and decrypts the body. It then parses the JSON
 * status, storing either session data or the "result" object through AuthManager.handleResult, and
 * updates the "a3" preference. It finally posts message 3 to the ControlConfig handler, applying
 * the "184" and "185" control objects on the way. Static AuthManager fields (appContext, status,
 * info) are shared with the rest of the code and overwritten here.
 */
package app.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.chat.util.ChatCallbackDispatcher;
import app.control.ControlConfig;
import app.model.ResultPayload;
import app.proxy.RequestResult;
import app.request.Requester;

import com.amap.api.col.s.bj;
import com.amap.api.mapcore.util.n5_2;
import com.amap.api.mapcore.util.q4_2;
import com.amap.api.mapcore.util.r8_2;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public final class AuthRequestTask extends com.xiaomi.push.e_2 {

   /**
    * Key into AuthManager.cache; the other three fields are passed unchanged into the AuthRequest.
    */
   public final String configKey;
   public final String bundleId;
   public final String packageName;
   public final String signature;

   public AuthRequestTask(String configKey, String bundleId, String packageName, String signature) {
     this.configKey = configKey;
     this.bundleId = bundleId;
     this.packageName = packageName;
     this.signature = signature;
   }

   @Override
   public final void a() {
     Map cache = AuthManager.cache;
     // Without a cache entry for configKey the method does nothing, and no message is posted.
     CachedEntry entry = (CachedEntry) cache.get(this.configKey);
     if (entry != null) {
       ChatCallbackDispatcher dispatcher = entry.dispatcher;
       ServerConfig config = entry.config;
       String productInfo = entry.productInfo;
       Context context = AuthManager.appContext;
       String bundleId = this.bundleId;
       String packageName = this.packageName;
       String signature = this.signature;
       RequestResult result = new RequestResult();
       // The timestamp starts at 0, so saveTimestamp runs only when the header supplies a nonzero
       // value.
       result.timestamp = 0L;
       result.json = new JSONObject();
       byte[] bytes = null;
       com.xiaomi.mipush.sdk.q_2 response = null;
       String text = null;
       if (context != null) {
         AuthManager.appContext = context.getApplicationContext();
       }

       AuthManager.prepare();

       try {
         AuthManager.applyConfig(config);
         AuthManager.prepare();
         // When productInfo is empty the request is still sent, but neither the headers nor the
         // body are read. bytes therefore stays null, parsing is skipped, and the dispatcher gets
         // a message built from an empty result.
         boolean empty = TextUtils.isEmpty(productInfo);

         // any failure other than bj while sending is reported as an unknown error
         try {
           if (!empty) {
             productInfo = productInfo + ";15K;16H;17I;17S;183";
           }

           AuthManager.checkContext(context);
           response = Requester.send(new AuthRequest(context, config, productInfo, bundleId, packageName, signature));
         } catch (bj ex) {
           throw ex;
         } catch (Throwable ex) {
           // Wrapping every other failure in bj routes it to the bj handler below, which reports
           // it through reportFailure and reportStatus.
           throw new bj("\u672a\u77e5\u7684\u9519\u8bef");
         }

         if (!empty) {
           bytes = (byte[]) response.a_5;

           try {
             Map headers = (Map) response.b;
             if (headers != null && headers.containsKey("lct")) {
               List values = (List) headers.get("lct");
               if (values != null && values.size() > 0) {
                 String value = (String) values.get(0);
                 if (!TextUtils.isEmpty(value)) {
                   // A non-numeric header makes Long.valueOf throw. That is caught and logged
                   // below without stopping decryption. A header value of "12345" is stored as
                   // 12345 for the config's host.
                   result.timestamp = Long.valueOf(value);
                   long time = result.timestamp;
                   if (config != null && time != 0L) {
                     String host = config.getHost();
                     if (!TextUtils.isEmpty(host)) {
                       AuthManager.saveTimestamp(host, result.timestamp);
                     }
                   }
                 }
               }
             }
           } catch (Throwable ex) {
             ErrorLogger.logError("at", "lct", ex);
           }

           // the first 16 bytes of the body are the key, the rest is the encrypted payload
           byte[] key = new byte[16];
           // For a 48-byte body the key gets 16 bytes and the payload 32. A body shorter than 16
           // bytes gives a negative array size, and a null body throws; both end in the Throwable
           // handler.
           byte[] encrypted = new byte[bytes.length - 16];
           System.arraycopy(bytes, 0, key, 0, 16);
           System.arraycopy(bytes, 16, encrypted, 0, bytes.length - 16);
           SecretKeySpec spec = new SecretKeySpec(key, ByteUtil.decodeText("EQUVT"));
           Cipher cipher = Cipher.getInstance(ByteUtil.decodeText("CQUVTL0NCQy9QS0NTNVBhZGRpbmc"));
           // Mode 2 is Cipher.DECRYPT_MODE.
           cipher.init(2, spec, new IvParameterSpec(ByteUtil.iv()));
           text = ByteUtil.bytesToString(cipher.doFinal(encrypted));
         }
       } catch (bj ex) {
         ex.a();
         AuthManager.reportFailure(context, config, ex.a());
         Set reported = ErrorLogger.reportedKeys;
         ErrorLogger.reportStatus(config, "/v3/iasdkauth", ex.c(), ex.d(), ex.e(), ex.b());
       } catch (IllegalBlockSizeException ex) {
         AuthManager.reportFailure(context, config, ex.getMessage());
       } catch (Throwable ex) {
         ErrorLogger.logError("at", "lc", ex);
         AuthManager.reportFailure(context, config, ex.getMessage());
       }

       // bytes is set whenever productInfo was non-empty and the body was read, even if decryption
       // later failed.
       if (bytes != null) {
         // fall back to the raw body when it could not be decrypted
         if (TextUtils.isEmpty(text)) {
           text = ByteUtil.bytesToString(bytes);
         }

         if (TextUtils.isEmpty(text)) {
           // Parsing still goes ahead after this report; an empty text makes the JSONObject
           // constructor throw, and that is logged below.
           AuthManager.reportFailure(context, config, "result is null");
         }

         try {
           // Each break parse skips all remaining parsing steps, including the result handling and
           // the flag update.
           parse: {
             JSONObject object = new JSONObject(text);
             if (!object.has("status")) {
               break parse;
             }

             int status = object.getInt("status");
             // Status 1 goes on to result handling. Status 0 stores the session and ends parsing.
             // Any other value goes on with AuthManager.status left as it was.
             if (status == 1) {
               AuthManager.status = 1;
             } else if (status == 0) {
               String csid = "authcsid";
               String gsid = "authgsid";
               // The fixed names are used only if no response arrived; otherwise the response
               // fields d and c supply them.
               if (response != null) {
                 csid = (String) response.d;
                 gsid = (String) response.c;
               }

               ByteUtil.saveSession(context, csid, gsid, object);
               AuthManager.status = 0;
               if (object.has("info")) {
                 AuthManager.info = object.getString("info");
               }

               String infoCode = object.has("infocode") ? object.getString("infocode") : "";
               ErrorLogger.reportStatus(config, "/v3/iasdkauth", AuthManager.info, gsid, csid, infoCode);
               if (AuthManager.status == 0) {
                 break parse;
               }
             }

             try {
               if (object.has("ver")) {
                 // The value is read and discarded; only a failure to read it is logged.
                 object.getInt("ver");
               }
             } catch (Throwable ex) {
               n5_2.b("at", "lc", ex);
             }

             if (!ByteUtil.hasKey(object, "result")) {
               break parse;
             }

             JSONObject resultObject = object.getJSONObject("result");
             AuthManager.handleResult(context, config, productInfo, result, resultObject);

             try {
               // A missing "15K" object throws and is ignored, leaving the "a3" preference
               // unchanged.
               JSONObject flags = resultObject.getJSONObject("15K");
               boolean targetAble = AuthManager.parseFlag(flags.optString("isTargetAble"), false);
               // When "able" is false, "a3" is stored as true whatever targetAble is. Otherwise
               // "a3" takes targetAble, which is also cached in a DeviceFlags created on first
               // use.
               if (!AuthManager.parseFlag(flags.optString("able"), false)) {
                 q4_2 holder = FlagHolder.flags;
                 SharedPreferences.Editor editor = ExceptionReporter.getPrefs(context, "open_common");
                 ExceptionReporter.putBoolean(editor, "a3", true);
                 ExceptionReporter.apply(editor);
               } else {
                 q4_2 holder = FlagHolder.flags;
                 if (holder.b == null) {
                   holder.b = new DeviceFlags();
                 }

                 SharedPreferences.Editor editor = ExceptionReporter.getPrefs(context, "open_common");
                 ExceptionReporter.putBoolean(editor, "a3", targetAble);
                 ExceptionReporter.apply(editor);
                 ((DeviceFlags) holder.b).targetAble = targetAble;
               }
             } catch (Throwable ignored) {
             }
           }
         } catch (Throwable ex) {
           n5_2.b("at", "lc", ex);
         }
       }

       // With no dispatcher the parsed result is never delivered.
       if (dispatcher != null) {
         r8_2 callback = (r8_2) dispatcher.callback;
         Message message = new Message();
         try {
           ResultPayload payload = (ResultPayload) result.payload;
           if (payload != null) {
             // message.obj stays null when the result carries no payload.
             message.obj = new AuthResult(payload.value);
           }

           JSONObject json = (JSONObject) result.json;
           if (json != null) {
             // Each control object is applied to ControlConfig and also persisted as a string,
             // under "cache_control" here and "parm_control" below.
             JSONObject cacheControl = json.optJSONObject("184");
             if (cacheControl != null) {
               ControlConfig.applyCacheControl(cacheControl);
               ExceptionReporter.saveString(ControlConfig.context, "cache_control", cacheControl.toString());
             }
           }

           JSONObject json2 = (JSONObject) result.json;
           if (json2 != null) {
             JSONObject paramControl = json2.optJSONObject("185");
             if (paramControl != null) {
               ControlConfig.applyParamControl(paramControl);
               ExceptionReporter.saveString(ControlConfig.context, "parm_control", paramControl.toString());
             }
           }
         } catch (Throwable ex) {
           ExceptionReporter.report(ex, "ManifestConfig", "run");
         } finally {
           // Setting what and sending in finally means the handler gets the message even if
           // applying a control object threw.
           message.what = 3;
           Handler handler = (android.support.v4.media.session.r_2) ((ControlConfig) callback.b).handler;
           if (handler != null) {
             handler.sendMessage(message);
           }
         }
       }
     }
   }
}
