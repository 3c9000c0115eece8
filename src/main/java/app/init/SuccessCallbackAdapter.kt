package app.init

class SuccessCallbackAdapter(
    @JvmField val variant: Int,
    @JvmField val callback: Function1<Any?, Any?>,
) : h4.f_2 {
    /**
     * The result is forwarded unchanged. variant is never read here.
     */
    override fun onSuccess(result: Any?) {
        callback.invoke(result)
    }
}
