/*
 * Wraps only a "Data" list of VoiceModel, with no status field; the list starts empty rather than
 * null.
 */
package com.solbetec.ramadan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class VoiceResponse {

    @SerializedName("Data")
    @Expose
    private List<VoiceModel> data = new ArrayList<>();

    public List<VoiceModel> getData() {
        return data;
    }
}
