package app.credential;

import android.os.Bundle;

import app.event.j_2;

/**
 * Credential of the password type. It holds a username and password pair.
 */
public final class PasswordCredential extends j_2 {
    /**
     * Shares type code 0 with PasswordOption.
     */
    public static final int typeCode = 0;

    public final String username;

    public final String password;

    /**
     * Constructs a password credential.
     *
     * @param username the username associated with the credential
     * @param password the password associated with the credential; must not be empty
     * @param data the metadata associated with this credential
     */
    public PasswordCredential(String username, String password, Bundle data) {
        super("android.credentials.TYPE_PASSWORD_CREDENTIAL", data);
        this.username = username;
        this.password = password;
        // Checked after the fields are set, so an empty password throws only once the superclass
        // is built; a null password throws NullPointerException here.
        if (password.length() <= 0) {
            throw new IllegalArgumentException("password should not be empty");
        }
    }
}
