/*
 * Lets provider subclasses build the credential base with null values and false.
 */
package app.credential;

public abstract class CredentialProviderBase extends CredentialBase {
    /**
     * The default constructor.
     */
    protected CredentialProviderBase() {
        super(null, null, false, null);
    }
}
