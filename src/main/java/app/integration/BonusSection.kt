/*
 * Holds five untyped slots whose role depends on the constructor: a runtime container with
 * context, instance registry and logger, a module-loading holder wired to a ModuleContext, a
 * ChannelTrace builder, or a lock-guarded pair of load states. Each method casts the slots to
 * fixed types, so calling one on an instance built for another role throws ClassCastException. For
 * module loading, loadModules registers keyed factories into the registry's map and queues eager
 * definitions. It then adds each module's events to the context and may finish with
 * createEagerInstances, which drains that queue against the root scope.
 */
package app.integration

import app.checks.Preconditions
import fcm.notification.DefinitionCollector
import app.context.ModuleContext
import app.defaults.EmptyLogger
import app.errors.DuplicateDefinitionException
import app.extras.ModuleComponents
import app.extras.TypeParameterResolver
import app.instance.BeanDefinition
import app.instance.InstanceFactory
import app.log.LogLevel
import app.log.Logger
import app.parts.OwnedPart
import app.registry.KoinContext
import app.ripple.ChannelRef
import app.ripple.ChannelTrace
import app.ripple.ChannelTraceSeverity
import app.scope.ScopeRegistry
import app.scope.members.InstanceRegistry
import app.sink.DefinitionSink
import app.storage.ResolverSettings
import app.types.ResolverLogger
import app.util.Helpers
import java.util.concurrent.locks.ReentrantLock

// Shared holder whose slots mean different things depending on the constructor used.
class BonusSection {
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    var fifth: Any? = null

    /**
     * Kind 8 builds the runtime container; kind 5 and any other value leave every slot null.
     */
    constructor(kind: Int) {
        when (kind) {
            8 -> {
                // The parts get this holder, so later code can read a registry's owner back as a
                // BonusSection to reach its logger and context.
                first = KoinContext(this)
                second = InstanceRegistry(this)
                third = OwnedPart(this, 5)
                fourth = OwnedPart(this, 4)
                fifth = EmptyLogger()
            }
            5 -> {
                first = null
                second = null
                third = null
                fourth = null
                fifth = null
            }
        }
    }

    /**
     * The same lazy value fills both third and fourth, and the resolver is kept both in second and
     * in the module context.
     */
    constructor(
        components: ModuleComponents,
        typeParameterResolver: TypeParameterResolver,
        delegateForDefaultTypeQualifiers: Lazy<*>,
    ) {
        this.first = components
        this.second = typeParameterResolver
        this.third = delegateForDefaultTypeQualifiers
        this.fourth = delegateForDefaultTypeQualifiers
        val moduleContext = ModuleContext()
        moduleContext.owner = this
        moduleContext.typeParameterResolver = typeParameterResolver
        // The sink is built on the very collector the context holds, so both refer to one
        // collector instance.
        val collector = DefinitionCollector()
        moduleContext.collector = collector
        moduleContext.sink = DefinitionSink(collector)
        this.fifth = moduleContext
    }

    /**
     * All slots stay null here; build and withLock need the caller to fill the public slots first.
     */
    constructor()

    /**
     * Requires non-null description, severity and timestamp, and at most one of the two refs; with
     * both refs set, checkState fails.
     */
    fun build(): ChannelTrace {
        Preconditions.checkNotNull(first as String?, "description")
        Preconditions.checkNotNull(second as ChannelTraceSeverity?, "severity")
        Preconditions.checkNotNull(third as Long?, "timestampNanos")
        Preconditions.checkState(
            "at least one of channelRef and subchannelRef must be null",
            fourth as ChannelRef? == null || fifth as ChannelRef? == null,
        )
        return ChannelTrace(
            first as String?,
            second as ChannelTraceSeverity?,
            third as Long?,
            fourth as ChannelRef?,
            fifth as ChannelRef?,
        )
    }

