/*
 * Turns a click on a view into one of 29 numbered actions or a fallback action. The constructor
 * fixes a case number, a target and a payload. Each click casts the target and payload to the
 * types that case expects. The action then forwards the payload to the target's listener, starts
 * an activity, shares a link, opens a picker or changes an adapter's selected row. The listener
 * itself keeps no state beyond the three constructor values.
 */
package unnamed

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.flow.horobox.adapter.GarvatoServiceVerticalHolder
import com.melnevex.garvato.flow.horobox.model.qa.GarvatoServiceDisplayModel
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.live.model.LiveUiData
import com.melnevex.garvato.flow.portune.model.ProductsInAppModel
import com.melnevex.garvato.flow.portune.playstore.adapter.PlayStoreListViewHolder
import com.melnevex.garvato.flow.qaservice.QaServiceDetailActivity
import com.melnevex.garvato.flow.quiz.activity.QuizResultActivity
import com.melnevex.garvato.flow.quiz.adapter.QuizListAdapter
import com.melnevex.garvato.flow.quiz.model.QuizInfoModel
import com.melnevex.garvato.flow.referral.dialogfragment.ReferralConfirmDialog
import com.melnevex.garvato.flow.referral.dialogfragment.ReferralMissionDialogFragment
import com.melnevex.garvato.flow.referral.rewardlist.adapter.RewardItemViewHolder
import com.melnevex.garvato.flow.referral.rewardlist.adapter.RewardMySilverCoinViewHolder
import com.melnevex.garvato.flow.search.data.model.response.SearchArticleData
import com.melnevex.garvato.flow.search.data.model.response.SearchHistoryData
import com.melnevex.garvato.flow.search.data.model.response.SearchPopularData
import com.melnevex.garvato.flow.search.data.model.response.SearchQuizData
import com.melnevex.garvato.flow.search.data.model.response.SearchResultData
import com.melnevex.garvato.flow.search.view.adapter.SearchArticleAdapter
import com.melnevex.garvato.flow.search.view.adapter.SearchHistoryAdapter
import com.melnevex.garvato.flow.search.view.adapter.SearchLiveAdapter
import com.melnevex.garvato.flow.search.view.adapter.SearchPopularAdapter
import com.melnevex.garvato.flow.search.view.adapter.SearchQuizAdapter
import com.melnevex.garvato.flow.search.view.adapter.SearchResultAdapter
import com.melnevex.garvato.flow.search.view.adapter.SearchResultItemAdapter
import com.melnevex.garvato.flow.search.view.adapter.SearchServiceAdapter
import com.melnevex.garvato.flow.search.view.adapter.SearchTellerAdapter
import com.melnevex.garvato.flow.search.view.adapter.SearchTellerAdapterOld
import com.melnevex.garvato.flow.userprofile.activity.RevenueDetailActivity
import com.melnevex.garvato.flow.userprofile.activity.UserProfileFeedActivity
import com.melnevex.garvato.flow.userprofile.adapter.ArticleProfileTabAdapter
import com.melnevex.garvato.flow.userprofile.adapter.FollowAdapter
import com.melnevex.garvato.flow.userprofile.adapter.ProfileImageTabAdapter
import com.melnevex.garvato.flow.userprofile.adapter.ProfileSelectItemAdapter
import com.melnevex.garvato.flow.userprofile.adapter.RevenueAdapter
import com.melnevex.garvato.flow.userprofile.adapter.RevenueMonthListAdapter
import com.melnevex.garvato.flow.userprofile.adapter.ServiceProfileTabAdapter
import com.melnevex.garvato.flow.userprofile.model.RevenueInfosModel
import com.melnevex.garvato.flow.userprofile.model.RevenueMonthlyModel
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.models.data.MySilverCoinData
import com.melnevex.garvato.models.data.ReferralDialogDetailData
import com.melnevex.garvato.models.data.RewardData
import com.melnevex.garvato.models.response.ReferralMissionDialogDetailResponse
import com.melnevex.garvato.services.model.FollowModel
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.services.model.enums.ShareType
import com.whiteelephant.monthpicker.MonthPickerDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar

/**
 * Click listener that runs one of several click actions, chosen by [caseId],
 * on the captured [target] and [payload].
 */
