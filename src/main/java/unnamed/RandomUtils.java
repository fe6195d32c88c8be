package unnamed;

import java.util.Random;

/**
 * Random values for the UI, e.g. which floating heart the live room's like button sends up.
 */
public final class RandomUtils {

    private static final Random RANDOM = new Random();

    private RandomUtils() {
    }

    /** A random non-negative int; its receiver picks by it (e.g. modulo its number of choices). */
    public static int nextId() {
        return RANDOM.nextInt(Integer.MAX_VALUE);
    }
}
