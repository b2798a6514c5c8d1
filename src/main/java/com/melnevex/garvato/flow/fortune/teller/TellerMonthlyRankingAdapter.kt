/*
 * Shows a ranked list of tellers in a RecyclerView, filling each row from a ShortUserModel with
 * rank styling, a profile image, stats and a follow button. Callers append data with addItemsList
 * and empty it with clearItemsList, and each of these triggers a full rebind through
 * onBindViewHolder. Row clicks and follow clicks go to the TellerRankingListener. For a follow,
 * the listener receives a FollowStatusCallBack, and its answer hides the spinner and, on success,
 * the button. Follow state is written back onto the model objects in items, so binds and late
 * callbacks share that list.
 */
package com.melnevex.garvato.flow.fortune.teller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.custom.view.FollowButtonView
import com.melnevex.garvato.custom.view.VerifiedBadgeView
import com.melnevex.garvato.flow.userprofile.listener.FollowStatusCallBack
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.NumberFormatHelper
import com.melnevex.garvato.services.model.ShortUserModel

class TellerMonthlyRankingAdapter :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Display order is list order, and rank styling in onBindViewHolder is chosen by index here,
     * not by the model's currentRank.
     */
    private val items = arrayListOf<ShortUserModel>()

    /**
     * The setter is renamed on the JVM because its default name and parameter would clash with the
     * explicit setListener(TellerRankingListener) declared below.
     */
    @set:JvmName("setListenerProperty")
    var listener: TellerRankingListener? = null

    override fun getItemCount(): Int = items.size

    /**
     * Appends without replacing or de-duplicating, so passing the same teller twice shows two
     * rows.
     */
    fun addItemsList(shortUserModelList: List<ShortUserModel>) {
        this.items.addAll(shortUserModelList)
        notifyDataSetChanged()
    }

    /**
     * Any follow callback still pending afterwards finds no matching item and leaves its row
     * untouched.
     */
    fun clearItemsList() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
    ) {
        // The cast holds because onCreateViewHolder only ever creates RankingHolder.
        val topTellerItemHolder: RankingHolder = holder as RankingHolder
        val topTeller = items[position]
        val context = holder.itemView.context
        // Each branch sets visibility and text style, so a recycled holder never keeps the crown
        // or white style of an earlier top-three row. Positions 0, 1 and 2 tint the crown and
        // circle with rank_1, rank_2 and rank_3 colours, and every later row hides both.
        when (position) {
            0 -> {
                topTellerItemHolder.mImgCrown.visibility = View.VISIBLE
                topTellerItemHolder.mImgRankBgCircle.visibility = View.VISIBLE
                topTellerItemHolder.mImgCrown.setColorFilter(
                        ContextCompat.getColor(context, R.color.rank_1_color)
                )
                topTellerItemHolder.mImgRankBgCircle.setColorFilter(
                        ContextCompat.getColor(context, R.color.rank_1_color)
                )

                // Appearance is applied before the colour so the explicit white colour is the one
                // that remains.
                TextViewCompat.setTextAppearance(
                        topTellerItemHolder.mTxtRanking,
                        R.style.BodyText_Large_White_Bold
                )
                topTellerItemHolder.mTxtRanking.setTextColor(
                        ContextCompat.getColor(context, R.color.default_white_color)
                )
            }
            1 -> {
                topTellerItemHolder.mImgCrown.visibility = View.VISIBLE
                topTellerItemHolder.mImgRankBgCircle.visibility = View.VISIBLE
                topTellerItemHolder.mImgCrown.setColorFilter(
                        ContextCompat.getColor(context, R.color.rank_2_color)
                )
                topTellerItemHolder.mImgRankBgCircle.setColorFilter(
                        ContextCompat.getColor(context, R.color.rank_2_color)
                )

                TextViewCompat.setTextAppearance(
                        topTellerItemHolder.mTxtRanking,
                        R.style.BodyText_Large_White_Bold
                )
                topTellerItemHolder.mTxtRanking.setTextColor(
                        ContextCompat.getColor(context, R.color.default_white_color)
                )
            }
            2 -> {
                topTellerItemHolder.mImgCrown.visibility = View.VISIBLE
                topTellerItemHolder.mImgRankBgCircle.visibility = View.VISIBLE
                topTellerItemHolder.mImgCrown.setColorFilter(
                        ContextCompat.getColor(context, R.color.rank_3_color)
                )
                topTellerItemHolder.mImgRankBgCircle.setColorFilter(
                        ContextCompat.getColor(context, R.color.rank_3_color)
                )

                TextViewCompat.setTextAppearance(
                        topTellerItemHolder.mTxtRanking,
                        R.style.BodyText_Large_White_Bold
                )
                topTellerItemHolder.mTxtRanking.setTextColor(
                        ContextCompat.getColor(context, R.color.default_white_color)
                )


            }
            else -> {
                topTellerItemHolder.mImgCrown.visibility = View.GONE
                topTellerItemHolder.mImgRankBgCircle.visibility = View.GONE
                topTellerItemHolder.mTxtRanking.setTextColor(
                        ContextCompat.getColor(context, R.color.text_gray)
                )
                TextViewCompat.setTextAppearance(
                        topTellerItemHolder.mTxtRanking,
                        R.style.BodyText_Small_Bold
                )
            }
        }

        // This runs after the position branch and overrides it. For example, a teller at position
        // 0 with currentRank 0 shows neither crown nor rank badge. The crown hidden here is shown
        // again on a later bind, because the position branch always sets it first.
        if (topTeller.currentRank == 0) {
            topTellerItemHolder.mImgCrown.visibility = View.GONE
            topTellerItemHolder.mRankLayout.visibility = View.GONE
        } else {
            topTellerItemHolder.mRankLayout.visibility = View.VISIBLE
        }

        // The text is set even when the rank layout is hidden.
        topTellerItemHolder.mTxtRanking.text = topTeller.currentRank.toString()

        ImageLoaderHelper.loadWithCircleCrop(
                context,
                topTellerItemHolder.mImgUserProfile,
                topTeller.profileImageUrl,
                R.drawable.no_user_image
        )

        topTellerItemHolder.mTxtName.text = topTeller.nickname
        topTellerItemHolder.mTxtSignature.text = topTeller.signature
        // The value is formatted with one decimal in the default locale, so 4.0 shows as "4.0" and
        // the decimal separator follows the device locale.
        topTellerItemHolder.mTxtRating.text = (String.format(
                "%.1f",
                topTeller.rating
        ))
        topTellerItemHolder.mTxtAnswerCount.text = NumberFormatHelper.getNumberWithComma(topTeller.answerCount)
        topTellerItemHolder.mTxtUserFollowerCount.text = NumberFormatHelper.getNumberWithComma(topTeller.followerCount)

        topTellerItemHolder.mVerifiedBadgeView.setView(topTeller.verification)

        // The signature text is still assigned above and is only hidden for restricted tellers.
        if (topTeller.isRestricted) {
            topTellerItemHolder.mTxtSignature.visibility = View.GONE
        } else {
            topTellerItemHolder.mTxtSignature.visibility = View.VISIBLE
        }

        // The lambda captures this bind's model. The listener is read at click time, so a listener
        // set later still receives the click.
        topTellerItemHolder.mRootItem.setOnClickListener {
            listener?.onTellerClick(topTeller)
        }

        // The active user is read at bind time. If there is no user, userId is null and the
        // self-check below is skipped.
        val activeUserModel = GarvaToApplication.getActiveUser().user
        val userId = activeUserModel?.userId

        // Reset on every bind so that a recycled holder never keeps a follow button, or the spinner
        // of its pending request, from an earlier teller.
        topTellerItemHolder.mBtnFollowView.visibility = View.GONE
        topTellerItemHolder.mBtnFollowView.setProgressLoading(View.GONE)

        // Only offer following for tellers that are not followed yet and are not the signed-in user
        if (!topTeller.isFollowing) {
            // With a null userId, every unfollowed teller gets a button.
            if (userId == null || topTeller.userId != userId) {
                topTellerItemHolder.mBtnFollowView.visibility = View.VISIBLE
                topTellerItemHolder.mBtnFollowView.setOnClickListener {
                    // This is checked at click time, not bind time. A missing user makes the
                    // comparison false, so it is treated like a guest and gets the dialog.
                    if (GarvaToApplication.getActiveUser().user?.isGuest == false) {
                        // A null nickname is sent as an empty string.
                        listener?.onFollowClick(topTeller.userId, topTeller.nickname ?: "", object : FollowStatusCallBack {
                            override fun onFollowStatus(isSuccess: Boolean) {
                                // Kept on the model, so a later bind of this teller shows no
                                // follow button even if the row has moved on meanwhile.
                                if (isSuccess) {
                                    topTeller.isFollowing = true
                                }
                                // The callback may arrive after the holder was recycled for
                                // another teller or detached. A detached holder has no position,
                                // so getOrNull returns null and the check fails. In both cases the
                                // views are left alone.
                                if (items.getOrNull(topTellerItemHolder.adapterPosition)?.userId != topTeller.userId) {
                                    return
                                }
                                topTellerItemHolder.mBtnFollowView.setProgressLoading(View.GONE)

                                if (isSuccess) {
                                    topTellerItemHolder.mBtnFollowView.visibility = View.GONE
                                }
                            }
                        })
                        // The spinner stays until onFollowStatus runs, so a listener that never
                        // answers leaves it spinning until the row is rebound.
                        topTellerItemHolder.mBtnFollowView.setProgressLoading(View.VISIBLE)
                    } else {
                        listener?.onShowDialogForUserGuest()
                    }
                }
            }
        }
    }

    /**
     * viewType is ignored because every row uses the same layout.
     */
    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(
                        R.layout.item_fortune_teller_ranking,
                        parent,
                        false
                )
        return RankingHolder(view)
    }

    /**
     * This has the same effect as assigning the listener property directly.
     */
    fun setListener(mListener: TellerRankingListener) {
        listener = mListener
    }

    /**
     * Each view is looked up once per holder and reused on every bind.
     */
    inner class RankingHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var mRootItem: LinearLayout = itemView.findViewById(R.id.root_top_teller_item)
        internal var mRankLayout: RelativeLayout = itemView.findViewById(R.id.rank_layout)
        internal var mImgCrown: ImageView = itemView.findViewById(R.id.img_crown)
        internal var mImgRankBgCircle: ImageView = itemView.findViewById(R.id.img_rank_bg_circle)
        internal var mImgUserProfile: ImageView = itemView.findViewById(R.id.img_user_profile)
        internal var mTxtRanking: TextView = itemView.findViewById(R.id.txt_rank)
        internal var mTxtAnswerCount: TextView = itemView.findViewById(R.id.txt_answer_count)
        internal var mTxtSignature: TextView = itemView.findViewById(R.id.txt_user_signature)
        internal var mTxtName: TextView = itemView.findViewById(R.id.txt_user_name)
        internal var mTxtRating: TextView = itemView.findViewById(R.id.txt_rating)
        internal var mTxtUserFollowerCount: TextView = itemView.findViewById(R.id.txt_follower_count)
        internal var mVerifiedBadgeView: VerifiedBadgeView = itemView.findViewById(R.id.verified_badge_view)
        internal var mBtnFollowView: FollowButtonView = itemView.findViewById(R.id.btn_follow_view)
    }

    /**
     * Implementers of onFollowClick must call onFollowStatus on the given callback, because that
     * is the only path that clears the spinner and records isFollowing on the model.
     */
    interface TellerRankingListener {
        fun onTellerClick(userItemsModel: ShortUserModel)
        fun onFollowClick(userId: Int, nickname: String, listener: FollowStatusCallBack)
        fun onShowDialogForUserGuest()
    }
}
