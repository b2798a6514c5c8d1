/*
 * Header row of the profile editor: profile image URL, display name, intro, about-me text, skill,
 * the chosen header action and the next allowed nickname update time. getDisplayName and
 * getAboutMe replace a null or empty value with the not_spec string from the application
 * resources. The other getters return their fields unchanged. The action field records which
 * header element the user picked.
 */
package com.melnevex.garvato.flow.userprofile.model;

import android.text.TextUtils;

import com.melnevex.garvato.GarvaToApplication;
import com.melnevex.garvato.R;
import com.melnevex.garvato.services.model.enums.MenuProfileType;

import java.util.Date;

public class EditProfileHeader extends ProfileMenu {

    /**
     * Five header actions with values 0 to 4, in declaration order.
     */
    public enum EditProfileHeaderAction {
        CHANGE_PROFILE_IMAGE("CHANGE_PROFILE_IMAGE", 0),
        EDIT_DISPLAY_NAME("EDIT_DISPLAY_NAME", 1),
        EDIT_SIGNATURE("EDIT_SIGNATURE",  2),
        EDIT_LITTLE_STORY("EDIT_LITTLE_STORY", 3),
        EDIT_SKILL("EDIT_SKILL", 4);
        private String name;
        private int value;

        EditProfileHeaderAction(String name, int value) {
            this.name = name;
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * Only the constructor sets menuProfileType; every field here stays null until its setter is
     * called.
     */
    public String imgProfileUrl;
    public String displayName;
    public String intro;
    public String aboutMe;
    public String skill;
    public EditProfileHeaderAction editProfileHeaderAction;
    /**
     * Only stored and returned here; nothing in this class compares it with the current time.
     */
    public Date nextNicknameUpdateDateTime;

    public EditProfileHeader(MenuProfileType menuProfileType) {
        super(menuProfileType);
    }

    public String getImgProfileUrl() {
        return imgProfileUrl;
    }

    public void setImgProfileUrl(String imgProfileUrl) {
        this.imgProfileUrl = imgProfileUrl;
    }

    public String getDisplayName() {
        // A null or empty display name yields the not_spec text. This reads
        // GarvaToApplication.instance, so that instance must already be set.
        if (TextUtils.isEmpty(displayName)) {
            return GarvaToApplication.instance.getApplicationContext().getResources().getString(R.string.not_spec);
        } else {
            return displayName;
        }
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Returned raw, with no placeholder, unlike getAboutMe.
     */
    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getAboutMe() {
        // Same placeholder rule as getDisplayName: a null or empty value yields not_spec.
        if (TextUtils.isEmpty(aboutMe)) {
            return GarvaToApplication.instance.getApplicationContext().getResources().getString(R.string.not_spec);
        } else {
            return aboutMe;
        }
    }

    public void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    /**
     * Returned raw, so it may be null.
     */
    public String getSkill() {
        return skill;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public EditProfileHeaderAction getEditProfileHeaderAction() {
        return editProfileHeaderAction;
    }

    public void setEditProfileHeaderAction(EditProfileHeaderAction editProfileHeaderAction) {
        this.editProfileHeaderAction = editProfileHeaderAction;
    }

    public Date getNextNicknameUpdateDateTime() {
        return nextNicknameUpdateDateTime;
    }

    public void setNextNicknameUpdateDateTime(Date nextNicknameUpdateDateTime) {
        this.nextNicknameUpdateDateTime = nextNicknameUpdateDateTime;
    }
}
