package app.credential;

import android.credentials.CreateCredentialRequest;
import android.credentials.CredentialOption;
import android.credentials.GetCredentialRequest;
import android.os.Bundle;

/**
 * Static helpers around the platform credential request builders.
 */
public abstract class CredentialRequestBuilders {

    /** Intentionally empty. */
    public static void warmUp() {
    }

    /** Intentionally empty. */
    public static void tearDown() {
    }

    /** Sets alwaysSendAppInfoToProvider to true on the builder. */
    public static CreateCredentialRequest.Builder setAlwaysSendAppInfo(
            CreateCredentialRequest.Builder builder) {
        // Returns what the builder call returns, so callers can keep chaining.
        return builder.setAlwaysSendAppInfoToProvider(true);
    }

    /** This prepares a CreateCredentialRequest.Builder. */
    public static CreateCredentialRequest.Builder createRequestBuilder(
            String type, Bundle credentialData, Bundle candidateQueryData) {
        // All three arguments go straight to the platform constructor; no defaults are filled in
        // here.
        return new CreateCredentialRequest.Builder(type, credentialData, candidateQueryData);
    }

    /** This prepares a CredentialOption.Builder. */
    public static CredentialOption.Builder createOptionBuilder(
            String type, Bundle candidateQueryData, Bundle requestInfo) {
        // The arguments are passed through in the order given, with no checks here.
        return new CredentialOption.Builder(type, candidateQueryData, requestInfo);
    }

    /** This prepares a GetCredentialRequest.Builder. */
    public static GetCredentialRequest.Builder getRequestBuilder(Bundle requestInfo) {
        return new GetCredentialRequest.Builder(requestInfo);
    }

    /** Intentionally empty. */
    public static void release() {
    }

    /** This sets the origin. */
    public static void setOrigin(CreateCredentialRequest.Builder builder, String origin) {
        // The returned builder is dropped; the same builder instance is changed in place.
        builder.setOrigin(origin);
    }

    /** This adds credential request option to the builder. */
    public static void addCredentialOption(GetCredentialRequest.Builder builder,
            CredentialOption option) {
        // Each call adds one more option to the request being built.
        builder.addCredentialOption(option);
    }

    /** This sets origin site. */
    public static void setGetOrigin(GetCredentialRequest.Builder builder, String origin) {
        // Same as setOrigin, but for a get request builder.
        builder.setOrigin(origin);
    }
}
