/*
 * Profile menu row that holds a short story text, set in the constructor and replaceable through
 * the setter.
 */
package com.melnevex.garvato.flow.userprofile.model;

import com.melnevex.garvato.services.model.enums.MenuProfileType;

public class ProfileLittleStory extends ProfileMenu {

    /**
     * Stored as given, so it may be null.
     */
    public String littleStory;

    public ProfileLittleStory(MenuProfileType menuProfileType, String littleStory) {
        super(menuProfileType);
        this.littleStory = littleStory;
    }

    public String getLittleStory() {
        return littleStory;
    }

    public void setLittleStory(String littleStory) {
        this.littleStory = littleStory;
    }
}
