/*
 * Final class with no members, so it carries no state or behavior.
 */
package com.daldevo.cashout;

public final class PayoutStatusSwitchMap {
}
