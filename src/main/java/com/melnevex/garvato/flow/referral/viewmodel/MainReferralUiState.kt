/*
 * Lists every state the main referral screen can be sent, from the loading toggles to each fetched
 * payload and the signal that the initial load has finished.
 */
package com.melnevex.garvato.flow.referral.viewmodel

import com.melnevex.garvato.models.response.ReferralBannerResponse
import com.melnevex.garvato.models.response.ReferralHowToAndTermResponse
import com.melnevex.garvato.models.response.ReferralMissionResponse
import com.melnevex.garvato.models.response.ReferralMyProgressResponse
import com.melnevex.garvato.models.response.SilverCoinBalanceResponse

/**
 * Because the class is sealed, a when used as an expression over these states must cover every
 * subclass, so adding a subclass breaks each such when that lacks a branch for it.
 */
sealed class MainReferralUiState {
    /**
     * The objects carry no data and are single instances, so repeated emissions of one of them
     * compare equal.
     */
    object Nothing : MainReferralUiState()
    object ShowLoading : MainReferralUiState()
    object HideLoading : MainReferralUiState()
    /**
     * The payload fields are nullable, so a fetch state may arrive without data and the screen
     * must handle null.
     */
    data class FetchBanner(val banners: List<ReferralBannerResponse>?) : MainReferralUiState()
    data class FetchMissions(val missions: List<ReferralMissionResponse>?) : MainReferralUiState()
    data class FetchHowToAndTerm(val term: ReferralHowToAndTermResponse?) : MainReferralUiState()
    data class FetchSilverCoin(val silverCoinBalanceResponse: SilverCoinBalanceResponse?) :
        MainReferralUiState()

    data class FetchMyRefCode(val myRefCode: String = "") : MainReferralUiState()
    data class FetchMyProgress(val myProgress: ReferralMyProgressResponse?) : MainReferralUiState()
    object InitialDataFinish : MainReferralUiState()
}
