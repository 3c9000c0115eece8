/*
 * Collects labelled values and renders them as name{label=value, ...}, or, when built with a
 * module context, flattens a qualified type into a list. The append methods link entries after a
 * fixed head node in insertion order, and toString walks that chain, filtering by the omit flags.
 * collectTypes merges default qualifiers with the type's annotations and hands the root to
 * collectRecursive. The companion helpers use no holder state and read nullability and class names
 * from type nodes alone.
 */
package app.annotations.model

import declarations.AnnotatedContainer
import descriptors.ClassNode
import descriptorutils.DescriptorNames
import enhancement.TypeEnhancements
import holders.CachedFontEntry
import javatypes.JavaTypeImpl
import lambdas.DispatchLambda
import lazyvalues.LazyRef
import app.integration.ModuleRegistry
import names.QualifiedName
import nullability.NullabilityInfo
import nullability.NullabilityKind
import nullability.TypeWithQualifiers
import qualifiers.AnnotationQualifierResolver
import qualifiers.ApplicabilityType
import qualifiers.DefaultQualifiers
import resolution.ResolverComponents
import typecheck.TypeCheckerContext
import typemarkers.TypeNode
import typemarkers.TypeParamNode
import typemodel.BaseType
import typemodel.SimpleTypeModel
import typemodel.TypeContexts
import utils.CommonHelpers
import java.util.Arrays

/**
 * Mode 0 builds a `name{label=value, ...}` string from appended entries;
 * mode 1 carries the context used to read type qualifiers.
 */
