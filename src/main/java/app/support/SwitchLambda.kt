/*
 * Dispatches one single-argument function over caseId, casting owner and context to whatever that
 * case needs. Cases 2 and 7 both resolve a Name to a class descriptor through resolveByName, which
 * branches on caseId again: 2 searches a Java member scope, and any other id reads a deserialized
 * enum entry table. Case 3 turns a package-scope lookup request into a descriptor, trying compiled
 * Kotlin metadata first and falling back to a Java class. Cases 4 to 6 supply qualifiers,
 * annotation applicability and argument pairs for type enhancement, while 0, 8 and the default
 * case complete a callback, drop a posted Runnable or unlock a mutex.
 */
package app.support

import android.net.Uri
import android.webkit.ValueCallback

import annotations.AnnotationDescriptor

import builtins.BuiltInNames
import builtins.BuiltInTypes

import deserialized.DeserializedClass
import deserialized.LazyDeserializedAnnotations

import descriptorimpl.PropertyImpl
import descriptorimpl.SyntheticEnumEntryDescriptor

import descriptors.ClassDescriptor
import descriptors.DescriptorLambda
import descriptors.SourceElements

import dispatch.HandlerDispatcher

import enums.EnumEntryTable

import header.HeaderKind

import javaload.ApplicabilityType
import javaload.ClassRequest

import jvmconfig.MetadataVersions

import kotlin.jvm.internal.Lambda

import kotlinclass.ClassSource
import kotlinclass.KotlinClassResult

import lazyscope.ClassFound
import lazyscope.ClassLookupRequest
import lazyscope.ClassNotFound
import lazyscope.JavaAnnotationDescriptor
import lazyscope.JavaClassDescriptor
import lazyscope.JavaClassMemberScope
import lazyscope.JavaPackageScope
import lazyscope.MemberScopeLambda
import lazyscope.SyntheticClassResult

import names.ClassId
import names.Name

import reflection.KotlinClassFactory

import reflectjava.ReflectClassIds
import reflectjava.ReflectedJavaClass

import resolution.ResolverContext

import resolve.DescriptorIds

import runtime.RuntimeKotlinClass
import runtime.RuntimeKotlinClassFinder

import signature.SignatureParts

import state.StateHolder

import storage.LazyNotNullValue
import storage.LockingStorageManager

import sync.OwnedMutex

import typeenhancement.EnhancementInfo
import typeenhancement.TypeAndQualifiers
import typeenhancement.TypeQualifiers

import types.KotlinType

import typesystem.TypeSystemOperations

import util.ResolveHelpers

/**
 * owner and context are untyped and cast inside each case, so a caseId that does not match the
 * objects passed fails with ClassCastException only when invoked, not at construction.
 */
