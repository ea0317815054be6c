/*
 * Stateless static helpers covering several jobs: dp-to-pixel conversion, checks on phone numbers,
 * emails, passwords and 12-digit civil IDs, YouTube id extraction, device naming, age from a civil
 * ID, storage root selection and download progress text. The validators that call trim throw on a
 * null argument.
 */
package com.solbetec.ramadan.Utilities;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {

    public Utils() {
    }

    /**
     * Multiplies by the system display density and truncates, so 16 dp gives 32 px at density 2.0.
     * It uses system metrics rather than a Context.
     */
    public static int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }


    public static boolean validatePhoneNumber(String phNo) {
        boolean status = true;

        if ((phNo.trim().equalsIgnoreCase(""))) {
            status = false;
        } else {
            // Requires exactly eight characters from the class, with digits and '+' among them.
            // The untrimmed string is matched, so surrounding spaces fail.
            Pattern patt = Pattern.compile("^[0-9-1+]{8}$", Pattern.CASE_INSENSITIVE);
            Matcher m1 = patt.matcher(phNo);
            status = m1.matches();
        }
        return status;
    }

    public static String  getYouTubeId(String youTubeUrl) {
        // Group 7 captures the text after a marker such as "youtu.be/", "embed/" or "watch?" plus
        // an optional "v=", stopping at '#', '&' or '?'.
        String pattern = "^.*((youtu.be\\/)|(v\\/)|(\\/u\\/w\\/)|(embed\\/)|(watch\\?))\\??v?=?([^#\\&\\?]*).*";
        if (youTubeUrl != null && youTubeUrl.trim().length() > 0 && youTubeUrl.startsWith("http")) {

            Pattern compiledPattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
            Matcher matcher = compiledPattern.matcher(youTubeUrl);
            if (matcher.matches()) {
                String videoId = matcher.group(7);
                // Only an 11-character capture counts as an id. Any other length, a string not
                // starting with "http", or no match returns "".
                if(videoId != null && videoId.length() == 11)
                    return videoId;
            }
        }

        return "";
    }

    public static boolean isValidPassword(String password) {
        Pattern pattern;
        final String PASSWORD_PATTERN = "^" +
                "(?=.*?[A-Z])" +        //at least 1 uppercase letter
                "(?=.*?[a-z])" +        //at least 1 lower case letter
                "(?=.*?[0-9])" +        //at least 1 number
                "(?=.*?[#?!@$%^&*-])" + //any of the special characters
                ".{8,}" +               //at least 8 characters
                "$";

        pattern = Pattern.compile(PASSWORD_PATTERN);

        // TextUtils.isEmpty is checked first, so a null password returns false without reaching
        // the matcher.
        return !TextUtils.isEmpty(password) && pattern.matcher(password).matches();
    }

    /**
     * Uses the same pattern and null check as isValidPassword, so both give the same answer for
     * any input.
     */
    public static boolean isValidPassword8Chars(String password) {
        Pattern pattern;
        final String PASSWORD_PATTERN = "^" +
                "(?=.*?[A-Z])" +        //at least 1 uppercase letter
                "(?=.*?[a-z])" +        //at least 1 lower case letter
                "(?=.*?[0-9])" +        //at least 1 number
                "(?=.*?[#?!@$%^&*-])" + //any of the special characters
                ".{8,}" +               //at least 8 characters
                "$";

        pattern = Pattern.compile(PASSWORD_PATTERN);
        return !TextUtils.isEmpty(password) && pattern.matcher(password).matches();
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // When the model already begins with the manufacturer name, only the model is used, so the
        // brand is not repeated.
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Uppercases the first letter of the string and the first letter after each whitespace, so
     * "xyz phone 5" becomes "Xyz Phone 5". A non-letter seen while waiting for a letter leaves the
     * flag set.
     */
    private static String capitalize(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        char[] arr = s.toCharArray();
        boolean capitalizeNext = true;
        String phrase = "";
        for (char c : arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase += Character.toUpperCase(c);
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase += c;
        }
        return phrase;
    }

    public static boolean CheckEmailAddress(String email) {
        boolean status = true;
        if ((email.trim().equalsIgnoreCase(""))) {
            status = false;
        } else {
            // Needs a local part, '@', a domain, then a dot and at least two letters. The trim is
            // only used for the empty check.
            Pattern patt = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");
            Matcher m1 = patt.matcher(email);
            status = m1.matches();
        }
        return status;

    }

    public static boolean VerifyCivilId(String text) {
        boolean status = false;

        if ((text.trim().equalsIgnoreCase(""))) {
            status = false;
        } else {
            // throws NumberFormatException for non-numeric input
            Long.parseLong(text);
            // Any length other than 12 returns false.
            if (text.length() == 12) {
                int digit1 = Integer.parseInt(text.substring(0, 1));
                int digit2 = Integer.parseInt(text.substring(1, 2));
                int digit3 = Integer.parseInt(text.substring(2, 3));
                int digit4 = Integer.parseInt(text.substring(3, 4));
                int digit5 = Integer.parseInt(text.substring(4, 5));
                int digit6 = Integer.parseInt(text.substring(5, 6));
                int digit7 = Integer.parseInt(text.substring(6, 7));

                int digit8 = Integer.parseInt(text.substring(7, 8));
                int digit9 = Integer.parseInt(text.substring(8, 9));
                int digit10 = Integer.parseInt(text.substring(9, 10));
                int digit11 = Integer.parseInt(text.substring(10, 11));
                int digit12 = Integer.parseInt(text.substring(11, 12));

                // Weighted sum of the first 11 digits using the weights 2,1,6,3,7,9,10,5,8,4,2.
                // For "285010100007" this is 4+8+30+0+7+0+10+0+0+0+0 = 59.
                int checkDigit = ((digit1 * 2) + (digit2 * 1) + (digit3 * 6) + (digit4 * 3) +
                        (digit5 * 7) + (digit6 * 9) + (digit7 * 10) + (digit8 * 5) +
                        (digit9 * 8) + (digit10 * 4) + (digit11 * 2));

                // 59 % 11 is 4, so the check value is 7, which matches the last digit. A remainder
                // of 0 or 1 gives 11 or 10, which no single digit can equal, so such IDs return
                // false.
                checkDigit = 11 - (checkDigit % 11);

                if (digit12 == checkDigit) {
                    status = true;
                }
            }
        }

        return status;
    }

    /**
     * Reads the birth date from digits 2-7 as yyMMdd, with the first digit choosing the century: 2
     * adds 1900 and 3 adds 2000. "2850101..." gives a 1985 birthday in January, on day 01.
     */
    public static String convertCivilIdtoAge(String text) {
        Calendar bday = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        int age;

        int digit1 = Integer.parseInt(text.substring(0, 1));
        int digit2 = Integer.parseInt(text.substring(1, 2));
        int digit3 = Integer.parseInt(text.substring(2, 3));
        int digit4 = Integer.parseInt(text.substring(3, 4));
        int digit5 = Integer.parseInt(text.substring(4, 5));
        int digit6 = Integer.parseInt(text.substring(5, 6));
        int digit7 = Integer.parseInt(text.substring(6, 7));

        // Calendar months are zero-based
        if (digit1 == 2) {
            bday.set((Integer.parseInt(String.valueOf(digit2) + String.valueOf(digit3))) + 1900,
                    Integer.parseInt(String.valueOf(digit4) + String.valueOf(digit5)) - 1,
                    Integer.parseInt(String.valueOf(digit6) + String.valueOf(digit7)));
        } else if (digit1 == 3) {
            bday.set((Integer.parseInt(String.valueOf(digit2) + String.valueOf(digit3))) + 2000,
                    Integer.parseInt(String.valueOf(digit4) + String.valueOf(digit5)) - 1,
                    Integer.parseInt(String.valueOf(digit6) + String.valueOf(digit7)));
        }

        // Takes the difference in years, then subtracts one if this year's birthday has not yet
        // been reached. With a first digit other than 2 or 3, bday keeps today's date and the
        // result is 0.
        age = today.get(Calendar.YEAR) - bday.get(Calendar.YEAR);

        if (today.get(Calendar.MONTH) < bday.get(Calendar.MONTH) || (today.get(Calendar.MONTH) == bday.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < bday.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return new Integer(age).toString();
    }

    public static String getRootDirPath(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // Index 0 is the app's primary external files directory; without mounted external
            // storage, the method falls back to internal files.
            File file = ContextCompat.getExternalFilesDirs(context.getApplicationContext(), null)[0];
            return file.getAbsolutePath();
        } else {
            return context.getApplicationContext().getFilesDir().getAbsolutePath();
        }
    }

    public static String getProgressDisplayLine(long currentBytes, long totalBytes) {
        return getBytesToMBString(currentBytes) + "/" + getBytesToMBString(totalBytes);
    }

    private static String getBytesToMBString(long bytes) {
        // Divides by 1024*1024 and keeps two decimals in English format, so 1,572,864 bytes gives
        // "1.50Mb".
        return String.format(Locale.ENGLISH, "%.2fMb", bytes / (1024.00 * 1024.00));
    }

}
