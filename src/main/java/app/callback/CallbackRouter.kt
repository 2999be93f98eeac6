/*
 * Routes callbacks from many unrelated sources through one class. Each constructor stores an
 * integer kind and a target object, and each callback method casts target to the type it needs.
 * onSuccess, onFail and onResult branch on kind to choose which listener gets the status, message
 * or data. The font, scan, profile-install, cast-task and session callbacks use target directly
 * and ignore kind. Plain helpers also read target: a quirk list for the class lookups, a BitGrid
 * for the pattern search and run-length measurements, which call one another, and a c5_2 for the
 * encrypted query and signed parameters. A mismatched target type throws ClassCastException.
 */
package app.callback

import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.media.Image
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowInsetsController
import android.widget.Toast

import androidx.camera.core.impl.Quirk
import androidx.core.view.l0_2
import androidx.profileinstaller.ProfileInstallReceiver

import app.bridge.GeometryUtils
import app.dispatch2.ChooseContactsListener
import app.dispatch2.ResponseListener
import app.scan.ScanCallback
import cast.CastSessionHandle
import cast.SessionHandle
import cast.SessionListener
import channel.ChannelStateCallback
import chatmodel.DecodeResult
import customerservice.ChatInfoListener
import font.FontCallback
import im.ImAddressListener
import inputcontent.InputContentInfoApi25
import s8.CallbackDateAdapter
import loading.LoadingView
import matrix.BitGrid
import request.RequestCallback
import request.ResultCallback
import status.StatusReceiver
import task.CompleteListener
import task.TaskResult
import tracker.AppContextHolder

import com.amap.api.mapcore.util.a5_2
import com.amap.api.mapcore.util.c5_2
import com.amap.api.mapcore.util.l7_2
import com.amap.api.mapcore.util.m4_2
import com.amap.api.mapcore.util.t5_2
import com.amap.api.mapcore.util.w4_2
import com.amap.api.mapcore.util.y4_2
import com.chat.base.act.WKWebViewActivity
import com.chat.base.config.GlobalConfig
import com.chat.base.entity.WKChannelState
import com.chat.base.net.entity.CommonResponse
import com.chat.base.utils.DisplayUtils
import com.chat.base.views.EmojiPanelView
import com.chat.customerservice.entity.ChatInfo
import com.chat.scan.WKScanOtherResultActivity
import com.chat.uikit.message.Ipentity
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity
import com.google.common.reflect.x_2
import com.google.zxing.NotFoundException

import java.io.IOException
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.security.PublicKey
import java.security.SecureRandom
import java.util.HashMap
import java.util.Locale

import javax.crypto.Cipher
import javax.crypto.KeyGenerator

import org.json.JSONException
import org.json.JSONObject

/**
 * Callback implementation shared by many call sites: [kind] selects the
 * behaviour a callback method runs and [target] holds the object it acts on.
 */
class CallbackRouter : RequestCallback, ResultCallback, androidx.profileinstaller.c_2, FontCallback, ScanCallback, CompleteListener, SessionListener {
    /**
     * Chooses the branch in onSuccess, onFail and onResult; no other method reads it.
     */
    @JvmField
    val kind: Int
    /**
     * Its expected runtime type depends on which method is called; it is public and mutable, so
     * callers can replace it after construction.
     */
    @JvmField
    var target: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * ArrayList(list) copies the list, so later changes to the caller's list do not reach
     * describeItems, containsInstanceOf or findByClass.
     */
    constructor(list: List<*>) {
        this.kind = 3
        this.target = ArrayList(list)
    }

