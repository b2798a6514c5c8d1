/*
 * Selectable entry with a name, a checked flag and a position. It is standalone and does not
 * extend ProfileMenu.
 */
package com.melnevex.garvato.flow.userprofile.model;

public class ProfileSelected {

    public String name;
    public boolean check;
    public int position;

    /**
     * The parameter order (check, name, position) differs from the field order, so callers must
     * pass the flag first.
     */
    public ProfileSelected(boolean check, String name, int position) {
        this.check = check;
        this.name = name;
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
