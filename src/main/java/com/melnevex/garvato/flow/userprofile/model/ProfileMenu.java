/*
 * Base class for profile menu rows. menuProfileType tells which kind of row an item is. Each
 * subclass passes it through this constructor, and setMenuProfileType can change it later.
 */
package com.melnevex.garvato.flow.userprofile.model;

import com.melnevex.garvato.services.model.enums.MenuProfileType;

public class ProfileMenu {

    public MenuProfileType menuProfileType;

    public ProfileMenu(MenuProfileType menuProfileType) {
        this.menuProfileType = menuProfileType;
    }

    public MenuProfileType getMenuProfileType() {
        return menuProfileType;
    }

    public void setMenuProfileType(MenuProfileType menuProfileType) {
        this.menuProfileType = menuProfileType;
    }
}
