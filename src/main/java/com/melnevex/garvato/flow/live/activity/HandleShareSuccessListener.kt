package com.melnevex.garvato.flow.live.activity

import com.melnevex.garvato.extension.getNumberWithComma

class HandleShareSuccessListener(private val activity: LivePlayerActivity) : BaseLiveActivity.UpdateShareListener {
    override fun onUpdateSuccess() {
        // Shows the cached count plus this share without updating liveModel; a null model shows 1.
        val count = activity.liveModel?.shareCount ?: 0
        activity.liveMaskTopBinding.txtShareCount.text = getNumberWithComma(count + 1)
    }
}
