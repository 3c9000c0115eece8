/*
 * Keeps the text cursor's rectangle on the session's adapter and asks for it to be shown on
 * screen. When the field is focused, bringCursorIntoView maps the cursor offset through
 * offsetMapping, takes a rectangle for it from layoutResult, and converts that through coordinates
 * into a global rectangle. It then stores the rectangle as an integer Rect on the adapter. All of
 * this happens only when session.a.b holds this same session, and the on-screen request is made
 * only when the adapter's i collection is empty.
 */
package app.form

object CursorScrollHelper {
    @JvmField
    val defaultLayout: TextLayoutDefaults = TextLayoutDefaults()

    @JvmField
    val defaultPaint: p0.a_2 = p0.a_2(1008)

    @JvmStatic
    fun bringCursorIntoView(textFieldValue: H0.B_2, state: InputFieldState, layoutResult: B0.A_2, coordinates: s0.t_2, session: H0.I, focused: Boolean, offsetMapping: H0.s_2) {
        if (!focused) return
        val cursorIndex = offsetMapping.originalToTransformed(B0.B_2.d(textFieldValue.b))
        // A cursor before the end of the text uses its own index. A cursor at the end uses the
        // previous index, so for "abc" a cursor at 3 reads index 2. On empty text the index is 0,
        // and a 1-wide rectangle as tall as the default text size is used instead.
        val rect: e0.d_2 = when {
            cursorIndex < layoutResult.a.a.d.length -> layoutResult.b(cursorIndex)
            cursorIndex != 0 -> layoutResult.b(cursorIndex - 1)
            else -> e0.d_2(0f, 0f, 1f, TextSizeCalculator.defaultSize(state.style, state.density, state.fontResolver).toInt().toFloat())
        }
        val localRect = coordinates.M(N.t_2.i(rect.a, rect.b))
        val globalRect = a7.j_2.T0(N.t_2.i(e0.c_2.d(localRect), e0.c_2.e(localRect)), f6.j_2.h0(rect.c(), rect.b()))
        if (session.a.b.get() == session) {
            val viewAdapter = session.b as H0.F_2
            viewAdapter.k = android.graphics.Rect(
                c8.c_2.b(globalRect.a),
                c8.c_2.b(globalRect.b),
                c8.c_2.b(globalRect.c),
                c8.c_2.b(globalRect.d)
            )
            if (viewAdapter.i.isEmpty()) {
                val focusRect = viewAdapter.k
                if (focusRect != null) {
                    // requestRectangleOnScreen receives a copy, so the edges stored in
                    // viewAdapter.k stay as they were.
                    val rect2 = android.graphics.Rect(focusRect)
                    viewAdapter.a.requestRectangleOnScreen(rect2)
                }
            }
        }
    }
}
