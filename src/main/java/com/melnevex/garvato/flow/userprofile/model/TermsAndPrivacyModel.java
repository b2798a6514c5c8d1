/*
 * Holds one terms or privacy document as an id, its text and an effective date, all plain strings.
 * Gson fills them from JSON, and the setters let code fill or replace them directly.
 */
package com.melnevex.garvato.flow.userprofile.model;

import com.google.gson.annotations.SerializedName;

public class TermsAndPrivacyModel {

    @SerializedName("id")
    private String id;
    @SerializedName("text")
    private String text;
    @SerializedName("effectiveDate")
    private String effectiveDate;

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }

}
