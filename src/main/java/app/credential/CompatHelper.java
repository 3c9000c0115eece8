/*
 * Holds static calls into newer platform classes: one builds a DeletionRequest builder and
 * discards it, another forwards four visible line bounds to a CursorAnchorInfo builder, and two do
 * nothing.
 */
package app.credential;

import android.adservices.measurement.DeletionRequest;
import android.view.inputmethod.CursorAnchorInfo;

/** Static references to newer platform APIs. */
public abstract class CompatHelper {

    public static void noOpFirst() {
    }

    public static void noOpSecond() {
    }

    public static void newDeletionRequest() {
        new DeletionRequest.Builder();
    }

    public static void addVisibleLineBounds(
            CursorAnchorInfo.Builder infobuilder, float left, float top, float right,
            float bottom) {
        infobuilder
                .addVisibleLineBounds(left, top, right, bottom);
    }
}
