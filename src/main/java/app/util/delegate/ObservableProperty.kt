package app.util.delegate

abstract class ObservableProperty<T>(initialValue: T) : d8.b_2<Any?, T> {
    private var value: T = initialValue;

    /**
     * The callback which is called before a change to the property value is attempted.
     * The value of the property hasn't been changed yet, when this callback is invoked.
     */
    open fun beforeChange(property: h8.t_2<*>, oldValue: T, newValue: T): Unit {
    }

    /**
     * The callback which is called after the change of the property is made. The value of the
     * property has already been changed when this callback is invoked.
     */
    abstract fun afterChange(property: h8.t_2<*>, oldValue: T, newValue: T): Unit

    /**
     * beforeChange runs while the old value is still stored and afterChange after the new one is
     * written. There is no equality check, so assigning an equal value still fires both callbacks.
     */
    fun setValue(property: h8.t_2<*>, value: T) {
        val oldValue = this.value
        beforeChange(property, oldValue, value)
        this.value = value
        afterChange(property, oldValue, value)
    }

    /**
     * Reading returns the stored value and fires no callback.
     */
    final override fun d(thisRef: Any?, property: h8.t_2<*>): T = value

    final override fun toString(): String = "ObservableProperty(value=$value)"
}