class SwitchLambda(
    val caseId: Int,
    val owner: Any?,
    val context: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // Resolves a class by name: nested, generated or enum entry (case 2), or a deserialized enum entry (otherwise)
    fun resolveByName(name: Name): ClassDescriptor? {
        // Stays null when no branch matches, so callers receive null for an unknown name.
        var descriptor: ClassDescriptor? = null
        // Any caseId other than 2 reaches the else branch, which requires owner to be an
        // EnumEntryTable and context a DeserializedClass.
        when (caseId) {
            2 -> {
                val scope = owner as JavaClassMemberScope
                // The checks run in order: real nested classes win over generated ones, and enum
                // entries are consulted only when neither set contains the name.
                val contains = scope.nestedClassNames.invoke().contains(name)
                val ownerDescriptor = scope.ownerDescriptor
                if (contains) {
                    val resolverContext = context as ResolverContext
                    val finder = resolverContext.components.finder
                    // The class id is asserted non-null, so an owner without one fails here with a
                    // NullPointerException.
                    val classId = DescriptorIds.classIdOf(ownerDescriptor)!!
                    val nestedClassId = classId.createNestedClassId(name)
                    // The finder may return null even for a listed name, in which case descriptor
                    // stays null.
                    val javaClass = finder.findClass(ClassRequest(nestedClassId, outerClass = scope.jClass))
                    if (javaClass != null) {
                        descriptor = JavaClassDescriptor(resolverContext, ownerDescriptor, javaClass, null)
                    }
                } else if (scope.generatedNestedNames.invoke().contains(name)) {
                    val resolverContext = context as ResolverContext
                    // The provider appends into the list receiver; an empty result leaves the name
                    // unresolved.
                    val classes = buildList<ClassDescriptor> {
                        resolverContext.components.syntheticPartsProvider.generateNestedClass(resolverContext, ownerDescriptor, name, this)
                    }
                    val size = classes.size
                    if (size != 0) {
                        // Exactly one generated class is accepted; two or more with the same name
                        // is an error rather than picking one of them.
                        if (size != 1) {
                            throw IllegalStateException("Multiple classes with same name are generated: $classes")
                        }
                        descriptor = classes.single()
                    }
                } else {
                    val field = scope.enumEntriesByName.invoke()[name]
                    if (field != null) {
                        val resolverContext = context as ResolverContext
                        val lazyStorage = resolverContext.storageManager()
                        // Member names are wrapped in a lazy value, so they are computed through
                        // the storage manager only when first read.
                        val memberNamesLambda = MemberScopeLambda(scope, 2)
                        // This cast requires the storage manager to be a LockingStorageManager;
                        // any other implementation throws ClassCastException.
                        val lockingStorage = lazyStorage as LockingStorageManager
                        val memberNames = LazyNotNullValue(lockingStorage, memberNamesLambda)
                        val storageManager = resolverContext.storageManager()
                        // Annotations and the source element both come from the Java field that
                        // backs the enum entry.
                        val annotations = ResolveHelpers.resolveAnnotations(resolverContext, field)
                        val source = resolverContext.components.sourceElementFactory.source(field)
                        descriptor = SyntheticEnumEntryDescriptor.create(storageManager, scope.ownerDescriptor, name, memberNames, annotations, source)
                    }
                }
            }

            else -> {
                val entries = owner as EnumEntryTable
                // A name missing from the table leaves descriptor null.
                val proto = entries.entriesByName[name]
                if (proto != null) {
                    val classDescriptor = context as DeserializedClass
                    // Annotations are deserialized lazily from the entry's proto, and deserialized
                    // entries carry SourceElements.NONE instead of a real source.
                    descriptor = SyntheticEnumEntryDescriptor.create(
                        classDescriptor.deserializationContext.storageManager(),
                        classDescriptor,
                        name,
                        entries.memberNames,
                        LazyDeserializedAnnotations(
                            classDescriptor.deserializationContext.storageManager(),
                            DescriptorLambda(7, classDescriptor, proto)
                        ),
                        SourceElements.NONE
                    )
                }
            }
        }
        return descriptor
    }

    /**
     * The type of p1 depends on caseId: Boolean for 0, Name for 1, 2 and 7, ClassLookupRequest for
     * 3, Number for 4, AnnotationDescriptor for 5 and TypeAndQualifiers for 6; case 8 and the
     * default case ignore it.
     */
    override operator fun invoke(p1: Any?): Any? {
        // A caseId not listed here, such as 9, falls to the last branch and unlocks the
        // OwnedMutex, passing context to unlock.
        return when (caseId) {
            0 -> {
                // The callback is read from the holder at call time and may be null, in which case
                // nothing is delivered.
                val callback = (owner as StateHolder<*>).value as android.webkit.ValueCallback<Array<Uri>>?
                if (p1 as Boolean) {
                    callback?.onReceiveValue(arrayOf(context as Uri))
                } else {
                    callback?.onReceiveValue(null)
                }
                Unit
            }

            1 -> {
                val name = p1 as Name
                val subclass = owner as PropertyImpl
                // When the name matches the property itself, only that property is returned and no
                // methods are searched.
                if (subclass.getName() == name) {
                    listOf(subclass)
                } else {
                    val scope = context as JavaClassMemberScope
                    val methods = JavaClassMemberScope.searchMethodsByName(scope, name)
                    // Inherited methods come first in the resulting list, followed by the methods
                    // found by name in this scope.
                    JavaClassMemberScope.searchInheritedMethods(scope, name) + methods
                }
            }

            2 -> resolveByName(p1 as Name)
            3 -> {
                val rd = p1 as ClassLookupRequest
                val v = owner as JavaPackageScope
                // The id joins the package fragment's name with the requested name, so only names
                // at the top level of this package are looked up.
                val classId = ClassId(v.packageFragment.fqName, rd.name)
                val scopeContext = v.resolverContext
                var jClass = rd.javaClass
                val v2: KotlinClassResult?
                if (jClass != null) {
                    val kotlinClassLocator = (context as ResolverContext).components.kotlinClassFinder
                    val metadataVersion = MetadataVersions.jvmVersionOrDefault(
                        scopeContext.components.deserializedDescriptorResolver.components().configuration
                    )
                    val classFinder = kotlinClassLocator as RuntimeKotlinClassFinder
                    val fqName = (jClass as ReflectedJavaClass).fqName()
                    // A missing qualified name, a class that cannot be loaded or a class without a
                    // Kotlin wrapper each leave v2 null.
                    v2 = if (fqName != null) {
                        val loadedClass = ResolveHelpers.tryLoadClass(classFinder.classLoader, fqName.asString())
                        if (loadedClass != null) {
                            val kotlinClass = KotlinClassFactory.create(loadedClass)
                            if (kotlinClass != null) KotlinClassResult(kotlinClass) else null
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    val kotlinClassLocator = (context as ResolverContext).components.kotlinClassFinder
                    val metadataVersion = MetadataVersions.jvmVersionOrDefault(
                        scopeContext.components.deserializedDescriptorResolver.components().configuration
                    )
                    v2 = (kotlinClassLocator as RuntimeKotlinClassFinder).findKotlinClass(classId, metadataVersion)
                }

                val kClassD2: ClassSource? = v2?.kotlinJvmBinaryClass
                val kotlinClassId: ClassId? = if (kClassD2 != null) {
                    ReflectClassIds.classIdOf((kClassD2 as RuntimeKotlinClass).klass)
                } else {
                    null
                }
                // Stays null for nested or local Kotlin classes; for example a relative name
                // Outer.Inner has the non-root parent Outer and is skipped, while Outer alone
                // proceeds.
                var found: Any? = null
                // Nested and local Kotlin classes are not looked up through the package scope
                if (kotlinClassId == null || kotlinClassId.relativeClassName.parent().isRoot() && !kotlinClassId.isLocal) {
                    // Starts as not found; only a CLASS header whose data can be read and
                    // deserialized becomes ClassFound, while any other header kind yields
                    // SyntheticClassResult.
                    var lookupResult: Any = ClassNotFound
                    if (kClassD2 != null) {
                        val kotlinClass = kClassD2 as RuntimeKotlinClass
                        if (kotlinClass.classHeader.kind == HeaderKind.CLASS) {
                            val resolver = scopeContext.components.deserializedDescriptorResolver
                            val classData = resolver.readClassData(kClassD2)
                            val classDescriptor: ClassDescriptor? = if (classData == null) {
                                null
                            } else {
                                val components = resolver.components()
                                components.classDeserializer.deserializeClass(ReflectClassIds.classIdOf(kotlinClass.klass), classData)
                            }
                            if (classDescriptor != null) {
                                lookupResult = ClassFound(classDescriptor)
                            }
                        } else {
                            lookupResult = SyntheticClassResult
                        }
                    }
                    // A synthetic result ends the lookup with null and does not fall back to a
                    // Java class.
                    if (lookupResult is ClassFound) {
                        found = lookupResult.descriptor
                    } else if (lookupResult !is SyntheticClassResult) {
                        if (lookupResult !is ClassNotFound) {
                            throw NoWhenBranchMatchedException()
                        }
                        // Without a Java class from the request, one is looked up by class id
                        // before building a Java descriptor.
                        if (jClass == null) {
                            jClass = (context as ResolverContext).components.finder.findClass(ClassRequest(classId))
                        }
                        val fqName = if (jClass != null) (jClass as ReflectedJavaClass).fqName() else null
                        if (fqName != null && !fqName.isRoot()) {
                            val packageFragment = v.packageFragment
                            // The Java class is accepted only when its direct parent name equals
                            // this package, so classes from other packages resolve to null.
                            if (fqName.parent() == packageFragment.fqName) {
                                found = JavaClassDescriptor(context as ResolverContext, packageFragment, jClass!!, null)
                            }
                        }
                    }
                }
                found
            }

            4 -> {
                val index = (p1 as Number).toInt()
                val info = owner as EnhancementInfo?
                val mapped = info?.map?.get(index)
                // An entry in the enhancement map wins; otherwise the positional array is used,
                // and an index past its end yields NONE, e.g. index 3 with a two-element array and
                // no map entry gives NONE.
                mapped ?: (context as Array<TypeQualifiers>).getOrElse(index) { TypeQualifiers.NONE }
            }

            5 -> {
                val annotation = p1 as AnnotationDescriptor
                val parts = owner as SignatureParts
                val type = (context as TypeAndQualifiers).type
                if (annotation is JavaAnnotationDescriptor) {
                    // Java annotations freshly supported as type-use, and any Java annotation when
                    // applicability is TYPE_PARAMETER_BOUNDS, count as applicable at once.
                    if (annotation.freshlySupportedTypeUse || parts.applicabilityType == ApplicabilityType.TYPE_PARAMETER_BOUNDS) {
                        return true
                    }
                }
                if (type != null) {
                    val kotlinType = type as KotlinType
                    val classifier = kotlinType.typeConstructor().declarationDescriptor()
                    // Other annotations are checked only on primitive array types, where the
                    // Target meta-annotation decides; without a Target, or on any other type, the
                    // result is false.
                    if (classifier != null && BuiltInTypes.primitiveArrayTypeOf(classifier) != null) {
                        val resolver = parts.annotationResolver()
                        val target = resolver.findAnnotation(annotation, BuiltInNames.TARGET)
                        if (target != null) {
                            // Applies only when the annotation targets TYPE
                            return resolver.enumArgumentNames(target, false).any { it == "TYPE" }
                        }
                    }
                }
                false
            }

            6 -> {
                val data = p1 as TypeAndQualifiers
                val context1 = owner as SignatureParts
                // With skipRawArguments set, a raw type yields null instead of an argument list.
                if (context1.skipRawArguments) {
                    val rawCandidate = data.type
                    if (rawCandidate != null && (context as TypeSystemOperations).isRawType(rawCandidate)) {
                        return null
                    }
                }

                val type = data.type
                if (type != null) {
                    val typeSystem = context as TypeSystemOperations
                    val constructor = typeSystem.typeConstructor(type)
                    if (constructor != null) {
                        val parameters = typeSystem.parameters(constructor)
                        if (parameters != null) {
                            // zip stops at the shorter list, so a constructor with two parameters
                            // and a type with one argument produce a single pair.
                            return parameters.zip(typeSystem.arguments(type)) { parameter, argument ->
                                val isStar = typeSystem.isStarProjection(argument)
                                val defaults = data.defaultQualifiers
                                // A star projection has no type, so it carries only the outer
                                // defaults; other arguments merge those defaults with their own
                                // annotations.
                                if (isStar) {
                                    TypeAndQualifiers(null, defaults, parameter)
                                } else {
                                    val argumentType = typeSystem.projectedType(argument)
                                    TypeAndQualifiers(
                                        argumentType,
                                        context1.annotationResolver().mergeDefaultQualifiers(defaults, argumentType.getAnnotations()),
                                        parameter
                                    )
                                }
                            }
                        }
                    }
                }
                // Reached when the type is missing or has no constructor or parameter list.
                null
            }

            7 -> resolveByName(p1 as Name)

            8 -> {
                (owner as HandlerDispatcher).handler.removeCallbacks(context as Runnable)
                Unit
            }

            else -> {
                (owner as OwnedMutex).unlock(context)
                Unit
            }
        }
    }
}
