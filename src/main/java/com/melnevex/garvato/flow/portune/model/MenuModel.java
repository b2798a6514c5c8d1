/*
 * Plain row model for a profile-style menu list, built by one of four constructors rather than
 * parsed from JSON. A row is either an item with a name, an icon or a text color, a hint and a
 * sub-menu flag, or a marker whose kind comes from ProfileViewType. SEPARATE sets isSeparate,
 * ANSWER_METHOD sets isAnswerMethodView, and any other type sets neither. Fields a constructor
 * does not set stay 0, null or false, and because there are no setters nothing changes after
 * construction.
 */
package com.melnevex.garvato.flow.portune.model;

import com.melnevex.garvato.services.model.enums.ProfileViewType;

public class MenuModel {

    private int imageResLeft;
    private int resTxtColor;
    private String name;
    private String resultHint;
    private String titleSeparate;
    private boolean haveSub;
    private boolean isSeparate;
    private boolean isAnswerMethodView;


    public MenuModel(ProfileViewType profileViewType) {
        setType(profileViewType);
    }

    private void setType(ProfileViewType profileViewType) {
        // Calling equals on a null type throws a NullPointerException, so both constructors that
        // take a type need a non-null ProfileViewType.
        if (profileViewType.equals(ProfileViewType.SEPARATE))
            isSeparate = true;
        else if (profileViewType.equals(ProfileViewType.ANSWER_METHOD)) {
            isAnswerMethodView = true;
        }
    }

    public int getImageResLeft() {
        return imageResLeft;
    }

    public String getName() {
        return name;
    }

    public int getResTxtColor() {
        return resTxtColor;
    }

    public String getResultHint() {
        return resultHint;
    }

    public String getTitleSeparate() {
        return titleSeparate;
    }

    public boolean isAnswerMethodView() {
        return isAnswerMethodView;
    }

    public boolean isHaveSub() {
        return haveSub;
    }

    public boolean isSeparate() {
        return isSeparate;
    }


    public MenuModel(String name, int imageResLeft, String resultHint, boolean haveSub) {
        this.name = name;
        this.imageResLeft = imageResLeft;
        this.resultHint = resultHint;
        this.haveSub = haveSub;
    }

    public MenuModel(String titleSeparate, ProfileViewType profileViewType) {
        setType(profileViewType);
        this.titleSeparate = titleSeparate;
    }

    /**
     * Takes a text color instead of an image, so imageResLeft stays 0; isSeparate comes straight
     * from the argument rather than from a ProfileViewType.
     */
    public MenuModel(String name, int resTxtColor, String resultHint, String titleSeparate, boolean haveSub, boolean isSeparate) {
        this.name = name;
        this.resultHint = resultHint;
        this.titleSeparate = titleSeparate;
        this.haveSub = haveSub;
        this.isSeparate = isSeparate;
        this.resTxtColor = resTxtColor;
    }

}
