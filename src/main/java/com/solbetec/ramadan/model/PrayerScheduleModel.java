/*
 * Carries one prayer-schedule entry deserialised by Gson, each field taking the JSON key named in
 * its @SerializedName; the accessors only read and replace values, without validation.
 */
package com.solbetec.ramadan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrayerScheduleModel {

    /**
     * Integer rather than int, so an absent RamadanDay stays null and must be checked before
     * unboxing.
     */
    @SerializedName("RamadanDay")
    @Expose
    private Integer ramadanDay;

    @SerializedName("HijriDate")
    @Expose
    private String hijriDate;

    /**
     * Kept as text exactly as received; unlike LectureModel there is no MiladiDate, and the date
     * arrives under the RamadanDate key instead.
     */
    @SerializedName("RamadanDate")
    @Expose
    private String ramadanDate;

    @SerializedName("Description")
    @Expose
    private String description;

    @SerializedName("File")
    @Expose
    private String file;

    @SerializedName("FileName")
    @Expose
    private String fileName;

    public Integer getRamadanDay() {
        return ramadanDay;
    }

    public void setRamadanDay(Integer ramadanDay) {
        this.ramadanDay = ramadanDay;
    }

    public String getHijriDate() {
        return hijriDate;
    }

    public void setHijriDate(String hijriDate) {
        this.hijriDate = hijriDate;
    }

    public String getRamadanDate() {
        return ramadanDate;
    }

    public void setRamadanDate(String ramadanDate) {
        this.ramadanDate = ramadanDate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

}
