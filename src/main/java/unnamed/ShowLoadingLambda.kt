package unnamed

import com.melnevex.garvato.flow.referral.fragment.MainReferralFragment

/**
 * Extension that calls the referral fragment's showLoading and returns its result.
 */
fun MainReferralFragment.ShowLoadingLambda() = showLoading()
