package unnamed;

import com.dalvovan.fansheng.LiveApplication;

import java.util.regex.Pattern;

/**
 * Formatting helpers for counts, dates and device values shown or sent by the app.
 */
public final class DateFormatter {

    /** A mainland mobile number: 11 digits, starting 13 to 19. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private DateFormatter() {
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