    fun createEagerInstances() {
        (fifth as Logger).log("Create eager instances ...")
        // The elapsed nanoseconds divided by 1e6 give milliseconds as a Double; for example,
        // 2,500,000 ns logs as 2.5 ms.
        val t0 = System.nanoTime()
        val queue = second as InstanceRegistry
        val list = queue.eagerInstances as HashMap<Int, BeanDefinition>
        // Values are copied before clearing, so a repeat call finds an empty map and creates
        // nothing again.
        val defs = listOf(*list.values.toTypedArray())
        list.clear()
        val koinApp = queue.owner as BonusSection
        // A fresh registry is built per call from the owner's logger and its context's root scope.
        val instanceContext = InstanceRegistry(koinApp.fifth as Logger, (koinApp.first as KoinContext).rootScope, null)
        defs.forEach { definition ->
            definition.create(instanceContext)
        }
        val instanceMs = (System.nanoTime() - t0) / 1.0e6
        (fifth as Logger).log("Created eager instances in $instanceMs ms")
    }

    /**
     * Valid only after the three-argument constructor, where first is ModuleComponents; the same
     * holds for getSettings.
     */
    fun getLogger(): ResolverLogger {
        return (first as ModuleComponents).logger
    }

    fun getSettings(): ResolverSettings {
        return (first as ModuleComponents).settings
    }

    fun loadModules(modules: List<*>, allowOverride: Boolean, createEagerInstances: Boolean) {
        // The linked set keeps the order from flatten and skips registries equal to one already
        // added.
        val allDefinitions = LinkedHashSet<ScopeRegistry>()
        Helpers.flatten(modules, allDefinitions)
        val instanceRegistry = second as InstanceRegistry
        allDefinitions.forEach { moduleDefinitions ->
            moduleDefinitions.factoriesByKey.forEach { (key, factoryHolder) ->
                if ((instanceRegistry.instances as MutableMap<String, InstanceFactory>).containsKey(key)) {
                    val resultTy = factoryHolder.definition
                    if (allowOverride) {
                        ((instanceRegistry.owner as BonusSection).fifth as Logger).write(
                            LogLevel.WARNING,
                            "(+) override index '$key' -> '$resultTy'",
                        )
                    } else {
                        throw DuplicateDefinitionException("Already existing definition for $resultTy at $key", 3)
                    }
                }
                // Every registration is logged, overrides included, before the put replaces any
                // old factory.
                val koinApp = instanceRegistry.owner as BonusSection
                (koinApp.fifth as Logger).log("(+) index '$key' -> '${factoryHolder.definition}'")

                (instanceRegistry.instances as MutableMap<String, InstanceFactory>)[key] = factoryHolder
            }
            // Eager definitions are keyed by their inner definition's hashCode, so a later one
            // with the same hash replaces an earlier one.
            moduleDefinitions.factories.forEach { factoryDefinitions ->
                val definition = factoryDefinitions as BeanDefinition
                (instanceRegistry.eagerInstances as HashMap<Int, BeanDefinition>)[definition.definition.hashCode()] =
                    definition
            }
        }

        val scopeRegistry = first as KoinContext
        // Events are added in a second pass, so a duplicate exception in the first pass leaves the
        // scope definitions untouched.
        allDefinitions.forEach { moduleDefinitions ->
            scopeRegistry.scopeDefinitions.addAll(moduleDefinitions.events)
        }
        // Eager creation runs last, after every module's factories are in the map.
        if (createEagerInstances) {
            createEagerInstances()
        }
    }

    fun withLock(newState: StateUpdate?, block: (LoadStateBundle, LoadStateBundle) -> Unit) {
        // The lock is reentrant, so the block may call withLock again on the same thread.
        val lock = fourth as ReentrantLock
        lock.lock()
        try {
            // A null newState keeps the previous third value.
            if (newState != null) third = newState
            block.invoke(first as LoadStateBundle, second as LoadStateBundle)
        } finally {
            // The lock is released in finally, even when the block throws.
            lock.unlock()
        }
    }
}
