/*
 * Holds every setting for one dialog as mutable properties that a caller fills in before the
 * dialog is built. Most settings are nullable and start as null, so null means the setting was not
 * given.
 */
package com.melnevex.garvato.dialog

import com.melnevex.garvato.custom.textview.TextViewImageData
import com.melnevex.garvato.services.model.enums.GarvatoDialogType

class DialogDetailModel {

    /**
     * cancelable, showCloseButton and showImageCoin start as true, so a caller must turn them off
     * explicitly. dialogType starts as DEFAULT.
     */
    var cancelable = true
    var dialogType: GarvatoDialogType = GarvatoDialogType.DEFAULT
    var showCloseButton = true
    var closeCallback: DialogCallback? = null
    var dismissCallback: DialogCallback? = null
    var headerImageSrc: Int? = null
    var headerImageSrcHeight: Int? = null
    var negativeText: String? = null
    var negativeCallback: DialogCallback? = null
    var contentCallback: DialogCallback? = null
    var contentGravity: Int? = null
    var imageResourcePath: String? = null
    // contentString || contentResource
    var contentString: String? = null
    var contentTextViewImage: ArrayList<TextViewImageData>? = null
    var contentResource: Int? = null
    // titleString || titleResource
    var titleString: String? = null
    var titleColor: Int? = null
    var titleResource: Int? = null
    var imageHeight: Int? = null
    var imageResource: Int? = null
    var coinPrice: String? = null
    var coinPriceColor: Int? = null
    var showImageCoin: Boolean = true
    var errorCode: String? = null
    // Positive PositiveButton
    var positiveText: String? = null
    var positiveButtonWidth: Int? = null
    var positiveButtonColor: Int? = null
    var positiveButtonSrcCompat: Int? = null
    var positiveButtonLeftImage: Int? = null
    var positiveCallback: DialogCallback? = null
    /**
     * This is a nullable Boolean, so leaving it unset can be told apart from an explicit false.
     */
    var positiveDefaultCallback: Boolean? = null
}
