/*
 * Packs many single-argument callbacks into one Function1 whose behaviour is chosen by id. They
 * cover building the JSON element descriptor, text lengths, map-entry and key conversions, null
 * and type tests, zip path filters, character checks and name/value pair handling. Any id not
 * listed, including every id above 24, falls to the final branch. Arguments are cast unchecked, so
 * a wrong type throws ClassCastException.
 */
package app.net.http

import app.serialization.SerialDescriptorBuilder
import checks.TypeGuard
import com.google.android.gms.internal.measurement.h5_2
import io.ktor.util.d_2
import io.ktor.util.f_2
import io.ktor.util.l_2
import kotlinx.coroutines.x_2
import lambda.types.Function1
import okio.Path
import tokens.TextToken

class LambdaInvoker (
    val id: Int,
) : Function1 {
    override fun invoke(param: Any?): Any? {
        return when (id) {
            0 -> {
                val classSerialDescriptorBuilder = param as SerialDescriptorBuilder
                // The five element descriptors come from LazyFactory ids 0 to 4, which are
                // JsonPrimitiveSerializer through JsonArraySerializer, in the same order as the
                // names.
                classSerialDescriptorBuilder.element("JsonPrimitive", DeferredDescriptor(LazyFactory(0)))
                classSerialDescriptorBuilder.element("JsonNull", DeferredDescriptor(LazyFactory(1)))
                classSerialDescriptorBuilder.element("JsonLiteral", DeferredDescriptor(LazyFactory(2)))
                classSerialDescriptorBuilder.element("JsonObject", DeferredDescriptor(LazyFactory(3)))
                classSerialDescriptorBuilder.element("JsonArray", DeferredDescriptor(LazyFactory(4)))
                Unit
            }

            1 -> {
                if (param == null) throw NullPointerException()
                throw ClassCastException()
            }

            2 -> {
                TypeGuard.check(param)
                throw NullPointerException()
            }

            3 -> {
                if (param == null) throw NullPointerException()
                throw ClassCastException()
            }

            4 -> {
                TypeGuard.check(param)
                throw NullPointerException()
            }

            // Ids 5 and 6 return character counts, of the sequence itself or of the token's text.
            5 -> (param as CharSequence).length

            6 -> (param as TextToken).text.length

            7 -> {
                param as Throwable
                Unit
            }
            8 -> {
                val entry = param as Map.Entry<*, *>
                l_2((entry.key as f_2).a, entry.value)
            }
            9 -> {
                val entry = param as Map.Entry<*, *>
                l_2(d_2.d(entry.key as String), entry.value)
            }

            10 -> (param as f_2).a
            11 -> d_2.d(param as String)
            12 -> (param as Sequence<*>).iterator()
            13 -> param
            14 -> param == null
            // A safe cast: an argument of any other type yields null rather than throwing.
            15 -> param as? x_2

            // okio's zip entries are internal; the public API names an entry by its Path.
            // 16 keeps a classpath jar entry unless it is a .class file; 17 keeps every entry.
            16 -> !(param as Path).name.endsWith(".class", ignoreCase = true)

            17 -> {
                param as Path
                true
            }
            18 -> h5_2.j(param as Char)
            19 -> h5_2.l(param as Char)
            20 -> h5_2.l(param as Char)
            21 -> h5_2.j(param as Char)
            22 -> {
                val groups = (param as MatchResult).groups
                // An absent group 2 or 4 becomes an empty string, so the pair never holds null;
                // group 2 "a" with group 4 absent gives ("a", "").
                val group1 = groups[2]?.value ?: ""
                val group3 = groups[4]?.value ?: ""
                Pair(group1, group3)
            }

            23 -> {
                param as Pair<*, *>
                true
            }

            24 -> {
                val cookie = param as Pair<*, *>
                // Strips one pair of surrounding double quotes, so a quoted value x becomes plain
                // x. A lone quote character is left unchanged because removeSurrounding needs two.
                if ((cookie.second as String).startsWith("\"") && (cookie.second as String).endsWith("\"")) {
                    Pair(cookie.first, (cookie.second as String).removeSurrounding("\""))
                } else {
                    cookie
                }
            }

            else -> {
                // Joins the pair as name=value, so ("k", "v") gives "k=v"; a null value gives just
                // the name, "k".
                val pair = param as Pair<*, *>
                val name = pair.first as String?
                if (pair.second != null) "$name=${pair.second}" else name
            }
        }
    }
}
