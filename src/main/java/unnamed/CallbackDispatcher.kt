/*
 * Routes callbacks from several Android and library listener interfaces to screens, fragments,
 * adapters and views, so one object can be registered with different listener APIs. Each instance
 * pairs an untyped target with an integer kind. Callbacks that serve several screens switch on
 * kind and cast target to the class that branch expects. Callbacks with a single user cast target
 * without looking at kind. A kind and target that don't match throw ClassCastException only when
 * the callback fires. Each branch reads or resets public state on the target and then calls its
 * methods, so the target owns all data and the dispatcher holds nothing besides target and kind.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.graphics.Typeface
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.R
import com.melnevex.garvato.custom.ExpandableLayout
import com.melnevex.garvato.extension.getFileMediaType
import com.melnevex.garvato.flow.home.TellerCategoriesActivity
import com.melnevex.garvato.flow.home.createpost.activity.EditImagesCaptionActivity
import com.melnevex.garvato.flow.home.fragment.ArticleCategoryFragment
import com.melnevex.garvato.flow.home.readpost.activity.ReadPostV2Activity
import com.melnevex.garvato.flow.horobox.activity.QaHoroboxActivity
import com.melnevex.garvato.flow.horobox.activity.qa.QuestionHistoryActivity
import com.melnevex.garvato.flow.horobox.activity.qa.RejectQuestionActivity
import com.melnevex.garvato.flow.horobox.activity.qa.ServiceLocationActivity
import com.melnevex.garvato.flow.horobox.activity.qa.WatchAnswerActivity
import com.melnevex.garvato.flow.horobox.adapter.AttachedImagesHorizontalAdapter
import com.melnevex.garvato.flow.horobox.fragment.qa2.QaHoroboxFragment
import com.melnevex.garvato.flow.horobox.model.qa.Media
import com.melnevex.garvato.flow.intro.SplashScreenActivity
import com.melnevex.garvato.flow.leftdrawer.setting.BlockUserActivity
import com.melnevex.garvato.flow.leftdrawer.setting.SettingActivity
import com.melnevex.garvato.flow.live.activity.LiveViewerActivity
import com.melnevex.garvato.flow.live.activity.ScheduleLiveActivity
import com.melnevex.garvato.flow.live.activity.VideoCallActivity
import com.melnevex.garvato.flow.live.dialog.GiftBottomSheetDialog
import com.melnevex.garvato.flow.live.dialog.PreReportLiveViewerBottomSheetDialog
import com.melnevex.garvato.flow.live.view.MainLiveTabDetailFragment
import com.melnevex.garvato.flow.live.view.MainLiveTabFragment
import com.melnevex.garvato.flow.live.view.customview.PreLiveView
import com.melnevex.garvato.flow.location.ChooseLocationActivity
import com.melnevex.garvato.flow.pdpa.ui.SettingPdpaActivity
import com.melnevex.garvato.flow.portune.activity.CoinHistoryActivity
import com.melnevex.garvato.flow.portune.activity.TransferActivity
import com.melnevex.garvato.flow.portune.playstore.PlayStoreFragment
import com.melnevex.garvato.flow.quiz.activity.QuizChoiceActivity
import com.melnevex.garvato.flow.referral.rewardlist.adapter.ReferralRewardListAdapter
import com.melnevex.garvato.flow.userprofile.activity.GenderSelectActivity
import com.melnevex.garvato.models.data.CreatePostMediaData
import com.melnevex.garvato.models.data.PostMediaType
import com.melnevex.garvato.models.response.GiftCategoryUiData
import com.melnevex.garvato.services.model.enums.MediaType
import com.melnevex.garvato.utils.ImageCropper
import java.util.Locale

/**
 * Implements nine listener interfaces. Which one an instance serves depends on where it is
 * registered, and its kind must then match a branch of that callback or fall to its else branch.
 */
