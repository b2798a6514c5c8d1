package com.melnevex.garvato.flow.horobox.fragment.qa2

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.databinding.FragmentQaHoroboxBinding
import com.melnevex.garvato.delegate.viewbinding.FragmentViewBindingDelegate
import unnamed.CallbackDispatcher

/**
 * Holds one child list fragment for each mode, provider or recipient, for the status type given in
 * its arguments. It switches between them by hiding and showing, so each list keeps its state when
 * the other is shown.
 */
class QaHoroboxFragment : GarvatoFragmentV2() {

    companion object {
        private const val QA_STATUS_TYPE_ARG = "qa_status_type"
        /**
         * These values are also combined with a mode flag (16 or 32) by bitwise or. Values 1 to 3
         * use only the low bits, so the combination never collides with a flag.
         */
        const val QA_STATUS_TYPE_QUEUED = 1
        const val QA_STATUS_TYPE_COMPLETED = 2
        const val QA_STATUS_TYPE_EXPIRED = 3

        /**
         * The status type stored here is read back in onCreate.
         */
        fun newInstance(statusType: Int): QaHoroboxFragment {
            val fragment = QaHoroboxFragment()
            val bundle = Bundle()
            bundle.putInt(QA_STATUS_TYPE_ARG, statusType)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val bindingDelegate = FragmentViewBindingDelegate(FragmentQaHoroboxBinding::class)
    val binding by bindingDelegate
    /**
     * Stays queued only when there are no arguments. If arguments exist without the key, getInt
     * gives 0, which makes both chip labels empty and the list load as queued.
     */
    private var qaStatusType = QA_STATUS_TYPE_QUEUED

    /**
     * Shared with every child list so their row views can be reused across modes.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_qa_horobox, container, false)
    }

    override fun bindView() {
        // Users who are not providers get no chip group, so they only ever see the recipient list.
        val showProviderFragment = GarvaToApplication.activeUser.user?.isProvider == true
        showItemsFragment(showProviderFragment)

        val isUserProvider = GarvaToApplication.activeUser.user?.isProvider == true
        binding.chipGroupMode.isVisible = isUserProvider
        if (isUserProvider) {
            // Switching between provider and recipient mode shows that mode's list (its chip in
            // bold) and closes open items in the others.
            binding.chipGroupMode.setOnCheckedChangeListener(CallbackDispatcher(this, 7))

            // The provider chip starts bold because the provider list is the one shown first.
            binding.chipProvider.setTypeface(null, Typeface.BOLD)
            // Labels follow the status type. An unlisted value gives empty text.
            val providerText = when (qaStatusType) {
                QA_STATUS_TYPE_QUEUED -> getString(R.string.qa_status_to_provide_service)
                QA_STATUS_TYPE_COMPLETED -> getString(R.string.qa_status_service_provided)
                QA_STATUS_TYPE_EXPIRED -> getString(R.string.qa_status_service_not_provided)
                else -> ""
            }
            val recipientText = when (qaStatusType) {
                QA_STATUS_TYPE_QUEUED -> getString(R.string.qa_status_to_receive_service)
                QA_STATUS_TYPE_COMPLETED -> getString(R.string.qa_status_service_received)
                QA_STATUS_TYPE_EXPIRED -> getString(R.string.qa_status_service_not_received)
                else -> ""
            }
            binding.chipProvider.text = providerText
            binding.chipRecipient.text = recipientText
        }
    }

    /**
     * Reaches every child list, hidden ones included.
     */
    fun closeAllItems() {
        childFragmentManager.fragments.forEach {
            if (it is QaHoroboxItemsFragment) {
                it.closeAllItems()
            }
        }
    }

    /**
     * Any unrecognised status type is treated as queued.
     */
    fun showItemsFragment(showProviderQuestionFragment: Boolean) {
        val statusType = when (qaStatusType) {
            QA_STATUS_TYPE_COMPLETED -> QA_STATUS_TYPE_COMPLETED
            QA_STATUS_TYPE_EXPIRED -> QA_STATUS_TYPE_EXPIRED
            else -> QA_STATUS_TYPE_QUEUED
        }
        // Tag of the child fragment paired with the question-type flag combined into its status type
        val tag = if (showProviderQuestionFragment) {
            "others_questions_fragment" to 32
        } else {
            "users_question_fragment" to 16
        }

        val transaction = childFragmentManager.beginTransaction()
        // Each child is created only once per tag. Provider with completed gets 32 or 2 = 34, and
        // recipient with expired gets 16 or 3 = 19. Switching back reuses the existing child
        // instead of rebuilding it.
        var fragmentToShow = childFragmentManager.findFragmentByTag(tag.first)
        if (fragmentToShow == null) {
            fragmentToShow = QaHoroboxItemsFragment.newInstance(tag.second or statusType).apply {
                setRecycledViewPool(recycledViewPool)
            }
            transaction.add(binding.contentContainer.id, fragmentToShow, tag.first)
        }

        // Every other child has its open items closed and is hidden in the same transaction.
        // Skipping fragmentToShow keeps it from being hidden and shown at once.
        childFragmentManager.fragments.forEach {
            if (it != fragmentToShow) {
                if (it is QaHoroboxItemsFragment) {
                    it.closeAllItems()
                }
                transaction.hide(it)
            }
        }

        // commit schedules the transaction rather than running it immediately.
        transaction.show(fragmentToShow).commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restores the type passed to newInstance before any binding reads it.
        arguments?.let {
            qaStatusType = it.getInt(QA_STATUS_TYPE_ARG)
        }
        super.onCreate(savedInstanceState)
    }
}
