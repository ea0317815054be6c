/*
 * Wraps a contact-details reply: a "Status" integer and a "Data" list of ContactUsModel, which
 * starts empty so a reply without "Data" still yields a list.
 */
package com.solbetec.ramadan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ContactUsResponse {

    @SerializedName("Status")
    @Expose
    private int status;

    @SerializedName("Data")
    @Expose
    private List<ContactUsModel> data = new ArrayList<>();

    public int getStatus() {
        return status;
    }

    public List<ContactUsModel> getData() {
        return data;
    }
}
