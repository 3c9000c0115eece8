package appstate;

import androidx.lifecycle.ViewModelKt;

import app.auth.UserSessionManager;
import app.bespoke.BaseViewModel;

import com.pelrenor.data.network.retrofit.dto.response.VariablesResponse;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SessionViewModel extends BaseViewModel {
    public final MutableStateFlow<VariablesResponse> uiState = StateFlowKt.MutableStateFlow(null);

    /**
     * Starts fetching the variables as soon as the view model is created.
     */
    public SessionViewModel() {
        // Runs in the constructor, so the fetch starts once per view model instance.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchVariablesJob(this));
    }

    /** The session service, as the gift-box jobs read it. */
    public final UserSessionManager getUserSessionManager() {
        return getService();
    }
}
