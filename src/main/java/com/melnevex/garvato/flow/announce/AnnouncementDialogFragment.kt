/*
 * Shows an announcement image as a dialog and decides, from a stored time and period, whether it
 * is due again. showPopup either fetches at once when forced, or first checks the saved
 * AnnounceTime against the saved duration with checkIsShow. After a fetch it shows the dialog and
 * stores a fresh time. Repeated parse errors lead to one retry and then a two-hour back-off. The
 * callback is told when the dialog closes or could not open.
 */
package com.melnevex.garvato.flow.announce

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentManager

import com.androidnetworking.error.ANError
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.databinding.FragmentAnnouncementDialogBinding
import com.melnevex.garvato.dialog.BaseDialogFragmentV2
import com.melnevex.garvato.dialog.DialogFragmentCallback
import com.melnevex.garvato.dialog.DialogFragmentStrategy
import com.melnevex.garvato.flow.announce.model.AnnounceModel
import com.melnevex.garvato.flow.announce.model.AnnounceTime
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.SharedPrefUtils

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.math.abs

import okhttp3.Response

import unnamed.AnnouncementClickListener

class AnnouncementDialogFragment : BaseDialogFragmentV2(), DialogFragmentStrategy {

  override fun getViewBinding(): View {
    return binding.root
  }

  /**
   * Inflated lazily on first access, so getViewBinding and init work on the same views.
   */
  private val binding: FragmentAnnouncementDialogBinding by lazy {
    FragmentAnnouncementDialogBinding.inflate(layoutInflater)
  }

  override fun getScaleFactorWidth(): Double = 1.0

  var announceModel: AnnounceModel? = null
  var dialogCallback: DialogFragmentCallback? = null
  /**
   * Set in onAttach. Because it is lateinit, reading it before then throws, and both init and the
   * click observer read it.
   */
  lateinit var fragmentContext: Context
  override fun init() {
    // The image width is the screen width less 40dp, and the height is width * 11 / 9 with integer
    // division. For example, a 1080px screen at 3x density gives a width of 1080 - 120 = 960 and a
    // height of 960 * 11 / 9 = 1173.
    val paddingWidth = UIHelper.displayMetrics.widthPixels - UIHelper.dpToPx(dpValue = 40)
    val paddingHeight: Int = paddingWidth * 11 / 9
    val params = RelativeLayout.LayoutParams(paddingWidth, paddingHeight)
    binding.imagePopup.layoutParams = params
    binding.imageExitPopup.setOnClickListener(AnnouncementClickListener(this, 0))
    binding.rootPopup.setOnClickListener(AnnouncementClickListener(this, 1))
    binding.imagePopup.setOnClickListener(AnnouncementClickListener(this, 2))
    ImageLoaderHelper.load(fragmentContext, binding.imagePopup, announceModel?.imageUrl)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    this.fragmentContext = context
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    dialogCallback?.onDialogClose()
  }

  override fun onStart() {
    super.onStart()
    GarvaToApplication.getInstance().firebaseAnalytics.setCurrentScreen(requireActivity(), "teller_register", null)
    // The view is tracked only when a model is set and posted only when the model has an id. The
    // post's result is ignored.
    announceModel?.let {
      Trackers.gaTracker?.trackAnnounceViewEvent(it)
      it.id?.let {announceId->
        GarvaToApplication.getInstance().appContext.userContext.postAnnounceView(announceId = announceId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Response> {
          override fun onSubscribe(disposable: Disposable) {
            if (getMDisposable() != null) getMDisposable()?.add(disposable)
          }

          override fun onNext(response: Response) {

          }

          override fun onError(t: Throwable) {

          }

          override fun onComplete() {

          }

        })
      }
    }
  }

  companion object {
    const val ZERO: Int = 0

    // Saves the duration and tells whether more than expiredPeriod seconds have passed since the stored time
    fun checkIsShow(context: Context, expiredPeriod: Int, announceTime: AnnounceTime?): Boolean {
      if (announceTime != null) {
        val strTimestamp = announceTime.getDateStamp(Locale.getDefault())
        val date = Date(strTimestamp.time)
        val difference = Date().time - date.time
        val differenceSec = TimeUnit.MILLISECONDS.toSeconds(difference)
        // abs makes a stored time in the future count the same as one in the past. For example, a
        // time stored 3 hours ago with expiredPeriod 7200 gives 10800 > 7200, so the dialog shows.
        val absSec = abs(differenceSec)
        // The duration is saved before the forceShow check, so it is stored even when showing is
        // forced. A null announceTime returns true without saving anything.
        SharedPrefUtils.saveAnnounceDuration(context, expiredPeriod)
        if (announceTime.forceShow) return true
        return absSec > expiredPeriod
      }
      return true
    }
  }
  /**
   * Counts consecutive parse errors from the non-forced fetch. It lives on this instance and is
   * reset to ZERO by a successful response.
   */
  var parseErrorCount = ZERO

