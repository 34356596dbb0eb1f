package app.expandable;

/**
 * Interface of view that can be expanded.
 */
public interface Expandable {

    /**
     * Indicate if the view is expanded.
     */
    boolean isExpanded();
}
