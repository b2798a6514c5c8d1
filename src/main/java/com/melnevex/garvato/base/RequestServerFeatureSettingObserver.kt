/*
 * Stores the server feature settings in shared preferences and then asks the activity to fetch the
 * email-verify setting when needed. On error, that fetch is still requested.
 */
package com.melnevex.garvato.base

import com.google.gson.Gson
import com.melnevex.garvato.services.model.SettingsModel
import com.melnevex.garvato.utils.SharedPrefUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class RequestServerFeatureSettingObserver(private val activity: MainActivity) : Observer<SettingsModel> {

    override fun onError(e: Throwable) {
        activity.requestEmailVerifyEmailSetting()
    }

    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
    }

    override fun onComplete() {}

    override fun onNext(settingsModel: SettingsModel) {
        // The server flags are saved first, before the local setting is read and compared below.
        SharedPrefUtils.setVerifyEmailServerSetting(activity, settingsModel.verifiedEmail)
        SharedPrefUtils.setVideoCallServerSetting(activity, settingsModel.videoCall)

        val localVerifyEmailSetting = SharedPrefUtils.getVerifyEmailAppSetting(activity)
        // A true server flag or a true local app setting is enough; a null server flag counts as
        // false here.
        if (settingsModel.verifiedEmail == true || localVerifyEmailSetting) {
            activity.requestEmailVerifyEmailSetting()
        }
        // A missing store status is stored as false.
        SharedPrefUtils.setConfigEnableChangeStoreMenu(activity, settingsModel.storeStatus ?: false)

        // The whole model is kept as JSON so it can be read again later from preferences.
        val cofigSetting = Gson().toJson(settingsModel)
        SharedPrefUtils.setFeatureSetting(activity, cofigSetting)

        // The card back URL is saved only when the config, decoration and URL are all present;
        // otherwise the previous value stays.
        settingsModel.cardOfTheDayConfig?.decoration?.cardBackImageUrl?.let {
            SharedPrefUtils.setTarotCardBackImageUrl(activity, it)
        }
    }

}
