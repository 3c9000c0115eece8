/*
 * Holds a single PageState in a read-only property.
 */
package ui.lazylist

class LazyListStateHolder(val state: PageState)
