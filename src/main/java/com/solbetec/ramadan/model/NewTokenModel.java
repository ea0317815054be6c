/*
 * Maps one news item from JSON: id, title, description, link, image, like state, like count and a
 * list of comments. The comments reuse CommentNewsTokenModel, and the list starts empty rather
 * than null. NewsTokenResponse carries these items in its "Data" list.
 */
package com.solbetec.ramadan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NewTokenModel {

    @SerializedName("Id")
    @Expose
    private int id;

    @SerializedName("NewsTitle")
    @Expose
    private String newsTitle;

    @SerializedName("NewsDescription")
    @Expose
    private String newsDescription;

    @SerializedName("NewsLink")
    @Expose
    private String newsLink;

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

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getNewsDescription() {
        return newsDescription;
    }

    public String getNewsLink() {
        return newsLink;
    }

    public String getFileImage() {
        return fileImage;
    }

    public boolean getIsLike() {
        return isLike;
    }

    /**
     * This is the only setter. The like flag can be flipped in memory after loading, but countLike
     * has no setter and keeps the value the server sent.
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
