package app.credential;

import android.os.Bundle;

/**
 * Credential option for password credentials.
 */
public final class PasswordOption extends TypedCredentialOption {
    /**
     * Same type code as PasswordCredential.
     */
    public static final int typeCode = 0;

    /**
     * Constructs a password credential option.
     *
     * @param data the metadata associated with this option
     */
    public PasswordOption(Bundle data) {
        super("android.credentials.TYPE_PASSWORD_CREDENTIAL", data);
    }

    /**
     * Constructs a credential option of the given type.
     *
     * @param type the credential type of this option
     * @param data the metadata associated with this option
     */
    public PasswordOption(String type, Bundle data) {
        // Accepts any type string; only the one-argument constructor fixes the password type.
        super(type, data);
    }
}
