package app.extras

/**
 * Modifiable implementation of [Extras].
 */
public class MutableExtras : Extras {

constructor(initialExtras: Extras) : super() {
    // Entries are copied once here, so adding to initialExtras later does not show up in this
    // instance.
    values.putAll(initialExtras.values)
}
/**
     * Associates a value with an extras key.
     */
    public operator fun <T> set(key: ExtrasKey<T>, value: T) {
        values[key] = value
    }

public override operator fun <T> get(key: ExtrasKey<T>): T? {
    // This unchecked cast holds because set stores only a T under each ExtrasKey<T>.
    @Suppress("UNCHECKED_CAST")
    return values[key] as T?
}

public constructor(): this(initialExtras = Empty)

}
