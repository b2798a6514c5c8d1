/*
 * Personal-info section of the profile editor. It holds birth date and weekday, birthplace names
 * and coordinates, zodiac and ascendant as both int codes and names, full name, status, gender,
 * nickname, signature and profile URL. It also holds a nested EditFaceImage that the constructor
 * builds from the given image URLs. Several getters turn missing text into the not_spec string.
 * getPlaceOfBirthString joins the place names and coordinates into two lines.
 * editProfileInfoAction records which field the user chose to edit.
 */
package com.melnevex.garvato.flow.userprofile.model;

import android.text.TextUtils;

import com.melnevex.garvato.GarvaToApplication;
import com.melnevex.garvato.R;
import com.melnevex.garvato.services.model.enums.MenuProfileType;

import java.util.Date;
import java.util.List;

public class EditSecretInfo extends ProfileMenu {

    /**
     * Nine actions, numbered 0 to 8 in declaration order.
     */
    public enum EditSecretInfoAction {
        BIRTH_DATE("BIRTH_DATE", 0),
        TIME_OF_BIRTH("TIME_OF_BIRTH", 1),
        BIRTH_DAY_OF_WEEK("BIRTH_DAY_OF_WEEK",  2),
        FULL_NAME("FULL_NAME", 3),
        GENDER("GENDER",  4),
        STATUS("STATUS", 5),
        PLACE_OF_BIRTH("PLACE_OF_BIRTH",  6),
        ZODIAC("ZODIAC",  7),
        ASCENDANT("ASCENDANT",  8);

        private String name;
        private int value;

        EditSecretInfoAction(String name, int value) {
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

    public Date birthDate;
    public String birthDayOfWeek;
    public String country;
    /**
     * The coordinates are primitive doubles that default to 0. getPlaceOfBirthString treats both
     * being 0 as having no location.
     */
    public double latitude;
    public double longitude;
    public String state;
    /**
     * The int codes and the zodiac and ascendant name strings are stored separately; nothing here
     * keeps them in step.
     */
    public int zodiacType;
    public int ascendantType;
    public String fullName;
    public String status;
    public String gender;
    public String zodiac;
    public String ascendant;
    public String signature;
    public String nickName;
    public String profileUrl;
    /**
     * Created in the constructor, so it is non-null unless setEditFaceImage(null) is called later.
     */
    public EditFaceImage editFaceImage;
    public EditSecretInfoAction editProfileInfoAction;

    /**
     * disableEdit defaults to false.
     */
    public boolean disableEdit;

    public EditSecretInfoAction getEditProfileInfoAction() {
        return editProfileInfoAction;
    }

    public void setEditProfileInfoAction(EditSecretInfoAction editProfileInfoAction) {
        this.editProfileInfoAction = editProfileInfoAction;
    }

    public Date getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    public String getBirthDayOfWeek() {
        // Null and the literal text "null" both yield not_spec. An empty string is not caught by
        // these checks and is returned as is.
        if(birthDayOfWeek == null){
            return GarvaToApplication.instance.getApplicationContext().getResources().getString(R.string.not_spec);
        }else if(birthDayOfWeek.equals("null")){
            return GarvaToApplication.instance.getApplicationContext().getResources().getString(R.string.not_spec);
        }
        else{
            return birthDayOfWeek;
        }
    }

    public void setBirthDayOfWeek(String birthDayOfWeek) {
        this.birthDayOfWeek = birthDayOfWeek;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * The getter boxes the primitive. The setter unboxes its Double argument, so passing null
     * throws NullPointerException.
     */
    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getZodiacType() {
        return zodiacType;
    }

    public void setZodiacType(int zodiacType) {
        this.zodiacType = zodiacType;
    }

    public int getAscendantType() {
        return ascendantType;
    }

    public void setAscendantType(int ascendantType) {
        this.ascendantType = ascendantType;
    }

    public String getFullName() {
        // A null or empty full name yields not_spec; status and gender below follow the same rule.
        if (TextUtils.isEmpty(fullName)) {
            return GarvaToApplication.instance.getApplicationContext().getResources().getString(R.string.not_spec);
        } else {
            return fullName;
        }
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getStatus() {
        if (TextUtils.isEmpty(status)) {
            return GarvaToApplication.instance.getApplicationContext().getResources().getString(R.string.not_spec);
        } else {
            return status;
        }
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGender() {
        if (TextUtils.isEmpty(gender)) {
            return GarvaToApplication.instance.getApplicationContext().getResources().getString(R.string.not_spec);
        } else {
            return gender;
        }
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Zodiac, ascendant, nickname, signature and profile URL are returned raw, with no
     * placeholder.
     */
    public String getZodiac() {
        return zodiac;
    }

    public void setZodiac(String zodiac) {
        this.zodiac = zodiac;
    }

    public String getAscendant() {
        return ascendant;
    }

    public void setAscendant(String ascendant) {
        this.ascendant = ascendant;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPlaceOfBirthString(){

        // Null or empty names become "", so the joined text below never contains the word null.
        String _state = !TextUtils.isEmpty(state) ? state : "";
        String _country = !TextUtils.isEmpty(country) ? country: "";

        // The placeholder is used only when both names are empty and both coordinates are zero.
        // For example, negative coordinates with no names are still shown.
        if(TextUtils.isEmpty(_state) && TextUtils.isEmpty(_country) && latitude == 0 && longitude == 0){
            return GarvaToApplication.instance.getApplicationContext().getResources().getString(R.string.not_spec);
        }else{
            // Example: state "Ohio", country "USA", latitude 40.5, longitude -82.0 gives "Ohio
            // USA\n40.5,-82.0". With no names but non-zero coordinates, the first line is a single
            // space. The "%s" format returns its argument unchanged.
            return String.format("%s",
                    (_state + " " + _country)
                            + "\n" + latitude + "," + longitude);
        }
    }

    public EditFaceImage getEditFaceImage() {
        return editFaceImage;
    }

    public void setEditFaceImage(EditFaceImage editFaceImage) {
        this.editFaceImage = editFaceImage;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public boolean isDisableEdit() {
        return disableEdit;
    }

    public void setDisableEdit(boolean disableEdit) {
        this.disableEdit = disableEdit;
    }

    /**
     * The image URLs go to a nested EditFaceImage tagged MENU_IMAGE_ATTACH_VIEW, while this object
     * keeps the menuProfileType it was given.
     */
    public EditSecretInfo(MenuProfileType menuProfileType, List<String> imageUrlList) {
        super(menuProfileType);
        editFaceImage = new EditFaceImage(MenuProfileType.MENU_IMAGE_ATTACH_VIEW, imageUrlList);
    }
}
