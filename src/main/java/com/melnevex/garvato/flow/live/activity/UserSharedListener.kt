package com.melnevex.garvato.flow.live.activity

import com.melnevex.garvato.extension.getNumberWithComma

class UserSharedListener(private val activity: LivePublisherActivity) : BaseLiveActivity.UpdateShareListener {
    override fun onUpdateSuccess() {
        // Shows the model's count plus one without changing the model, so 41 shows 42 on every
        // share, and a null model shows 1.
        var shareCount: Int = activity.liveModel?.shareCount ?: 0
        shareCount++
        activity.liveMaskTopBinding.txtShareCount.text = shareCount.getNumberWithComma()
    }
}
