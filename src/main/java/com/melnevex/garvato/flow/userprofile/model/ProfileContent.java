/*
 * Profile menu row that carries only its MenuProfileType and no data of its own.
 */
package com.melnevex.garvato.flow.userprofile.model;

import com.melnevex.garvato.services.model.enums.MenuProfileType;

public class ProfileContent extends ProfileMenu {

    public ProfileContent(MenuProfileType menuProfileType) {
        super(menuProfileType);
    }
}
