/*
 * Boolean callback that ignores its argument.
 */
package permission

object NoOpBooleanConsumer : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) = Unit
}