    constructor(view: View) {
        this.kind = 4
        // On API 30 and above the l0_2 wrapper also stores the view in e; older releases use
        // CallbackDateAdapter instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            target = l0_2(view, 5)
            (target as l0_2).e = view
        } else {
            target = CallbackDateAdapter(view, 5)
        }
    }

    /**
     * Builds the same kind 4 wrapper with no view and stores the insets controller in f, so no
     * API-level check is made.
     */
    constructor(controller: WindowInsetsController) {
        this.kind = 4
        target = l0_2(null, 5)
        (target as l0_2).f = controller
    }

    constructor(contentUri: Uri?, description: ClipDescription?, linkUri: Uri?) {
        this.kind = 22
        // API 25 and newer use InputContentInfoApi25; older releases pass the same three values to
        // x_2.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.target = InputContentInfoApi25(contentUri, description, linkUri)
        } else {
            this.target = x_2(contentUri, description, linkUri, 16)
        }
    }

    constructor(panel: EmojiPanelView, view: EmojiPanelView) {
        this.kind = 12
        this.target = panel
    }

    private fun rc() = target as DecodeResult  // host of a scanned URL
    private fun rt() = target as DecodeResult  // host of a scanned text
    private fun ps() = target as ProfileInstallReceiver  // receiver of profile install result codes
    private fun tc() = target as ResponseListener  // listener of request status and message

    companion object {
        @JvmStatic
        fun extractMessage(context: Context, response: String?): String {
            try {
                val jsonObject = JSONObject(response)
                // optInt gives 0 for a missing field, so a response without the code field falls
                // through to the empty result.
                if (jsonObject.optInt(w4_2.m("UY29kZQ")) == 1) {
                    val data = jsonObject.optString(w4_2.m("FZGF0YQ"))
                    val message = JSONObject(data).optString(w4_2.m("FYWRpdQ"))
                    if (!TextUtils.isEmpty(message)) {
                        // The y4_2 result supplies both the context and the string assigned to
                        // a5_2's field before b is called with the message.
                        val appInfo = y4_2.c(context)
                        val appContext = appInfo.a as Context?
                        a5_2.a(appContext).a = appInfo.b as String?
                        a5_2.a(appContext).b(message, 0x111)
                        return message
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return ""
        }

        @JvmStatic
        fun describeItems(adapter: CallbackRouter): String {
            val nodes = kotlin.collections.ArrayList<String?>()
            for (node in adapter.target as kotlin.collections.ArrayList<Quirk>) {
                nodes.add(node.javaClass.getSimpleName())
            }
            val nodeList = java.lang.StringBuilder()
            val iterator: kotlin.collections.Iterator<String?> = nodes.iterator()
            while (iterator.hasNext()) {
                nodeList.append(iterator.next())
                // Stopping after the last name keeps a separator from trailing the result.
                if (!iterator.hasNext()) {
                    break
                }
                nodeList.append(" | ")
            }
            return nodeList.toString()
        }
    }

    override fun onFontRetrieved(typeface: Typeface?) {
        val helper = target as com.google.android.material.internal.c_2
        // i(false) runs only when o returns true for the typeface.
        if (helper.o(typeface)) {
            helper.i(false)
        }
    }

    override fun onUrlResult(url: String?) {
        // The decode result's request is both the Intent's context and the object that starts the
        // activity, and the scanned URL goes in the "url" extra.
        val intent = Intent((rc() as DecodeResult).request as Context, WKWebViewActivity::class.java)
        intent.putExtra("url", url)
        (rc() as DecodeResult).request.startActivity(intent)
    }

    /**
     * Logs the diagnostic only; no state changes.
     */
    override fun d() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Maps the code to its name for the log and then records the code on the receiver. Codes that
     * are not listed, such as 9, log an empty message and are still recorded.
     */
    override fun e(resultCode: Int, data: Any?) {
        var msg = ""
        when (resultCode) {
            1 -> msg = "RESULT_INSTALL_SUCCESS"
            2 -> msg = "RESULT_ALREADY_INSTALLED"
            3 -> msg = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> msg = "RESULT_NOT_WRITABLE"
            5 -> msg = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> msg = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> msg = "RESULT_IO_EXCEPTION"
            8 -> msg = "RESULT_PARSE_EXCEPTION"
            10 -> msg = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> msg = "RESULT_DELETE_SKIP_FILE_SUCCESS"
        }
        // Codes 6, 7 and 8 are logged as errors with data attached as the throwable, which may be
        // null. Every other code logs at debug level without data.
        if (6 == resultCode || 7 == resultCode || 8 == resultCode) {
            Log.e("ProfileInstaller", msg, data as Throwable?)
        } else {
            Log.d("ProfileInstaller", msg)
        }
        // The code is recorded after logging, whatever its value.
        ps().setResultCode(resultCode)
    }

    override fun onTextResult(text: String?) {
        // Scan text that is not a URL opens a separate result screen and travels in the "result"
        // extra.
        val intent = Intent(rt().request as Context, WKScanOtherResultActivity::class.java)
        intent.putExtra("result", text)
        rt().request.startActivity(intent)
    }

    /**
     * Kind 1 refreshes the presenter's view on status 200 and otherwise shows msg in a toast.
     * Every other kind drives a LoadingView: success on 200, or hides loading and shows msg as the
     * error.
     */
    override fun onResult(code: Int, msg: String?) {
        when (kind) {
            1 -> {
                if (code == 200) {
                    ((target as BasePresenter).viewRef.get() as RefreshableView).onRefresh()
                } else {
                    val tracker = AppContextHolder.tracker
                    // When no activity is current, the failure message is not shown.
                    if (tracker.getCurrentActivity() != null) {
                        val toast = Toast.makeText(tracker.getCurrentActivity(), msg, Toast.LENGTH_SHORT)
                        // Places the toast at the top, offset 400 pixels downward.
                        toast.setGravity(Gravity.TOP, 0, 400)
                        toast.show()
                    }
                }
            }
            else -> {
                val presenter = target as BasePresenter
                // These branches need the view reference still set, because !! throws on null.
                if (code == 200) {
                    (presenter.viewRef.get()!! as LoadingView).showSuccess()
                } else {
                    (presenter.viewRef.get()!! as LoadingView).hideLoading()
                    (presenter.viewRef.get()!! as LoadingView).showError(msg)
                }
            }
        }
    }

    /**
     * Serializes id and extra to JSON and encrypts it with l7_2.n under a fresh random 128-bit
     * key, encoding the result with m4_2.o. The encoded key is then encrypted with the public key
     * from target's a(). Both values are URL-encoded and joined into a query string. Returns null
     * if the key or the encrypted data comes out empty or if any later step throws.
     */
    fun buildEncryptedQuery(id: String?, extra: String?): String? {
        val api = target as c5_2
        val json = JSONObject()
        try {
            json.put(w4_2.m("LdGlk"), id)
            // These two fields always carry empty strings.
            json.put(w4_2.m("FZGl1"), "")
            json.put(w4_2.m("AZGl1Mg"), "")
            json.put(w4_2.m("EZGl1Mw"), extra)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        val payload = json.toString()
        var query: String? = null
        if (!TextUtils.isEmpty(payload)) {
            // A random 128-bit key encrypts the payload; the key itself is then encrypted with the public key.
            val random = SecureRandom()
            val key: String? = try {
                val generator = KeyGenerator.getInstance(w4_2.m("EQUVT"))
                generator.init(128, random)
                val encoded = generator.generateKey().encoded
                // The m4_2.o encoding of the key, not the raw key bytes, is what both later
                // encryptions use.
                m4_2.o(encoded, encoded.size)
            } catch (e: Throwable) {
                null
            }
            if (!TextUtils.isEmpty(key)) {
                // A trailing NUL character is appended to the payload before encryption, the same
                // way buildParams terminates its string.
                val encrypted = l7_2.n((payload + "\u0000").toByteArray(), key!!.toByteArray())
                val data: String? = try {
                    m4_2.o(encrypted, encrypted.size)
                } catch (e: IOException) {
                    null
                }
                if (!TextUtils.isEmpty(data)) {
                    try {
                        // From here on, any exception leaves query null. This includes a null
                        // keyParam, which makes URLEncoder.encode throw into the outer catch.
                        val publicKey: PublicKey = m4_2.p(api.a())
                        val keyBytes = key.toByteArray(Charsets.UTF_8)
                        val encryptedKey: ByteArray? = try {
                            val cipher = Cipher.getInstance(w4_2.m("CUlNBL0VDQi9QS0NTMVBhZGRpbmc"))
                            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
                            cipher.doFinal(keyBytes)
                        } catch (e: Throwable) {
                            null
                        }
                        val keyParam: String? = try {
                            m4_2.o(encryptedKey, encryptedKey!!.size)
                        } catch (e: IOException) {
                            null
                        }
                        // The one-argument URLEncoder.encode uses the platform default charset.
                        query = w4_2.m("Fa2V5PQ") + URLEncoder.encode(keyParam) + w4_2.m("SJmRhdGE9") + URLEncoder.encode(data)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
        }
        return query
    }

    /**
     * An empty scan needs no action.
     */
    override fun onNoResult() {
    }

    /**
     * Returns the signed parameter map at most once while the static c5_2.g flag stays false. The
     * first caller holding target's monitor sets the flag and gets the map, and later calls get
     * null until the flag is cleared.
     */
    fun buildParams(): HashMap<String?, String?>? {
        synchronized(target as c5_2) {
            if (!c5_2.g) {
                c5_2.g = true
                val params = HashMap<String?, String?>()
                params.put(w4_2.m("FZW50"), w4_2.m("FMg"))
                // 准备要加密的数据
                val sb = java.lang.StringBuilder()
                // The hashed string is c, e, a w4_2 string and d in that order; changing the order
                // changes the signature.
                sb.append(c5_2.c)
                    .append(c5_2.e)
                    .append(w4_2.m("FQA"))
                    .append(c5_2.d)
                // t5_2.k's output is upper-cased with Locale.US so the signature does not depend
                // on the device locale.
                val md5buffer: String = t5_2.k(sb.toString())
                val sb1 = java.lang.StringBuilder()
                sb1.append(w4_2.m("SY2hhbm5lbD0"))
                    .append(c5_2.c)
                    .append(w4_2.m("SJmRpdj0"))
                    .append(c5_2.e)
                    .append(w4_2.m("FJnNpZ249"))
                    .append(md5buffer.uppercase(Locale.US))
                    .append(w4_2.m("SJm91dHB1dD1qc29u"))
                // A NUL terminator is appended before encrypting with c5_2.b as the key.
                sb1.append('\u0000')
                val jia = l7_2.n(
                    sb1.toString().toByteArray(),
                    c5_2.b.toByteArray()
                )
                // If encoding fails, null is stored under the signature key instead of aborting
                // the map.
                val sign = try {
                    m4_2.o(jia, jia.size)
                } catch (e: IOException) {
                    null
                }
                params[w4_2.m("FaW4")] = sign
                params[w4_2.m("Sa2V5dA")] = c5_2.f
                return params
            }
        }
        return null
    }

    /**
     * Each crossEstimate run spans 7 modules, so each run is divided by 7. If one run is NaN, only
     * the other is used, and if both are NaN the result is NaN. Example: runs of 28 and 30 pixels
     * give (28 + 30) / 14 ≈ 4.14.
     */
    fun averageModuleSize(center1: com.google.zxing.qrcode.detector.c_2, center2: com.google.zxing.qrcode.detector.c_2): Float {
        val x1 = center1.a.toInt()
        val y1 = center1.b.toInt()
        val x2 = center2.a.toInt()
        val y2 = center2.b.toInt()
        val widthToLeft = crossEstimate(x1, y1, x2, y2)
        // Centres are truncated to whole pixels before measuring, and the second run starts from
        // center2 toward center1.
        val widthToRight = crossEstimate(center2.a.toInt(), y2, center1.a.toInt(), y1)
        if (widthToLeft.isNaN()) {
            return widthToRight / 7.0f
        }
        return if (widthToRight.isNaN()) {
            widthToLeft / 7.0f
        } else (widthToLeft + widthToRight) / 14.0f // average of both estimates, each spanning 7 modules
    }

    /**
     * Returns true when any stored quirk is aClass or a subclass of it; an empty list gives false.
     */
    fun containsInstanceOf(aClass: Class<*>): Boolean {
        for (node: Quirk in target as kotlin.collections.ArrayList<Quirk>) {
            if (aClass.isAssignableFrom(node.javaClass)) {
                return true
            }
        }
        return false
    }

    /**
     * Scans a window of ±allowanceFactor×moduleSize pixels around the estimate and returns the
     * first candidate that finder's b confirms for a white-black-white triple accepted by finder's
     * a. If no row yields one, it returns the first entry of finder's b list, or throws
     * NotFoundException when that list is empty. Example: moduleSize 4, factor 5 and estimate x
     * 100 in a 640-wide grid give allowance 20, left 80 and width 40, which passes the minimum of
     * 12.
     */
    fun findFinderPattern(moduleSize: Float, allowanceFactor: Float, estX: Int, estY: Int): com.google.zxing.qrcode.detector.a_2 {
        val allowance = (allowanceFactor * moduleSize).toInt()
        val left = Math.max(0, estX - allowance)
        val grid = target as BitGrid
        val width = Math.min(grid.width - 1, estX + allowance) - left
        val minSize = 3.0f * moduleSize
        if (width < minSize) {
            throw NotFoundException.getNotFoundInstance()
        }
        val top = Math.max(0, estY - allowance)
        val height = Math.min(grid.height - 1, estY + allowance) - top
        if (height < minSize) {
            throw NotFoundException.getNotFoundInstance()
        }
        val finder = com.google.zxing.qrcode.detector.b_2(grid, left, top, width, height, moduleSize)
        val startX = finder.c
        val maxJ = finder.e + startX
        val searchHeight = finder.f
        val middleI = searchHeight / 2 + finder.d
        val stateCount = IntArray(3)
        for (iGen in 0 until searchHeight) {
            // Search rows alternately below and above the middle row
            val i = (if ((iGen and 1) == 0) (iGen + 1) / 2 else -((iGen + 1) / 2)) + middleI
            stateCount[0] = 0
            stateCount[1] = 0
            stateCount[2] = 0
            var j = startX
            // Leading white pixels are skipped, so each row's count begins on its first black
            // pixel.
            while (j < maxJ && !grid.isSet(j, i)) {
                j++
            }
            var currentState = 0
            while (j < maxJ) {
                if (grid.isSet(j, i)) {
                    // State 1 counts a black run and state 2 the white run after it. stateCount[0]
                    // holds the white run before the black run once a shift has happened.
                    if (currentState == 1) {
                        stateCount[1]++
                    } else if (currentState == 2) {
                        if (finder.a(stateCount)) {
                            val confirmed = finder.b(i, j, stateCount)
                            if (confirmed != null) {
                                return confirmed
                            }
                        }
                        // Shifts so the white run just counted becomes the leading white, and this
                        // black pixel starts a new middle run.
                        stateCount[0] = stateCount[2]
                        stateCount[1] = 1
                        stateCount[2] = 0
                        currentState = 1
                    } else {
                        currentState++
                        stateCount[currentState]++
                    }
                } else {
                    // A white pixel ends the black run and moves to state 2; further white pixels
                    // lengthen that run.
                    if (currentState == 1) {
                        currentState++
                    }
                    stateCount[currentState]++
                }
                j++
            }
            // A triple still open at the row's end is checked with maxJ as its end column.
            if (finder.a(stateCount)) {
                val confirmed = finder.b(i, maxJ, stateCount)
                if (confirmed != null) {
                    return confirmed
                }
            }
        }
        // Reached only when no row produced a confirmed candidate.
        val candidates = finder.b
        if (candidates.isEmpty()) {
            throw NotFoundException.getNotFoundInstance()
        }
        return candidates[0] as com.google.zxing.qrcode.detector.a_2
    }

    /**
     * Returns the first quirk whose runtime class is exactly aClass, so subclasses do not match,
     * or null if none does.
     */
    fun findByClass(aClass: Class<*>): Quirk? {
        for (node: Quirk in target as kotlin.collections.ArrayList<Quirk>) {
            if (node.javaClass === aClass) {
                return node
            }
        }
        return null
    }

    /**
     * This accessor and the two stride accessors require target to be an Image.Plane and forward
     * to it.
     */
    fun getBuffer2(): ByteBuffer { return (target as Image.Plane).getBuffer() }

    override fun onComplete(task: TaskResult?) {
        // Passes the task to CastSessionHandle with the name "launchApplication", taking the
        // handle from target's c field.
        CastSessionHandle.onTaskComplete((target as com.google.android.gms.internal.cast.c_2).c as CastSessionHandle?, "launchApplication", task)
    }

    /**
     * Routes a failure by kind. Most kinds pass code and msg straight to their listener. Kind 11
     * reports a null channel state, and kind 25 falls back to the TCP address saved in
     * GlobalConfig. Any other kind shows msg on a ChatInfoListener, where a null msg throws.
     */
    override fun onFail(code: Int, msg: String?) {
        when (kind) {
            0 -> (target as StatusHandler).onResult(code, msg)
            6 -> tc().onResult(code, msg)
            11 -> (target as ChannelStateCallback).onChannelState(null)
            20 -> tc().onResult(code, msg)
            21 -> (target as ChooseContactsListener).onResult(code, msg)
            // Kotlin's toString on a null msg yields the string "null".
            23 -> (target as StatusReceiver).onResult(code, msg.toString())
            25 -> {
                val listener = target as ImAddressListener
                val address = GlobalConfig.getInstance().getString("sp_key_im_tcp_url")
                // Example: "h:5100" splits into host "h" and port "5100". Without a colon, the
                // listener gets an empty host and port "0".
                if (address.contains(":")) {
                    val parts = address.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    listener.onSocketIpAndPort(parts[0], parts[1])
                } else {
                    listener.onSocketIpAndPort("", "0")
                }
            }
            else -> {
                (target as ChatInfoListener).showMessage(msg!!, null)
            }
        }
    }

    override fun onSessionEnded(session: SessionHandle?, error: Int) {
        (target as ExpandedControllerActivity).finish()
    }

    override fun onSessionEnding(session: SessionHandle?) {
    }

    override fun onSessionResumeFailed(session: SessionHandle?, error: Int) {
    }

    override fun onSessionResumed(session: SessionHandle?, wasSuspended: Boolean) {
    }

    override fun onSessionResuming(session: SessionHandle?, sessionId: String?) {
    }

    override fun onSessionStartFailed(session: SessionHandle?, error: Int) {
    }

    override fun onSessionStarted(session: SessionHandle?, sessionId: String?) {
    }

    override fun onSessionStarting(session: SessionHandle?) {
    }

    override fun onSessionSuspended(session: SessionHandle?, reason: Int) {
    }

    /**
     * Mirrors onFail's kind routing for success. The CommonResponse kinds forward status and msg,
     * and kind 11 passes the channel state. Kind 23 always reports 200 with an empty message, and
     * kind 25 reads the TCP address from the Ipentity. Any other kind shows the ChatInfo with an
     * empty message.
     */
    override fun onSuccess(data: Any?) {
        when (kind) {
            0 -> {
                val result = data as CommonResponse
                (target as StatusHandler).onResult(result.status, result.msg)
            }
            6 -> {
                val result = data as CommonResponse
                tc().onResult(result.status, result.msg)
            }
            11 -> {
                val state = data as WKChannelState?
                (target as ChannelStateCallback).onChannelState(state)
            }
            20 -> {
                val result = data as CommonResponse
                tc().onResult(result.status, result.msg)
            }
            21 -> {
                val result = data as CommonResponse
                (target as ChooseContactsListener).onResult(result.status, result.msg)
            }
            23 -> {
                (target as StatusReceiver).onResult(200, "")
            }
            25 -> {
                val ipentity = data as Ipentity?
                if (ipentity != null && !TextUtils.isEmpty(ipentity.tcp_addr)) {
                    val parts = ipentity.tcp_addr.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val host = parts[0]
                    val port = parts[1]
                    (target as ImAddressListener).onSocketIpAndPort(host, port)
                }
            }
            else -> {
                val chatInfo = data as ChatInfo?
                (target as ChatInfoListener).showMessage("", chatInfo)
            }
        }
    }

    fun getPixelStride2(): Int { return (target as Image.Plane).getPixelStride() }

    fun getRowStride2(): Int { return (target as Image.Plane).getRowStride() }

    fun applyKeyboardHeight(height: Int) {
        GlobalConfig.getInstance().getInt("moments_keyboardHeight")
        val heightPixels = DisplayUtils.displayMetrics.heightPixels
        DisplayUtils.dp2px(48.0f)
    }

    /**
     * Steps along a Bresenham line from (x0, y0) toward (x1, y1) over target's BitGrid. Returns
     * the distance from the start to the first pixel after a complete black, white, black
     * sequence, or NaN if the sequence never completes. Steep lines swap x and y so the loop
     * always advances along the longer axis.
     */
    fun lineTransitionDistance(x0: Int, y0: Int, x1: Int, y1: Int): Float {
        var x0 = x0
        var y0 = y0
        var x1 = x1
        var y1 = y1
        val steep = Math.abs(y1 - y0) > Math.abs(x1 - x0)
        if (steep) {
            var temp: Int = x0
            x0 = y0
            y0 = temp
            temp = x1
            x1 = y1
            y1 = temp
        }
        val dx = Math.abs(x1 - x0)
        val dy = Math.abs(y1 - y0)
        // Starting the error at -dx/2 rounds the minor axis to the nearest pixel. Example: with dx
        // 10 and dy 3, error goes -5, -2, 1, so y advances after the second pixel and error
        // becomes -9.
        var error = -dx / 2
        val xstep = if (x0 < x1) 1 else -1
        val ystep = if (y0 < y1) 1 else -1
        // In black pixels, looking for white, first or second time.
        var state = 0
        // Loop up until x == x1, but not beyond
        val xLimit = x1 + xstep
        var x = x0
        var y = y0
        while (x != xLimit) {
            val realX = if (steep) y else x
            val realY = if (steep) x else y

            // Does current pixel mean we have moved white to black or vice versa?
            // Scanning black in state 0,2 and white in state 1, so if we find the wrong
            // color, advance to next state or end if we are in state 2 already
            if ((state == 1) == (target as BitGrid).isSet(realX, realY)) {
                if (state == 2) {
                    // On steep lines both points are in swapped coordinates, which leaves the
                    // distance unchanged.
                    return GeometryUtils.distance(x, y, x0, y0)
                }
                state++
            }
            error += dy
            if (error > 0) {
                // The walk ends at the target row even if x has not yet reached x1.
                if (y == y1) {
                    break
                }
                y += ystep
                error -= dx
            }
            x += xstep
        }
        // Found black-white-black; give the benefit of the doubt that the next pixel outside the image
        // is "white" so this last point at (x+xStep,y) is the right ending. This is really a
        // small approximation; (x+xStep,y+yStep) might be really correct. Ignore this.
        return if (state == 2) {
            GeometryUtils.distance(
                x1 + xstep,
                y1,
                x0,
                y0
            )
        } else Float.NaN
        // else we didn't find even black-white-black; no estimate is really possible
    }

    /**
     * Adds the run measured toward (toX, toY) to the run in the mirrored direction and subtracts
     * 1. The mirrored endpoint is pulled back along the same line to stay inside the grid. If
     * either run is NaN, the sum is NaN, which averageModuleSize checks for. Example: from (50,
     * 50) toward (80, 60) mirrors to (20, 40), so no clipping is needed.
     */
    fun crossEstimate(fromX: Int, fromY: Int, toX: Int, toY: Int): Float {
        val grid = target as BitGrid
        val result = lineTransitionDistance(fromX, fromY, toX, toY)
        // Extend the line the same length in the opposite direction, clipped to the image
        var otherToX = fromX - (toX - fromX)
        var otherToY = 0
        val scaleX: Float
        // Example: fromX 10 and toX 40 give otherToX -20, so scaleX is 10/30, x is clamped to 0
        // and the y offset is shortened by the same factor.
        if (otherToX < 0) {
            scaleX = fromX.toFloat() / (fromX - otherToX)
            otherToX = 0
        } else if (otherToX >= grid.width) {
            scaleX = (grid.width - 1 - fromX).toFloat() / (otherToX - fromX)
            otherToX = grid.width - 1
        } else {
            scaleX = 1.0f
        }
        val projectedY = (fromY.toFloat() - (toY - fromY) * scaleX).toInt()
        val scaleY: Float
        // When y would leave the grid, x is scaled back by the same factor; for the top edge
        // otherToY keeps its initial 0.
        if (projectedY < 0) {
            scaleY = fromY.toFloat() / (fromY - projectedY)
        } else if (projectedY >= grid.height) {
            scaleY = (grid.height - 1 - fromY).toFloat() / (projectedY - fromY)
            otherToY = grid.height - 1
        } else {
            otherToY = projectedY
            scaleY = 1.0f
        }
        // The start pixel is counted in both runs
        return lineTransitionDistance(fromX, fromY, ((otherToX - fromX) * scaleY + fromX).toInt(), otherToY) + result - 1.0f
    }
}
