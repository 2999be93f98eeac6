/*
 * Static helpers used across the app: quiet closing, array widening, clamping, argument checks, a
 * lazily cached SharedPreferences, a reveal animation, Bundle map extraction and a future that
 * combines camera futures under a time limit. The larger part turns Java reflection data into
 * Kotlin reflection structures. toClassId turns a Class into an f_2 built from an identifier and
 * an array depth. createKotlinType builds a type from a classifier and its projections.
 * readAnnotation hands an annotation to visitAnnotationArguments, which walks its members
 * recursively and reports each value to the visitor. The only shared state is prefs, which
 * getPreferences fills once under a lock.
 */
package app.ui.effects

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.ViewAnimationUtils
import androidx.camera.core.c_2
import androidx.camera.core.impl.j0_2
import androidx.camera.core.impl.k0_2
import androidx.concurrent.futures.m_2
import androidx.media3.exoplayer.analytics.u_2
import com.google.android.gms.internal.cast.zzfk
import app.support.CompatHelper
import app.descriptor.AnnotationWrapper
import app.descriptor.ConstantValueTypes
import classmapping.ClassMapping
import executors.ExecutorUtils
import futures.CombinedFuture
import futures.FutureUtils
import metadata.StringTable
import reveal.RevealEvaluator
import reveal.RevealInfo
import reveal.RevealProperty
import reveal.RevealWidget
import java.io.Closeable
import java.io.Serializable
import java.util.Collections
import java.util.concurrent.Callable
import kotlin.reflect.KVariance
import kotlin.reflect.b0_2
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.r0_2
import kotlin.reflect.jvm.internal.impl.descriptors.v0_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.p_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.q_2
import kotlin.reflect.jvm.internal.impl.name.b_2
import kotlin.reflect.jvm.internal.impl.name.h_2
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import kotlin.reflect.jvm.internal.impl.types.f0_2
import kotlin.reflect.jvm.internal.impl.types.i0
import kotlin.reflect.jvm.internal.impl.types.n0_2
import kotlin.reflect.jvm.internal.impl.types.s0_2
import kotlin.reflect.jvm.internal.impl.types.t0_2
import kotlin.reflect.jvm.internal.impl.types.w_2
import kotlin.reflect.jvm.internal.impl.types.x_2

object CommonUtils {

    /**
     * Cache filled by getPreferences; it stays null until a load returns a non-null object, and
     * because it is public, a direct write replaces the instance that every later call returns.
     */
    @JvmField
    var prefs: SharedPreferences? = null

