package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Image URLs as the server sends them, often scheme-relative ("//host/a.jpg"), made loadable.
 */
public final class ImageUrlHelper {

    private static final Pattern HAS_SCHEME = Pattern.compile("^[A-Za-z][A-Za-z0-9+.-]*:.*");

    private ImageUrlHelper() {
    }

    /** The URL with "https:" in front when it has no scheme; null for a null or empty URL. */
    public static String fullUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return HAS_SCHEME.matcher(url).matches() ? url : "https:" + url;
    }
}
