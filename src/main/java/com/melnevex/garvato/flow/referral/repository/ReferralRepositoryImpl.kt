/*
 * Implements the referral repository on top of ReferralService and turns every call into a Result.
 * Each method first asks NetworkHelper whether a network is connected. If not, it returns
 * ResultFailed with the injected noInternetException and never calls the service. If connected, it
 * calls the service, converts the response with convertToResult, and wraps any thrown Exception in
 * ResultFailed. Most methods do this on dispatchers.io through withContext.
 * fetchUserByReferralCode, applyReferralCode, fetchReferralDialogDetail and
 * fetchReferralMenuConfig run in the caller's context instead.
 */
package com.melnevex.garvato.flow.referral.repository

import com.melnevex.garvato.api.referral.ReferralService
import com.melnevex.garvato.base.CoroutineDispatchers
import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.models.response.MyReferralCodeResponse
import com.melnevex.garvato.models.response.ReferralApplyPeriodDaysResponse
import com.melnevex.garvato.models.response.ReferralBannerResponse
import com.melnevex.garvato.models.response.ReferralDialogDetailResponse
import com.melnevex.garvato.models.response.ReferralHowToAndTermResponse
import com.melnevex.garvato.models.response.ReferralMenuConfigResponse
import com.melnevex.garvato.models.response.ReferralMissionDialogDetailResponse
import com.melnevex.garvato.models.response.ReferralMissionResponse
import com.melnevex.garvato.models.response.ReferralMyProgressResponse
import com.melnevex.garvato.models.response.ReferralRewardListResponse
import com.melnevex.garvato.models.response.SilverCoinBalanceResponse
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.utils.NetworkHelper
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import kotlinx.coroutines.withContext

/**
 * All four dependencies are injected. noInternetException is one shared Throwable instance, so
 * every offline failure from this class carries the same object.
 */
