/*
 * Reads the ANDROID_ID setting and the hardware address of the wlan0 interface, returning "" when
 * either is unavailable; getMac simply returns getMacAddress.
 */
package unnamed;

import android.provider.Settings;

import com.dalvovan.fansheng.LiveApplication;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Identifiers of this device that requests carry; "" where the device gives none.
 */
public final class DeviceInfo {

    private DeviceInfo() {
    }

    public static String getAndroidId() {
        String id = Settings.Secure.getString(LiveApplication.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getMacAddress() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = nif.getHardwareAddress();
                // Interfaces not named wlan0, and any interface without a hardware address, are
                // skipped, so a device without a usable wlan0 gets "".
                if (!"wlan0".equalsIgnoreCase(nif.getName()) || mac == null) {
                    continue;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    // Each byte becomes two upper-case hex digits and the pairs are joined by
                    // colons, so six bytes give a 17-character string.
                    sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getMac() {
        return getMacAddress();
    }
}
