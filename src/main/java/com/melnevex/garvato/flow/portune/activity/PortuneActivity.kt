package com.melnevex.garvato.flow.portune.activity

import android.app.Activity
import android.view.View
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityPortuneBinding
import com.melnevex.garvato.flow.portune.fragment.PortuneFragment
import com.melnevex.garvato.flow.portune.model.PortuneResponseModel
import com.melnevex.garvato.utils.ActivityKey

/**
 * The add-coin screen: holds PortuneFragment, passing on the extras its callers put in
 * (the feature that asked for coins, the referral flag, a gateway and its response).
 */
class PortuneActivity : GarvatoActivityV2() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityPortuneBinding.inflate(layoutInflater) }

    override fun getLayout(): View = binding.root

    override fun bindView() {
        if (supportFragmentManager.findFragmentById(binding.fragmentContainer.id) != null) return
        val fragment = PortuneFragment.newInstance(
                gatewayName = intent.getStringExtra(ActivityKey.KEY_PORTUNE_GATEWAY),
                gatewayResponse = intent.getParcelableExtra<PortuneResponseModel>(ActivityKey.KEY_GATEWAY_RESPONSE),
                featureName = intent.getStringExtra(ActivityKey.KEY_PORTUNE_FEATURE),
                isFromReferral = intent.getBooleanExtra(ActivityKey.KEY_PORTUNE_REFERRAL, false)
        )
        supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, fragment)
                .commit()
    }

    companion object {
        /** PortuneFragment.onClaimCoinSuccess reports RESULT_OK when the referral flow's payment is done. */
        const val PORTUNE_REFERRAL_PAYMENT = Activity.RESULT_OK
    }
}
