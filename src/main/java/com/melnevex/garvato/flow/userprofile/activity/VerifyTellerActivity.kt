package com.melnevex.garvato.flow.userprofile.activity

import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityVerifyTellerBinding
import unnamed.ClickRouter

/**
 * Last step of the revenue data screen: the teller sends a request to be verified, and the dialog
 * tells them the team will check it (ClickRouter kind 8).
 */
class VerifyTellerActivity : GarvatoActivityV2() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityVerifyTellerBinding.inflate(layoutInflater) }

    override fun getLayout(): View = binding.root

    override fun getToolBar(): Toolbar = binding.toolbarView.toolbar

    override fun bindView() {
        binding.btnSendRequestVerify.setOnClickListener(ClickRouter(this, 8))
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
