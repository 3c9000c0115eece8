/*
 * Gives option subclasses a no-argument constructor that passes nulls and false flags upward.
 */
package app.credential;

public abstract class CredentialOptionBase extends CredentialRequestBase {
    /**
     * The default constructor.
     */
    protected CredentialOptionBase() {
        super(null, null, false, null, null, false);
    }
}