class ReferralRepositoryImpl(
        val service: ReferralService,
        val networkHelper: NetworkHelper,
        val noInternetException: Throwable,
        private val dispatchers: CoroutineDispatchers
) : ReferralRepository {

    /**
     * There are three outcomes. Offline: ResultFailed(noInternetException), and no request is
     * sent. Online, and the call throws an IOException: ResultFailed holding that IOException.
     * Online, and nothing throws: whatever convertToResult makes of the mission list response.
     */
    override suspend fun fetchMissions(): Result<List<ReferralMissionResponse>> {
        return withContext(dispatchers.io) {
            // The connectivity check sits inside withContext, so it also runs on the io
            // dispatcher. The result returns to the caller's context once withContext completes.
            return@withContext if (networkHelper.isNetworkConnected()) {
                try {
                    // The try covers both the service call and the conversion, so an exception
                    // from either one ends up in ResultFailed.
                    service.fetchReferralMissions().convertToResult()
                } catch (e: Exception) {
                    ResultFailed(e)
                }
            } else {
                ResultFailed(noInternetException)
            }
        }
    }

    /**
     * Reads the period-days value from the service's fetchReferralConfig call, typed as
     * ReferralApplyPeriodDaysResponse.
     */
    override suspend fun fetchApplyPeriodDays(): Result<ReferralApplyPeriodDaysResponse> {
        return withContext(dispatchers.io) {
            return@withContext if (networkHelper.isNetworkConnected()) {
                try {
                    service.fetchReferralConfig().convertToResult()
                } catch (e: Exception) {
                    ResultFailed(e)
                }
            } else {
                ResultFailed(noInternetException)
            }
        }
    }

    override suspend fun fetchMyProgress(): Result<ReferralMyProgressResponse> {
        return withContext(dispatchers.io) {
            return@withContext if (networkHelper.isNetworkConnected()) {
                try {
                    service.fetchReferralMyProgress().convertToResult()
                } catch (e: Exception) {
                    ResultFailed(e)
                }
            } else {
                ResultFailed(noInternetException)
            }
        }
    }

    /**
     * Takes no argument, unlike fetchUserByReferralCode, which looks a user up by a code the
     * caller supplies.
     */
    override suspend fun fetchMyReferralCode(): Result<MyReferralCodeResponse> {
        return withContext(dispatchers.io) {
            return@withContext if (networkHelper.isNetworkConnected()) {
                try {
                    service.fetchMyReferralCode().convertToResult()
                } catch (e: Exception) {
                    ResultFailed(e)
                }
            } else {
                ResultFailed(noInternetException)
            }
        }
    }

    /**
     * Without withContext, the connectivity check and the service call both run on whatever
     * dispatcher the calling coroutine uses.
     */
    override suspend fun fetchUserByReferralCode(referralCode: String): Result<ShortUserModel> {
        return if (networkHelper.isNetworkConnected()) {
            try {
                // referralCode goes to the service unchanged. An empty or blank code is not
                // rejected here, so the outcome depends on the service and convertToResult.
                val result = service.fetchUserByReferralCode(referralCode)
                result.convertToResult()
            } catch (e: Exception) {
                ResultFailed(e)
            }
        } else {
            ResultFailed(noInternetException)
        }
    }

    /**
     * There is no dispatcher switch. The offline case and anything service.applyReferralCode
     * throws both become ResultFailed.
     */
    override suspend fun applyReferralCode(referralCode: String): Result<Unit> {
        return if (networkHelper.isNetworkConnected()) {
            try {
                service.applyReferralCode(referralCode).convertToResult()
            } catch (e: Exception) {
                ResultFailed(e)
            }
        } else {
            ResultFailed(noInternetException)
        }
    }

    /**
     * productId is passed through unchecked and selects the reward product whose detail comes back
     * as ReferralRewardListResponse.
     */
    override suspend fun fetchRewardProductDetail(productId: String): Result<ReferralRewardListResponse> {
        return withContext(dispatchers.io) {
            return@withContext if (networkHelper.isNetworkConnected()) {
                try {
                    service.fetchRewardProductsById(productId).convertToResult()
                } catch (e: Exception) {
                    ResultFailed(e)
                }
            } else {
                ResultFailed(noInternetException)
            }
        }
    }

    /**
     * On failure no cached or default balance is returned, only the error inside ResultFailed.
     */
    override suspend fun fetchSilverCoinBalance(): Result<SilverCoinBalanceResponse> {
        return withContext(dispatchers.io) {
            return@withContext if (networkHelper.isNetworkConnected()) {
                try {
                    service.fetchSilverCoinBalance().convertToResult()
                } catch (e: Exception) {
                    ResultFailed(e)
                }
            } else {
                ResultFailed(noInternetException)
            }
        }
    }

    /**
     * Runs on dispatchers.io, as claimRewardByMissionId does. A successful purchase carries no
     * payload.
     */
    override suspend fun purchaseRewardProduct(productId: String): Result<Unit> {
        return withContext(dispatchers.io) {
            return@withContext if (networkHelper.isNetworkConnected()) {
                try {
                    service.purchaseRewardProduct(productId).convertToResult()
                } catch (e: Exception) {
                    ResultFailed(e)
                }
            } else {
                ResultFailed(noInternetException)
            }
        }
    }

    /**
     * Runs in the caller's context, like fetchReferralMenuConfig. The response is held in result
     * before conversion, but both steps sit inside the same try.
     */
    override suspend fun fetchReferralDialogDetail(): Result<ReferralDialogDetailResponse> {
        return if (networkHelper.isNetworkConnected()) {
            try {
                val result = service.fetchReferralDialogDetail()
                result.convertToResult()
            } catch (e: Exception) {
                ResultFailed(e)
            }
        } else {
            ResultFailed(noInternetException)
        }
    }

    /**
     * A separate service call from fetchReferralDialogDetail and, unlike that method, this one
     * moves to dispatchers.io.
     */
    override suspend fun fetchReferralMissionDialogDetail(): Result<ReferralMissionDialogDetailResponse> {
        return withContext(dispatchers.io) {
            return@withContext if (networkHelper.isNetworkConnected()) {
                try {
                    service.fetchReferralMissionDialogDetail().convertToResult()
                } catch (e: Exception) {
                    ResultFailed(e)
                }
            } else {
                ResultFailed(noInternetException)
            }
        }
    }

    /**
     * Backed by the service's fetchReferralTerm call, whose response is converted as
     * ReferralHowToAndTermResponse.
     */
    override suspend fun fetchHowToAndTerm(): Result<ReferralHowToAndTermResponse> {
        return withContext(dispatchers.io) {
            return@withContext if (networkHelper.isNetworkConnected()) {
                try {
                    service.fetchReferralTerm().convertToResult()
                } catch (e: Exception) {
                    ResultFailed(e)
                }
            } else {
                ResultFailed(noInternetException)
            }
        }
    }

    /**
     * Uses the service's fetchMenuReferralConfig, a different call from the fetchReferralConfig
     * behind fetchApplyPeriodDays, and switches no dispatcher.
     */
    override suspend fun fetchReferralMenuConfig(): Result<ReferralMenuConfigResponse> {
        return if (networkHelper.isNetworkConnected()) {
            try {
                val result = service.fetchMenuReferralConfig()
                result.convertToResult()
            } catch (e: Exception) {
                ResultFailed(e)
            }
        } else {
            ResultFailed(noInternetException)
        }
    }

    /**
     * missionId picks which mission's reward to claim. When offline, the claim is never sent and
     * the caller gets noInternetException.
     */
    override suspend fun claimRewardByMissionId(missionId: String): Result<Unit> {
        return withContext(dispatchers.io) {
            return@withContext if (networkHelper.isNetworkConnected()) {
                try {
                    service.claimRewardByMissionId(missionId).convertToResult()
                } catch (e: Exception) {
                    ResultFailed(e)
                }
            } else {
                ResultFailed(noInternetException)
            }
        }
    }

    /**
     * The banner list comes back as a single Result. This method adds no check for an empty list,
     * so what an empty list becomes depends only on convertToResult.
     */
    override suspend fun fetchReferralBanner(): Result<List<ReferralBannerResponse>> {
        return withContext(dispatchers.io) {
            return@withContext if (networkHelper.isNetworkConnected()) {
                try {
                    service.fetchReferralBanner().convertToResult()
                } catch (e: Exception) {
                    ResultFailed(e)
                }
            } else {
                ResultFailed(noInternetException)
            }
        }
    }
}
