package core.model;

import java.util.ArrayList;
import java.util.List;

/** List helpers the view models call; a null list counts as empty. */
public final class ListUtils {

    public static <T> boolean isEmpty(List<T> list) {
        return list == null || list.isEmpty();
    }

    public static <T> boolean isNotEmpty(List<T> list) {
        return !isEmpty(list);
    }

    /** The first element, or null for an empty list. */
    public static <T> T pick(List<T> list) {
        return isEmpty(list) ? null : list.get(0);
    }

    public static <T> boolean contains(List<T> list, T element) {
        return !isEmpty(list) && list.contains(element);
    }

    /** A copy of the list without the given element. */
    public static <T> List<T> without(List<T> list, T element) {
        final List<T> rest = new ArrayList<>(list);
        rest.remove(element);
        return rest;
    }
}
