package appstate;

import app.bespoke.BaseViewModel;

import t9.A0_2;
import t9.n0_2;

public final class SessionViewModel extends BaseViewModel {
    public final A0_2 uiState = n0_2.c(null);

    /**
     * Starts fetching the variables as soon as the view model is created.
     */
    public SessionViewModel() {
        // Runs in the constructor, so the fetch starts once per view model instance.
        a7.j_2.K4(V3.g_2.Y1(this), null, null, new FetchVariablesJob(this, null), 3);
    }
}
