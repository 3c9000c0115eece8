/*
 * Holds one scope's identity along with the factories registered into it. Keyed factories go into
 * a map under a key built from their definition, and tracked factories go into a set. Observers
 * and events are plain collections kept for callers. Equality and hashing use only the generated
 * scopeId, so registries compare by identity token and not by contents.
 */
package app.scope

import app.instance.InstanceFactory
import app.instance.TrackedInstanceFactory
import app.integration.ContextResolver
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.UUID

class ScopeRegistry(
    val isSingleton: Boolean
) {

    /**
     * A fresh random UUID per instance; it is the only input to equals and hashCode.
     */
    val scopeId: String = UUID.randomUUID().toString()

    val factories: HashSet<TrackedInstanceFactory<*>> = HashSet()

    val factoriesByKey: HashMap<String, InstanceFactory<*>> = HashMap()

    val observers: HashSet<Any> = HashSet()

    val events: ArrayList<Any> = ArrayList()

    fun registerKeyed(instanceFactory: InstanceFactory<*>) {
        val preference = instanceFactory.definition
        // The key combines the definition's primaryKey and scopeKey with null in the middle slot,
        // so a later factory with the same key replaces the earlier one.
        val scopeKey = ContextResolver.mappingKey(preference.primaryKey, null, preference.scopeKey)
        factoriesByKey[scopeKey] = instanceFactory
    }

    fun registerFactory(instanceFactory: TrackedInstanceFactory<*>) {
        factories.add(instanceFactory)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes, so an instance of a subclass never equals a ScopeRegistry.
        if (other == null || this::class != other::class) return false

        other as ScopeRegistry

        return scopeId == other.scopeId
    }

    override fun hashCode(): Int {
        return scopeId.hashCode()
    }
}
