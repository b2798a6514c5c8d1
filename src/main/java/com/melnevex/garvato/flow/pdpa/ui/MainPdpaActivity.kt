/*
 * Walks the user through the agreement screens, driven entirely by MainPdpaViewModel. bindView
 * starts the flow with agreements passed in the intent, or asks the view model to fetch them. The
 * view model then answers through LiveData: first with loading state, then with events that put
 * the required-agreement or consent fragment into one container. On launchMainPage the activity
 * finishes and returns to whichever screen started it, while back ends the whole app.
 */
package com.melnevex.garvato.flow.pdpa.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityMainPdpaBinding
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.flow.pdpa.ui.fragment.PdpaAgreementFragment
import com.melnevex.garvato.flow.pdpa.ui.fragment.PdpaConsentFragment
import com.melnevex.garvato.flow.pdpa.viewmodel.MainPdpaViewModel
import com.melnevex.garvato.models.response.PdpaAgreement
import org.koin.android.viewmodel.ext.android.viewModel
import kotlin.system.exitProcess

class MainPdpaActivity : GarvatoActivityV2() {

    companion object {
        const val EXTRA_NEW_AGREEMENTS = "extra_new_agreement"

        fun newIntent(
            context: Context,
            newAgreements: List<PdpaAgreement>? = null
        ): Intent {
            return Intent(context, MainPdpaActivity::class.java).apply {
                // A null list stores a null extra. bindView reads that back as absent and falls
                // back to fetching.
                putExtra(EXTRA_NEW_AGREEMENTS, newAgreements?.toTypedArray())
            }
        }
    }

    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityMainPdpaBinding.inflate(layoutInflater) }
    private val viewModel by viewModel<MainPdpaViewModel>()

    override fun attachObserver() {
        observe(viewModel.isLoadingLiveData) {
            showLoadingSpin(it)
            // Only the end of loading reveals the fragment container and hides the progress bar.
            // Turning loading on again does not hide the container.
            if (!it) showFragmentContainer()
        }
        observe(viewModel.isSubmittingLiveData) { hasLoading ->
            binding.btnAccept.isVisible = !hasLoading
            if (hasLoading) {
                binding.btnAccept.removeTextLoadingSpin()
            } else {
                binding.btnAccept.setLoadingSpin()
            }
        }
        observe(viewModel.errorLiveData) {
            onError(it)
        }
        observe(viewModel.lastUpdateDateLiveData) { date ->
            binding.txtTermInfo.isVisible = !date.isNullOrBlank()
            // The text is set even while hidden, and a null date formats as an empty string.
            binding.txtTermInfo.text = getString(R.string.pdpa_messages_update_last_update, date.orEmpty())
        }
        // A Unit event is sent as null (SingleLiveEvent.call), which observe() would drop.
        viewModel.showRequiredAgreementLiveData.observe(this) {
            // The required agreement is kept on this view's tag before replace(), which leaves
            // only one fragment in the container at a time.
            binding.bundleNewPdpa.tag = viewModel.currentRequiredAgreement
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, PdpaAgreementFragment.newInstance(), PdpaAgreementFragment.TAG)
                .commit()
        }
        viewModel.showOptionalAgreementsLiveData.observe(this) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, PdpaConsentFragment.newInstance(), PdpaConsentFragment.TAG)
                .commit()
        }
        viewModel.launchMainPageLiveData.observe(this) {
            finish()
        }
    }

    override fun getLayout() = binding.root

    override fun getToolBar() = null

    override fun bindView() {
        intent.getParcelableArrayExtra(EXTRA_NEW_AGREEMENTS)?.let {
            // Each parcelable is cast back to PdpaAgreement, so an element of any other type
            // throws ClassCastException here.
            viewModel.setAgreements(it.map { agreement -> agreement as PdpaAgreement })
        } ?: viewModel.getAgreements()
    }

    fun showFragmentContainer() {
        binding.fragmentContainer.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    override fun onBackPressed() {
        finishAffinity()
        // finishAffinity closes every activity in this task and then the process exits, so back
        // cannot lead past the agreements.
        exitProcess(0)
    }
}
