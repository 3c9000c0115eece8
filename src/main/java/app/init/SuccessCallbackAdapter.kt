/*
 * Forwards each success result of a Play services task unchanged to the wrapped callback.
 */
package app.init

import com.google.android.gms.tasks.OnSuccessListener

class SuccessCallbackAdapter(
    @JvmField val variant: Int,
    @JvmField val callback: Function1<Any?, Any?>,
) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        callback.invoke(result)
    }
}
