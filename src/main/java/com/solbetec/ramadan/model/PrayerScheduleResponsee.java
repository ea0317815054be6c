/*
 * Wraps a prayer-schedule reply: "Status", a "Message" string and a "Data" list of
 * PrayerScheduleModel. EmsiqiaFragment shows the list only when the status equals 1, and the list
 * starts empty rather than null.
 */
package com.solbetec.ramadan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PrayerScheduleResponsee {

    @SerializedName("Status")
    @Expose
    private int status;

    @SerializedName("Message")
    @Expose
    private String message;

    @SerializedName("Data")
    @Expose
    private List<PrayerScheduleModel> data = new ArrayList<>();

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<PrayerScheduleModel> getData() {
        return data;
    }
}
