/*
 * Maps one video entry from JSON: id, file name, description, Hijri and Gregorian ("MiladiDate")
 * date strings, a file value, a link and an image. It also holds a like state, a like count and a
 * comment list of CommentNewsTokenModel, mirroring NewTokenModel's like and comment fields.
 * VedioResponse carries these entries in its "Data" list.
 */
package com.solbetec.ramadan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class VedioModel {

    @SerializedName("Id")
    @Expose
    private int id;

    @SerializedName("FileName")
    @Expose
    private String fileName;

    @SerializedName("Description")
    @Expose
    private String description;

    /**
     * Both dates stay as the strings that were sent; nothing here parses them or checks their
     * format.
     */
    @SerializedName("HijriDate")
    @Expose
    private String hijriDate;

    @SerializedName("MiladiDate")
    @Expose
    private String miladiDate;

    @SerializedName("File")
    @Expose
    private String file;

    @SerializedName("FileLink")
    @Expose
    private String fileLink;

    @SerializedName("FileImage")
    @Expose
    private String fileImage;

    @SerializedName("IsLike")
    @Expose
    private boolean isLike;

    @SerializedName("CountLike")
    @Expose
    private int countLike;

    @SerializedName("Comments")
    @Expose
    private List<CommentNewsTokenModel> comments = new ArrayList<>();

    public int getId() {
        return id;
    }

    public String getFileName() {
        return fileName;
    }

    public String getDescription() {
        return description;
    }

    public String getHijriDate() {
        return hijriDate;
    }

    public String getMiladiDate() {
        return miladiDate;
    }

    public String getFile() {
        return file;
    }

    public String getFileLink() {
        return fileLink;
    }

    public String getFileImage() {
        return fileImage;
    }

    public boolean getIsLike() {
        return isLike;
    }

    /**
     * As in NewTokenModel, only the like flag is writable, so countLike stays at the server's
     * value when the flag changes locally.
     */
    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }

    public int getCountLike() {
        return countLike;
    }

    public List<CommentNewsTokenModel> getComments() {
        return comments;
    }
}
