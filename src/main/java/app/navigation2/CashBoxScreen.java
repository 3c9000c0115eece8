/*
 * Defines the cash_box route, which declares amount and tabType arguments and has one shared
 * INSTANCE, plus a helper that fills in both values.
 */
package app.navigation2;

import kotlin.Pair;
import loader.ComposableUtils;

public final class CashBoxScreen extends AppRoute {

    public static final CashBoxScreen INSTANCE;

    static {
        INSTANCE = new CashBoxScreen("cash_box", new String[]{"amount", "tabType"});
    }

    public CashBoxScreen(String basePath, String[] argumentNames) {
        super(basePath, argumentNames);
    }

    /**
     * Passes the base path and two name-value pairs to ComposableUtils.buildRoute; the pair keys
     * must stay equal to the argument names declared in the static block.
     */
    public final String withAmountAndTab(final int amount, final int tabType) {
        return ComposableUtils.buildRoute(basePath, new Pair[]{new Pair<>("amount", amount), new Pair<>("tabType", tabType)});
    }
}
