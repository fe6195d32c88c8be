package unnamed;

import com.dalvovan.fansheng.LiveApplication;

/**
 * Formatting helpers for counts, dates and device values shown or sent by the app.
 */
public final class DateFormatter {

    private DateFormatter() {
    }

    /**
     * The OAID, which the application keeps in its channel field; "" while none was received.
     */
    public static String getOaid() {
        String oaid = LiveApplication.getChannel();
        return oaid == null ? "" : oaid;
    }
}
