/*
 * Supplies one object per id, built on demand: the five JSON element serializers, HTTP clients, a
 * directionality lookup, two regexes, colours, a pixel size, application holders, empty
 * collections and two ktor date enum descriptors. Ids that call a constructor build a fresh
 * instance on each call, so any reuse depends on the caller keeping the result.
 */
package app.net.http

import android.graphics.Color
import app.serialization.EnumDescriptor
import chat.upload.AppState
import chat.upload.DownloadManager2
import chat.upload.LazyHolder
import com.chat.base.utils.ViewUtils
import io.ktor.http.Cookie
import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.text.CharDirectionality
import lambda.types.Function0
import okhttp3.OkHttpClient

class LazyFactory(
    val id: Int
) : Function0 {
    override fun invoke(): Any {
        return when (id) {
            0-> JsonPrimitiveSerializer
            1-> JsonNullSerializer
            2-> JsonLiteralSerializer
            3-> JsonObjectSerializer
            4 -> JsonArraySerializer
            // Uses the default client settings; id 17 differs only by a whole-call timeout of 300
            // seconds.
            5-> OkHttpClient.Builder().build()
            6 -> Unit
            // The directionality of each code, keyed by CharDirectionality.value.
            7 -> CharDirectionality.values().associateBy { it.value }

            // Id 8 matches an @ token at the very end of the text, after whitespace or at the
            // start, such as " @al" in "hi @al". Id 9 matches @ followed by four or more digits,
            // such as "@1234".
            8 -> Pattern.compile("(?:\\s|^)@\\S*\$")
            9 -> Pattern.compile("@[\\d]{4,}")
            10 -> Color.parseColor("#665FA7E4")
            11 -> Color.parseColor("#5FA7E4")

            12 -> {
                // Converts 3 dp and rounds up to whole pixels, then widens the result to Float.
                ViewUtils.dpToPxCeil(3f).toFloat()
            }
            13 -> { LazyHolder() }
            14 -> { ConcurrentHashMap<Any, Any>() }
            15 -> { ConcurrentHashMap<Any, Any>() }
            16 -> { ConcurrentHashMap<Any, Any>() }
            17 -> {
                OkHttpClient.Builder()
                    .callTimeout(5 * 60L, TimeUnit.SECONDS) // Extended timeout
                    .build()
            }
            18 -> { DownloadManager2() }
            19 -> { AppState() }
            20 -> {
                LinkedHashMap<Any, Any>()
            }
            21 -> {
                Cookie.a()
            }
            22 -> {
                Cookie.b()
            }
            23 -> {
                ArrayList<Any>()
            }
            24 -> {
                ArrayList<Any>()
            }
            25 -> {
                EnumDescriptor("io.ktor.util.date.WeekDay", WeekDay.values())
            }
            else -> {
                EnumDescriptor("io.ktor.util.date.Month", Month.values())
            }
        }
    }
}
