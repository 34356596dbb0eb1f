/*
 * Holds an expanded flag and an expanded-component id for a view and saves and restores them
 * through a Bundle. After a restore that finds the view expanded, it tells a parent
 * CoordinatorLayout so that views depending on this one can update.
 */
package app.expandable;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ExpandableState {

    private final View view;
    private boolean expanded = false;
    private int expandedComponentId = 0;

    /**
     * Throws ClassCastException if the Expandable is not a View subclass.
     */
    public ExpandableState(Expandable expandable) {
        this.view = (View) expandable;
    }

    private void notifyDependents() {
        ViewParent parent = view.getParent();

        if (parent instanceof CoordinatorLayout) {
            CoordinatorLayout parentCoordinator = (CoordinatorLayout) parent;
            parentCoordinator.dispatchDependentViewsChanged(view);
        }
    }

    public int getExpandedComponentId() {
        return expandedComponentId;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Keys must match those in onSaveState; missing ones default to false and 0, so an empty
     * Bundle restores a collapsed state and sends no notification.
     */
    public void onRestoreState(Bundle in) {
        expanded = in.getBoolean("expanded", false);
        expandedComponentId = in.getInt("expandedComponentIdHint", 0);

        if (expanded) {
            notifyDependents();
        }
    }

    public Bundle onSaveState() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("expanded", expanded);
        bundle.putInt("expandedComponentIdHint", expandedComponentId);
        return bundle;
    }

    public void setExpandedComponentId(int expandedComponentId) {
        this.expandedComponentId = expandedComponentId;
    }
}
