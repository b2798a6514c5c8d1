/*
 * Routes clicks from many screens through one View.OnClickListener: the constructor stores a
 * target object and an integer kind, and onClick casts the target to the type that kind expects
 * and runs that screen's action. Kinds 0 to 19 each expect one specific type, and any other value
 * is treated as a paging network-state view holder whose retry callback is invoked. Target and
 * kind must be paired correctly when the listener is built, because every branch uses an unchecked
 * cast that throws ClassCastException on a mismatch. No state is kept between clicks beyond the
 * two constructor values.
 */
package unnamed

import android.net.Uri
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.dialog.AdBottomSheetDialog
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.extension.dispatch
import com.melnevex.garvato.flow.search.view.SearchTellerActivity
import com.melnevex.garvato.flow.userprofile.activity.CreateQaServiceActivity
import com.melnevex.garvato.flow.userprofile.activity.EditProfileTextActivity
import com.melnevex.garvato.flow.userprofile.activity.EditProfileTextActivityVerifyEmailListener
import com.melnevex.garvato.flow.userprofile.activity.LivePlaybackListActivity
import com.melnevex.garvato.flow.userprofile.activity.LivePlaybackListCallback
import com.melnevex.garvato.flow.userprofile.activity.QaServiceActivity
import com.melnevex.garvato.flow.userprofile.activity.RevenueDetailActivity
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveBookBankVnActivity
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveContactActivity
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveDataActivity
import com.melnevex.garvato.flow.userprofile.activity.TermAndPrivacyActivity
import com.melnevex.garvato.flow.userprofile.activity.VerifyTellerActivity
import com.melnevex.garvato.flow.userprofile.adapter.ArticleProfileTabAdapter
import com.melnevex.garvato.flow.userprofile.adapter.ProfileImageTabAdapter
import com.melnevex.garvato.flow.userprofile.adapter.ServiceProfileTabAdapter
import com.melnevex.garvato.flow.userprofile.controller.VerifyEmailController
import com.melnevex.garvato.flow.userprofile.fragment.AcceptTermCallback
import com.melnevex.garvato.flow.userprofile.fragment.AcceptTermDialogFragment
import com.melnevex.garvato.flow.userprofile.fragment.ProfileArticleTabFragment
import com.melnevex.garvato.flow.userprofile.fragment.ProfileServiceTabFragment
import com.melnevex.garvato.flow.userprofile.verifyuser.view.VerifyPhoneNumberOtpActivity
import com.melnevex.garvato.flow.village.VillageDetailActivity
import com.melnevex.garvato.flow.village.adapter.RankItemViewHolder
import com.melnevex.garvato.flow.village.view.VillageRankItemView
import com.melnevex.garvato.flow.village.view.VillageRankingBottomSheet
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.enums.BookBankState
import com.melnevex.garvato.services.model.enums.FeatureVerifyEmailType
import com.melnevex.garvato.services.model.enums.VerifyPhoneStatus
import com.melnevex.garvato.utils.PagingLoadStateAdapter
import com.melnevex.garvato.utils.UserGuestUtils
import com.stfalcon.frescoimageviewer.ImageViewer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// Click listener shared by several screens; [kind] selects the action that is
// run against the captured [target].
class ClickRouter(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
    // Kinds 0 and 7 only forward the click as a back press on their activity.
    0 -> {
                (target as SearchTellerActivity).onBackPressed()
            }
    1 -> {
                val activity = target as EditProfileTextActivity
                // A new VerifyEmailController is built on every click and shares the activity's
                // disposable, so the send request is added to the activity's own container.
                VerifyEmailController(activity, activity.disposable).requestSendEmailVerify(
                    listener = EditProfileTextActivityVerifyEmailListener(activity)
                )
            }
    2 -> {
                val activity = target as LivePlaybackListActivity
                AdBottomSheetDialog().menuRemoveLivePlaybackList(
                    context = activity, listener = LivePlaybackListCallback(activity)
                )
            }
    3 -> {
                val activity = target as QaServiceActivity
                val emailVerifyController = VerifyEmailController(
                    context = activity, compositeDisposable = activity.disposable
                )
                // The create-question screen opens only when checkIsEmailVerify returns true for
                // the CreateQuestion feature; on false this branch starts nothing.
                val isEmailVerified = emailVerifyController.checkIsEmailVerify(FeatureVerifyEmailType.CreateQuestion)
                if (isEmailVerified) {
                    val intent = Intent(activity, CreateQaServiceActivity::class.java)
                    activity.startActivity(intent)
                }
            }
    4 -> {
                val activity = target as RevenueDetailActivity
                activity.startActivity(Intent(activity, RevenueSaveDataActivity::class.java))
            }
    5 -> {
                val activity = target as RevenueSaveBookBankVnActivity
                // The book bank counts as correct for every state other than NO_DATA and
                // INCORRECT_DATA.
                val isBookBankCorrect =
                    (activity.bookBankState != BookBankState.NO_DATA && activity.bookBankState != BookBankState.INCORRECT_DATA)
                // Correct data is shown in a full-screen viewer holding just the one stored image
                // URL; otherwise the user is sent to pick a new photo instead.
                if (isBookBankCorrect) {
                    val imageList = arrayListOf<String>()
                    imageList.add(activity.imageUrl)
                    ImageViewer.Builder<String>(activity, imageList).show()
                } else {
                    activity.lifecycleScope.dispatch {
                        // The picker call runs through the dispatch extension on the activity's
                        // lifecycleScope, and the cast callback is the one that receives the list
                        // of picked URIs.
                        activity.photoPicker.pickPhotos(callback = DispatchLambda2(activity, 16) as (List<Uri>) -> Unit)
                    }
                }
            }
    6 -> {
                val activity = target as RevenueSaveContactActivity
                // isCancel switches this button between two roles: when true it resets the entered
                // number so a new one can be typed, when false it starts OTP verification for the
                // current number.
                if (activity.isCancel) {
                    activity.updateVerifyPhoneStatus(status = VerifyPhoneStatus.NO_DATA.value)
                    activity.binding.edtPhoneNumber.setText("")
                    activity.binding.txtVerifyPhoneNumber.text = activity.getString(R.string.confirm)

                    // The field is focused first, then a DEL key-down event is posted to the main
                    // looper to reach it 200 ms later, after the text has already been cleared.
                    activity.binding.edtPhoneNumber.requestFocus()
                    Handler(Looper.getMainLooper()).postDelayed({
                        activity.binding.edtPhoneNumber.dispatchKeyEvent(
                            KeyEvent(
                                KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL
                            )
                        )
                    }, 200)

                    // Reset last, so the next click on the same button takes the verification
                    // path.
                    activity.isCancel = false
                } else {
                    UIHelper.hideSoftKeyboard(activity)
                    val intent = Intent(activity, VerifyPhoneNumberOtpActivity::class.java)
                    // The number is taken from the country code picker with its plus sign and
                    // passed under phone_number; request code 1 identifies this launch when the
                    // result comes back.
                    intent.putExtra("phone_number", activity.binding.countryCodePicker.fullNumberWithPlus)
                    activity.startActivityForResult(intent, 1)
                }

            }
    7 -> {
                (target as TermAndPrivacyActivity).onBackPressed()
            }
    8 -> {
                GarvatoDialogController(target as VerifyTellerActivity).showRequestVerifyDialog()
            }
    9 -> {
                (target as ArticleProfileTabAdapter).listener?.onSeeMoreClick()
            }
    10 -> {
                (target as ProfileImageTabAdapter).imageListener?.onSeeMoreClick()
            }
    11 -> {
                (target as ServiceProfileTabAdapter).listener?.onSeeMoreClick()
            }
    12 -> {
                val fragment = target as AcceptTermDialogFragment
                val id = fragment.termId
                // Without a termId the click does nothing. Otherwise the acceptance request is
                // subscribed on the IO scheduler and observed on the main thread, and
                // AcceptTermCallback receives both the fragment and the loading view created here.
                if (id != null) {
                    val lottieLoading = LottieFullScreenLoading.newInstance(false)
                    val userContext = GarvaToApplication.getInstance().appContext.userContext
                    userContext.postMeTermAccept(id).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(AcceptTermCallback(fragment, lottieLoading))
                }
            }
    13 -> {
                val fragment = target as ProfileArticleTabFragment
                // After refreshData starts the reload, the empty placeholder is hidden and the
                // swipe spinner is switched on by hand, since no swipe gesture triggered it.
                fragment.refreshData()
                fragment.binding.placeholderView.hide()
                fragment.binding.swipeRefreshLayout.isRefreshing = true
            }
    14 -> {
                val fragment = target as ProfileServiceTabFragment
                // Same reload sequence as kind 13, applied to the service tab.
                fragment.refreshData()
                fragment.binding.placeholderView.hide()
                fragment.binding.swipeRefreshLayout.isRefreshing = true
            }
    15 -> {
                val activity = target as VerifyPhoneNumberOtpActivity
                val phoneNumber = activity.phoneNumber
                // An OTP is re-sent only when the activity holds a phone number.
                phoneNumber?.let {
                    activity.verifyOtpViewModel.sendOtpToPhone(it)
                }

                val data = Intent().apply {
                    putExtra("verify_status", VerifyPhoneStatus.NO_DATA.value)
                }
                // The result is set whether or not a number was present, reporting NO_DATA as
                // verify_status to the activity that launched this one.
                activity.setResult(Activity.RESULT_OK, data)
            }
    16 -> {
                val activity = target as VillageDetailActivity
                // Tracking happens before any check, so the click is recorded even for guests or
                // before the application is initialised.
                Trackers.gaTracker?.trackVillageDetailRegisterClick(activity.viewModel.villageId.toString())
                // Nothing further happens unless the application is initialised; then guests get
                // the guest dialog, providers load the leader chat info, and any other user gets
                // no action.
                if (GarvaToApplication.isInitialized()) {
                    if (UserGuestUtils.isUserGuest()) {
                        UserGuestUtils.showDialogUserGuest(activity)
                    } else if (activity.viewModel.isCurrentUserAProvider()) {
                        activity.viewModel.getLeaderChatInfo()
                    }
                }
            }
    17 -> {
                // With the conversion below, rank 3 is reported as position 2.
                val holder = target as RankItemViewHolder
                // Ranks start at 1, positions at 0.
                holder.adapter.rankItemClickListener?.onRankItemClick(position = holder.binding.rankItem.rank - 1)
            }
    18 -> {
                (target as VillageRankItemView).joinButtonListener?.onJoinButtonClick()
            }
    19 -> {
                (target as VillageRankingBottomSheet).callOnClick()
            }
    else -> {
                (target as PagingLoadStateAdapter.NetworkStateItemViewHolder).retryCallback.invoke()
            }
        }
    }
}
