/*
 * Binds a teller's profile summary into a list row: name, signature, counts, rating, avatar,
 * verification badge and online dot. A tap on the row reports the teller's id and nickname to the
 * listener. The follow button is shown only for tellers who are not already followed and who are
 * not the signed-in user. Its tap goes through MultiActionClickListener, which is given this
 * holder and the model. The binding is public because SearchTellerFollowCallback updates this
 * row's button through it.
 */
package com.melnevex.garvato.flow.search.view.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemFortuneHotTellerBinding
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.search.view.adapter.SearchTellerAdapter
import com.melnevex.garvato.helper.NumberFormatHelper
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.services.model.enums.OnlineStatus
import unnamed.MultiActionClickListener

class SearchTellerViewHolder(val binding: ItemFortuneHotTellerBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    fun bindView(userModel: ShortUserModel, listener: SearchTellerAdapter.OnSearchTellerClick?) {
        // The white background is set on every bind, so a recycled view does not keep a background
        // it was given elsewhere.
        itemView.setBackgroundResource(R.color.white)
        binding.let {
            it.txtUserName.text = userModel.nickname
            it.txtUserSignature.text = userModel.signature
            it.txtAnswerCount.text =
                NumberFormatHelper.getNumberWithSuffix(userModel.answerCount, 10000)
            it.txtFollowerCount.text =
                NumberFormatHelper.getNumberWithSuffix(userModel.followerCount, 10000)
            // The rating is rounded to two decimals, so 4.5 shows as 4.50. The format uses the
            // default locale, so some locales show a comma as the separator.
            it.txtRating.text = String.format("%.2f", userModel.rating)
            it.userProfileWithFrame.setProfileImage(userModel.profileImageUrl)
            it.verifiedBadgeView.setView(userModel.verification)

            // Only visibility changes here, so a restricted user's signature text is still set; it
            // is just hidden.
            if (userModel.isRestricted) {
                it.txtUserSignature.visibility = View.GONE
            } else {
                it.txtUserSignature.visibility = View.VISIBLE
            }

            // A liveStatus matching none of these values hides imgStatus.
            when (userModel.liveStatus) {
                OnlineStatus.Offline.value -> it.imgStatus.visibility = View.GONE
                OnlineStatus.Busy.value -> it.imgStatus.visibility = View.GONE
                OnlineStatus.Active.value -> it.imgStatus.visibility = View.VISIBLE
                else -> it.imgStatus.visibility = View.GONE
            }

            it.rootTopTellerItem.setOnClickListener {
                listener?.onTellerClick(userModel.id, userModel.nickname.orEmpty())
            }

            // The button is hidden before the check so that a recycled row which showed it for
            // another teller does not keep it.
            it.btnFollowView.visibility = View.GONE
            val activeUser: UserModel? = GarvaToApplication.activeUser.user
            val userId = activeUser?.userId
            // When no user is signed in, userId is null and never equals the teller's id, so the
            // button appears for any unfollowed teller.
            if (!userModel.isFollowing && userModel.id != userId) {
                it.btnFollowView.visibility = View.VISIBLE
                it.btnFollowView.setOnClickListener(MultiActionClickListener(listener, this@SearchTellerViewHolder, 19, userModel))
            }
        }
    }
}
