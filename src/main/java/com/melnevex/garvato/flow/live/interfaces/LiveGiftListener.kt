/*
 * Callback that receives an updated top-fans ranking list built from gifts.
 */
package com.melnevex.garvato.flow.live.interfaces

import com.melnevex.garvato.flow.live.model.TopFansModel

import java.util.ArrayList

interface LiveGiftListener {
    fun onUpdateRankGift(topGiftList: ArrayList<TopFansModel>)
}
