/*
 * Packs fifteen behaviours into one untyped function object chosen by kind, and the companion
 * object keeps one shared instance per kind. Kinds 0–4 run the U0.e_2 overload, 5–10 return a
 * wrapped size, 11 returns a game id, 12 and 13 return null, and 14 or higher logs the argument as
 * a query.
 */
package app.search.screen

import app.common.AnalyticsEvents

class SearchScreenLambda(private val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0, 1, 2, 3, 4 -> {
                // The argument must be a U0.e_2 or a ClassCastException is thrown, and Unit is
                // returned because the overload returns nothing.
                invoke(p1 as U0.e_2)
                Unit
            }

            // itemSize ignores its argument, so kinds 5 through 10 all give the same value.
            5, 6, 7, 8, 9, 10 -> x.c_2(itemSize(p1 as x.s_2))
            // Throws NullPointerException when the game id is null.
            11 -> (p1 as GameData).game.id!!
            12, 13 -> null
            else -> {
                // A non-String argument throws ClassCastException here, before anything is logged.
                val query = p1 as String
                AnalyticsEvents.logEvent(
                    "search",
                    "search_result",
                    query,
                    null,
                    null,
                    108
                )
                Unit
            }
        }
    }

    fun invoke(constrainScope: U0.e_2) {
        // Kinds 0 to 3 each have their own branch, while kind 4 and any other kind fall to the
        // else branch.
        when (kind) {
            0 -> {
                val constraintRef: U0.f_2 = constrainScope.c
                U0.a_2.b(constrainScope.e, constraintRef.d, 0.0f, 6)
                U0.b_2.a(constrainScope.d, constraintRef.c, 0.0f, 6)
                U0.b_2.a(constrainScope.f, constraintRef.e, 0.0f, 6)
                U0.a_2.b(constrainScope.g, constraintRef.f, 36.0.toFloat(), 4)
                // Besides anchoring all four sides, this branch sets "spread" through c and a
                // "9:7" string through a.
                constrainScope.c(U0.r_2("spread"))
                constrainScope.a(U0.r_2("9:7"))
            }

            1 -> {
                val constraintRef: U0.f_2 = constrainScope.c
                U0.b_2.a(constrainScope.d, constraintRef.c, 0.0f, 6)
                U0.a_2.b(constrainScope.g, constraintRef.f, 0.0f, 6)
            }

            2 -> {
                val constraintRef: U0.f_2 = constrainScope.c
                U0.a_2.b(constrainScope.e, constraintRef.d, 0.0f, 6)
                constrainScope.a(p.e0_2.f(constrainScope.f, constraintRef.e, 8.0f, 4, "wrap"))
                constrainScope.c(U0.r_2("wrap"))
            }

            3 -> {
                val constraintRef: U0.f_2 = constrainScope.c
                U0.b_2.a(constrainScope.d, constraintRef.c, 8.0f, 4)
                U0.a_2.b(constrainScope.e, constraintRef.d, 8.0f, 4)
                // Fixed sizes of 38.0f and 118.0f are used here, where kinds 2 and 4 use "wrap".
                constrainScope.a(U0.r_2(P0.e_2(38.0f), null))
                constrainScope.c(U0.r_2(P0.e_2(118.0f), null))
            }

            else -> {
                val constraintRef: U0.f_2 = constrainScope.c
                // Differs from kind 2 only in this first call, which passes 4.0f and 4 instead of
                // 0.0f and 6.
                U0.a_2.b(constrainScope.e, constraintRef.d, 4.0f, 4)
                constrainScope.a(p.e0_2.f(constrainScope.f, constraintRef.e, 8.0f, 4, "wrap"))
                constrainScope.c(U0.r_2("wrap"))
            }
        }
    }

    fun itemSize(scope: x.s_2): Long {
        // Always returns T3.a_2.G(2), and the scope is never read.
        return T3.a_2.G(2)
    }

    // Shared instances, one per lambda kind.
    companion object {
        @JvmField
        val ratioContainerConstraints = SearchScreenLambda(0)

        @JvmField
        val startBottomConstraints = SearchScreenLambda(1)

        @JvmField
        val topEndWrapConstraints = SearchScreenLambda(2)

        @JvmField
        val fixedSizeConstraints = SearchScreenLambda(3)

        @JvmField
        val insetTopEndWrapConstraints = SearchScreenLambda(4)

        @JvmField
        val firstDoubleSpan = SearchScreenLambda(5)

        @JvmField
        val secondDoubleSpan = SearchScreenLambda(6)

        @JvmField
        val thirdDoubleSpan = SearchScreenLambda(7)

        @JvmField
        val fourthDoubleSpan = SearchScreenLambda(8)

        @JvmField
        val fifthDoubleSpan = SearchScreenLambda(9)

        @JvmField
        val sixthDoubleSpan = SearchScreenLambda(10)

        @JvmField
        val gameIdKey = SearchScreenLambda(11)

        /**
         * Both null kinds return null for any argument without reading it.
         */
        @JvmField
        val firstNullValue = SearchScreenLambda(12)

        @JvmField
        val secondNullValue = SearchScreenLambda(13)

        @JvmField
        val logSearchResult = SearchScreenLambda(14)
    }
}
