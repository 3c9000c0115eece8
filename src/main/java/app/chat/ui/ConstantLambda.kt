/*
 * Holds two shared lambdas; UNIT_PROVIDER does nothing and returns Unit.
 */
package app.chat.ui

import N.q1_2

object ConstantLambda {
    val UNIT_PROVIDER: () -> Unit = {}
    val FALSE_PROVIDER: () -> Any? = { T3.a_2.J4(false, q1_2.a) }
}
