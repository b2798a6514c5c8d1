package com.melnevex.garvato.flow.live.activity

import com.melnevex.garvato.extension.getNumberWithComma

class UserSharedListener(private val activity: LivePublisherActivity) : BaseLiveActivity.UpdateShareListener {
    override fun onUpdateSuccess() {
        // Adds one to the model's count and stores it back in the model, so each share is
        // counted; a null model shows 1.
        var shareCount: Int = activity.liveModel?.shareCount ?: 0
        shareCount++
        activity.liveModel?.shareCount = shareCount
        activity.liveMaskTopBinding.txtShareCount.text = shareCount.getNumberWithComma()
    }
}
