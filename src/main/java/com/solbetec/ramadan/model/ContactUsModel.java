/*
 * Maps one contact record from JSON: social-media links, telephone number, email, website, YouTube
 * and a description, each read from the capitalised key named in its annotation. There are only
 * getters, so values are set by deserialization alone, and any key missing from the payload leaves
 * its field null. ContactUsResponse carries these records in its "Data" list.
 */
package com.solbetec.ramadan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactUsModel {

    @SerializedName("InstagramLink")
    @Expose
    private String instagramLink;

    @SerializedName("TwitterLink")
    @Expose
    private String twitterLink;

    @SerializedName("TelephoneNumber")
    @Expose
    private String telephoneNumber;

    @SerializedName("Email")
    @Expose
    private String email;

    @SerializedName("Facebook")
    @Expose
    private String facebook;

    @SerializedName("Description")
    @Expose
    private String description;

    @SerializedName("Website")
    @Expose
    private String website;

    @SerializedName("Youtube")
    @Expose
    private String youtube;

    public String getInstagramLink() {
        return instagramLink;
    }

    public String getTwitterLink() {
        return twitterLink;
    }

    public String getTelephoneNumber() {
        return telephoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public String getFacebook() {
        return facebook;
    }

    public String getDescription() {
        return description;
    }

    public String getWebsite() {
        return website;
    }

    public String getYoutube() {
        return youtube;
    }
}
