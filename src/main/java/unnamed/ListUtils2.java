package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Lists carried as JSON text, e.g. in a fragment's arguments.
 */
public final class ListUtils2 {

    private static final Gson GSON = new Gson();

    private ListUtils2() {
    }

    /** The list as JSON text. */
    public static String convertList(List<?> list) {
        return GSON.toJson(list);
    }

    /** The JSON text read back as the given type (e.g. a TypeHolder's type); null for null text. */
    public static Object fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
