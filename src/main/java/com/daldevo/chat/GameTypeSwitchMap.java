/*
 * Final class with no members, so it carries no state or behavior.
 */
package com.daldevo.chat;

public final class GameTypeSwitchMap {
}
