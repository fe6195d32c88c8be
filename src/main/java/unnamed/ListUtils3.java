package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies of lists.
 */
public final class ListUtils3 {

    private ListUtils3() {
    }

    /** A new modifiable list holding the same items; empty for null. */
    public static <T> List<T> copyOf(List<T> list) {
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
