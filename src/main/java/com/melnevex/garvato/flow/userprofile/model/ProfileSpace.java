/*
 * Profile menu row with an optional title.
 */
package com.melnevex.garvato.flow.userprofile.model;

import com.melnevex.garvato.services.model.enums.MenuProfileType;

public class ProfileSpace extends ProfileMenu {

    public String title;

    /**
     * This constructor leaves title null, and no setter is provided.
     */
    public ProfileSpace(MenuProfileType menuProfileType) {
        super(menuProfileType);
    }

    public ProfileSpace(MenuProfileType menuProfileType, String title){
        super(menuProfileType);
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