  override fun showPopup(context: Context, manager: FragmentManager?, shouldShowPopup: Boolean, isForceShowAnnounce: Boolean, dialogCallback: DialogFragmentCallback) {
    this.dialogCallback = dialogCallback
    // When showing is not wanted, the caller is told the dialog did not open and nothing is
    // fetched.
    if (!shouldShowPopup) {
      dialogCallback.onDialogNotOpen()
      return
    }

    if (isForceShowAnnounce) {
      SharedPrefUtils.getAnnounceTime(context)
      // The forced path skips the time check and asks for announcement 0. A result is shown only
      // if a manager was given, and an error is reported as a close.
      GarvaToApplication.getInstance().appContext.userContext.getAnnouncement(ZERO).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<AnnounceModel> {
        override fun onError(t: Throwable) {
          dialogCallback.onDialogClose()
        }

        override fun onNext(response: AnnounceModel) {
          announceModel = response
          manager?.let {
            show(it, "AnnouncementDialogFragment")
          }
        }

        override fun onSubscribe(disposable: Disposable) {
          if (getMDisposable() != null) getMDisposable()?.add(disposable)
        }

        override fun onComplete() {

        }
      })
    } else {
      //CALL API Annoucement
      val previousTime = SharedPrefUtils.getAnnounceTime(context)
      val expiredPeriod = SharedPrefUtils.getAnnounceDuration(context)
      // Fetches only when the stored period has passed, asking with the stored announcement id, or
      // with 0 when none is stored.
      if (checkIsShow(context, expiredPeriod, previousTime)) {
        GarvaToApplication.getInstance().appContext.userContext.getAnnouncement(previousTime?.announceId ?: 0)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<AnnounceModel> {
              override fun onComplete() {}
              override fun onSubscribe(disposable: Disposable) {
                getMDisposable()?.add(disposable)
              }

              override fun onError(throwable: Throwable) {
                when (throwable) {
                  is ANError -> {
                    val errorMessage = throwable.errorDetail
                    // Only ANError details that contain parseError get the retry handling below;
                    // every other error is reported as a close.
                    if (!errorMessage.isNullOrEmpty() && errorMessage.contains("parseError")) {
                      parseErrorCount++
                      if (parseErrorCount >= 2) {
                        val newAnnounceTime = AnnounceTime()
                        newAnnounceTime.announceId = ZERO
                        newAnnounceTime.announceTimeStamp = DateTimeHelper.getStrDateInFormat(Date(),
                            "dd/MM/yyyy HH:mm:ss", Locale.getDefault())
                        newAnnounceTime.forceShow = false
                        SharedPrefUtils.saveAnnounceTime(context, newAnnounceTime)
                        SharedPrefUtils.saveAnnounceDuration(context, 2 * 60 * 60)
                        dialogCallback.onDialogClose()
                      } else {
                        val newAnnounceTime = AnnounceTime()
                        newAnnounceTime.announceId = ZERO
                        newAnnounceTime.announceTimeStamp = DateTimeHelper.getStrDateInFormat(Date(),
                            "dd/MM/yyyy HH:mm:ss", Locale.getDefault())
                        newAnnounceTime.forceShow = true
                        // The retry reads the stored time before the forceShow entry is saved, so
                        // that entry affects only later calls. If the retry throws, the caller is
                        // told the dialog did not open.
                        try {
                          showPopup(context, manager, shouldShowPopup, isForceShowAnnounce, dialogCallback)
                          SharedPrefUtils.saveAnnounceTime(context, newAnnounceTime)
                        } catch (e: Exception) {
                          dialogCallback.onDialogNotOpen()
                        }
                      }
                      // Skips onDialogClose, which is left for errors that are not parse errors.
                      return
                    }
                    dialogCallback.onDialogClose()
                  }
                  else -> dialogCallback.onDialogClose()
                }
              }

              override fun onNext(response: AnnounceModel) {
                parseErrorCount = ZERO
                // Checks again using the response's own period from toSec(), which checkIsShow
                // also saves as the new duration. When previousTime is null, the dialog always
                // shows.
                if (checkIsShow(context, response.toSec(), previousTime)) {
                  val newAnnounceTime = AnnounceTime()
                  newAnnounceTime.announceId = response.id
                  newAnnounceTime.announceTimeStamp = DateTimeHelper.getStrDateInFormat(Date(),
                      "dd/MM/yyyy HH:mm:ss", Locale.getDefault())
                  AdLog.d("TimeStamp", "TimeStamp = " + newAnnounceTime.announceTimeStamp)
                  newAnnounceTime.forceShow = false
                  announceModel = response
                  // The time is saved only if show does not throw. A null manager skips show but
                  // the time is still saved.
                  try {
                    manager?.let {fragmentManager->
                      show(fragmentManager, "AnnouncementDialogFragment")
                    }
                    SharedPrefUtils.saveAnnounceTime(context, newAnnounceTime)
                  } catch (e: Exception) {
                    dialogCallback.onDialogNotOpen()
                  }
                } else {
                  dialogCallback.onDialogClose()
                }
              }
            })
      } else {
        // The stored period has not passed, so nothing is fetched and a close is reported.
        dialogCallback.onDialogClose()
      }
    }

  }
}
