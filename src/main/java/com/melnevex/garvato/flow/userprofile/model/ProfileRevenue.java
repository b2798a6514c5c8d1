/*
 * Profile menu row holding a revenue amount as a whole int, passed in the constructor and
 * replaceable.
 */
package com.melnevex.garvato.flow.userprofile.model;

import com.melnevex.garvato.services.model.enums.MenuProfileType;

public class ProfileRevenue extends ProfileMenu {

    public int revenue;

    public ProfileRevenue(MenuProfileType menuProfileType, int revenue) {
        super(menuProfileType);
        this.revenue = revenue;
    }

    public int getRevenue() {
        return revenue;
    }

    public void setRevenue(int revenue) {
        this.revenue = revenue;
    }
}
