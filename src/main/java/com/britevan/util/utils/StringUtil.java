package com.britevan.util.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

public class StringUtil {

    /** The amount without its decimals: 12.9 -> "12". */
    public static String toInteger(double value) {
        return String.valueOf((long) value);
    }

    /** The amount with two decimals, rounded half up: 3.456 -> "3.46". */
    public static String toTwo(double value) {
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A time span in ms as mm:ss, or hh:mm:ss from one hour up. */
    public static String getDurationText(long millis) {
        long seconds = millis / 1000;
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        if (h > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.US, "%02d:%02d", m, s);
    }
}
