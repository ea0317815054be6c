/*
 * Static helpers that reformat date strings between the patterns the app exchanges and displays,
 * and produce the current date in several patterns. Each convert method parses its input with one
 * SimpleDateFormat pattern and formats the resulting Date with another. Any exception, including a
 * parse failure or a null input or languageCode, is caught, and the method returns an empty
 * string. Only a languageCode equal to "ar", ignoring case, selects the Arabic locale; any other
 * value uses English. Formatters are created per call, so no SimpleDateFormat instance is shared
 * between threads.
 */
package com.solbetec.ramadan.Utilities;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {


    /**
     * Turns a "yyyy-MM-ddTHH:mm:ss" timestamp into a display date and drops the time. English
     * gives "MMM dd, yyyy"; Arabic gives "dd MMM yyyy" with the month name in that locale.
     */
    public static String convertDate(String input, String languageCode) {
        String todate = "";
        try {
            SimpleDateFormat dateformatter1;
            Date myDate;
            if (languageCode.equalsIgnoreCase("ar")) {
                Locale locale = new Locale("ar");
                dateformatter1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
                // Text that does not match the pattern throws ParseException, caught below.
                myDate = dateformatter1.parse(input);
                dateformatter1 = new SimpleDateFormat("dd MMM yyyy", locale);
                todate = dateformatter1.format(myDate);
            } else {
                Locale locale = new Locale("en");
                dateformatter1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
                myDate = dateformatter1.parse(input);
                dateformatter1 = new SimpleDateFormat("MMM dd, yyyy", locale);
                todate = dateformatter1.format(myDate);
            }
        } catch(Exception error) {
        }
        // todate keeps its empty initial value whenever the try block throws, and that is the
        // failure result.
        return todate;
    }

    /**
     * Keeps only the time of a timestamp in 12-hour form, so an input time of 14:30:00 becomes
     * "02:30 PM" in English. Both branches use the same patterns and differ only in locale.
     */
    public static String convertDateTimeSlot(String input, String languageCode) {
        String todate = "";
        try {
            SimpleDateFormat dateformatter1;
            Date myDate;
            if (languageCode.equalsIgnoreCase("ar")) {
                Locale locale = new Locale("ar");
                dateformatter1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
                myDate = dateformatter1.parse(input);
                dateformatter1 = new SimpleDateFormat("hh:mm a", locale);
                todate = dateformatter1.format(myDate);
            } else {
                Locale locale = new Locale("en");
                dateformatter1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
                myDate = dateformatter1.parse(input);
                dateformatter1 = new SimpleDateFormat("hh:mm a", locale);
                todate = dateformatter1.format(myDate);
            }
        } catch(Exception error) {
        }
        return todate;
    }

    /**
     * Always uses English and returns the time in 24-hour form: 14:30:00 stays 14:30:00, and the
     * date part is dropped.
     */
    public static String convertDateTimeSlotPost(String input) {
        String todate = "";
        try {
            SimpleDateFormat dateformatter1;
            Date myDate;
            Locale locale = new Locale("en");
            dateformatter1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
            myDate = dateformatter1.parse(input);
            // Uppercase HH is the 0-23 hour, while the lowercase hh used elsewhere is 1-12 paired
            // with an am/pm marker.
            dateformatter1 = new SimpleDateFormat("HH:mm:ss", locale);
            todate = dateformatter1.format(myDate);
        } catch(Exception error) {
        }
        return todate;
    }


    /**
     * Converts a timestamp to "dd/MM/yyyy" in English and drops the time.
     */
    public static String convertDatePost(String input) {
        String todate = "";
        try{
            SimpleDateFormat dateformatter1;
            Date myDate;
            Locale locale=new Locale("en");
            dateformatter1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",locale);
            myDate = dateformatter1.parse(input);
            dateformatter1 = new SimpleDateFormat("dd/MM/yyyy",locale);
            todate = dateformatter1.format(myDate);
        }
        catch (Exception error){
        }
        return todate;
    }
    /**
     * Reorders a "yyyy-MM-dd" date into day-first "dd/MM/yyyy".
     */
    public static String convertDateCalender(String input) {
        String todate = "";
        try{
            SimpleDateFormat dateformatter1;
            Date myDate;
            Locale locale=new Locale("en");
            dateformatter1 = new SimpleDateFormat("yyyy-MM-dd",locale);
            myDate = dateformatter1.parse(input);
            dateformatter1 = new SimpleDateFormat("dd/MM/yyyy",locale);
            todate = dateformatter1.format(myDate);
        }
        catch (Exception error){
        }
        return todate;
    }
    /**
     * Parses a month-first "MM/dd/yyyy hh:mm:ss a" string and outputs "dd MMM yyyy  hh:mm a", with
     * two spaces before the time and the seconds dropped. The am/pm marker and the month name are
     * read and written in the chosen locale.
     */
    public static String convertDateTime(String input , String languageCode) {
        String todate = "";
        try{
            SimpleDateFormat dateformatter1;
            Date myDate;
            if(languageCode.equalsIgnoreCase("ar")) {
                Locale locale=new Locale("ar");
                // hh with a means 12-hour input, so "02:30:00 PM" is read as 14:30.
                dateformatter1 = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a",locale);
                myDate = dateformatter1.parse(input);
                dateformatter1 = new SimpleDateFormat("dd MMM yyyy  hh:mm a",locale);
                todate = dateformatter1.format(myDate);
            }
            else {
                Locale locale=new Locale("en");
                dateformatter1 = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a",locale);
                myDate = dateformatter1.parse(input);
                dateformatter1 = new SimpleDateFormat("dd MMM yyyy  hh:mm a",locale);
                todate = dateformatter1.format(myDate);
            }
        }
        catch (Exception error){
        }
        return todate;
    }
    /**
     * Converts "dd/MM/yyyy" to "yyyy-MM-dd". The Arabic branch parses with the Arabic locale but
     * formats with Locale.ENGLISH, so its output text is the same as the English branch for the
     * same date.
     */
    public static String convertDateHospitalFormat(String input, String languageCode) {
        String todate = "";
        try{
            SimpleDateFormat dateformatter1;
            Date myDate;
            if(languageCode.equalsIgnoreCase("ar")) {
                Locale locale=new Locale("ar");
                dateformatter1 = new SimpleDateFormat("dd/MM/yyyy",locale);
                myDate = dateformatter1.parse(input);
                dateformatter1 = new SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH);
                todate = dateformatter1.format(myDate);
            }
            else {
                Locale locale=new Locale("en");
                dateformatter1 = new SimpleDateFormat("dd/MM/yyyy",locale);
                myDate = dateformatter1.parse(input);
                dateformatter1 = new SimpleDateFormat("yyyy-MM-dd",locale);
                todate = dateformatter1.format(myDate);
            }
        }
        catch (Exception error){
        }
        return todate;
    }

    /**
     * Swaps month and day: input read as "MM/dd/yyyy" comes out as "dd/MM/yyyy", so month 03 day
     * 05 becomes "05/03" followed by the same year. SimpleDateFormat is lenient by default, so a
     * month above 12 rolls into the following year instead of failing.
     */
    public static String convertDateFormate(String input, String languageCode) {
        String todate = "";
        try{
           SimpleDateFormat dateformatter1;
            Date myDate;
            if(languageCode.equalsIgnoreCase("ar")) {
                Locale locale=new Locale("ar");
                dateformatter1 = new SimpleDateFormat("MM/dd/yyyy",locale);
                myDate = dateformatter1.parse(input);
                dateformatter1 = new SimpleDateFormat("dd/MM/yyyy",locale);
                todate = dateformatter1.format(myDate);
            }
            else {
                Locale locale=new Locale("en");
                dateformatter1 = new SimpleDateFormat("MM/dd/yyyy",locale);
                myDate = dateformatter1.parse(input);
                dateformatter1 = new SimpleDateFormat("dd/MM/yyyy",locale);
                todate = dateformatter1.format(myDate);
            }
        }
        catch (Exception error){
        }
        return todate;
    }
    /**
     * Turns a "dd/MM/yyyy" date into a timestamp. The parsed date carries no time, so the result
     * always ends in "T00:00:00".
     */
    public static String convertDateTFormate(String input, String languageCode) {
        String todate = "";
        try{
            SimpleDateFormat dateformatter1;
            Date myDate;
            if(languageCode.equalsIgnoreCase("ar")) {
                Locale locale=new Locale("ar");
                dateformatter1 = new SimpleDateFormat("dd/MM/yyyy",locale);
                myDate = dateformatter1.parse(input);
                // The quoted 'T' is written as a literal character, not read as a pattern letter;
                // the output uses English in both branches.
                dateformatter1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",Locale.ENGLISH);
                todate = dateformatter1.format(myDate);
            }
            else {
                Locale locale=new Locale("en");
                dateformatter1 = new SimpleDateFormat("dd/MM/yyyy",locale);
                myDate = dateformatter1.parse(input);
                dateformatter1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",locale);
                todate = dateformatter1.format(myDate);
            }
        }
        catch (Exception error){
        }
        return todate;
    }
    /**
     * Reads "dd/MM/yyyy" and writes "dd MMM yyyy", with the month name in the chosen locale.
     */
    public static String convertDateFormateHospital(String input, String languageCode) {
        String todate = "";
        try{
            SimpleDateFormat dateformatter1;
            Date myDate;
            if(languageCode.equalsIgnoreCase("ar")) {
                Locale locale=new Locale("ar");
                dateformatter1 = new SimpleDateFormat("dd/MM/yyyy",locale);
                myDate = dateformatter1.parse(input);
                dateformatter1 = new SimpleDateFormat("dd MMM yyyy",locale);
                todate = dateformatter1.format(myDate);
            }
            else {
                Locale locale=new Locale("en");
                dateformatter1 = new SimpleDateFormat("dd/MM/yyyy",locale);
                myDate = dateformatter1.parse(input);
                dateformatter1 = new SimpleDateFormat("dd MMM yyyy",locale);
                todate = dateformatter1.format(myDate);
            }
        }
        catch (Exception error){
        }
        return todate;
    }
    /**
     * Returns today's date as "yyyy-MM-dd" in English, taken from the device clock in the default
     * time zone.
     */
    public static String getcurrentDate() {
        String dateformatter1 = "";
        Locale locale=new Locale("en");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",locale);
        Date myDate = new Date();
        dateformatter1= sdf.format(myDate);
        return dateformatter1;
    }

    /**
     * Returns today's date as "dd MMM yyyy". The language code is used directly as the locale, so
     * month names follow that language.
     */
    public static String getcurrentDate(String language) {
        String dateformatter1 = "";
        Locale locale=new Locale(language);
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy",locale);
        Date myDate = new Date();
        dateformatter1= sdf.format(myDate);
        return dateformatter1;
    }
    /**
     * Returns today's date as eight digits in "yyyyMMdd" form, with no separators.
     */
    public static String getcurrentDateUpdate() {
        String dateformatter1 = "";
        Locale locale=new Locale("en");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd",locale);
        Date myDate = new Date();
        dateformatter1= sdf.format(myDate);
        return dateformatter1;
    }

    /**
     * Returns today's date shifted by add days as "dd MMM yyyy"; an add of -1 gives yesterday. The
     * formatter has no locale argument, so month names follow the device default locale.
     */
    public static String AddDate(String input,int add) {
        String todate = "";
        DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
        Date date = new Date();
        System.out.println(dateFormat.format(date));

        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar.add carries across month and year ends, so adding 1 on the last day of a month
        // moves to the first of the next.
        c.add(Calendar.DATE, add);
        todate = dateFormat.format(c.getTime());
        return todate;
    }
    /**
     * input is a language code used only to parse selectedDate as "yyyy-MM-ddTHH:mm:ss". The
     * result is that date plus add days, as "dd MMM yyyy" formatted with the device default
     * locale.
     */
    public static String AddDateToCurrentDate(String input,int add,String selectedDate) {
        Locale locale=new Locale(input);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",locale);
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(sdf.parse(selectedDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.add(Calendar.DATE, add);

        SimpleDateFormat dateformatter1 = new SimpleDateFormat("dd MMM yyyy");
        String toDate = dateformatter1.format(c.getTime());
        return toDate;
    }

    /**
     * Gives the same "yyyy-MM-dd" output as the no-argument getcurrentDate, but with the locale
     * taken from language.
     */
    public static String getcurrentDateSick(String language) {
        String dateformatter1 = "";
        Locale locale=new Locale(language);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",locale);
        Date myDate = new Date();
        dateformatter1= sdf.format(myDate);
        return dateformatter1;
    }
    /**
     * Produces "dd MMM yyyy" in the given language; convertDateSicKLeave parses this same pattern
     * back when given the matching "ar" or "en" code.
     */
    public static String getcurrentDateSickLeave(String language) {
        String dateformatter1 = "";
        Locale locale=new Locale(language);
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy",locale);
        Date myDate = new Date();
        dateformatter1= sdf.format(myDate);
        return dateformatter1;
    }

    /**
     * Parses "dd MMM yyyy", so the month name must be written in the chosen locale's language. It
     * returns eight digits in "yyyyMMdd" form.
     */
    public static String convertDateSicKLeave(String input, String languageCode) {
        String todate = "";
        try{
            SimpleDateFormat dateformatter1;
            Date myDate;
            if(languageCode.equalsIgnoreCase("ar")) {
                Locale locale=new Locale("ar");
                dateformatter1 = new SimpleDateFormat("dd MMM yyyy",locale);
                myDate = dateformatter1.parse(input);
                dateformatter1 = new SimpleDateFormat("yyyyMMdd",locale);
                todate = dateformatter1.format(myDate);
            }
            else {
                Locale locale=new Locale("en");
                dateformatter1 = new SimpleDateFormat("dd MMM yyyy",locale);
                myDate = dateformatter1.parse(input);
                dateformatter1 = new SimpleDateFormat("yyyyMMdd",locale);
                todate = dateformatter1.format(myDate);
            }
        }
        catch (Exception error){
        }
        return todate;
    }

    /**
     * Converts a timestamp to "dd/MM/yyyy" and drops the time; the language only changes the
     * locale of the formatters.
     */
    public static String convertDateReport(String input, String languageCode) {
        String todate = "";
        try{
            SimpleDateFormat dateformatter1;
            Date myDate;
            if(languageCode.equalsIgnoreCase("ar")) {
                Locale locale=new Locale("ar");
                dateformatter1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",locale);
                myDate = dateformatter1.parse(input);
                dateformatter1 = new SimpleDateFormat("dd/MM/yyyy",locale);
                todate = dateformatter1.format(myDate);
            }
            else {
                Locale locale=new Locale("en");
                dateformatter1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",locale);
                myDate = dateformatter1.parse(input);
                dateformatter1 = new SimpleDateFormat("dd/MM/yyyy",locale);
                todate = dateformatter1.format(myDate);
            }
        }
        catch (Exception error){
        }
        return todate;
    }
    /**
     * Converts a timestamp to eight digits in "ddMMyyyy" form: day first, no separators.
     */
    public static String convertDateLastSickLeaveDetails(String input, String languageCode) {
        String todate = "";
        try{
            SimpleDateFormat dateformatter1;
            Date myDate;
            if(languageCode.equalsIgnoreCase("ar")) {
                Locale locale=new Locale("ar");
                dateformatter1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",locale);
                myDate = dateformatter1.parse(input);
                dateformatter1 = new SimpleDateFormat("ddMMyyyy",locale);
                todate = dateformatter1.format(myDate);
            }
            else {
                Locale locale=new Locale("en");
                dateformatter1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",locale);
                myDate = dateformatter1.parse(input);
                dateformatter1 = new SimpleDateFormat("ddMMyyyy",locale);
                todate = dateformatter1.format(myDate);
            }
        }
        catch (Exception error){
        }
        return todate;
    }
    /**
     * Cuts a timestamp down to its date as "yyyy-MM-dd".
     */
    public static String convertDateCHS(String input, String languageCode) {
        String todate = "";
        try{
            SimpleDateFormat dateformatter1;
            Date myDate;
            if(languageCode.equalsIgnoreCase("ar")) {
                Locale locale=new Locale("ar");
                dateformatter1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",locale);
                myDate = dateformatter1.parse(input);
                dateformatter1 = new SimpleDateFormat("yyyy-MM-dd",locale);
                todate = dateformatter1.format(myDate);
            }
            else {
                Locale locale=new Locale("en");
                dateformatter1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",locale);
                myDate = dateformatter1.parse(input);
                dateformatter1 = new SimpleDateFormat("yyyy-MM-dd",locale);
                todate = dateformatter1.format(myDate);
            }
        }
        catch (Exception error){
        }
        return todate;
    }

    /**
     * Converts a timestamp to eight digits in "yyyyMMdd" form.
     */
    public static String convertDatetoStringg(String input, String languageCode) {
        String todate = "";
        try{
            SimpleDateFormat dateformatter1;
            Date myDate;
            if(languageCode.equalsIgnoreCase("ar")) {
                Locale locale=new Locale("ar");
                dateformatter1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",locale);
                myDate = dateformatter1.parse(input);
                dateformatter1 = new SimpleDateFormat("yyyyMMdd",locale);
                todate = dateformatter1.format(myDate);
            }
            else {
                Locale locale=new Locale("en");
                dateformatter1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",locale);
                myDate = dateformatter1.parse(input);
                dateformatter1 = new SimpleDateFormat("yyyyMMdd",locale);
                todate = dateformatter1.format(myDate);
            }
        }
        catch (Exception error){
        }
        return todate;
    }


    /**
     * Gives the same "hh:mm a" result as convertDateTimeSlot for the same arguments.
     */
    public static String convertTimetoString(String input, String languageCode) {
        String todate = "";
        try{
            SimpleDateFormat dateformatter1;
            Date myDate;
            if(languageCode.equalsIgnoreCase("ar")) {
                Locale locale=new Locale("ar");
                dateformatter1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",locale);
                myDate = dateformatter1.parse(input);
                dateformatter1 = new SimpleDateFormat("hh:mm a",locale);
                todate = dateformatter1.format(myDate);
            }
            else {
                Locale locale=new Locale("en");
                dateformatter1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",locale);
                myDate = dateformatter1.parse(input);
                dateformatter1 = new SimpleDateFormat("hh:mm a",locale);
                todate = dateformatter1.format(myDate);
            }
        }
        catch (Exception error){
        }
        return todate;
    }
}
