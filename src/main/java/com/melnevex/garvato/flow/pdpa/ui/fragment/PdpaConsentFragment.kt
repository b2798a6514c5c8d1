/*
 * Lists the view model's optional agreements in a RecyclerView and submits the user's choices. The
 * fragment registers itself as the adapter's listener. Each accept or decline callback re-runs the
 * view model's validation and toggles the submit button. Submit hands the choices to
 * MainPdpaViewModel, which is scoped to the host activity and shared with the agreement screen.
 */
package com.melnevex.garvato.flow.pdpa.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.databinding.FragmentPdpaConsentBinding
import com.melnevex.garvato.extension.viewBinding
import com.melnevex.garvato.flow.pdpa.adapter.PdpaConsentListAdapter
import com.melnevex.garvato.flow.pdpa.viewmodel.MainPdpaViewModel
import org.koin.android.viewmodel.ext.android.sharedViewModel

class PdpaConsentFragment : GarvatoFragmentV2(), PdpaConsentListAdapter.OnSelectConsentListener {

    companion object {
        fun newInstance(): PdpaConsentFragment {
            val args = Bundle()
            val fragment =
                PdpaConsentFragment()
            fragment.arguments = args
            return fragment
        }

        const val TAG = "PdpaConsentFragment"
    }

    private val binding by viewBinding(FragmentPdpaConsentBinding::bind)

    private val viewModel by sharedViewModel<MainPdpaViewModel>()

    /**
     * Created once per fragment instance, not per view. Its listener and list are set again each
     * time bindView runs.
     */
    private val adapter: PdpaConsentListAdapter = PdpaConsentListAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pdpa_consent, container, false)
    }

    override fun getToolBar(view: View?): Toolbar? = null

    override fun bindView() {
        binding.apply {
            adapter.apply {
                setListener(this@PdpaConsentFragment)
                submitList(viewModel.optionalAgreements)
            }

            rcv.apply {
                layoutManager = LinearLayoutManager(requireContext())
                // The qualifier is needed because, inside rcv.apply, plain `adapter` is the
                // RecyclerView's own property.
                adapter = this@PdpaConsentFragment.adapter
            }

            submitTextView.setOnClickListener {
                viewModel.submitOptionalAgreements()
            }
        }
    }

    override fun attachObserver() {

    }

    /**
     * Only this callback changes the submit button's enabled state; bindView never sets it, so it
     * keeps its layout default until the first choice.
     */
    override fun onAcceptOrDecline() {
        val isValid = viewModel.validateAgreements()

        binding.submitTextView.isEnabled = isValid
    }
}
