/*
 * Declares an interface over the internal type model of Kotlin reflection. Callers pass in marker
 * values for types, type constructors, arguments, argument lists and captured types. Depending on
 * the query, they get back a boolean, an int count, a List, Set or Collection of related items, or
 * one of the library's own type objects. Several results can be passed straight back in: the value
 * returned by getFlexibleBounds goes to lowerBound or upperBound, and the value returned by
 * getNestedCapture goes to createSimpleType. Nothing here declares shared state or a required call
 * order; any such rules belong to the implementations.
 */
package reflect.types;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.descriptors.v0_2;
import kotlin.reflect.jvm.internal.impl.types.a0_2;
import kotlin.reflect.jvm.internal.impl.types.c1_2;
import kotlin.reflect.jvm.internal.impl.types.checker.j_2;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;
import kotlin.reflect.jvm.internal.impl.types.n0_2;
import kotlin.reflect.jvm.internal.impl.types.n_2;
import kotlin.reflect.jvm.internal.impl.types.r0_2;
import kotlin.reflect.jvm.internal.impl.types.r_2;
import kotlin.reflect.jvm.internal.impl.types.t0_2;

public interface TypeSystemContext {
    /**
     * Converts the general marker to the library's simple type object. withNullability,
     * captureFromExpression, createSimpleType and the four bound methods return that same type.
     */
    a0_2 asSimpleType(KotlinTypeMarker type);

    c1_2 asTypeArgument(TypeArgumentMarker argument);

    /**
     * Returns a raw List, as getSupertypes does, so element types are not checked at compile time
     * and callers must cast each element.
     */
    List getArguments(KotlinTypeMarker type);

    t0_2 getTypeProjection(KotlinTypeMarker type);

    boolean isMarkedNullable(SimpleTypeMarker type);

    boolean isSingleClassifier(TypeConstructorMarker constructor);

    TypeVariance getVariance(TypeArgumentMarker argument);

    boolean isNothing(TypeConstructorMarker constructor);

    kotlin.reflect.jvm.internal.impl.types.checker.b_2 captureFromArguments(SimpleTypeMarker type);

    List getSupertypes(TypeConstructorMarker constructor);

    n0_2 getTypeParameterClassifier(KotlinTypeMarker type);

    /**
     * An index-based lookup, like getArgumentAt, getArgumentOfType and getArgumentAtIndex. The
     * matching int counts come from getTypeArgumentCount, getArgumentCountOf and argumentsCount.
     */
    v0_2 getParameter(TypeConstructorMarker constructor, int index);

    boolean isEqualTypes(SimpleTypeMarker first, SimpleTypeMarker second);

    a0_2 captureFromExpression(SimpleTypeMarker type, CaptureStatus captureStatus);

    /**
     * Returns the same CaptureStatus type that captureFromExpression takes as its second argument.
     */
    CaptureStatus getCaptureStatus(CapturedTypeMarker capturedType);

    boolean isSameTypeConstructor(TypeConstructorMarker first, TypeConstructorMarker second);

    int argumentsCount(TypeArgumentListMarker argumentList);

    a0_2 withNullability(SimpleTypeMarker type, boolean nullable);

    a0_2 lowerBoundIfFlexible(KotlinTypeMarker type);

    a0_2 lowerBound(r_2 flexibleType);

    Collection getSupertypesOf(TypeConstructorMarker constructor);

    KotlinTypeMarker makeDefinitelyNotNull(KotlinTypeMarker type);

    /**
     * Unlike makeDefinitelyNotNull, this keeps the SimpleTypeMarker type, so its result can go
     * straight into members that take a SimpleTypeMarker.
     */
    SimpleTypeMarker makeSimpleTypeDefinitelyNotNull(SimpleTypeMarker type);

    boolean isUnresolved(TypeConstructorMarker constructor);

    TypeVariance getVarianceOfParameter(v0_2 parameter);

    TypeArgumentMarker getArgumentAt(SimpleTypeMarker type, int index);

    c1_2 getLowerType(CapturedTypeMarker capturedType);

    a0_2 upperBoundIfFlexible(KotlinTypeMarker type);

    a0_2 createSimpleType(n_2 nestedCapture);

    boolean isDenotable(KotlinTypeMarker type);

    TypeArgumentMarker getArgumentOfType(KotlinTypeMarker type, int index);

    j_2 getTypeChecker(CapturedTypeMarker capturedType);

    boolean isInlineClass(c1_2 type);

    /**
     * This is one of the four void members, together with initializeCapture, addSubtypeConstraint
     * and clearCache. These can have an effect only through side effects in the implementation.
     */
    void markCaptured(SimpleTypeMarker type);

    boolean isIntersection(TypeConstructorMarker constructor);

    n_2 getNestedCapture(SimpleTypeMarker type);

    int getTypeArgumentCount(TypeConstructorMarker constructor);

    void initializeCapture(SimpleTypeMarker type);

    boolean isStubType(TypeConstructorMarker constructor);

    boolean hasRecursiveBounds(KotlinTypeMarker type);

    boolean isStubTypeForBuilderInference(TypeConstructorMarker constructor);

    boolean isErrorType(TypeConstructorMarker constructor);

    n0_2 getTypeVariable(SimpleTypeMarker type);

    void addSubtypeConstraint(SimpleTypeMarker type, TypeConstructorMarker constructor);

    boolean isNullableType(SimpleTypeMarker type);

    TypeArgumentListMarker getTypeKind(SimpleTypeMarker type);

    CapturedTypeMarker getCapturedType(SimpleTypeMarker type);

    c1_2 getDefinitelyNotNullType(KotlinTypeMarker type);

    boolean isIntegerLiteral(CapturedTypeMarker capturedType);

    boolean isError(SimpleTypeMarker type);

    a0_2 upperBound(r_2 flexibleType);

    TypeArgumentMarker getArgumentAtIndex(TypeArgumentListMarker argumentList, int index);

    r0_2 getSubtypeCapture(kotlin.reflect.jvm.internal.impl.resolve.calls.inference.b_2 capture);

    int getArgumentCountOf(KotlinTypeMarker type);

    /**
     * Returns a Set, so by the Set contract no two equal supertypes appear in the result.
     * getSupertypes returns a List and getSupertypesOf a Collection instead.
     */
    Set getAllSupertypes(SimpleTypeMarker type);

    boolean isCapturedType(SimpleTypeMarker type);

    boolean isTypeVariable(KotlinTypeMarker type);

    /**
     * Requires a concrete ArrayList rather than any List, and its raw element type is unchecked.
     */
    c1_2 createIntersectionType(ArrayList types);

    boolean isProjectionNotNull(CapturedTypeMarker capturedType);

    r_2 getFlexibleBounds(KotlinTypeMarker type);

    boolean isRawType(SimpleTypeMarker type);

    boolean isEqualParameter(v0_2 parameter, TypeConstructorMarker constructor);

    boolean isDynamic(SimpleTypeMarker type);

    boolean isStarProjection(TypeArgumentMarker argument);

    void clearCache(KotlinTypeMarker type);
}
