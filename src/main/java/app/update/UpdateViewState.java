/*
 * Immutable pair of a loading flag and a float progress, with value equality.
 */
package app.update;

public final class UpdateViewState {
    public final boolean loading;
    public final float progress;

    public UpdateViewState(boolean loading, float progress) {
        this.progress = progress;
        this.loading = loading;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateViewState)) {
            return false;
        }
        UpdateViewState updateViewState = (UpdateViewState) obj;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f.
        if (Float.compare(this.progress, updateViewState.progress) != 0 || this.loading != updateViewState.loading) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For loading=true and progress=0.0f this is 1231 + 0*31 = 1231.
        return Boolean.hashCode(this.loading) + Float.hashCode(this.progress) * 31;
    }

    public final String toString() {
        return "UpdateViewState(progress=" + this.progress + ", loading=" + this.loading + ")";
    }
}
