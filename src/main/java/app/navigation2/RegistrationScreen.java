/*
 * Defines the registration route, which takes one registrationBonusType argument and has a shared
 * INSTANCE, plus a helper that fills that argument in.
 */
package app.navigation2;

import kotlin.Pair;
import loader.ComposableUtils;

public final class RegistrationScreen extends AppRoute {

    public static final RegistrationScreen INSTANCE;

    static {
        INSTANCE = new RegistrationScreen("registration", new String[]{"registrationBonusType"});
    }

    public RegistrationScreen(String basePath, String[] argumentNames) {
        super(basePath, argumentNames);
    }

    /**
     * Hands the base path and one pair to ComposableUtils.buildRoute; the key must match the
     * argument name declared in the static block.
     */
    public final String withBonusType(final int bonusType) {
        return ComposableUtils.buildRoute(basePath, new Pair[]{new Pair<>("registrationBonusType", bonusType)});
    }
}
