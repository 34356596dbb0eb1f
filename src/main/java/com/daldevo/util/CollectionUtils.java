package com.daldevo.util;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Small list and set helpers. head and last give null for an empty list.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** A new list holding the items of first followed by those of second. */
    public static <T> List<T> concat(List<? extends T> first, List<? extends T> second) {
        List<T> result = new ArrayList<>(first);
        result.addAll(second);
        return result;
    }

    @Nullable
    public static <T> T head(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** The only item of list; throws if it holds more or fewer than one. */
    public static <T> T single(List<T> list) {
        return kotlin.collections.CollectionsKt.single(list);
    }

    @Nullable
    public static <T> T last(List<T> list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public static boolean isEmpty(@Nullable Collection<?> collection) {
        return !isNonEmpty(collection);
    }

    public static boolean isNonEmpty(@Nullable Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    public static boolean isNotEmpty(@Nullable Collection<?> collection) {
        return isNonEmpty(collection);
    }

    /** Swaps the equal element of set for item, or adds item when none is equal. */
    public static <T> void replace(Set<T> set, T item) {
        set.remove(item);
        set.add(item);
    }

    /** Adds item unless an equal element is already in the set. */
    public static <T> void addUnique(Set<T> set, T item) {
        if (!set.contains(item)) {
            set.add(item);
        }
    }

    public static <T> List<T> toList(Collection<T> collection) {
        return new ArrayList<>(collection);
    }

    public static <T> List<T> copyOf(Collection<T> collection) {
        return new ArrayList<>(collection);
    }
}