class DispatchClickListener(
    val caseId: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {

    /**
     * The clicked view is ignored; the action depends only on the constructor values, so one
     * instance behaves the same on any view it is attached to.
     */
    override fun onClick(v: View?) {
        dispatch()
    }

    /**
     * Each branch begins with unchecked casts of target and payload. If the pair given to the
     * constructor does not match the branch's types, a ClassCastException is thrown when the user
     * clicks, not when the listener is built.
     */
    private fun dispatch() {
        when (caseId) {
            0 -> {
                val self = target as PlayStoreListViewHolder
                val data = payload as ProductsInAppModel
                // The tapped in-app product is handed to the holder's listener through
                // onGooglePayment.
                self.listener.onGooglePayment(data)
            }

            1 -> {
                val self = target as QaServiceDetailActivity
                val item = payload as ServicesModel
                // Opens the feed of the user who owns the service; when the service has no user,
                // both extras are put with null values.
                self.startActivity(Intent(self,UserProfileFeedActivity::class.java).apply {
                    putExtra("username",item.user?.username)
                    putExtra("user_id",item.user?.userId)
                })
            }

            2 -> {
                val self = target as QuizResultActivity
                // Here the payload is the username that ends the share path.
                val username = payload as String
                // Builds the share path from quiz id, result id and username; for example quizId
                // 7, quizResultId 42 and "amy" give "/7/result/42/amy".
                val shareAble =
                    ShareHelper(self, ShareType.QUIZ).setShareContent(
                        "/${self.quizId}/result/${self.quizResultId}/${username}"
                    ).shareContent
                // subscribeOn runs the link request on the io scheduler, and observeOn delivers
                // its result on the main thread, where LinkShareObserver receives the activity.
                GarvaToApplication.instance.appContext.userContext.getLinkShareQuiz(shareAble)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(QuizResultActivity.LinkShareObserver(self))
            }

            3 -> {
                val self = target as QuizListAdapter
                val data = payload as QuizInfoModel
                self.mQuizListListener.onQuizItemClick(data)
            }

            4 -> {
                // Target and payload are reversed relative to most cases: the target is the data
                // and the payload is the dialog.
                val self = target as ReferralDialogDetailData
                val dialog = payload as ReferralConfirmDialog
                // A null referral code skips applying it, but the tracking call below still runs.
                self.referralCode?.let {
                    dialog.viewModel.applyReferralCode(it)
                }
                // When referralTracker is null, no event is tracked.
                Trackers.referralTracker?.trackReferralBonusClickEvent()
            }

            5 -> {
                val self = target as ReferralMissionDialogFragment
                val dialog = payload as ReferralMissionDialogDetailResponse
                // toString turns a missing dialog name into the text "null".
                Trackers.referralTracker?.trackReferralPositiveActionClickEvent(self.dialogDetail?.dialogName.toString())
                // Takes the second button's action URL and the first condition's object id;
                // toString turns a null result into the text "null".
                val actionUrl = dialog.buttons?.get(1)?.actionUrl.toString()
                val refObjectId = dialog.conditions?.get(0)?.refObjectId.toString()
                self.listener?.onPositiveClick(actionUrl, refObjectId)
                // The dialog is dismissed only after the listener has received the click.
                self.dismiss()
            }

            6 -> {
                val self = target as RewardItemViewHolder
                val data = payload as RewardData
                // Only the reward's id reaches the listener, not the whole reward.
                self.listener.onItemClicked(data.id)
            }

            7 -> {
                val self = target as RewardMySilverCoinViewHolder
                val data = payload as MySilverCoinData
                self.listener.onHistoryClicked(data)
            }

            8 -> {
                val self = target as SearchArticleAdapter
                val data = payload as SearchArticleData
                self.onClickListener?.onArticleClick(data.id, data.title)
            }

            9 -> {
                // Again the roles are reversed: the target is the history entry and the payload is
                // its adapter. A null keyword means no callback.
                val self = target as SearchHistoryData
                val data = payload as SearchHistoryAdapter
                self.keyword?.let { data.clickListener?.onUseClick(it) }
            }

            10 -> {
                val self = target as SearchLiveAdapter
                val data = payload as LiveUiData
                self.onClickListener?.onLiveClick(data)
            }

            11 -> {
                // Same pattern as case 9, for popular keywords.
                val self = target as SearchPopularData
                val data = payload as SearchPopularAdapter
                self.keyword?.let { data.clickListener?.onUseClick(it) }
            }

            12 -> {
                val self = target as SearchQuizAdapter
                val data = payload as SearchQuizData
                self.onClickListener?.onQuizClick(data.id, data.title)
            }

            // Cases 13 to 16 share one adapter as target; the payload's type decides which result
            // callback runs.
            13 -> {
                val self = target as SearchResultItemAdapter
                val data = payload as ServicesModel
                // A null service title is passed as an empty string.
                self.onResultClickListener?.onServiceClick(data.id, data.title ?: "")
            }

            14 -> {
                val self = target as SearchResultItemAdapter
                val data = payload as SearchArticleData
                self.onResultClickListener?.onArticleClick(data.id, data.title)
            }

            15 -> {
                val self = target as SearchResultItemAdapter
                val data = payload as SearchQuizData
                self.onResultClickListener?.onQuizClick(data.id, data.title)
            }

            16 -> {
                val self = target as SearchResultItemAdapter
                val data = payload as LiveUiData
                self.onResultClickListener?.onLiveClick(data)
            }

            17 -> {
                // The target is the service model and the payload its adapter.
                val self = target as GarvatoServiceDisplayModel
                val data = payload as SearchServiceAdapter
                // The id is converted with toInt; a null id skips the callback entirely.
                self.id?.toInt()?.let {
                    data.onClickListener?.onServiceClick(
                        it,
                        self.title ?: ""
                    )
                }
            }

            18 -> {
                val self = target as SearchTellerAdapterOld
                val data = payload as ShortUserModel
                self.mTopTellerListener.onTopTellerItemClicked(data)
            }

            19 -> {
                // The cast is to a nullable type, so a null target is accepted and the click then
                // does nothing.
                val self = target as SearchResultAdapter.OnSearchResultClick?
                val data = payload as SearchResultData
                self?.onSeeMoreClick(data.type)
            }

            20 -> {
                val self = target as SearchTellerAdapter.OnSearchTellerClick?
                val data = payload as ShortUserModel
                // A null nickname is passed as an empty string.
                self?.onTellerClick(data.id, data.nickname ?: "")
            }

            21 -> {
                // Same action as case 1, for the activity class in the userprofile package.
                val self = target as com.melnevex.garvato.flow.userprofile.activity.QaServiceDetailActivity
                val item = payload as ServicesModel
                self.startActivity(Intent(self,UserProfileFeedActivity::class.java).apply {
                    putExtra("username",item.user?.username)
                    putExtra("user_id",item.user?.userId)
                })
            }

            22 -> {
                val self = target as RevenueDetailActivity
                val data = payload as Calendar
                // The picker opens on the activity's current year and month, and the choice is
                // delivered through ListenerDispatcher case 5 with the same calendar and activity.
                val builder = MonthPickerDialog.Builder(self, ListenerDispatcher(
                    5, data, self), self.year, self.month)
                    .setMinYear(2015)
                    .setMaxYear(data.get(Calendar.YEAR))
                    .setTitle("Select month")
                    .setMonthRange(0, 11)
                // The dialog is built and shown at once; no reference to it is kept.
                builder.build().apply {
                    show()
                }
            }

            23 -> {
                val self = target as ArticleProfileTabAdapter
                val data = payload as ArticleModel
                self.listener?.onArticleClick(data)
            }

            24 -> {
                val self = target as FollowAdapter
                val data = payload as FollowModel
                // Uses the adapter's stored context and puts only user_id, unlike cases 1 and 21,
                // which also put the username.
                val intent = Intent(
                    self.mContext,
                    UserProfileFeedActivity::class.java
                )
                intent.putExtra("user_id", data.userId)
                self.mContext.startActivity(intent)
            }

            25 -> {
                val self = target as ProfileImageTabAdapter
                // The holder arrives with the general type and is cast to ImageHolder. Its
                // position and the whole image list go to the listener, so the listener can index
                // into the list.
                val hold = payload as RecyclerView.ViewHolder
                self.imageListener?.onImageClick(
                    (hold as ProfileImageTabAdapter.ImageHolder).adapterPosition,
                    self.imageModelList
                )
            }

            26 -> {
                val self = target as ProfileSelectItemAdapter
                val hold = payload as ProfileSelectItemAdapter.ViewHolder
                // The position is read at click time, so it reflects any moves since the row was
                // bound.
                val selectedItemModel = self.getItem(hold.adapterPosition)
                // The old selection is cleared before the new one is set. If both are the same
                // item, it still ends up checked.
                self.selectedItem?.check = false
                selectedItemModel.check = true
                self.currentSelected = selectedItemModel.name
                // A full refresh rebinds every row, so both the previously and the newly checked
                // rows redraw.
                self.notifyDataSetChanged()
            }

            27 -> {
                val self = target as RevenueAdapter
                val data = payload as RevenueInfosModel
                // A null date is passed as an empty string, together with the whole model.
                self.mListener.onItemClick(data.date ?: "", data)
            }

            28 -> {
                val self = target as RevenueMonthListAdapter
                val data = payload as RevenueMonthlyModel
                self.mListener.onItemClicked(data)
            }

            else -> {
                // Any caseId outside 0 to 28, including negatives, lands here.
                val self = target as ServiceProfileTabAdapter
                val holder = payload as GarvatoServiceVerticalHolder
                // The holder's bindingAdapterPosition selects the service item that the listener
                // receives.
                self.listener?.onServiceClick(
                    self.getItem(holder.bindingAdapterPosition)
                )
            }

        }
    }

}
