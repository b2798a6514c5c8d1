/*
 * Shows a single referral-progress card whose layout depends on the data it is given.
 * submitMyProgress always stores exactly one item and then redraws the whole list. bindItem
 * chooses between a success state with three counts, a "not invited yet" message, and an error
 * state with a retry button. The history tap is wired once in init, while the retry tap is wired
 * only when the error state is bound; both are forwarded to the listener.
 */
package com.melnevex.garvato.flow.referral.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemReferralMyProgressBinding
import com.melnevex.garvato.extension.gone
import com.melnevex.garvato.extension.invisible
import com.melnevex.garvato.extension.visible
import com.melnevex.garvato.flow.referral.listener.MainReferralListener
import com.melnevex.garvato.models.response.ReferralMyProgressResponse

class ReferralContentMyProgressAdapter(val listener: MainReferralListener) :
    RecyclerView.Adapter<ReferralContentMyProgressAdapter.ViewHolder>() {

    /**
     * Stays empty until the first submitMyProgress call, so no card is shown before then.
     */
    private var items = listOf<ReferralMyProgressResponse>()

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitMyProgress(myProgress: ReferralMyProgressResponse?) {
        val list = mutableListOf<ReferralMyProgressResponse>()
        // A null response becomes a default-constructed item, so the count is 1 after every
        // submit.
        list.add(myProgress ?: ReferralMyProgressResponse())
        items = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bindItem(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemReferralMyProgressBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemReferralMyProgressBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.itemHistory.setOnClickListener {
                listener.onHistoryClick()
            }
        }

        fun bindItem(item: ReferralMyProgressResponse) {
            val isNotEmpty = item.toString().isNotEmpty()
            // Only a referralCount of exactly 0 makes this false. For example, 3 gives true, null
            // gives true and 0 gives false.
            val isSuccess = item.referralCount == null || item.referralCount != 0

            // The branches are tested in order: a usable item with a non-zero or null count shows
            // success, a count of 0 shows the "not invited yet" message, and anything else falls
            // through to the error state.
            when {
                isNotEmpty && isSuccess -> {
                    setSuccessState(true)
                    // A null amount or count is shown as 0 through the same format string.
                    binding.itemCountWillReceive.text =
                        itemView.context.getString(
                            R.string.referral_main_item_my_progress_count,
                            item.remainingAmount ?: 0
                        )
                    binding.itemCountReceived.text =
                        itemView.context.getString(
                            R.string.referral_main_item_my_progress_count,
                            item.receivedAmount ?: 0
                        )
                    binding.itemInvitedCount.text =
                        itemView.context.getString(
                            R.string.referral_main_item_my_progress_count,
                            item.referralCount ?: 0
                        )
                }
                // This branch does not call setSuccessState. It hides the retry button with gone,
                // so the button takes no space, and shows only the message.
                isNotEmpty && !isSuccess -> {
                    binding.itemTryAgainButton.gone()
                    binding.itemMeesageError.visible()
                    binding.groupSuccessView.invisible()
                    binding.itemMeesageError.text =
                        itemView.context.getString(R.string.referral_main_item_invite_not_yet_label)
                }
                else -> {
                    setSuccessState(false)
                    binding.itemMeesageError.text =
                        itemView.context.getString(R.string.something_went_wrong_title_2)
                    binding.itemTryAgainButton.text =
                        itemView.context.getString(R.string.try_again_2)
                    // This listener is set each time the error state is bound and is not cleared
                    // in the other branches. Those branches hide the button instead.
                    binding.itemTryAgainButton.setOnClickListener {
                        listener.onRetryFetchMyProgress()
                    }
                }
            }
        }

        /**
         * Uses invisible rather than gone, so the hidden views keep their layout space and the
         * card does not change size between states.
         */
        private fun setSuccessState(isSuccess: Boolean) {
            when (isSuccess) {
                true -> {
                    binding.itemMeesageError.invisible()
                    binding.itemTryAgainButton.invisible()
                    binding.groupSuccessView.visible()
                }
                else -> {
                    binding.itemMeesageError.visible()
                    binding.itemTryAgainButton.visible()
                    binding.groupSuccessView.invisible()
                }
            }
        }

    }

}
