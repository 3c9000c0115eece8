/*
 * Function object that ignores its Void argument and only calls LogHolder.debug.
 */
package logging

internal object LogVoidLambda : (Void?) -> Unit {

    override fun invoke(value: Void?) {
        app.logging.LogHolder.debug()
    }
}
