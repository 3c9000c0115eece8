package app.credential;

import android.content.Context;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

/**
 * A provider that can get and create credentials.
 */
public interface CredentialProvider {

    /**
     * Returns true if the {@link CredentialProvider} is available on the device,
     * and false if otherwise.
     */
    boolean isAvailableOnDevice();

    /**
     * Gets a credential from the provider.
     *
     * @param context the context of the application
     * @param request the request to get a credential
     * @param cancellationSignal signal for observing cancellation requests
     * @param executor the executor to run the callback on
     * @param callback the callback to notify with the result
     */
    void onGetCredential(
            Context context,
            GetCredentialRequest2 request,
            CancellationSignal cancellationSignal,
            Executor executor,
            CredentialCallback callback);

    /**
     * Saves a credential to the provider.
     *
     * @param context the context of the application
     * @param request the request to create a credential
     * @param cancellationSignal signal for observing cancellation requests
     * @param executor the executor to run the callback on
     * @param callback the callback to notify with the result
     */
    void onCreateCredential(
            Context context,
            CredentialRequestBase request,
            CancellationSignal cancellationSignal,
            Executor executor,
            CredentialCallback callback);
}
