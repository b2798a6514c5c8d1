package com.melnevex.garvato.flow.live.activity

import com.melnevex.garvato.extension.getNumberWithComma

class HandleShareSuccessListener(private val activity: LivePlayerActivity) : BaseLiveActivity.UpdateShareListener {
    override fun onUpdateSuccess() {
        // Adds this share to liveModel's count and shows it, so each share is counted; a null model shows 1.
        val count = activity.liveModel?.shareCount ?: 0
        activity.liveModel?.shareCount = count + 1
        activity.liveMaskTopBinding.txtShareCount.text = getNumberWithComma(count + 1)
    }
}