class CallbackDispatcher(
    val target: Any,
    val kind: Int
) : SwipeRefreshLayout.OnRefreshListener,
    ActivityResultCallback<Any>,
    SweetAlertDialog.OnSweetClickListener,
    TabLayoutMediator.TabConfigurationStrategy,
    OnFailureListener,
    ExpandableLayout.OnExpansionUpdateListener,
    ImageCropper.ImageCropperListener,
    ChipGroup.OnCheckedChangeListener,
    GoogleMap.OnCameraMoveListener {

    /**
     * Pull-to-refresh handler: kinds 0, 2, 5, 12, 15, 19, 24 and 25 each name a screen, and every
     * other kind falls to the referral reward adapter, so an unlisted kind used here must carry
     * that adapter as target.
     */
    override fun onRefresh() {
        when (kind) {
            0 -> {
                (target as TellerCategoriesActivity).reloadList()
            }
            2 -> {
                val fragment = target as ArticleCategoryFragment
                // The spinner is switched on explicitly and the adapter emptied before the view
                // model refreshes, so old rows are gone before new data arrives.
                fragment.bindingContent.swipeContainer.isRefreshing = true
                fragment.adapter?.clearData()
                fragment.viewModel.refreshPage()
            }
            5 -> {
                val activity = target as QuestionHistoryActivity
                activity.adapter?.clearInfo()
                activity.loadQuestionHistory(activity.userId)
            }
            12 -> {
                val activity = target as BlockUserActivity
                // The page counter goes back to 0 before clearing and requesting, so the reload
                // starts from the first page instead of continuing from the last page loaded.
                activity.currentPage = 0
                activity.adapter?.clearData()
                activity.requestBlockUserList()
            }
            15 -> {
                val activity = target as ScheduleLiveActivity
                // Besides the page, the first-load flag is set again, so the reloaded list is
                // treated like the screen's initial load.
                activity.mPage = 0
                activity.mIsFirstLoad = true
                activity.mAdapter?.clearLiveScheduleInfo()
                activity.requestLiveSchedules()
            }
            19 -> {
                (target as MainLiveTabDetailFragment).refreshData()
            }
            24 -> {
                // Here the rows are cleared before the page is reset, but both happen before
                // reloadList runs.
                val activity = target as CoinHistoryActivity
                activity.adapter?.clearTransaction()
                activity.page = 0
                activity.reloadList()
            }
            25 -> {
                (target as TransferActivity).requestTransferModel()
            }
            else -> {
                (target as ReferralRewardListAdapter).refresh()
            }
        }
    }

    /**
     * Each branch casts result to what its launcher delivers: Boolean for kind 1 and
     * ActivityResult for kind 13 and the else branch. Kinds 11, 20 and 23 ignore result entirely.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            1 -> {
                val activity = target as EditImagesCaptionActivity
                val isUpdated = result as Boolean
                // False means the camera saved nothing, so the temporary file and URI prepared for
                // it are deleted. True adds photoPath as one IMAGE item, and does nothing when
                // photoPath is null.
                if (!isUpdated) {
                    activity.cameraHelper.deleteTempFile(fileUri = activity.cameraImageUri, filePath = activity.photoPath)
                } else {
                    activity.photoPath?.let { path ->
                        activity.viewModel.addImage(activity, listOf(
                            CreatePostMediaData(
                                type = PostMediaType.IMAGE.toString(),
                                localFilePath = path)))
                    }
                }
            }
            11 -> {
                (target as SplashScreenActivity).initialize(true)
            }
            13 -> {
                val activity = target as SettingActivity
                val activityResult = result as ActivityResult
                // A cancelled result leaves videoCallStatus unchanged; only RESULT_OK reads the
                // video_call_setting extra.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val isVideoCallSetting =
                        activityResult.data?.getBooleanExtra("video_call_setting", false)
                    activity.adapter.videoCallStatus = isVideoCallSetting
                }
            }
            20 -> {
                (target as MainLiveTabFragment).viewModel.updateLiveSchedule()
            }
            23 -> {
                (target as SettingPdpaActivity).viewModel.getConsents()
            }
            else -> {
                // Quiz screen result. A non-OK result leaves this activity open.
                val activity = target as QuizChoiceActivity
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // Comparing with true turns a missing intent or extra into false.
                    val isCloseQuiz =
                        activityResult.data?.getBooleanExtra("close_quiz", false) == true
                    // Both paths finish on RESULT_OK. Only close_quiz=true also hands
                    // close_quiz=true with RESULT_OK to this activity's own caller, so the flag
                    // travels up through each screen that handles it the same way.
                    if (isCloseQuiz) {
                        val resultIntent = Intent()
                        resultIntent.putExtra(
                            "close_quiz",
                            true
                        )
                        activity.setResult(Activity.RESULT_OK, resultIntent)
                        activity.finish()
                    } else activity.finish()
                }
            }
        }
    }

    /**
     * Bolds the checked chip and sets every other Chip child to normal, skipping children that
     * aren't chips. Then it shows the items fragment with true only when chipProvider is the
     * checked chip. A cleared selection matches no id, so every chip becomes normal and false is
     * passed.
     */
    override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {
        val fragment = target as QaHoroboxFragment
        with(group) {
            children.forEach { child ->
                if (child !is Chip) return@forEach
                child.setTypeface(null, if (child.id == checkedId) Typeface.BOLD else Typeface.NORMAL)
            }
        }
        fragment.showItemsFragment(checkedId == fragment.binding.chipProvider.id)
    }

    /**
     * Runs repeatedly while the camera moves, keeping the marker at the camera's centre and
     * mirroring that point into the two text fields.
     */
    override fun onCameraMove() {
        val activity = target as ChooseLocationActivity
        val latLng = activity.googleMap?.cameraPosition?.target
        latLng?.let {
            activity.marker?.position = it
        }
        // Six decimals in the default locale: latitude 13.7563 shows as 13.756300, or 13,756300
        // where a comma is the decimal mark. With no map the argument is null, which the formatter
        // writes as null.
        activity.binding.editLat.setText(
            String.format(
                Locale.getDefault(),
                "%.6f",
                activity.googleMap?.cameraPosition?.target?.latitude
            )
        )
        activity.binding.editLon.setText(
            String.format(
                Locale.getDefault(),
                "%.6f",
                activity.googleMap?.cameraPosition?.target?.longitude
            )
        )
    }

    /**
     * Not part of any implemented interface, so it must be called directly. Any position enables
     * confirm, and nothing here disables it again.
     */
    fun onItemSelected(position: Int) {
        val fragment = target as PreReportLiveViewerBottomSheetDialog
        fragment.binding.btnConfirm.isEnabled = true
    }

    override fun onImageCropSuccess(imagePath: String?) {
        val adapter = target as AttachedImagesHorizontalAdapter
        val path = imagePath ?: ""
        val context = adapter.context
        // Without a context nothing happens: no toast and no image added.
        if (context != null) {
            val uri: Uri = Uri.parse(path)
            val mediaType = uri.getFileMediaType(context)
            // An Unknown type is rejected with a toast and the list stays unchanged. Otherwise
            // path fills both path fields of the new Media.
            if (mediaType == MediaType.Unknown) {
                Toast.makeText(context, context.getString(R.string.select_file_fail), Toast.LENGTH_SHORT).show()
            } else {
                // If imageList is null, add is skipped but all three notifications still run, in
                // this order: the path, a full rebind, then the images update.
                adapter.imageList?.add(Media(path, path, mediaType))
                adapter.notifyImageAttachedFilePath(path)
                adapter.notifyDataSetChanged()
                adapter.notifyImagesUpdate()
            }
        }
    }

    /**
     * Acts only on ResolvableApiException, opening its resolution screen with request code 100.
     * The activity's result handling must expect that code. Every other exception falls through
     * without any action.
     */
    override fun onFailure(exception: Exception) {
        val activity = target as ServiceLocationActivity
        if (exception is ResolvableApiException) {
            try {
                val rae: ResolvableApiException = exception
                rae.startResolutionForResult(activity, 100)
            } catch (sendEx: IntentSender.SendIntentException) {
            }
        }
    }

    override fun onExpansionUpdate(expansionFraction: Float, state: Int) {
        val activity = target as WatchAnswerActivity
        // collapsed or expanded
        if (state == ExpandableLayout.COLLAPSED || state == ExpandableLayout.EXPANDED) {
            // Rebinding only at the two resting states avoids a full refresh on every animation
            // frame while the fraction changes.
            activity.questionImagesAdapter?.notifyDataSetChanged()
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            4 -> {
                val activity = target as QaHoroboxActivity
                // Position indexes tabTitles.value, so the pager must not have more tabs than that
                // list has titles.
                tab.text = activity.tabTitles.value[position]
            }
            14 -> {
                val context: Context = target as LiveViewerActivity
                // Position 0 gets the now text, 1 gets all, and any higher position, such as 2,
                // gets no_data.
                tab.text = when (position) {
                    0 -> context.getString(R.string.now)
                    1 -> context.getString(R.string.all)
                    else -> context.getString(R.string.no_data)
                }
            }
            17 -> {
                val fragment = target as GiftBottomSheetDialog
                // Each tab's title comes from the category at the same position, cast to
                // GiftCategoryUiData.
                val title =
                    (fragment.giftViewModel.giftCategoryUiData[position] as GiftCategoryUiData).categoryTitle
                val view = LayoutInflater.from(fragment.context).inflate(R.layout.item_gift_category_menu, null)
                view.findViewById<TextView>(R.id.txt_name).text = title
                val indicatorView = view.findViewById<View>(R.id.view_notice_indicator)
                // The dot appears only on the last tab and only while hasNewInventoryGift is true;
                // with 4 pages it can show at position 3 alone.
                indicatorView.isVisible =
                    position == fragment.pagerAdapter.itemCount - 1 && fragment.giftViewModel.hasNewInventoryGift
                tab.customView = view
            }
            else -> {
                val view = target as PreLiveView
                // Positions 0 and 1 get inventory and shop; any later position maps to null, which
                // the elvis turns into an empty title.
                tab.text = when (position) {
                    0 -> view.context.getString(R.string.pre_live_frame_tab_inventory)
                    1 -> view.context.getString(R.string.pre_live_frame_tab_shop)
                    else -> null
                } ?: ""
            }
        }
    }

    /**
     * Dialog button handler. Kinds 3, 6, 16 and 26 name screens, and any other kind must target
     * the gender selection screen.
     */
    override fun onClick(dialog: SweetAlertDialog) {
        when (kind) {
            3 -> {
                val activity = target as ReadPostV2Activity
                // Fetches the post again by its id; the dialog itself is left as it is.
                activity.viewModel.getPostById(activity.postId)
            }
            6 -> {
                val activity = target as RejectQuestionActivity
                val intent = Intent()
                // The extras map questionId to REJECT_QUESTION_ID and rejectQuestionId to
                // position, keys the receiving screen must read as named. The activity finishes
                // first, then the dialog is dismissed.
                intent.putExtra("REJECT_QUESTION_ID", activity.questionId)
                intent.putExtra("position", activity.rejectQuestionId)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
                dialog?.dismiss()
            }
            16 -> {
                (target as VideoCallActivity).finish()
            }
            26 -> {
                val fragment = target as PlayStoreFragment
                // The dialog animates out before the listener is told the claim succeeded; a null
                // listener gets no notice.
                dialog?.dismissWithAnimation()
                fragment.portuneListener?.onClaimCoinSuccess()
            }
            else -> {
                val activity = target as GenderSelectActivity
                val intent = Intent()
                // If the adapter is null, the gender_type extra is null while RESULT_OK is still
                // returned.
                intent.putExtra("gender_type", activity.adapter?.currentSelected)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
    }
}
