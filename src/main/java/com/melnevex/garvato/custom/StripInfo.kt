/*
 * Holds the data for one Strip tab, supplied by the caller: title, count and drawable ids, where 0
 * means none. It also holds the views that Strip.refreshTabs stores here and onPageSelected later
 * restyles.
 */
package com.melnevex.garvato.custom

import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes

class StripInfo {
    var title: String
    var count: Int
    var leftImageRes = 0
    var mBgTextViewImageView: ImageView? = null
    var mBgTextRoundedView: TextView? = null
    var mImageBG: ImageView? = null
    var imageBG = 0

    constructor(title: String, count: Int, @DrawableRes leftImageRes: Int) {
        this.title = title
        this.count = count
        this.leftImageRes = leftImageRes
    }

    constructor(title: String, count: Int, @DrawableRes leftImageRes: Int, @DrawableRes imageBG: Int) {
        this.title = title
        this.count = count
        this.leftImageRes = leftImageRes
        this.imageBG = imageBG
    }
}
