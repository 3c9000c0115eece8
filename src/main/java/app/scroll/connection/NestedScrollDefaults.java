/*
 * Holds DEFAULT_CONNECTION, built by AccountScreens.localOf from
 * ProfileContactsNavAction.INSTANCE.
 */
package app.scroll.connection;

import app.event.AccountScreens;
import t0.i_2;

public abstract class NestedScrollDefaults {
    public static final i_2 DEFAULT_CONNECTION = AccountScreens.localOf(ProfileContactsNavAction.INSTANCE);
}
