/*
 * With no fields, Gson has nothing to fill when this is the payload type of ObRegisterResult, so
 * profile values in a response are dropped.
 */
package com.melnevex.garvato.flow.login.model.auth;

/**
 * Stub model; its accessors return default values only.
 */
public class RegisterModel {

    /**
     * Both flags are constant false, so any check on either flag from this model reads false.
     */
    public boolean isVerified() {
        return false;
    }

    public boolean isDevice() {
        return false;
    }

    public int getAge() {
        return 0;
    }

    public int getBirthDay() {
        return 0;
    }

    public int getBirthMonth() {
        return 0;
    }

    public int getBirthYear() {
        return 0;
    }

    /**
     * The split day, month and year getters return 0, so they give no fallback for this null date
     * either.
     */
    public String getDateOfBirth() {
        return null;
    }

    public String getEmailAddress() {
        return null;
    }

    public String getFirstName() {
        return null;
    }

    public String getGender() {
        return null;
    }

    public String getLastName() {
        return null;
    }

    public String getMobilePhoneNumber() {
        return null;
    }

    /**
     * Callers must handle null here and 0 from getMelnevexNumericId, because neither carries an
     * identifier.
     */
    public String getMelnevexId() {
        return null;
    }

    public int getMelnevexNumericId() {
        return 0;
    }

    public String getProfileImageUrl() {
        return null;
    }

    public String getRegistrationDate() {
        return null;
    }
}
