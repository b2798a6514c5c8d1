/*
 * Carries a user's identity-card details in both directions: Gson fills the fields from JSON keys,
 * and toSendJsonObject builds the body sent back. One constructor takes a phone number and
 * province, the other an id number. The setters add the image URLs, the split address parts and
 * the postal code, and setVnStore chooses which field set toSendJsonObject writes. The id, status
 * and remark are only read from JSON and are never sent.
 */
package com.melnevex.garvato.flow.userprofile.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class UserIdCardModel {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("surname")
    private String surname;
    @SerializedName("idNumber")
    private String idNumber;
    @SerializedName("dateOfBirth")
    private String dateOfBirth;
    @SerializedName("address")
    private String address;
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("backIdCardImageUrl")
    private String backIdCardImageUrl;
    private Boolean isVnStore = false;
    @SerializedName("addressNumber")
    private String addressNumber;
    @SerializedName("addressVillage")
    private String addressVillage;
    @SerializedName("addressVillageNo")
    private String addressVillageNo;
    @SerializedName("addressAllay")
    private String addressAllay;
    @SerializedName("addressRoad")
    private String addressRoad;
    @SerializedName("addressSubdistrict")
    private String addressSubdistrict;
    @SerializedName("addressDistrict")
    private String addressDistrict;
    @SerializedName("addressProvince")
    private String addressProvince;
    @SerializedName("postalCode")
    private String postalCode;
    @SerializedName("namePaperImageUrl")
    private String namePaperImageUrl;
    @SerializedName("surnamePaperImageUrl")
    private String surnamePaperImageUrl;
    /**
     * Status, remark and the int id are read from JSON only. Nothing here sets them, and neither
     * branch of toSendJsonObject writes them.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("remark")
    private String remark;

    /**
     * Fills every field of the isVnStore body except the two card image URLs, which come from
     * setImageUrl and setBackIdCardImageUrl. idNumber stays null.
     */
    public UserIdCardModel(String name, String surname, String phoneNumber, String dateOfBirth, String address, String addressProvince) {
        this.name = name;
        this.surname = surname;
        this.phoneNumber = phoneNumber;
        this.dateOfBirth = dateOfBirth;
        this.address = address;
        this.addressProvince = addressProvince;
    }

    /**
     * The first two parameters match the other constructor, but the third is idNumber rather than
     * phoneNumber, and the two overloads differ only by argument count. This one fills the
     * identity fields that open the default body. The split address parts, postal code and image
     * URLs come from the setters. The default branch never sends phoneNumber.
     */
    public UserIdCardModel(String name, String surname, String idNumber, String dateOfBirth, String address) {
        this.name = name;
        this.surname = surname;
        this.idNumber = idNumber;
        this.dateOfBirth = dateOfBirth;
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressAllay() {
        return addressAllay;
    }

    public String getAddressDistrict() {
        return addressDistrict;
    }

    public String getAddressNumber() {
        return addressNumber;
    }

    public String getAddressProvince() {
        return addressProvince;
    }

    public String getAddressRoad() {
        return addressRoad;
    }

    public String getAddressSubdistrict() {
        return addressSubdistrict;
    }

    public String getAddressVillage() {
        return addressVillage;
    }

    public String getAddressVillageNo() {
        return addressVillageNo;
    }

    public String getBackIdCardImageUrl() {
        return backIdCardImageUrl;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public int getId() {
        return id;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getNamePaperImageUrl() {
        return namePaperImageUrl;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public String getSurname() {
        return surname;
    }

    public String getSurnamePaperImageUrl() {
        return surnamePaperImageUrl;
    }

    public void setAddressAllay(String addressAllay) {
        this.addressAllay = addressAllay;
    }

    public void setAddressDistrict(String addressDistrict) {
        this.addressDistrict = addressDistrict;
    }

    public void setAddressNumber(String addressNumber) {
        this.addressNumber = addressNumber;
    }

    public void setAddressProvince(String addressProvince) {
        this.addressProvince = addressProvince;
    }

    public void setAddressRoad(String addressRoad) {
        this.addressRoad = addressRoad;
    }

    public void setAddressSubdistrict(String addressSubdistrict) {
        this.addressSubdistrict = addressSubdistrict;
    }

    public void setAddressVillage(String addressVillage) {
        this.addressVillage = addressVillage;
    }

    public void setAddressVillageNo(String addressVillageNo) {
        this.addressVillageNo = addressVillageNo;
    }

    public void setBackIdCardImageUrl(String backIdCardImageUrl) {
        this.backIdCardImageUrl = backIdCardImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setNamePaperImageUrl(String namePaperImageUrl) {
        this.namePaperImageUrl = namePaperImageUrl;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setSurnamePaperImageUrl(String surnamePaperImageUrl) {
        this.surnamePaperImageUrl = surnamePaperImageUrl;
    }

    /**
     * Give a non-null value: toSendJsonObject unboxes this Boolean, and null there throws
     * NullPointerException.
     */
    public void setVnStore(Boolean vnStore) {
        isVnStore = vnStore;
    }

    public JSONObject toSendJsonObject() {
        JSONObject jsonObject = new JSONObject();
        // org.json removes a key that is put with a null value. Unset fields are therefore absent
        // from the body rather than sent as JSON null.
        try {
            // true writes eight keys: name, surname, phone number, birth date, address, both card
            // image URLs and province. false writes name, surname, id number, address, birth date,
            // the front image URL, the eight split address keys and the postal code, plus the two
            // paper image URLs when set. That makes up to seventeen keys.
            if (isVnStore) {
                jsonObject.put("name", name);
                jsonObject.put("surname", surname);
                jsonObject.put("phoneNumber", phoneNumber);
                jsonObject.put("dateOfBirth", dateOfBirth);
                jsonObject.put("address", address);

                jsonObject.put("imageUrl", imageUrl);
                jsonObject.put("backIdCardImageUrl", backIdCardImageUrl);
                jsonObject.put("addressProvince", addressProvince);

            } else {
                jsonObject.put("name", name);
                jsonObject.put("surname", surname);
                jsonObject.put("idNumber", idNumber);
                jsonObject.put("address", address);
                jsonObject.put("dateOfBirth", dateOfBirth);

                jsonObject.put("imageUrl", imageUrl);
                jsonObject.put("addressNumber", addressNumber);
                jsonObject.put("addressVillage", addressVillage);
                jsonObject.put("addressVillageNo", addressVillageNo);
                jsonObject.put("addressAllay", addressAllay);
                jsonObject.put("addressRoad", addressRoad);
                jsonObject.put("addressSubdistrict", addressSubdistrict);
                jsonObject.put("addressDistrict", addressDistrict);
                jsonObject.put("addressProvince", addressProvince);
                jsonObject.put("postalCode", postalCode);
                // These two keys appear only after their setters have been given a non-null value.
                if (namePaperImageUrl != null) {
                    jsonObject.put("namePaperImageUrl", namePaperImageUrl);
                }
                if (surnamePaperImageUrl != null) {
                    jsonObject.put("surnamePaperImageUrl", surnamePaperImageUrl);
                }
            }
        } catch (JSONException e) {
            // put declares the checked JSONException. If it is raised, the stack trace is printed
            // and the partly filled object is still returned.
            e.printStackTrace();
        }
        return jsonObject;
    }

}
