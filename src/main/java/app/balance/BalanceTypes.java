/*
 * Shares one EnumEntries list of every ToolbarTypeOfBalance constant, in declaration order, across
 * all callers.
 */
package app.balance;

import com.pelrenor.uikit.views.topbar.main.content.ToolbarTypeOfBalance;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class BalanceTypes {
    public static final EnumEntries balanceTypes = EnumEntriesKt.enumEntries(ToolbarTypeOfBalance.values());
}
