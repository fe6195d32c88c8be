package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Null and emptiness checks, copies of lists, and lists carried as JSON text (e.g. in a
 * fragment's arguments).
 */
public final class ListUtils {

    private static final Gson GSON = new Gson();

    private ListUtils() {
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    public static boolean isNotNull(Object object) {
        return object != null;
    }

    /** The list as JSON text. */
    public static String convertList(List<?> list) {
        return GSON.toJson(list);
    }

    /** The JSON text read back as the given type (e.g. a TypeHolder's type); null for null text. */
    public static Object fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /** A new modifiable list holding the same items; empty for null. */
    public static <T> List<T> copyOf(List<T> list) {
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
