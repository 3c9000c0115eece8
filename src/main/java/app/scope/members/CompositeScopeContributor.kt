/*
 * Fans each scope query out to a list of contributors and merges their answers, so callers can
 * treat several contributors as one. The add and collect methods hand the same result list to
 * every contributor in list order. The name getters gather each contributor's names into a new
 * list. transformPropertyDescriptor threads the descriptor through all contributors in turn. Every
 * element is cast to CompositeScopeContributor before the call, so the list must hold only such
 * instances; with an empty list the adders leave result untouched, the getters return an empty
 * list and the transform returns its input.
 */
package app.scope.members

import builders.ResultList
import collections.EmptyLists
import collections.UpdateLists
import descriptors.ClassDescriptor
import javamodel.JavaClassDescriptor
import names.Name
import properties.PropertyDescriptor
import app.integration.ModuleRegistry

class CompositeScopeContributor(
    inner: EmptyLists,
) : ScopeContributor {
    /**
     * Exposes the constructor argument as a read-only List<*>; every method iterates this same
     * object in its own order.
     */
    val contributors: List<*> = inner

    public fun addFunctionsTo(scope: ModuleRegistry, thisDescriptor: ClassDescriptor, result: ArrayList<Any?>) {
        // Since each contributor appends to the shared list before the next one runs, results from
        // earlier contributors come first in result.
        contributors.forEach { (it as CompositeScopeContributor).addFunctionsTo(scope, thisDescriptor, result) }
    }

    public fun collectFunctionsByName(
        scope: ModuleRegistry,
        thisDescriptor: ClassDescriptor,
        name: Name,
        result: ArrayList<Any?>,
    ) {
        contributors.forEach {
            (it as CompositeScopeContributor).collectFunctionsByName(scope, thisDescriptor, name, result)
        }
    }

    public fun collectPropertiesByName(
        scope: ModuleRegistry,
        thisDescriptor: ClassDescriptor,
        name: Name,
        result: ResultList,
    ) {
        contributors.forEach {
            (it as CompositeScopeContributor).collectPropertiesByName(scope, thisDescriptor, name, result)
        }
    }

    public fun collectClassFunctionsByName(
        scope: ModuleRegistry,
        thisDescriptor: JavaClassDescriptor,
        name: Name,
        result: ArrayList<Any?>,
    ) {
        contributors.forEach {
            (it as CompositeScopeContributor).collectClassFunctionsByName(scope, thisDescriptor, name, result)
        }
    }

    public fun getFunctionNames(scope: ModuleRegistry, thisDescriptor: ClassDescriptor): ArrayList<Any?> {
        val set = ArrayList<Any?>()
        contributors.forEach {
            // Each contributor's names are passed to UpdateLists.addAll together with the
            // accumulating list, which is created anew on every call.
            UpdateLists.addAll((it as CompositeScopeContributor).getFunctionNames(scope, thisDescriptor), set)
        }
        return set
    }

    public fun getVariableNames(scope: ModuleRegistry, thisDescriptor: ClassDescriptor): ArrayList<Any?> {
        val set = ArrayList<Any?>()
        contributors.forEach {
            UpdateLists.addAll((it as CompositeScopeContributor).getVariableNames(scope, thisDescriptor), set)
        }
        return set
    }

    public fun getNestedClassNames(scope: ModuleRegistry, thisDescriptor: JavaClassDescriptor): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        contributors.forEach {
            UpdateLists.addAll((it as CompositeScopeContributor).getNestedClassNames(scope, thisDescriptor), list)
        }
        return list
    }

    public fun transformPropertyDescriptor(
        scope: ModuleRegistry,
        thisDescriptor: ClassDescriptor,
        propertyDescriptor: PropertyDescriptor,
    ): PropertyDescriptor {
        var descriptor = propertyDescriptor
        contributors.forEach {
            // This is a fold: each contributor receives the previous one's output. With
            // contributors A then B, the result is B's transform applied to A's transform of
            // propertyDescriptor, so the list order can change the outcome.
            descriptor = (it as CompositeScopeContributor).transformPropertyDescriptor(scope, thisDescriptor, descriptor)
        }
        return descriptor
    }
}
