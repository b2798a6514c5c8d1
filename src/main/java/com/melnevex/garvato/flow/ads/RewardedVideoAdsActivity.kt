/*
 * Base screen for rewarded video ads, with no layout or toolbar of its own. init logs the build
 * flavor and then calls the subclass's initAd, which starts loading and calls setRewardedAdTimeout
 * to show a full-screen loader. The loader's listener decides the outcome: a timeout shows an
 * error dialog, and a dismiss with no ad loaded ends the screen as a cancel. newIntent picks which
 * subclass to launch.
 */
package com.melnevex.garvato.flow.ads

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent

import androidx.appcompat.widget.Toolbar

import com.melnevex.garvato.R
import com.melnevex.garvato.base.BaseActivity
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.EnvConfig

import unnamed.MultiCallbackAdapter

abstract class RewardedVideoAdsActivity : BaseActivity() {
  private var timedOut: Boolean = false
  var isCancelBeforeAdsLoad: Boolean = false
    private set
  val lottieLoading = LottieFullScreenLoading.newInstance(true)

  override fun init() {
    EnvConfig.run {
      isHmsAvailable(this@RewardedVideoAdsActivity)
      val isHuaweiFlavor = isHuaweiFlavor()
      AdLog.d("rewarded", "isHuaweiFlavor = $isHuaweiFlavor")
    }
    initAd()
  }

  override fun getLayout(): Int = 0
  override fun getToolBar(): Toolbar? = null

  fun setRewardedAdTimeout() {
    lottieLoading.setListener(object : LottieFullScreenLoading.LottieLoadingListener {
      // Setting timedOut keeps onDismiss from finishing the activity, so the error dialog handles
      // this case instead.
      override fun onTimeOut() {
        timedOut = true
        isCancelBeforeAdsLoad = true
        showDialogAdsTimeOut()
      }

      override fun onDismiss() {
        if (!isAdLoaded() && !timedOut) {
          isCancelBeforeAdsLoad = true
          finish()
        }
        // Cleared on every dismiss so that the next dismiss is judged afresh.
        timedOut = false
      }

    })
    lottieLoading.setLoadingTimeOut(10 * 1000L)
    lottieLoading.show(supportFragmentManager, "ads loading")
    lottieLoading.setContent(getString(R.string.txt_wait_a_sec))
  }

  fun showDialogAdsTimeOut() {
    val toastMsg: String = getString(R.string.load_rewarded_ads_timeout)
    DialogHelper.showErrorDialog(this, toastMsg, MultiCallbackAdapter(this, 8))
  }

  abstract fun initAd()

  abstract fun isAdLoaded(): Boolean

  abstract fun showAd()

  companion object {

    @SuppressLint("PrivateApi")
    fun newIntent(context: Context): Intent {
      return EnvConfig.run {
        // The Huawei class is looked up by name and is used only on the Huawei flavor with HMS
        // present; in every other case the Google activity is launched.
        val intentClass = if (isHuaweiFlavor() && isHmsAvailable(context)) {
          Class.forName("com.melnevex.garvato.flow.ads.HuaweiRewardedVideoAdsActivity")
        } else {
          GoogleRewardedVideoAdsActivity::class.java
        }
        Intent(context, intentClass)
      }
    }

  }
}
