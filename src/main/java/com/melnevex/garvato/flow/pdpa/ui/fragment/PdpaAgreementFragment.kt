/*
 * Shows the current required agreement from the activity-shared MainPdpaViewModel, and lets the
 * user tick its checkbox only after scrolling the text to the bottom. A scroll listener on the
 * scroll view's ViewTreeObserver recomputes `agreed` on each scroll. It enables the checkbox, or
 * disables and unticks it. The checkbox listener then enables submit only when ticked and
 * `agreed`, and submit asks the view model for the next agreement. The scroll listener is removed
 * when the scroll view detaches from its window.
 */
package com.melnevex.garvato.flow.pdpa.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.widget.Toolbar
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.databinding.FragmentPdpaAgreementBinding
import com.melnevex.garvato.delegate.viewbinding.FragmentViewBindingDelegate
import com.melnevex.garvato.flow.pdpa.viewmodel.MainPdpaViewModel
import org.koin.android.viewmodel.ext.android.sharedViewModel

class PdpaAgreementFragment : GarvatoFragmentV2() {


    companion object {
        fun newInstance(): PdpaAgreementFragment {
            val args = Bundle()
            val fragment =
                PdpaAgreementFragment()
            fragment.arguments = args
            return fragment
        }

        const val TAG = "PdpaAgreementFragment"
    }


    private val binding by FragmentViewBindingDelegate(FragmentPdpaAgreementBinding::class)

    /**
     * Set only by the scroll listener and read by the checkbox listener; it stays false until the
     * first scroll change fires.
     */
    private var agreed = false

    private val viewModel by sharedViewModel<MainPdpaViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_pdpa_agreement, container, false)
    }

    override fun getToolBar(view: View?): Toolbar? = null

    override fun bindView() {
        // The text views keep their layout text when the view model has no current required
        // agreement.
        viewModel.currentRequiredAgreement?.let { agreement ->
            binding.titleTextView.text = agreement.title
            binding.desTextView.text = agreement.content
        }

        val scrollListener = ViewTreeObserver.OnScrollChangedListener {
            // Scrollable distance. For example, content 2000 px tall in an 800 px view gives 1200,
            // so `agreed` turns true once scrollY reaches 1200.
            val totalHeight =
                binding.scrollView.getChildAt(0).height - binding.scrollView.height

            agreed = totalHeight <= binding.scrollView.scrollY

            binding.checkBox.isEnabled = agreed

            // Unticking on scroll-up makes the checkbox listener run, which disables submit again.
            if (!agreed) {
                binding.checkBox.isChecked = false
            }
        }
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        binding.scrollView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                // Removing it here stops the ViewTreeObserver from calling a listener that holds
                // this binding after the view has left the window.
                v.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
            }
        })

        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            binding.submitTextView.isEnabled = isChecked && agreed
        }

        binding.submitTextView.setOnClickListener {
            viewModel.showNextAgreement()
        }
    }

    override fun attachObserver() {

    }
}
