/*
 * Holds at most one UserServiceSection, which submitList replaces entirely, and renders it as a
 * card around a horizontal list backed by the profileServiceListAdapter passed in. Binding the
 * card hands the section's services to that inner adapter and collapses the card to zero size when
 * there are none. It also fills the labels that depend on the owner and the response rate and time
 * text. Each holder adds, once, a touch listener to its inner list so that horizontal swipes are
 * not taken over by the list's parent view.
 */
package com.melnevex.garvato.flow.home.timeline.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.FeedQuestionServiceViewBinding
import com.melnevex.garvato.flow.home.listener.TimelineActionListener
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.models.data.UserServiceSection
import kotlin.math.abs

/**
 * profileServiceListAdapter is supplied by the caller; each bind sets it on the inner list and
 * replaces its content with submitList.
 */
class TimelineServiceSectionAdapter(val timelineActionListener: TimelineActionListener, private val profileServiceListAdapter: ProfileServiceListAdapter) :
        RecyclerView.Adapter<TimelineServiceSectionAdapter.ViewHolder>() {

    private var sections: List<UserServiceSection> = emptyList()

    override fun getItemCount(): Int = sections.size

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(serviceSection: UserServiceSection) {
        // Any earlier section is dropped, so after every call sections holds exactly one entry and
        // getItemCount returns 1.
        sections = listOf(serviceSection)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = sections[position]
        holder.bindItem(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val bind = FeedQuestionServiceViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(bind)
    }

    inner class ViewHolder(val binding: FeedQuestionServiceViewBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are attached here once per holder rather than in bindItem, where repeated
         * binds would stack extra touch listeners.
         */
        init {
            initViews()
        }

        private fun initViews() {
            binding.apply {
                groupMore.setOnClickListener {
                    // getOrNull turns a click during removal, when the position is NO_POSITION,
                    // into null, so the click is ignored.
                    val item = sections.getOrNull(bindingAdapterPosition) ?: return@setOnClickListener
                    timelineActionListener.onMoreServiceClick()
                }
                recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {

                    // Computed on the first touch from the holder's context through
                    // TouchSlopProvider, then reused.
                    private val touchSlop by lazy(TouchSlopProvider(this@ViewHolder))

                    // Screen-relative X of the most recent ACTION_DOWN, compared with rawX on each
                    // move.
                    private var downX = 0f

                    // Example with a touchSlop of 16: down at rawX 100 and then a move to 110 lets
                    // the parent still intercept; a move to 116 or beyond blocks it.
                    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                        when (e.action) {
                            MotionEvent.ACTION_DOWN -> downX = e.rawX
                            // While moving, the parent is barred from intercepting once the
                            // touch has moved horizontally at least touchSlop pixels from where it
                            // went down, so the horizontal list keeps the gesture.
                            MotionEvent.ACTION_MOVE -> rv.parent.requestDisallowInterceptTouchEvent(abs(e.rawX - downX) >= touchSlop)
                            // Released on up or cancel so that the parent can intercept again for
                            // the next gesture.
                            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> rv.parent.requestDisallowInterceptTouchEvent(false)
                        }
                        // Never claims the gesture itself, so the inner RecyclerView still
                        // receives and handles every event.
                        return false
                    }

                    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit
                    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
                })
            }
        }

        fun bindItem(item: UserServiceSection) {
            val context = itemView.context
            binding.apply {
                val services = item.services
                recyclerView.apply {
                    setHasFixedSize(true)
                    // A new horizontal LinearLayoutManager is attached on every bind.
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = profileServiceListAdapter
                }

                val hasServices = services.isNotEmpty()
                if (hasServices) {
                    itemView.isVisible = true
                    // The params are replaced rather than edited: full width, wrap-content height
                    // and a 10 dp bottom margin.
                    itemView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT).apply {
                        setMargins(DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE, UIHelper.dpToPx(10))
                    }
                    profileServiceListAdapter.submitList(services)
                } else {
                    itemView.isGone = true
                    // Zero-size params together with the gone state make an empty section take no
                    // space in the parent list.
                    itemView.layoutParams = RecyclerView.LayoutParams(DEFAULT_VALUE, DEFAULT_VALUE)
                }

                // Stays false when userModel is null; txtEdit is then not set at all and keeps its
                // text from a previous bind.
                var isUserOwner = false
                item.userModel?.run model@{
                    val currentId = GarvaToApplication.activeUser.user?.userId
                    isUserOwner = this@model.userId == currentId
                    txtEdit.text = if (isUserOwner) context.getString(R.string.edit) else context.getString(R.string.see_all)
                }

                recyclerView.isVisible = hasServices
                txtNoService.isVisible = services.isEmpty()
                txtNoService.text = if (isUserOwner) context.getString(R.string.no_question_service) else context.getString(R.string.user_no_question_service)

                val responseRatePercent = item.userModel?.responseRate?.toInt()
                // A missing rate, or one whose integer value is 0 or less, shows the dash
                // placeholder; a rate of 85 shows "85%".
                val responseRateFormatted = if ((responseRatePercent ?: 0) > DEFAULT_VALUE) context.getString(R.string.response_rate_profile, "$responseRatePercent%")
                else context.getString(R.string.response_rate_profile, " :  - ")

                // A null averageResponseTime selects the separate empty-time string instead of a
                // formatted duration.
                val responseTimeFormatted = item.userModel?.averageResponseTime?.let {
                    context.getString(R.string.response_time, DateTimeHelper.convertResponseTime(context, it))
                } ?: context.getString(R.string.response_time_empty)

                // Joins rate and time with a bullet; formatting with "%s" returns the string
                // unchanged.
                txtResponseRate.text = String.format("%s", "$responseRateFormatted  •  $responseTimeFormatted")
            }
        }
    }

    companion object {
        /**
         * Zero, used as the response-rate threshold, as the unset margins and as the collapsed
         * width and height.
         */
        private const val DEFAULT_VALUE = 0
    }
}
