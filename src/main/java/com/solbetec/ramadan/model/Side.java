/*
 * Plain mutable holder for one side item: a title, two integer resource ids for its normal and
 * selected images, and a selected flag. It carries no Gson annotations, unlike the response models
 * beside it.
 */
package com.solbetec.ramadan.model;

public class Side {

    private String title;
    private int imageResource;
    private int imageResourceSelected;
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImageResource() {
        return imageResource;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    public void setImageResourceSelected(int imageResourceSelected) {
        this.imageResourceSelected = imageResourceSelected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
