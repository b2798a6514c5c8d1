package com.melnevex.garvato.singleton

/**
 * Holder ข้อมูล Referral code และข้อมูลผู้ใช้เจ้าของ code
 */
object SingletonReferralInfo {
    /** true = เข้ามาจากขั้นตอนสมัครสมาชิก */
    var isFromRegister: Boolean = false
    /** referral code ที่ผู้ใช้ใส่ */
    var referralCode: String? = null
    /** ข้อมูลผู้ใช้เจ้าของ referral code */
    var nickname: String? = null
    var profileImageUrl: String? = null
    var userId: String? = null

    /**
     * Resets every field at once, so hasReferralCode() turns false and needGetUserInfo() turns
     * true until new owner data is set.
     */
    fun clear() {
        referralCode = null
        isFromRegister = false
        nickname = null
        profileImageUrl = null
        userId = null
    }

    /** true = มี referral code ที่ไม่ว่าง */
    fun hasReferralCode(): Boolean = !referralCode.isNullOrEmpty()

    /** true = ยังไม่มีข้อมูลผู้ใช้เจ้าของ code ต้องดึง user info */
    fun needGetUserInfo(): Boolean = nickname.isNullOrEmpty() && profileImageUrl.isNullOrEmpty() && userId.isNullOrEmpty()
}
