/*
 * Contact row of the profile editor, holding an email address, a phone number, their verify-status
 * codes, the chosen edit action and a flag that turns editing off. Two getter families read the
 * same fields. getmEmail and getmPhoneNumber return the raw values. getEmail and getPhoneNumber
 * replace a null or empty value with the not_spec string.
 */
package com.melnevex.garvato.flow.userprofile.model;

import android.text.TextUtils;

import com.melnevex.garvato.GarvaToApplication;
import com.melnevex.garvato.R;
import com.melnevex.garvato.services.model.enums.MenuProfileType;

public class EditProfileContact extends ProfileMenu {

    /**
     * Names which contact field the user chose to edit; EDIT_EMAIL has value 0 and EDIT_PHONE has
     * value 1.
     */
    public enum EditProfileContactAction {
        EDIT_EMAIL("EDIT_EMAIL", 0),
        EDIT_PHONE("EDIT_PHONE",1);

        private String name;
        private int value;

        EditProfileContactAction(String name, int value) {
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

    public String email;
    public String phoneNumber;
    /**
     * The verify statuses are plain int codes that are stored and returned unchanged here.
     */
    public int emailVerifyStatus;
    public int phoneNumberVerifyStatus;
    /**
     * action stays null until setAction is called.
     */
    public EditProfileContactAction action;

    /**
     * disableEdit defaults to false.
     */
    public boolean disableEdit;

    public EditProfileContactAction getAction() {
        return action;
    }

    public void setAction(EditProfileContactAction action) {
        this.action = action;
    }

    public boolean isDisableEdit() {
        return disableEdit;
    }

    public void setDisableEdit(boolean disableEdit) {
        this.disableEdit = disableEdit;
    }

    public EditProfileContact(MenuProfileType menuProfileType) {
        super(menuProfileType);
    }

    /**
     * Returns the raw field, which may be null or empty, unlike getEmail.
     */
    public String getmEmail() {
        return email;
    }

    /**
     * Writes the same field as setEmail; the two setters are interchangeable.
     */
    public void setmEmail(String mEmail) {
        this.email = mEmail;
    }

    /**
     * Raw phone number, which may be null or empty, unlike getPhoneNumber.
     */
    public String getmPhoneNumber() {
        return phoneNumber;
    }

    public void setmPhoneNumber(String mPhoneNumber) {
        this.phoneNumber = mPhoneNumber;
    }

    public String getEmail() {
        if (TextUtils.isEmpty(email)) {
            // A null or empty email shows the not_spec text. This requires
            // GarvaToApplication.instance to be set.
            return GarvaToApplication.instance.getApplicationContext().getResources().getString(R.string.not_spec);
        } else {
            return email;
        }
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        // Same rule as getEmail: a null or empty phone number yields the not_spec text, which
        // needs GarvaToApplication.instance to be set.
        if (TextUtils.isEmpty(phoneNumber)) {
            return GarvaToApplication.instance.getApplicationContext().getResources().getString(R.string.not_spec);
        } else {
            return phoneNumber;
        }
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getEmailVerifyStatus() {
        return emailVerifyStatus;
    }

    public void setEmailVerifyStatus(int emailVerifyStatus) {
        this.emailVerifyStatus = emailVerifyStatus;
    }

    public int getPhoneNumberVerifyStatus() {
        return phoneNumberVerifyStatus;
    }

    public void setPhoneNumberVerifyStatus(int phoneNumberVerifyStatus) {
        this.phoneNumberVerifyStatus = phoneNumberVerifyStatus;
    }
}
