/*
 * Wraps a competition reply: a "Status" integer, which is 0 if absent, and a "Data" list of
 * DailyCompetitionModel questions that starts empty rather than null.
 */
package com.solbetec.ramadan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DailyCompetitionResponse {

    @SerializedName("Status")
    @Expose
    private int status;

    @SerializedName("Data")
    @Expose
    private List<DailyCompetitionModel> data = new ArrayList<>();

    public int getStatus() {
        return status;
    }

    public List<DailyCompetitionModel> getData() {
        return data;
    }
}