    /**
     * A null argument does nothing; unchecked exceptions thrown by close() are rethrown, while
     * checked ones such as IOException are swallowed.
     */
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (rethrown: RuntimeException) {
            throw rethrown
        } catch (ignore: Exception) {
        }
    }

    /**
     * An IntArray is copied element by element into a new LongArray, e.g. [1, -2] gives [1L, -2L];
     * a LongArray is returned as the same instance; null or any other type gives null.
     */
    @JvmStatic
    fun toLongArray(o: Serializable?): LongArray? {
        return when (o) {
            is IntArray -> LongArray(o.size) { i -> o[i].toLong() }
            is LongArray -> o
            else -> null
        }
    }

    /**
     * The lower bound is tested first, e.g. clamp(12f, 0f, 10f) is 10f and clamp(-3f, 0f, 10f) is
     * 0f; if min exceeds max, values below min return min and all others return max.
     */
    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float {
        if (value < min) return min
        return if (value > max) max else value
    }

    /**
     * Same rule as the Float overload: clamp(7, 0, 5) is 5 and clamp(3, 0, 5) is 3.
     */
    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int {
        if (value < min) return min
        return if (value > max) max else value
    }

    /**
     * Plays two animators together on one view: an ObjectAnimator that drives
     * RevealProperty.REVEAL toward a RevealInfo at (startX, startY, startRadius) through
     * RevealEvaluator, and a platform circular reveal around the same center truncated to whole
     * pixels. The widget must already hold a revealInfo, because its radius is the first radius of
     * the circular reveal. The cast to View throws ClassCastException if the widget is not a View.
     */
    @JvmStatic
    fun createRevealAnimator(
        revealView: RevealWidget, startX: Float, startY: Float,
        startRadius: Float
    ): AnimatorSet {
        val radius = ObjectAnimator.ofObject(
            revealView, RevealProperty.REVEAL,
            RevealEvaluator.EVALUATOR, RevealInfo(startX, startY, startRadius)
        )
        val revealInfo = revealView.revealInfo
            ?: throw IllegalStateException("Caller must set a non-null RevealInfo before calling this.")
        val fadeAnimator = ViewAnimationUtils.createCircularReveal(
            revealView as View, startX.toInt(),
            startY.toInt(), revealInfo.radius, startRadius
        )
        val revealAnimatorSet = AnimatorSet()
        revealAnimatorSet.playTogether(radius, fadeAnimator)
        return revealAnimatorSet
    }

    @JvmStatic
    fun toClassId(klass: Class<*>): kotlin.reflect.jvm.internal.impl.resolve.constants.f_2 {
        // Counts array nesting and descends to the innermost element type, e.g. int[][] leaves cur
        // as int with arrayDimensions 2.
        var arrayDimensions = 0
        var cur: Class<*> = klass
        while (cur.isArray) {
            arrayDimensions++
            cur = cur.componentType
        }

        if (cur.isPrimitive) {
            // void gets its own identifier and keeps the counted dimensions unchanged.
            if (cur == Void.TYPE) {
                return kotlin.reflect.jvm.internal.impl.resolve.constants.f_2(
                    kotlin.reflect.jvm.internal.impl.name.b_2.j(kotlin.reflect.jvm.internal.impl.builtins.l_2.d.g()),
                    arrayDimensions
                )
            }

            // JvmPrimitiveType.get looks the type up by its Java name, e.g. "int". For primitive
            // arrays the innermost level is folded into the primitive's arrayTypeFqName, so
            // int[][] gives that name with dimension 1, while a bare int gives typeFqName with
            // dimension 0.
            val primitiveType =
                JvmPrimitiveType.get(cur.name).primitiveType
            return if (arrayDimensions > 0)
                kotlin.reflect.jvm.internal.impl.resolve.constants.f_2(
                    kotlin.reflect.jvm.internal.impl.name.b_2.j(primitiveType.arrayTypeFqName),
                    arrayDimensions - 1
                )
            else
                kotlin.reflect.jvm.internal.impl.resolve.constants.f_2(
                    kotlin.reflect.jvm.internal.impl.name.b_2.j(primitiveType.typeFqName),
                    arrayDimensions
                )
        }

        // Reference types get an identifier from b_2.a; fqName.i() is the key into d_2.h, and when
        // that lookup yields null the Java identifier is kept, e.g. String[] keeps dimension 1
        // whichever identifier applies.
        val javaClassId = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.b_2.a(cur)
        val fqName = javaClassId.b()

        // Java classes that have a Kotlin counterpart are mapped to it
        val classId =
            kotlin.reflect.jvm.internal.impl.builtins.jvm.d_2.h[fqName.i()] as b_2?
        return kotlin.reflect.jvm.internal.impl.resolve.constants.f_2(
            classId ?: javaClassId,
            arrayDimensions
        )
    }

    /**
     * Lazily loads the private preferences file named by
     * Constants.CommonConstant.sharedPreferencesName, locking on the SharedPreferences class
     * object so concurrent first calls load it once. The context matters only on the call that
     * loads; later calls return the cached object whatever context they pass. If the load yields
     * null the cache stays empty and the next call tries again; exceptions from
     * CompatHelper.runWithLaxThreadPolicy propagate to the caller.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun getPreferences(context: Context): SharedPreferences? {
        synchronized(SharedPreferences::class.java) {
            if (prefs == null) {
                val callable = Callable<SharedPreferences> {
                    context.getSharedPreferences(
                        Constants.CommonConstant.sharedPreferencesName,
                        Context.MODE_PRIVATE
                    )
                }
                prefs = CompatHelper.runWithLaxThreadPolicy(callable) as SharedPreferences?
            }
            return prefs
        }
    }

    /**
     * The classifier must be an r_2 with a non-null descriptor, otherwise
     * KotlinReflectionInternalError is thrown. The arguments must match the constructor's
     * parameters one to one, else IllegalArgumentException, e.g. a classifier with two type
     * parameters needs exactly two projections.
     */
    @JvmStatic
    fun createKotlinType(
        classifier: kotlin.reflect.e_2,
        arguments: List<b0_2>,
        nullable: Boolean,
        annotations: List<Annotation>
    ): r0_2 {
        val typeConstructor: n0_2

        val klass = classifier
        val descriptor = if (klass is kotlin.reflect.jvm.internal.r_2) klass.getDescriptor() else null
        if (descriptor != null) {
            typeConstructor =
                descriptor.m()
        } else {
            throw KotlinReflectionInternalError(
                "Cannot create type for an unsupported classifier: " + classifier + " (" + classifier.javaClass + ")"
            )
        }

        val parameters =
            typeConstructor.getParameters()
        require(parameters.size == arguments.size) { "Class declares " + parameters.size + " type parameters, but " + arguments.size + " were provided." }

        val attributes = if (annotations.isEmpty())
            i0.c
        else i0.c

        val parameters1 =
            typeConstructor.getParameters()
        val arguments2: MutableList<s0_2> = ArrayList(arguments.size)

        for ((index, kTypeProjection) in arguments.withIndex()) {

            val type = kTypeProjection.b as r0_2?

            val variance = kTypeProjection.a

            if (variance == null) {
                // star projection
                val parameterDescriptor: v0_2 =
                    parameters1[index] as v0_2
                // Uses the parameter at the same index, which the size check above keeps in range.
                arguments2.add(f0_2(parameterDescriptor))

            } else {
                // When a variance is present, the projection's type and its a must be non-null,
                // otherwise the !! throws NullPointerException.
                val kotlinType: w_2 = type?.a!!

                // Each KVariance maps to the matching internal Variance, e.g. KVariance.OUT
                // becomes OUT_VARIANCE.
                val typeProjection: s0_2 = when (variance) {
                    KVariance.INVARIANT -> t0_2(
                        kotlinType,
                        kotlin.reflect.jvm.internal.impl.types.Variance.INVARIANT
                    )
                    KVariance.IN -> t0_2(
                        kotlinType,
                        kotlin.reflect.jvm.internal.impl.types.Variance.IN_VARIANCE
                    )
                    KVariance.OUT -> t0_2(
                        kotlinType,
                        kotlin.reflect.jvm.internal.impl.types.Variance.OUT_VARIANCE
                    )
                }
                arguments2.add(typeProjection)
            }
        }
        // The nullable flag is applied to the simple type, and the result is wrapped in r0_2 with
        // a null second argument.
        val simpleType = x_2.c(typeConstructor, arguments2, attributes, nullable)

        return r0_2(simpleType, null)
    }

    /**
     * Both helpers resolve an index in the string table: classIdAt passes the qualified name and
     * whether it is local to b_2.e, and nameAt passes the plain string to h_2.d.
     */
    @JvmStatic
    fun classIdAt(stringTable: StringTable, index: Int): b_2 {
        return b_2.e(stringTable.getQualifiedName(index), stringTable.isLocal(index))
    }

    @JvmStatic
    fun nameAt(stringTable: StringTable, index: Int): h_2 {
        return h_2.d(stringTable.getString(index))
    }

    // Waits up to 5 seconds for all futures of the list
    @JvmStatic
    fun combineFutures(
        list: List<j0_2>,
        oSExecutor: androidx.camera.core.impl.utils.executor.l_2,
        scheduledExecutorService: androidx.camera.core.impl.utils.executor.e_2,
    ): m_2 {
        // Each element's c() future is wrapped by FutureUtils.nonCancellationPropagating, and the
        // list is copied again when handed to CombinedFuture, so later changes to arrayList do not
        // reach it.
        val arrayList = ArrayList<Any?>()
        for (yuvPlaneProxy in list) {
            arrayList.add(FutureUtils.nonCancellationPropagating(yuvPlaneProxy.c()))
        }
        val append =
            CombinedFuture(ArrayList(arrayList), false, ExecutorUtils.directExecutor())
        // The combined future, the 5000 ms limit and scheduledExecutorService go to u_2; that
        // result is wrapped by c_2.k, passed with the original list and oSExecutor to k0_2, and
        // wrapped by c_2.k once more.
        val append2 = u_2(5000L, append, scheduledExecutorService)
        return c_2.k(k0_2(c_2.k(append2), 0, oSExecutor, list))
    }


    /**
     * Math.getExponent returns 1024 only for NaN and infinities, so this is true for every finite
     * value, e.g. 1e308 gives 1023 and true, while Double.POSITIVE_INFINITY gives 1024 and false.
     */
    @JvmStatic
    fun isExponentInRange(d: Double): Boolean {
        return Math.getExponent(d) <= 1023
    }

    /**
     * All four checks throw IllegalArgumentException through require or requireNotNull with the
     * message shown; checkNotEmpty rejects null and "" but accepts whitespace such as " ".
     */
    @JvmStatic
    fun checkTrue(expression: Boolean) {
        require(expression) { "Must be true" }
    }

    @JvmStatic
    fun checkNotNull(t: Any?) {
        requireNotNull(t) { "Object must not be null" }
    }

    @JvmStatic
    fun checkNotEmpty(string: String?) {
        require(!(string == null || string.isEmpty())) { "String must not be empty" }
    }

    @JvmStatic
    fun checkNotEmpty(string: String?, errorMessage: String) {
        require(!(string == null || string.isEmpty())) { errorMessage }
    }


    /**
     * A missing or null entry returns whatever zzfk.zzd() gives. A stored value that is not a Map
     * throws ClassCastException, as does any non-null key or value that is not an Int. Entries
     * with a null key or value are dropped, e.g. {1=2, 3=null} gives {1=2}. The result is a
     * read-only view over a map that nothing else holds.
     */
    @JvmStatic
    fun getIntMap(extras: Bundle, key: String): Map<Int, Int> {
        val extra = extras.getSerializable(key)
            ?: return zzfk.zzd()
        val rawMap = extra as Map<*, *>
        val map = HashMap<Int, Int>()
        for (entry in rawMap.entries) {
            if (entry == null || entry.key == null || entry.value == null) {
                continue
            }
            map[entry.key as Int] = entry.value as Int
        }
        return Collections.unmodifiableMap(map)
    }

    /**
     * Resolves the annotation's Java class through ClassMapping and offers it with an
     * AnnotationWrapper to the visitor's a; arguments are walked only when a non-null argument
     * visitor comes back, otherwise the annotation is skipped.
     */
    @JvmStatic
    fun readAnnotation(visitor: kotlin.reflect.jvm.internal.impl.load.kotlin.r_2, annotation: Annotation) {
        val annotationType = ClassMapping.javaClassOf(
            ClassMapping.annotationClassOf(annotation)
        )

        val argVisitor = visitor
            .a(
                kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.b_2.a(annotationType),
                AnnotationWrapper(annotation)
            )
        if (argVisitor != null)
            visitAnnotationArguments(argVisitor, annotation, annotationType)
    }

    // Reports every argument value of the annotation to the visitor
    @JvmStatic
    fun visitAnnotationArguments(
        visitor: p_2,
        annotation: Annotation,
        annotationType: Class<*>
    ) {
        // Each declared method of the annotation type is one argument and is invoked on the
        // instance; a method that cannot be accessed is skipped, and a null result throws
        // NullPointerException at the !!.
        for (method in annotationType.declaredMethods) {
            val returnValue: Any
            try {
                returnValue = method.invoke(annotation)!!
            } catch (e: IllegalAccessException) {
                continue
            }

            val name = h_2.e(method.name)

            val returnClass: Class<Any> = returnValue.javaClass

            // Branches are tested in order: Class values, types listed in
            // ConstantValueTypes.TYPES, enums, nested annotations and arrays; anything else throws
            // UnsupportedOperationException.
            if (returnClass == Class::class.java) {
                visitor.n(name, toClassId(returnValue as Class<*>))
            } else if (ConstantValueTypes.TYPES.contains(returnClass)) {
                visitor.o(name, returnValue)
            } else if (Enum::class.java.isAssignableFrom(returnClass)) {
                // An enum constant with its own body belongs to an anonymous subclass whose isEnum
                // is false, so the enclosing class is used as the enum type.
                val enumType = (if (returnClass.isEnum) returnClass else returnClass.enclosingClass)!!
                visitor.m(
                    name,
                    kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.b_2.a(
                        enumType
                    ), h_2.e((returnValue as Enum<*>).name)
                )
            } else if (Annotation::class.java.isAssignableFrom(returnClass)) {
                @Suppress("UNCHECKED_CAST")
                val annotationClass = returnClass.interfaces.first() as Class<out Annotation>
                val nestedAnnotationVisitor = visitor.l(
                    kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.b_2.a(
                        annotationClass
                    ), name
                )
                // The nested annotation is walked recursively only when the visitor supplies a
                // non-null visitor for it.
                if (nestedAnnotationVisitor != null)
                    visitAnnotationArguments(
                        nestedAnnotationVisitor,
                        returnValue as Annotation,
                        annotationClass
                    )
            } else if (returnClass.isArray) {
                // A null array visitor skips the array entirely; otherwise elements are reported
                // by element kind, and the array visitor is closed with k() after its last
                // element.
                val arrayVisitor: q_2? = visitor.p(name)

                if (arrayVisitor != null) {
                    val elementType = returnClass.componentType

                    if (elementType.isEnum) {
                        val enumClassId =
                            kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.b_2.a(
                                elementType
                            )

                        for (arrayElement in returnValue as Array<out Any>) {
                            arrayVisitor.i0(
                                enumClassId,
                                h_2.e((arrayElement as Enum<*>).name)
                            )
                        }
                    } else {
                        if (elementType == Class::class.java) {
                            for (arrayElement in returnValue as Array<out Any>)
                                arrayVisitor.u0(toClassId(arrayElement as Class<*>))
                        } else if (Annotation::class.java.isAssignableFrom(elementType)) {
                            @Suppress("UNCHECKED_CAST")
                            val annotationClass = elementType as Class<out Annotation>
                            for (arrayElement in returnValue as Array<out Any>) {
                                val visitElementAnnotation = arrayVisitor.L(
                                    kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.b_2.a(
                                        annotationClass
                                    )
                                )
                                if (visitElementAnnotation != null)
                                    visitAnnotationArguments(
                                        visitElementAnnotation,
                                        arrayElement as Annotation,
                                        annotationClass
                                    )
                            }
                        } else {
                            // Remaining element types, such as strings, are passed to h0 one at a
                            // time.
                            for (arrayElement in returnValue as Array<out Any>)
                                arrayVisitor.h0(arrayElement)
                        }
                    }
                    arrayVisitor.k()
                }
            } else {
                throw UnsupportedOperationException("Unsupported annotation argument value (" + returnClass + "): " + returnValue)
            }
        }

        // Called once after every member has been reported; each recursive call closes its own
        // nested visitor the same way.
        visitor.k()
    }
}
