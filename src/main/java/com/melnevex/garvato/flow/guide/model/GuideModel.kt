/*
 * Parcelable holder for one guide entry: optional image, title and content strings plus two
 * boolean flags.
 */
package com.melnevex.garvato.flow.guide.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class GuideModel(
    var image: String? = null,
    var title: String? = null,
    var content: String? = null,
    var bgHeaderAnimate: Boolean = false,
    var bgFooterAnimage: Boolean = false
): Parcelable
