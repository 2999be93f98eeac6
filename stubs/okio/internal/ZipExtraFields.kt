// Stand-in for two of okio's private zip extra-field readers (okio keeps them as private lambdas of ZipFiles.kt):
// the extended-timestamp field of a local header and the timestamp attribute of an NTFS extra field.
package okio.internal

import java.io.IOException
import kotlin.jvm.internal.Ref
import okio.BufferedSource

private const val HEADER_ID_EXTENDED_TIMESTAMP = 0x5455
private const val NTFS_ATTRIBUTE_TIMESTAMPS = 0x1

/**
 * Reads an extended-timestamp field (0x5455): a flags byte, then 32-bit seconds for each flagged time.
 * The refs receive last-modified, last-accessed and created times in milliseconds. Other fields are skipped.
 */
internal fun readZip64ExtraField(
    lastModifiedAtMillis: Ref.ObjectRef<Long?>,
    source: BufferedSource,
    lastAccessedAtMillis: Ref.ObjectRef<Long?>,
    createdAtMillis: Ref.ObjectRef<Long?>,
    headerId: Int,
    dataSize: Long
) {
    if (headerId != HEADER_ID_EXTENDED_TIMESTAMP) {
        source.skip(dataSize)
        return
    }
    if (dataSize < 1) throw IOException("bad zip: extended timestamp extra too short")
    val flags = source.readByte().toInt() and 0xff
    val hasLastModified = flags and 0x1 == 0x1
    val hasLastAccessed = flags and 0x2 == 0x2
    val hasCreated = flags and 0x4 == 0x4
    val required = 1L + (if (hasLastModified) 4L else 0L) + (if (hasLastAccessed) 4L else 0L) + (if (hasCreated) 4L else 0L)
    if (dataSize < required) throw IOException("bad zip: extended timestamp extra too short")
    if (hasLastModified) lastModifiedAtMillis.element = source.readIntLe() * 1000L
    if (hasLastAccessed) lastAccessedAtMillis.element = source.readIntLe() * 1000L
    if (hasCreated) createdAtMillis.element = source.readIntLe() * 1000L
    source.skip(dataSize - required)
}

/**
 * Reads one attribute of an NTFS extra field: attribute 1 holds three 64-bit FILETIMEs (modified, accessed,
 * created), stored as read into the refs. Other attributes are skipped.
 */
internal fun readNtfsExtraField(
    lastModifiedAtFiletime: Ref.ObjectRef<Long?>,
    source: BufferedSource,
    lastAccessedAtFiletime: Ref.ObjectRef<Long?>,
    createdAtFiletime: Ref.ObjectRef<Long?>,
    attributeId: Int,
    attributeSize: Long
) {
    if (attributeId != NTFS_ATTRIBUTE_TIMESTAMPS) {
        source.skip(attributeSize)
        return
    }
    if (lastModifiedAtFiletime.element != null) throw IOException("bad zip: NTFS extra attribute tag 0x0001 repeated")
    if (attributeSize != 24L) throw IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24")
    lastModifiedAtFiletime.element = source.readLongLe()
    lastAccessedAtFiletime.element = source.readLongLe()
    createdAtFiletime.element = source.readLongLe()
}