class TypeAnnotationHolder private constructor(
    var mode: Int,
    val name: String?,
    val containerDeclaration: AnnotatedContainer?,
    val isNullable: Boolean,
    val context: ModuleRegistry?,
    val containerApplicabilityType: ApplicabilityType?,
    var omitNulls: Boolean,
    val omitEmpty: Boolean,
    val isStrict: Boolean,
) {
    /**
     * Sentinel node that never holds an entry; toString starts at head.next, so an empty holder
     * prints name{}.
     */
    private val head: CachedFontEntry = CachedFontEntry()
    /**
     * Last node in the chain; each append links after it and then moves it, so entries keep
     * insertion order.
     */
    private var tail: CachedFontEntry = head

    constructor(name: String?) : this(
        mode = 0,
        name = name,
        containerDeclaration = null,
        isNullable = false,
        context = null,
        containerApplicabilityType = null,
        omitNulls = false,
        omitEmpty = false,
        isStrict = false,
    )

    constructor(name: String?, mask: Int) : this(name)

    constructor(
        containerDeclaration: AnnotatedContainer?,
        isNullable: Boolean,
        containerContext: ModuleRegistry,
        containerApplicabilityType: ApplicabilityType,
    ) : this(containerDeclaration, isNullable, containerContext, containerApplicabilityType, false)

    constructor(
        containerDeclaration: AnnotatedContainer?,
        isNullable: Boolean,
        containerContext: ModuleRegistry,
        containerApplicabilityType: ApplicabilityType,
        isStrict: Boolean,
    ) : this(
        mode = 1,
        name = null,
        containerDeclaration = containerDeclaration,
        isNullable = isNullable,
        context = containerContext,
        containerApplicabilityType = containerApplicabilityType,
        omitNulls = false,
        omitEmpty = false,
        isStrict = isStrict,
    )

    /**
     * Stored as a string entry, so it is printed even when omitNulls or omitEmpty is set.
     */
    fun appendLong(value: Long, name: String?) {
        appendString(value.toString(), name)
    }

    /**
     * Unlike appendString, this adds a plain entry that toString may drop under omitNulls or
     * omitEmpty.
     */
    fun appendValue(value: Any?, name: String?) {
        val node = CachedFontEntry().also {
            tail.next = it
            tail = it
        }
        node.value = value
        node.label = name
    }

    fun appendBoolean(value: String?, omit: Boolean) {
        appendString(omit.toString(), value)
    }

    fun appendString(value: String?, label: String?) {
        val node = UnconditionalEntry().also {
            tail.next = it
            tail = it
        }
        node.value = value
        node.label = label
    }

    /**
     * Needs the mode-1 context; on a holder without one the cast throws.
     */
    fun getSettings(): AnnotationQualifierResolver {
        val registry = context as ModuleRegistry
        return (registry.components as ResolverComponents).qualifierResolver
    }

    /**
     * Returns the merged root followed by all its descendants in pre-order; children come from the
     * DispatchLambda built with this holder and the shared type checker.
     */
    fun collectTypes(type: TypeNode): ArrayList<Any?> {
        val typeChecker = TypeCheckerContext.instance
        val registry = context as ModuleRegistry
        val defaults = (registry.lazyQualifiers as LazyRef).value as DefaultQualifiers
        val resolver = getSettings()
        val merged = resolver.mergeDefaults(defaults, (type as BaseType).annotations)
        val root = TypeWithQualifiers(type, merged, null)
        val children = DispatchLambda(6, this, typeChecker)
        val list = ArrayList<Any?>(1)
        collectRecursive(root, list, children)
        return list
    }

    override fun toString(): String {
        // Only mode 0 renders entries; a mode-1 holder gets the default Object string.
        if (mode != 0) return super.toString()
        val sb = StringBuilder(32)
        sb.append(name).append('{')
        var first = true
        var node = head.next as CachedFontEntry?
        while (node != null) {
            val value = node.value
            // Unconditional entries are always printed; the others follow the omit flags.
            val skip = node !is UnconditionalEntry && if (value == null) {
                omitNulls
            } else {
                // Example: with both flags set, appendValue(null, "x") and appendValue("", "y")
                // print nothing, giving name{}, while appendString("", "z") still gives name{z=}.
                omitEmpty && when (value) {
                    is CharSequence -> value.length == 0
                    is Collection<*> -> value.isEmpty()
                    is Map<*, *> -> value.isEmpty()
                    is OptionalValue -> !value.isPresent()
                    else -> value.javaClass.isArray && java.lang.reflect.Array.getLength(value) == 0
                }
            }
            if (!skip) {
                if (!first) sb.append(", ")
                first = false
                val label = node.label as String?
                if (label != null) sb.append(label).append('=')
                if (value != null && value::class.java.isArray) {
                    // Wrapping the value in a one-element array lets deepToString handle primitive
                    // and nested arrays alike; the outer brackets are then cut, so intArrayOf(1,
                    // 2) prints as [1, 2].
                    var s = Arrays.deepToString(arrayOf(value))
                    sb.append(s, 1, s.length - 1)
                } else {
                    sb.append(value)
                }
            }
            node = node.next as CachedFontEntry?
        }
        return sb.append('}').toString()
    }

    companion object {
        @JvmStatic
        fun collectRecursive(
            value: Any?,
            list: ArrayList<Any?>,
            children: DispatchLambda,
        ) {
            // The node is added before its children, and a null from children marks a leaf;
            // recursion depth equals tree depth.
            list += value
            (children.invoke(value) as Iterable<*>?)?.forEach { child ->
                collectRecursive(child, list, children)
            }
        }

        @JvmStatic
        fun nullabilityOf(type: TypeParamNode): NullabilityInfo? {
            if (type !is JavaTypeImpl) return null
            val bounds = CommonHelpers.upperBounds(type)
            // An empty bounds list also returns null here, since all is true on an empty list.
            if (bounds.all { CommonHelpers.isErrorType(it as TypeNode) }) return null
            // Prefer the bounds themselves; fall back to their enhancements.
            val effectiveBounds: List<*> = when {
                // Explicit nullability on any bound wins; enhancements are used only when no bound
                // has it, and bounds without one are dropped.
                bounds.any { extractNullability(it as TypeNode) != null } -> bounds
                bounds.any { TypeEnhancements.enhancementOf(it as BaseType) != null } ->
                    bounds.mapNotNull { TypeEnhancements.enhancementOf(it as BaseType) }
                else -> return null
            }
            // NULLABLE only if every effective bound is nullable; for bounds String? and Int the
            // result is NOT_NULL.
            val kind = if (effectiveBounds.all { CommonHelpers.isNullableType(it as TypeNode) }) {
                NullabilityKind.NULLABLE
            } else {
                NullabilityKind.NOT_NULL
            }
            // True only when enhancements were used, since mapNotNull returns a new list and the
            // identity check then fails.
            return NullabilityInfo(kind, effectiveBounds !== bounds)
        }

        @JvmStatic
        fun classNameOf(type: SimpleTypeModel): QualifiedName? {
            val typeContext = TypeContexts.instance
            val classNode = type.typeConstructor().declaredClassifier() as? ClassNode
            return if (classNode != null) DescriptorNames.fqNameOf(classNode) else null
        }

        @JvmStatic
        fun extractNullability(type: TypeNode): NullabilityKind? {
            // For a flexible type the lower and upper bounds are read separately; otherwise both
            // are the type itself, and a type that is neither flexible nor simple throws at !!.
            val lowerBound = CommonHelpers.asFlexibleType(type)?.let { CommonHelpers.lowerBound(it) }
                ?: CommonHelpers.asSimpleType(type)!!
            return if (CommonHelpers.isMarkedNullable(lowerBound)) {
                NullabilityKind.NULLABLE
            } else {
                val upperBound = CommonHelpers.asFlexibleType(type)?.let { CommonHelpers.upperBound(it) }
                    ?: CommonHelpers.asSimpleType(type)!!
                // A flexible type with a non-null lower bound and a nullable upper bound gives
                // null; a simple type always gets NULLABLE or NOT_NULL.
                if (!CommonHelpers.isMarkedNullable(upperBound)) NullabilityKind.NOT_NULL else null
            }
        }
    }
}
