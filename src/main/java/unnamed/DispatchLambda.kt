/*
 * Packs several unrelated callbacks into one zero-argument function object. The constructor stores
 * an untyped receiver and an integer code, and invoke switches on the code to cast the receiver to
 * the activity, fragment or helper that code expects. Codes 0, 3, 4, 5 and 6 inflate a new view
 * binding from the receiver's layoutInflater. Code 1 returns a view from a binding the receiver
 * already holds. Codes 2, 7 and 8 run side effects through perform. Each branch casts without
 * checking, so a receiver of the wrong type for its code throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Intent
import com.afollestad.materialdialogs.utils.MDUtil
import com.melnevex.garvato.databinding.ActivityRevenueSaveContactBinding
import com.melnevex.garvato.databinding.ActivityVerifyPhoneNumberOtpBinding
import com.melnevex.garvato.databinding.FragmentProfileReviewTabBinding
import com.melnevex.garvato.databinding.FragmentRevenueMonthlyBinding
import com.melnevex.garvato.databinding.FragmentRevenueSummaryBinding
import com.melnevex.garvato.flow.live.activity.LivePublisherActivity
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveContactActivity
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveIdCardActivity
import com.melnevex.garvato.flow.userprofile.fragment.MyProfileDetailFragment
import com.melnevex.garvato.flow.userprofile.fragment.ProfileReviewTabFragment
import com.melnevex.garvato.flow.userprofile.fragment.RevenueMonthlyFragment
import com.melnevex.garvato.flow.userprofile.fragment.RevenueSummaryFragment
import com.melnevex.garvato.flow.userprofile.verifyuser.view.VerifyPhoneNumberOtpActivity
import com.melnevex.garvato.flow.village.VillageRankingFragment
import com.melnevex.garvato.utils.EditTextDoubleTapKeyHandle

/**
 * Several merged function bodies; [_DPO_] selects the one that runs on [_RECEIVER_].
 */
@Suppress("MemberVisibilityCanBePrivate", "UNCHECKED_CAST")
class DispatchLambda(private val _RECEIVER_: Any?, private val _DPO_: Int) : () -> Any? {

    /**
     * The result is a binding, a view or Unit, so callers must cast it to the type their code
     * implies. Any code without a branch here, including every value from 9 upward, returns Unit
     * and never reads the receiver.
     */
    override fun invoke(): Any? = when (_DPO_) {
        DPO.REVENUE_SAVE_CONTACT_BINDING ->
            ActivityRevenueSaveContactBinding.inflate((_RECEIVER_ as RevenueSaveContactActivity).layoutInflater)
        // No inflation happens here; the existing view is handed back, so repeated calls return
        // the same instance.
        DPO.REVENUE_ID_CARD_ADDRESS_VIEW -> (_RECEIVER_ as RevenueSaveIdCardActivity).viewBinding.groupAddressView
        // perform returns Unit, so the side-effect codes 2, 7 and 8 all yield Unit from invoke.
        DPO.START_LIVE_PUBLISHER -> perform()
        DPO.PROFILE_REVIEW_TAB_BINDING ->
            FragmentProfileReviewTabBinding.inflate((_RECEIVER_ as ProfileReviewTabFragment).layoutInflater)
        DPO.REVENUE_MONTHLY_BINDING ->
            FragmentRevenueMonthlyBinding.inflate((_RECEIVER_ as RevenueMonthlyFragment).layoutInflater)
        DPO.REVENUE_SUMMARY_BINDING ->
            FragmentRevenueSummaryBinding.inflate((_RECEIVER_ as RevenueSummaryFragment).layoutInflater)
        DPO.VERIFY_PHONE_OTP_BINDING ->
            ActivityVerifyPhoneNumberOtpBinding.inflate((_RECEIVER_ as VerifyPhoneNumberOtpActivity).layoutInflater)
        DPO.VILLAGE_RANKING_PADDING -> perform()
        DPO.CLEAR_DOUBLE_TAP_TEXT -> perform()
        else -> Unit
    }

    fun perform() {
        // The final branch matches every code except 2 and 7. Through invoke, only code 8 reaches
        // it, and it clears the typed buffer.
        when (_DPO_) {
            DPO.START_LIVE_PUBLISHER -> {
                val fragment = _RECEIVER_ as MyProfileDetailFragment
                // The progress is hidden first, so it is no longer shown when the publisher screen
                // opens.
                fragment.hideSignalRConnectionProgress()
                fragment.startActivity(Intent(fragment.requireContext(), LivePublisherActivity::class.java))
            }
            DPO.VILLAGE_RANKING_PADDING -> {
                val fragment = _RECEIVER_ as VillageRankingFragment
                // with(MDUtil) brings the updatePadding extension into scope for the call below.
                with(MDUtil) {
                    // The bottom padding matches the sheet's current height, so the list's last
                    // items can scroll above the sheet. If the sheet has not been laid out yet,
                    // its height is 0 and no padding is added.
                    fragment.binding.recyclerView.updatePadding(bottom = fragment.binding.rankingBottomSheet.height)
                }
            }
            else -> (_RECEIVER_ as EditTextDoubleTapKeyHandle).typedBuffer = ""
        }
    }

    /**
     * Values of [_DPO_] handled by [invoke].
     */
    class DPO {
        /**
         * These are the codes stored in _DPO_.
         */
        companion object {
            const val REVENUE_SAVE_CONTACT_BINDING = 0
            const val REVENUE_ID_CARD_ADDRESS_VIEW = 1
            const val START_LIVE_PUBLISHER = 2
            const val PROFILE_REVIEW_TAB_BINDING = 3
            const val REVENUE_MONTHLY_BINDING = 4
            const val REVENUE_SUMMARY_BINDING = 5
            const val VERIFY_PHONE_OTP_BINDING = 6
            const val VILLAGE_RANKING_PADDING = 7
            const val CLEAR_DOUBLE_TAP_TEXT = 8
            const val ARRAY_ITERATOR = 9
            const val ARRAY_ITERATOR_FLOAT = 10
            const val ARRAY_ITERATOR_DOUBLE = 11
            const val ARRAY_ITERATOR_BOOLEAN = 12
            const val ARRAY_ITERATOR_CHAR = 13
            const val COLLECTION_ITERATOR = 14
            const val ENUM_VALUES = 15
            const val KCLASS_JAVA_CLASS = 16
            const val KPACKAGE_DATA = 17
            const val PROPERTY0_DELEGATE = 18
            const val PROPERTY1_DELEGATE_SOURCE = 19
            const val PROPERTY2_DELEGATE_SOURCE = 20
            const val PROPERTY_DESCRIPTOR = 21
            const val TYPE_PARAMETER_UPPER_BOUNDS = 22
            const val ANNOTATION_HASH_CODE = 23
            const val REFLECT_PACKAGE_MEMBER_SCOPE = 24
            const val ANY_TYPE = 25
            const val CLASS_MEMBER_SCOPE = 26
            const val ANNOTATION_DESCRIPTOR_TYPE = 27
            const val MODULE_CONTENT_PROVIDER = 28
            const val JSR305_SETTINGS_TO_STRING_LAMBDA = 29
        }
    }
}
