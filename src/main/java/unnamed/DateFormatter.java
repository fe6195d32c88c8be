package unnamed;

import com.dalvovan.fansheng.LiveApplication;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Formatting helpers for counts, dates and device values shown or sent by the app.
 */
public final class DateFormatter {

    /** A mainland mobile number: 11 digits, starting 13 to 19. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /** The pattern of {@link #formatTime(long)}: month, day, hour and minute. */
    private static final String TIME_PATTERN = "MM月dd日 HH:mm";

    private static final long TEN_THOUSAND = 10_000L;
    private static final long HUNDRED_MILLION = 100_000_000L;

    private DateFormatter() {
    }

    /**
     * A count shortened with a Chinese unit: below 10000 as is, then one decimal (cut, not
     * rounded, so a count is never overstated) with "万", from 100000000 with "亿".
     * For example 9999 gives "9999", 12000 gives "1.2万", 10000 gives "1万", 250000000 gives "2.5亿".
     */
    public static String formatCount(long count) {
        return formatCount(count, "万");
    }

    public static String formatCount(int count) {
        return formatCount((long) count);
    }

    /**
     * The ranking labels' count: with {@code shortUnit} the ten-thousand unit is written "w"
     * ("1.2w"), the narrow form the ranking podium and rows use; otherwise as {@link #formatCount(long)}.
     */
    public static String formatCount(int count, boolean shortUnit) {
        return formatCount(count, shortUnit ? "w" : "万");
    }

    private static String formatCount(long count, String tenThousandUnit) {
        if (Math.abs(count) < TEN_THOUSAND) {
            return String.valueOf(count);
        }
        long divisor = Math.abs(count) < HUNDRED_MILLION ? TEN_THOUSAND : HUNDRED_MILLION;
        String unit = divisor == TEN_THOUSAND ? tenThousandUnit : "亿";
        BigDecimal value = BigDecimal.valueOf(count)
                .divide(BigDecimal.valueOf(divisor), 1, RoundingMode.DOWN)
                .stripTrailingZeros();
        return value.toPlainString() + unit;
    }

    /**
     * A point in time, given in milliseconds since the epoch, as month, day, hour and minute in
     * the device's time zone, e.g. "12月05日 20:00".
     */
    public static String formatTime(long millis) {
        return format(millis, TIME_PATTERN);
    }

    /** A point in time, given in milliseconds since the epoch, in the given SimpleDateFormat pattern. */
    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    public static boolean isMobileNumber(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    public static boolean isPhoneNumber(String phone) {
        return isMobileNumber(phone);
    }

    public static boolean isMobile(String phone) {
        return isMobileNumber(phone);
    }

    /**
     * The OAID, which the application keeps in its channel field; "" while none was received.
     */
    public static String getOaid() {
        String oaid = LiveApplication.getChannel();
        return oaid == null ? "" : oaid;
    }
}
