/*
 * Adapts a ZIP extra-field handler to a two-argument callback that receives a header id and a
 * field size. Which reader runs depends on the constructor used. The reader gets the shared source
 * and the three Ref holders, so any value it stores in them is seen by the code that created the
 * callback.
 */
package okio.internal

import kotlin.jvm.internal.Ref
import lambda.types.BinaryCallback
import okio.BufferedSource

/**
 * Extra-field callback; [mode] is set by the constructor used and selects the reader that handles the field.
 */
class ZipEntryCallback : BinaryCallback<Int, Long, Unit> {
    val mode: Int
    val source: BufferedSource
    val offsetRef: Ref.ObjectRef<Long?>
    val lengthRef: Ref.ObjectRef<Long?>
    val stateRef: Ref.ObjectRef<Long?>

    /**
     * Putting the source first selects mode 0, which routes each field to readZip64ExtraField.
     */
    constructor(
        source: BufferedSource, stateRef: Ref.ObjectRef<Long?>,
        offsetRef: Ref.ObjectRef<Long?>, lengthRef: Ref.ObjectRef<Long?>
    ) {
        mode = 0
        this.source = source
        this.stateRef = stateRef
        this.offsetRef = offsetRef
        this.lengthRef = lengthRef
    }

    /**
     * Putting stateRef first selects mode 1, which routes each field to readNtfsExtraField.
     */
    constructor(
        stateRef: Ref.ObjectRef<Long?>, source: BufferedSource,
        offsetRef: Ref.ObjectRef<Long?>, lengthRef: Ref.ObjectRef<Long?>
    ) {
        mode = 1
        this.stateRef = stateRef
        this.source = source
        this.offsetRef = offsetRef
        this.lengthRef = lengthRef
    }

    override fun invoke(headerId: Int, size: Long): Unit {
        // Any mode other than 0 takes the NTFS reader. Both readers receive the same refs plus
        // this field's header id and size.
        return when (mode) {
            0 -> readZip64ExtraField(
                stateRef,
                source,
                offsetRef,
                lengthRef,
                headerId,
                size
            )
            else -> readNtfsExtraField(
                stateRef,
                source,
                offsetRef,
                lengthRef,
                headerId,
                size
            )
        }
    }
}
