/*
 * Hosts the question box: bindView copies the launch extras and the active user's id into the
 * QaHoroboxViewModel, then builds a ViewPager2 with one QaHoroboxFragment per tab title and ties
 * it to the TabLayout. attachObserver collects the view model's unread question count while the
 * screen is at least STARTED, and onResume asks for a fresh count. Each new count updates the
 * badge on the first tab. viewModel() hands out that same view model instance.
 */
package com.melnevex.garvato.flow.horobox.activity

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.UiState
import com.melnevex.garvato.databinding.ActivityQaHoroboxBinding
import com.melnevex.garvato.flow.horobox.activity.qa.QaArchiveActivity
import com.melnevex.garvato.flow.horobox.fragment.qa2.QaHoroboxFragment
import com.melnevex.garvato.flow.horobox.model.qa.QuestionCountModel
import com.melnevex.garvato.flow.horobox.viewmodel.QaHoroboxViewModel
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel as koinViewModel
import unnamed.HoroboxTabTitles

/**
 * The questions box: one tab a question status (QaHoroboxFragment), titled from
 * horobox_tab_titles(_provider); the first tab shows how many new questions there are.
 */
class QaHoroboxActivity : GarvatoActivityV2() {

    /**
     * Keys for newIntent's extras, read back in bindView; a missing extra falls back to false and
     * 0 there.
     */
    companion object {
        private const val EXTRA_FROM_CHAT = "from_chat"
        private const val EXTRA_CHAT_SESSION_ID = "chat_session_id"

        /**
         * chatSessionId defaults to 0, the same value bindView uses when the extra is absent, so
         * omitting it and passing 0 look alike.
         */
        fun newIntent(context: Context, isFromChat: Boolean = false, chatSessionId: Int = 0): Intent =
            Intent(context, QaHoroboxActivity::class.java)
                .putExtra(EXTRA_FROM_CHAT, isFromChat)
                .putExtra(EXTRA_CHAT_SESSION_ID, chatSessionId)
    }

    /**
     * Inflated on first use by getLayout or bindView; NONE does no locking, so it should only be
     * reached from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityQaHoroboxBinding.inflate(layoutInflater) }
    private val qaHoroboxViewModel: QaHoroboxViewModel by koinViewModel()
    /**
     * The number of titles sets the page count and each title names its tab, so one more title
     * means one more page, whose status type is its position plus QA_STATUS_TYPE_QUEUED.
     */
    val tabTitles: Lazy<Array<String>> = lazy(HoroboxTabTitles(this))

    fun viewModel(): QaHoroboxViewModel = qaHoroboxViewModel

    override fun getLayout(): View = binding.root

    override fun getToolBar(): Toolbar? = binding.toolbar

    override fun bindView() {
        super.bindView()
        // These view model fields come from the intent on every bindView; with no stored user,
        // userId becomes 0.
        with(qaHoroboxViewModel) {
            isFromChat = intent.getBooleanExtra(EXTRA_FROM_CHAT, false)
            chatSessionId = intent.getIntExtra(EXTRA_CHAT_SESSION_ID, 0)
            userId = GarvaToApplication.getActiveUser().getUser()?.userId ?: 0
        }
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabTitles.value.size

            // Positions follow the status types: queued, completed, expired.
            override fun createFragment(position: Int): Fragment =
                QaHoroboxFragment.newInstance(position + QaHoroboxFragment.QA_STATUS_TYPE_QUEUED)
        }
        // attach() needs the pager's adapter already set, so this has to stay after the adapter
        // assignment above; tab texts come from tabTitles by position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles.value[position]
        }.attach()
    }

    override fun attachObserver() {
        super.attachObserver()
        // repeatOnLifecycle stops collecting when the screen drops below STARTED and starts again
        // when it returns, so the badge is not touched while the screen is stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                qaHoroboxViewModel.unReadQuestionCountState.collect { onUnReadQuestionCountStateChange(it) }
            }
        }
    }

    /** The box's archive (QaArchiveActivity): the questions archived from its lists, tracked as the inbox's archive click. */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The item has only a title and no id; the menu is built again each time
        // onCreateOptionsMenu runs.
        menu.add(R.string.qa_archive_title).setOnMenuItemClickListener {
            Trackers.gaTracker?.trackInboxQaArchiveClickEvent()
            startActivity(Intent(this, QaArchiveActivity::class.java))
            true
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the count is refreshed after returning from a question or from
        // the archive.
        qaHoroboxViewModel.loadUnReadQuestionCount()
    }

    fun onUnReadQuestionCountStateChange(state: UiState<QuestionCountModel?>) {
        // Returns early if the tabs do not exist yet.
        val tab = binding.tabLayout.getTabAt(0) ?: return
        // Only an Update state carries a count; any other state, or a null model, counts as 0.
        // Example: Update with count 3 shows a badge of 3, while count 0 removes the badge.
        val count = (state as? UiState.Update)?.value?.count ?: 0
        if (count > 0) {
            tab.orCreateBadge.number = count
        } else {
            tab.removeBadge()
        }
    }
}
