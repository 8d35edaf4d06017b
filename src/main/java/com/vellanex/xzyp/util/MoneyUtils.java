package com.vellanex.xzyp.util;

import android.os.Environment;

import com.vellanex.xzyp.AppContext;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Money shown in yuan with two decimals (amounts travel in cents), input checks, times, storage.
 */
public class MoneyUtils {
    /**
     * A 1, then 3 to 9, then nine more digits, making 11 digits, e.g. 13800000000.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * The lookaheads require at least one letter and one digit. Only ASCII letters and digits are
     * allowed, so "abc123" passes while "abcdef" and "abc_123" fail.
     */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,18}$");
    private static final Pattern BANK_CARD = Pattern.compile("^\\d{15,19}$");

    /** 19.99 for 1999 * 0.01. */
    public static String format(double amount) {
        // BigDecimal.valueOf goes through the double's shortest decimal form, so 2.675 rounds up
        // to "2.68" rather than down from its binary value.
        return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** An amount typed by the user; anything that is not a number counts as 0. */
    public static double toDouble(String text) {
        try {
            // Surrounding spaces are allowed, and forms such as "1e3" parse too (as 1000).
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    public static double toDouble(double value) {
        return roundAmount(value);
    }

    public static double roundAmount(double amount) {
        // The same rounding as format, returned as a double: 0.125 gives 0.13.
        return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    public static int parseNumber(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /** A unix time in seconds as yyyy-MM-dd HH:mm. */
    public static String formatTime(long seconds) {
        // Seconds times 1000 gives the milliseconds Date takes. The product is a long and is shown
        // in the device's time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(seconds * 1000));
    }

    /** A mainland China mobile number: 11 digits starting with 1. */
    public static boolean isPhoneNumber(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /** 6 to 18 letters and digits, with at least one of each. */
    public static boolean isValidPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    /** 15 to 19 digits passing the Luhn check. */
    public static boolean isBankCardNumber(String number) {
        if (number == null || !BANK_CARD.matcher(number).matches()) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            // Digits are counted from the right. Every second one is doubled, less 9 when over 9,
            // so 7 becomes 14 and then 5.
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    public static boolean isSdCardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Where compressed images go: the app's cache folder. */
    public static String getTargetDir() {
        File dir = new File(AppContext.getInstance().getAppContext().getCacheDir(), "compress");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
