/*
 * Runs one of several small computations, chosen by mode, when invoked with no arguments, so one
 * class can act as a lazy initializer, an iterator factory or a UI action. Modes 0 and 1 build
 * descriptor values, 2 and 3 turn an array or iterable into an iterator, 4 returns the target
 * unchanged, 5 lists class-loader roots, 6 updates a chat screen, and any other mode hands a list
 * to Url.f. The target is cast to the type its mode expects, so a mismatched pair throws
 * ClassCastException on invoke.
 */
package app.serialization

import com.canhub.cropper.q_2
import com.chat.rtc.R
import com.chat.uikit.chat.ChatActivity
import descriptors.DescriptorFactory
import io.ktor.http.Url
import java.io.File
import java.net.URI
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import okio.Path.Companion.toPath
import okio.openZip
import support.DescriptorHelpers
import support.SingletonOwner
import views.ViewHelper

class DescriptorLambda(
    private val target: Any?,
    private val mode: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val serial = target as SerialDescriptorImpl
                // SerialDescriptorImpl uses this as its lazy hash initializer, and its hashCode
                // casts the result to Number.
                return DescriptorHelpers.computeHashCode(serial, serial.typeParameterDescriptors)
            }
            1 -> {
                val owner = target as SingletonOwner
                return DescriptorFactory.create(
                    "kotlin.Unit",
                    DescriptorKinds.unitKind,
                    emptyArray<Descriptor>(),
                    q_2(owner, 1)
                )
            }
            2 -> {
                return (target as Array<*>).iterator()
            }
            3 -> {
                return (target as Iterable<*>).iterator()
            }
            4 -> {
                return target
            }
            5 -> {
                // The classpath roots of a class loader as (file system, base path) pairs: its
                // directories, then its jars opened as zip file systems. Built with okio's public API.
                val loader = target as ClassLoader
                // An empty resource name returns each root the loader knows about. Only file: URLs
                // are kept because only those map to a File.
                val dirs = loader.getResources("").toList()
                    .filter { it.protocol == "file" }
                    .map { FileSystem.SYSTEM to File(it.toURI()).toOkioPath() }
                val jars = loader.getResources("META-INF/MANIFEST.MF").toList().mapNotNull {
                    val url = it.toString()
                    // For jar:file:/libs/a.jar!/META-INF/MANIFEST.MF, the text between the jar:
                    // prefix and the last '!' is file:/libs/a.jar, which becomes the jar path.
                    // URLs without that prefix or without a '!' are dropped.
                    val suffixStart = url.lastIndexOf("!")
                    if (!url.startsWith("jar:file:") || suffixStart == -1) return@mapNotNull null
                    val jar = File(URI.create(url.substring("jar:".length, suffixStart))).toOkioPath()
                    FileSystem.SYSTEM.openZip(jar) to "/".toPath()
                }
                return dirs + jars
            }
            6 -> {
                val activity = target as ChatActivity
                // Restores the back icon, updates the selection panel with 0 and true, then
                // animates the selection panel with false and the bottom panel with true as the
                // first flag. It returns null because only the side effects matter.
                ViewHelper.setImage(activity.binding.toolbar.backIcon, R.mipmap.ic_ab_back)
                activity.selectionPanel.update(0, true)
                ViewHelper.animateVisibility(
                    activity.selectionPanel,
                    false,
                    true,
                    false
                )
                ViewHelper.animateVisibility(
                    activity.bottomPanel,
                    true,
                    true,
                    false
                )
                return null
            }
            else -> {
                return Url.f(target as List<*>)
            }
        }
    }
}
