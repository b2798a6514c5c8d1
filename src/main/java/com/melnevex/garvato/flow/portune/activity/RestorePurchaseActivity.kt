package com.melnevex.garvato.flow.portune.activity

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityRestorePurchaseBinding
import com.melnevex.garvato.flow.portune.adapter.RestorePurchaseAdapter
import com.melnevex.garvato.utils.ActivityKey

/**
 * The left drawer's restore-purchase screen: its rows open the coin screen, whose store fragment
 * looks up the store's unfinished purchases and sends them to the server (as the settings menu's
 * restore entry does).
 */
class RestorePurchaseActivity : GarvatoActivityV2(), RestorePurchaseAdapter.RestorePurchaseListener {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityRestorePurchaseBinding.inflate(layoutInflater) }

    override fun getLayout(): View = binding.root

    override fun getToolBar(): Toolbar = binding.toolbarView.toolbar

    override fun bindView() {
        binding.recycleWithSwpeRefresh.apply {
            recyclerView.layoutManager = LinearLayoutManager(this@RestorePurchaseActivity)
            recyclerView.adapter = RestorePurchaseAdapter(this@RestorePurchaseActivity, this@RestorePurchaseActivity)
            swipeContainer.setOnRefreshListener { swipeContainer.isRefreshing = false }
        }
    }

    override fun onRestorePurchaseClick() {
        val intent = Intent(this, PortuneActivity::class.java)
        intent.putExtra(ActivityKey.KEY_PORTUNE_FEATURE, "left_drawer")
        startActivity(intent)
    }
}
