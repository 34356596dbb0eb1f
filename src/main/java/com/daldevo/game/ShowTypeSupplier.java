/*
 * Returns the fixed show type string "hq" on every call.
 */
package com.daldevo.game;

public class ShowTypeSupplier {
    ShowTypeSupplier() {}

    public String get() {
        return "hq";
    }
}
