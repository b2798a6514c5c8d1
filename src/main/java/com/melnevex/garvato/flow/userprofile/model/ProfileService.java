/*
 * Profile menu row carrying a list of SkillModel services, given in the constructor and
 * replaceable through the setter.
 */
package com.melnevex.garvato.flow.userprofile.model;

import com.melnevex.garvato.services.model.enums.MenuProfileType;

import java.util.ArrayList;
import java.util.List;

public class ProfileService extends ProfileMenu {

    /**
     * The constructor always overwrites this empty-list initialiser, so a null argument leaves the
     * field null.
     */
    public List<SkillModel> servicesList = new ArrayList<>();

    public ProfileService(MenuProfileType menuProfileType, List<SkillModel> servicesList) {
        super(menuProfileType);
        this.servicesList = servicesList;
    }

    public List<SkillModel> getServicesList() {
        return servicesList;
    }

    public void setServicesList(List<SkillModel> servicesList) {
        this.servicesList = servicesList;
    }
}
