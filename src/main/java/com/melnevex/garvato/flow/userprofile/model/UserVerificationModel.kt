/*
 * Gathers a user's verification state from JSON: integer status codes for ID card, bank account
 * and email, booleans for etc, facebook and line, and a VerifyMobileStatus enum defaulting to
 * NO_DATA.
 */
package com.melnevex.garvato.flow.userprofile.model

import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.services.model.enums.VerifyMobileStatus

data class UserVerificationModel(
    @SerializedName("idCardStatus") var idCardStatus: Int = 0,
    @SerializedName("bankAccountStatus") var bankAccountStatus: Int = 0,
    @SerializedName("etc") var isEtc: Boolean = false,
    @SerializedName("facebook") var isFacebook: Boolean = false,
    @SerializedName("line") var isLine: Boolean = false,
    @SerializedName("emailStatus") var emailStatus: Int = 0,
    @SerializedName("mobileNumberStatus") var mobileNumberStatus: VerifyMobileStatus = VerifyMobileStatus.NO_DATA
)
