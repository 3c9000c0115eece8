/*
 * Lets response subclasses build the credential base with null values and false.
 */
package app.credential;

public abstract class CredentialResponseBase extends CredentialBase {
    /**
     * The default constructor.
     */
    protected CredentialResponseBase() {
        super(null, null, false, null);
    }
}
