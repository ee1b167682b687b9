/*
 * Sorts strings with String.compareTo, which compares UTF-16 code units, so uppercase keys come
 * before lowercase ones ("Z" before "a"). A null on either side throws.
 */
package translate;

import java.util.Comparator;

/**
 * Orders the signed parameters by key.
 */
public final class KeyComparator implements Comparator<String> {
    public static final KeyComparator INSTANCE = new KeyComparator();

    @Override
    public int compare(String first, String second) {
        return first.compareTo(second);
    }
}
