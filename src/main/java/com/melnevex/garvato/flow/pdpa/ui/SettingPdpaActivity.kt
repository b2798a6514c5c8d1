/*
 * Lists the user's agreements with their consent settings and lets each one be expanded, collapsed
 * or toggled. bindView wires the adapter and at once opens MainPdpaActivity for a result. Whenever
 * that screen returns, the view model reloads the agreements and the list is rebuilt from
 * settingDataLiveData. The adapter only reports user actions through the listener methods, which
 * forward each one to SettingPdpaViewModel, so list content changes only through that LiveData.
 */
package com.melnevex.garvato.flow.pdpa.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivitySettingPdpaBinding
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.flow.pdpa.adapter.SettingPdpaAdapter
import com.melnevex.garvato.flow.pdpa.viewmodel.SettingPdpaViewModel
import com.melnevex.garvato.models.response.PdpaAgreement
import org.koin.android.viewmodel.ext.android.viewModel

class SettingPdpaActivity : GarvatoActivityV2(), SettingPdpaAdapter.OnSettingPdpaConsentListener {

    companion object

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySettingPdpaBinding.inflate(layoutInflater) }
    val viewModel by viewModel<SettingPdpaViewModel>()
    val adapter = SettingPdpaAdapter()
    private lateinit var mainPdpaResultLauncher: ActivityResultLauncher<Intent>

    override fun attachObserver() {
        observe(viewModel.isLoadingLiveData) {
            showLoadingSpin(it)
        }
        observe(viewModel.errorLiveData) {
            onError(it)
        }
        // Loading and updating share one spinner, so whichever LiveData emits last decides it. For
        // example, updating true after loading false shows the spinner.
        observe(viewModel.isUpdatingLiveData) {
            showLoadingSpin(it)
        }
        observe(viewModel.settingDataLiveData) {
            adapter.submitList(it)
        }
    }

    override fun getLayout() = binding.root
    override fun getToolBar() = binding.toolbar

    override fun setUpActionbar(actionBar: ActionBar?) {
        actionBar?.setDisplayShowTitleEnabled(false)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeAsUpIndicator(R.drawable.ic_back_gray)
    }

    override fun bindView() {
        adapter.setListener(this)
        binding.rcv.layoutManager = LinearLayoutManager(this)
        binding.rcv.addItemDecoration(DividerItemDecoration(this, LinearLayoutManager.VERTICAL))
        binding.rcv.adapter = adapter

        // Started with no agreements extra, so MainPdpaActivity fetches them itself.
        mainPdpaResultLauncher.launch(Intent(this, MainPdpaActivity::class.java))
    }

    override fun onExpandItem(position: Int) {
        viewModel.setExpandItem(position)
    }

    override fun onCollapseItem() {
        viewModel.setCollapseItem()
    }

    override fun onConsentChanged(agreement: PdpaAgreement) {
        viewModel.updateConsent(agreement)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Load the agreements with their consents once the agreement screen returns
        mainPdpaResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.getAgreements()
        }
        super.onCreate(savedInstanceState)
        setLightStatusBar()
    }
}
