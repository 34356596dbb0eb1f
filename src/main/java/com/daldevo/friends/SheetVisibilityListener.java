/*
 * Callback contract for toggling a sheet's visibility and its enabled state.
 */
package com.daldevo.friends;

public interface SheetVisibilityListener {
    void setVisible(boolean visible);
    void setEnabled(boolean enabled);
}
