/*
 * Carries a user's bank account details in both directions: Gson fills the fields from the JSON
 * keys named on them, and toSendJsonObject turns them into a request body. A constructor supplies
 * the core account fields, the setters add the image URL and the split address parts, and
 * setVnServer chooses which of two key sets toSendJsonObject writes. The flag is read only inside
 * toSendJsonObject, so it must be set before that call. Status and remark are read from JSON and
 * never sent.
 */
package com.melnevex.garvato.flow.userprofile.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class UserBankAccountModel {
    @SerializedName("accountNumber")
    private String accountNumber;
    @SerializedName("bank")
    private String bank;
    @SerializedName("bankCode")
    private String bankCode;
    @SerializedName("accountName")
    private String accountName;
    @SerializedName("branch")
    private String branch;
    @SerializedName("branchCode")
    private String branchCode;
    @SerializedName("accountType")
    private String accountType;
    @SerializedName("address")
    private String address;
    @SerializedName("imageUrl")
    private String imageUrl;
    private Boolean isVnServer = false;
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

    /**
     * Only Gson fills status and remark. No constructor or setter sets them, and neither goes into
     * the request body.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("remark")
    private String remark;

    /**
     * Fills four fields which, together with imageUrl, make up the whole isVnServer body. Every
     * other field stays null.
     */
    public UserBankAccountModel(String accountNumber, String bank, String accountName, String branch) {
        this.accountNumber = accountNumber;
        this.bank = bank;
        this.accountName = accountName;
        this.branch = branch;
    }

    /**
     * Fills the eight fields that open the default body. The image URL, the split address parts
     * and the postal code come from the setters.
     */
    public UserBankAccountModel(String accountNumber, String bank, String bankCode, String accountName, String branch, String branchCode, String accountType, String address) {
        this.accountNumber = accountNumber;
        this.bank = bank;
        this.bankCode = bankCode;
        this.accountName = accountName;
        this.branch = branch;
        this.branchCode = branchCode;
        this.accountType = accountType;
        this.address = address;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountType() {
        return accountType;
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

    public String getBank() {
        return bank;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBranch() {
        return branch;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getImageUrl() {
        return imageUrl;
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

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    /**
     * Give a non-null value: toSendJsonObject unboxes this Boolean in its if, and null there
     * throws NullPointerException.
     */
    public void setVnServer(Boolean vnServer) {
        isVnServer = vnServer;
    }

    public JSONObject toSendJsonObject() {
        JSONObject jsonObject = new JSONObject();
        // org.json removes a key that is put with a null value. Fields that are still null are
        // left out of the body rather than sent as JSON null.
        try {
            // true writes five keys: account number, bank, account name, branch and image URL.
            // false writes eighteen: those five, the bank and branch codes, account type, the
            // one-line address, the eight split address keys and the postal code. Example: the
            // four-argument constructor plus setVnServer(true) and setImageUrl gives five filled
            // keys.
            if (isVnServer) {
                jsonObject.put("accountNumber", accountNumber);
                jsonObject.put("bank", bank);
                jsonObject.put("accountName", accountName);
                jsonObject.put("branch", branch);
                jsonObject.put("imageUrl", imageUrl);
            } else {
                jsonObject.put("accountNumber", accountNumber);
                jsonObject.put("bank", bank);
                jsonObject.put("bankCode", bankCode);
                jsonObject.put("accountName", accountName);
                jsonObject.put("branch", branch);
                jsonObject.put("branchCode", branchCode);
                jsonObject.put("accountType", accountType);
                jsonObject.put("address", address);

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
            }
        } catch (JSONException e) {
            // put declares the checked JSONException. If it is raised, the stack trace is printed
            // and the keys added so far are returned instead of an error.
            e.printStackTrace();
        }
        return jsonObject;
    }

}
