/*
 * Describes one row of the left drawer: either a regular item with an icon resource, a name and a
 * type, or a header row carrying a DrawerHeader. The constructor used decides which fields are
 * filled. The rest keep their defaults, 0 or null.
 */
package com.melnevex.garvato.flow.leftdrawer;

import com.melnevex.garvato.services.model.enums.DrawerMenuType;

public class DrawerMenu {

    public int resIcon;
    public String menuName;
    public DrawerMenuType drawerMenuType;
    public DrawerHeader header;

    /**
     * Regular item; header stays null.
     */
    public DrawerMenu(int resIcon, String menuName, DrawerMenuType drawerMenuType) {
        this.resIcon = resIcon;
        this.menuName = menuName;
        this.drawerMenuType = drawerMenuType;
    }

    public DrawerMenuType getDrawerMenuType() {
        return drawerMenuType;
    }

    public DrawerHeader getHeader() {
        return header;
    }

    public String getMenuName() {
        return menuName;
    }

    public int getResIcon() {
        return resIcon;
    }

    public void setDrawerMenuType(DrawerMenuType drawerMenuType) {
        this.drawerMenuType = drawerMenuType;
    }

    public void setHeader(DrawerHeader header) {
        this.header = header;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public void setResIcon(int resIcon) {
        this.resIcon = resIcon;
    }

    /**
     * Header row; resIcon stays 0 and menuName null.
     */
    public DrawerMenu(DrawerMenuType drawerMenuType, DrawerHeader header) {
        this.drawerMenuType = drawerMenuType;
        this.header = header;
    }

    /**
     * Sets only the type; drawerMenuType must not be null, because equals is called on it.
     */
    public DrawerMenu(DrawerMenuType drawerMenuType) {
        this.drawerMenuType = drawerMenuType;

        drawerMenuType.equals(DrawerMenuType.FOOTER);
    }
}
