/*
 * Gson-mapped report category with a title and a type code, plus a local selected flag that tracks
 * the user's choice.
 */
package com.melnevex.garvato.flow.userprofile.model;

import com.google.gson.annotations.SerializedName;

public class ReportCategoryModel {

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private int type;

    /**
     * selected has no SerializedName. It starts false, but because it is a boxed Boolean,
     * setSelected(null) can make it null.
     */
    public Boolean selected = false;

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type){
        this.type = type;
    }
}
