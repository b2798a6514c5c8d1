/*
 * Builds and immediately shows a full-screen payment dialog from a fixed layout. The fluent
 * setters only store values in the Builder's fields. buildWithRoundCorner reads those fields once,
 * fills in or hides each view, and gives each clickable area a listener built from the builder,
 * the dialog and a distinct integer code. All setters must be called before buildWithRoundCorner,
 * but their order among themselves does not matter. A string value wins over its resource-id
 * counterpart because it is applied later, and 0 or null means "not set".
 */
package com.melnevex.garvato.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.melnevex.garvato.R
import com.melnevex.garvato.helper.DetectHtmlHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import unnamed.DialogButtonClickListener
import unnamed.DialogCancelListener

/**
 * Holds only the nested types and has no state of its own.
 */
class PaymentDialogBuilder {

    /**
     * Type of every callback the Builder stores; it receives the Dialog so a handler can act on
     * the dialog that was clicked.
     */
    interface ButtonRoundedCallback {
        fun onClick(dialog: Dialog)
    }

    /**
     * The fields are public vars, so they can be assigned directly or through the setters, which
     * all return this same instance; nothing is checked until buildWithRoundCorner runs.
     */
    class Builder(val context: Context) {

        /**
         * When false the "or" label between the buttons is hidden; when true it is made visible.
         */
        var showOrBetweenButton = false
        /**
         * When false the close icon is hidden; when true it only gets a click listener and keeps
         * the layout's visibility.
         */
        var showCloseTopRigthButton = false
        /**
         * Chooses between WRAP_CONTENT and MATCH_PARENT for the height of dialog_layout.
         */
        var wrapContentDialog = false
        var closeCallback: ButtonRoundedCallback? = null
        /**
         * A null count hides its whole group, while 0 is still shown as the text "0".
         */
        var pointCount: Int? = null
        var coinCount: Int? = null
        var addCoinCallback: ButtonRoundedCallback? = null
        var addPointCallback: ButtonRoundedCallback? = null
        /**
         * A value of 0 hides the title unless titleString is set, since titleString is applied
         * afterwards and overrides it.
         */
        @StringRes var titleRes: Int = 0
        var titleString: String? = null
        @DrawableRes
        var actionImageRes: Int = 0
        @StringRes
        var contentRes: Int = 0
        var contentString: String? = null
        @StringRes
        var contentRedRes: Int = 0
        var contentRedString: String? = null
        var contentCallback: ButtonRoundedCallback? = null
        @StringRes
        var positiveTitleTextRes: Int = 0
        @StringRes
        var positiveTextRes: Int = 0
        var positiveTextString: String? = null
        /**
         * Passed to setBackgroundResource, so this must be a resource id rather than an ARGB
         * colour value; 0 keeps the layout's background.
         */
        var positiveButtonColor: Int = 0
        var positiveButtonWidth: Int = 0
        @DrawableRes
        var positiveButtonImgRes: Int = 0
        var positiveRoundedCallback: ButtonRoundedCallback? = null
        @StringRes
        var negativeTitleTextRes: Int = 0
        @StringRes
        var negativeTextRes: Int = 0
        var negativeTextString: String? = null
        var negativeButtonColor: Int = 0
        @DrawableRes
        var negativeButtonImgRes: Int = 0
        var negativeRoundedCallback: ButtonRoundedCallback? = null

        fun actionImage(@DrawableRes actionImage: Int): Builder {
            this.actionImageRes = actionImage
            return this
        }

        fun actionImageSize(imageHeight: Int, imageWeigth: Int): Builder {
            return this
        }

        fun addCoinCallback(addCoinCallback: ButtonRoundedCallback): Builder {
            this.addCoinCallback = addCoinCallback
            return this
        }

        fun addPointCallback(addPointCallback: ButtonRoundedCallback): Builder {
            this.addPointCallback = addPointCallback
            return this
        }

        /**
         * Each call inflates a new layout and shows a new Dialog, so calling it twice shows two
         * dialogs, and setters called afterwards do not change a dialog that is already showing.
         */
        fun buildWithRoundCorner(): Builder {
            AlertDialog.Builder(context, R.style.RoundedAlertDialog)
            // The transparent window background leaves only the inflated layout's own backgrounds
            // visible.
            val dialog = Dialog(context, R.style.full_screen_dialog)
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            // A tap outside cancels the dialog, which reaches the cancel listener set further
            // down.
            dialog.setCanceledOnTouchOutside(true)
            // The view is inflated without a parent and only attached to the dialog by
            // setContentView at the end.
            val viewTitleArtis = LayoutInflater.from(context).inflate(R.layout.payment_dialog_builder_view, null)

            // The point/coin groups, their texts and the two button images are used without safe
            // calls, so the layout must contain those ids or a NullPointerException follows.
            val groupPointCount = viewTitleArtis.findViewById<LinearLayout>(R.id.group_point_count)
            val txtPointCount = viewTitleArtis.findViewById<TextView>(R.id.txt_point_count)
            val groupCoinCount = viewTitleArtis.findViewById<LinearLayout>(R.id.group_coin_count)
            val txtCoinCount = viewTitleArtis.findViewById<TextView>(R.id.txt_coin_count)
            val imgAction = viewTitleArtis.findViewById<ImageView>(R.id.img_action)
            val dialogLayout = viewTitleArtis.findViewById<ConstraintLayout>(R.id.dialog_layout)
            val txtTitle = viewTitleArtis.findViewById<TextView>(R.id.txt_title)
            val txtContent = viewTitleArtis.findViewById<TextView>(R.id.txt_content)
            val txtContentRed = viewTitleArtis.findViewById<TextView>(R.id.txt_content_red)
            val txtPositiveTitle = viewTitleArtis.findViewById<TextView>(R.id.txt_positive_title)
            val txtPositive = viewTitleArtis.findViewById<TextView>(R.id.txt_positive)
            val txtNegativeTitle = viewTitleArtis.findViewById<TextView>(R.id.txt_negative_title)
            val txtNegative = viewTitleArtis.findViewById<TextView>(R.id.txt_negative)
            val btnPositive = viewTitleArtis.findViewById<LinearLayout>(R.id.btn_positive)
            val btnNegative = viewTitleArtis.findViewById<LinearLayout>(R.id.btn_negative)
            val groupPositive = viewTitleArtis.findViewById<LinearLayout>(R.id.group_positive)
            val groupNegative = viewTitleArtis.findViewById<LinearLayout>(R.id.group_negative)
            val imgCloseTopRigth = viewTitleArtis.findViewById<ImageView>(R.id.img_close_top_rigth)
            val imgPositiveButton = viewTitleArtis.findViewById<ImageView>(R.id.img_positive_button)
            val imgNegativeButton = viewTitleArtis.findViewById<ImageView>(R.id.img_negative_button)
            val txtOr = viewTitleArtis.findViewById<TextView>(R.id.txt_or)
            val rootBgLayout = viewTitleArtis.findViewById<ConstraintLayout>(R.id.root_bg_layout)
            val rootDialogLayout = viewTitleArtis.findViewById<LinearLayout>(R.id.root_dialog_layout)

            // The background layer is the one view that uses the two-argument listener form, with
            // the dialog first.
            rootBgLayout?.setOnClickListener(DialogButtonClickListener(dialog, this))
            // Setting even a null listener marks the dialog body clickable, so taps on it are
            // consumed and do not fall through to rootBgLayout behind it.
            rootDialogLayout?.setOnClickListener(null)

            if (wrapContentDialog) {
                dialogLayout?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                dialogLayout?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            }

            // For example, setPoint(0) writes "0", while an unset count hides the group.
            if (pointCount != null) {
                txtPointCount.text = pointCount.toString()
            } else {
                groupPointCount.visibility = View.GONE
            }

            if (coinCount != null) {
                txtCoinCount.text = coinCount.toString()
            } else {
                groupCoinCount.visibility = View.GONE
            }

            // Listeners are attached even when a group is GONE, and a gone view receives no taps;
            // codes 1 to 7 each mark one tap target, and 0 is kept for cancel.
            groupPointCount.setOnClickListener(DialogButtonClickListener(this, dialog, 1))
            groupCoinCount.setOnClickListener(DialogButtonClickListener(this, dialog, 2))

            // ImageLoaderHelper is only called when an id is set, so with no image the slot
            // collapses instead of keeping an empty space.
            if (actionImageRes != 0) {
                imgAction?.visibility = View.VISIBLE
                ImageLoaderHelper.load(viewTitleArtis.context, imgAction, actionImageRes)
            } else {
                imgAction?.visibility = View.GONE
            }

            // For example, title(R.string.x) together with titleString("Hi") first sets the
            // resource text, then shows "Hi" instead.
            if (titleRes != 0) {
                txtTitle?.text = context.resources.getString(titleRes)
            } else if (titleRes == 0) {
                txtTitle?.visibility = View.GONE
            }

            if (titleString != null) {
                txtTitle?.visibility = View.VISIBLE
                txtTitle?.text = titleString
            }

            // Content text goes through DetectHtmlHelper, unlike the title and the red text, which
            // are assigned as plain text.
            if (contentRes != 0) {
                if (txtContent != null) {
                    DetectHtmlHelper.setTextSupportHtml(txtContent, context.resources.getString(contentRes))
                    txtContent.visibility = View.VISIBLE
                    txtContent.setOnClickListener(DialogButtonClickListener(this, dialog, 3))
                }
            } else if (contentRes == 0) {
                txtContent?.visibility = View.GONE
            }

            // When both content forms are set, the string's text replaces the resource's, and its
            // listener with code 4 replaces the one with code 3.
            if (contentString != null) {
                if (txtContent != null) {
                    DetectHtmlHelper.setTextSupportHtml(txtContent, contentString!!)
                    txtContent.visibility = View.VISIBLE
                    txtContent.setOnClickListener(DialogButtonClickListener(this, dialog, 4))
                }
            }

            // The resource text is applied first so that the string branch below can override it.
            if (contentRedRes != 0) {
                txtContentRed?.visibility = View.VISIBLE
                txtContentRed?.text = context.resources.getString(contentRedRes)
            } else if (contentRedRes == 0) {
                txtContentRed?.visibility = View.GONE
            }

            // The second else hides the red text only when both the string and the resource id are
            // unset, which leaves the resource case above untouched.
            if (contentRedString != null) {
                txtContentRed?.visibility = View.VISIBLE
                txtContentRed?.text = contentRedString
            } else if (contentRedRes == 0) {
                txtContentRed?.visibility = View.GONE
            }

            // When a title id is set, only its text changes and its visibility stays as the layout
            // defines it.
            if (positiveTitleTextRes != 0) {
                txtPositiveTitle?.text = context.resources.getString(positiveTitleTextRes)
            } else if (positiveTitleTextRes == 0) {
                txtPositiveTitle?.visibility = View.GONE
            }

            // The whole positive group is hidden when there is no resource text; for example,
            // positiveText("Buy") alone first hides it, then the branch below shows it with "Buy".
            if (positiveTextRes != 0) {
                txtPositive?.text = context.resources.getString(positiveTextRes)
            } else if (positiveTextRes == 0) {
                groupPositive?.visibility = View.GONE
            }

            if (positiveTextString != null) {
                groupPositive?.visibility = View.VISIBLE
                txtPositive?.text = positiveTextString
            }

            // Without an icon id the image is hidden, so the button shows only its text.
            if (positiveButtonImgRes != 0) {
                ImageLoaderHelper.load(context, imgPositiveButton, positiveButtonImgRes)
            } else {
                imgPositiveButton.visibility = View.GONE
            }

            // The negative side mirrors the positive side: the title when an id is set, the group
            // hidden without an id and shown again by a string.
            if (negativeTitleTextRes != 0) {
                txtNegativeTitle?.text = context.resources.getString(negativeTitleTextRes)
            } else {
                txtNegativeTitle?.visibility = View.GONE
            }

            if (negativeTextRes != 0) {
                txtNegative?.text = context.resources.getString(negativeTextRes)
            } else if (negativeTextRes == 0) {
                groupNegative?.visibility = View.GONE
            }

            if (negativeTextString != null) {
                groupNegative?.visibility = View.VISIBLE
                txtNegative?.text = negativeTextString
            }

            if (negativeButtonImgRes != 0) {
                ImageLoaderHelper.load(context, imgNegativeButton, negativeButtonImgRes)
            } else {
                imgNegativeButton.visibility = View.GONE
            }

            // These only run for non-zero values, so the layout's backgrounds stay in place by
            // default.
            if (positiveButtonColor != 0) {
                btnPositive?.setBackgroundResource(positiveButtonColor)
            }

            if (negativeButtonColor != 0) {
                btnNegative?.setBackgroundResource(negativeButtonColor)
            }

            // The value is applied as the button's layout width in pixels; 0 keeps the width
            // from the layout.
            if (positiveButtonWidth != 0) {
                btnPositive?.layoutParams?.width = positiveButtonWidth
            }

            // Both buttons get their listener whether or not their groups ended up hidden.
            btnPositive?.setOnClickListener(DialogButtonClickListener(this, dialog, 5))
            btnNegative?.setOnClickListener(DialogButtonClickListener(this, dialog, 6))

            if (showCloseTopRigthButton) {
                imgCloseTopRigth?.setOnClickListener(DialogButtonClickListener(this, dialog, 7))
            } else if (!showCloseTopRigthButton) {
                imgCloseTopRigth?.visibility = View.GONE
            }

            // Code 0 marks cancellation by an outside tap or the back key, as opposed to a button
            // tap.
            dialog.setOnCancelListener(DialogCancelListener(this, dialog, 0))

            if (showOrBetweenButton) {
                txtOr?.visibility = View.VISIBLE
            } else if (!showOrBetweenButton) {
                txtOr?.visibility = View.GONE
            }

            // The content is attached only after every view has been configured, so the dialog
            // first appears in its final state.
            dialog.setContentView(viewTitleArtis)
            dialog.show()

            // The builder is returned, not the Dialog, so the caller gets no handle to dismiss it
            // except through the callbacks.
            return this
        }

        fun cancelable(cancelable: Boolean): Builder {
            return this
        }

        /**
         * Stored only; this class never invokes it itself.
         */
        fun closeCallback(closeCallback: ButtonRoundedCallback): Builder {
            this.closeCallback = closeCallback
            return this
        }

        /**
         * Resource-id overload, which pairs with content(String) further down; when both are set,
         * the string wins.
         */
        fun content(@StringRes content: Int): Builder {
            this.contentRes = content
            return this
        }

        fun contentCallback(textViewCallback: ButtonRoundedCallback): Builder {
            this.contentCallback = textViewCallback
            return this
        }

        fun contentRed(@StringRes contentRed: Int): Builder {
            this.contentRedRes = contentRed
            return this
        }

        fun contentRedString(contentRed: String): Builder {
            this.contentRedString = contentRed
            return this
        }

        /**
         * Takes a background resource id; see positiveButtonColor.
         */
        fun negativeButtonColor(color: Int): Builder {
            this.negativeButtonColor = color
            return this
        }

        fun negativeButtonImg(@DrawableRes negativeButtonImg: Int): Builder {
            this.negativeButtonImgRes = negativeButtonImg
            return this
        }

        fun negativeButtonWidth(width: Int): Builder {
            return this
        }

        fun negativeRoundedCallback(negativeRoundedCallback: ButtonRoundedCallback): Builder {
            this.negativeRoundedCallback = negativeRoundedCallback
            return this
        }

        fun negativeText(@StringRes negativeText: Int): Builder {
            this.negativeTextRes = negativeText
            return this
        }

        fun negativeTextBackground(negativeTextBackground: Int): Builder {
            return this
        }

        fun negativeTextColor(negativeTextColor: Int): Builder {
            return this
        }

        fun negativeTitleText(negativeTitleText: Int): Builder {
            this.negativeTitleTextRes = negativeTitleText
            return this
        }

        fun positiveButtonColor(color: Int): Builder {
            this.positiveButtonColor = color
            return this
        }

        fun positiveButtonImg(@DrawableRes positiveButtonImg: Int): Builder {
            this.positiveButtonImgRes = positiveButtonImg
            return this
        }

        /**
         * Width in pixels that is applied to btnPositive's layout params; 0 keeps the layout
         * width.
         */
        fun positiveButtonWidth(width: Int): Builder {
            this.positiveButtonWidth = width
            return this
        }

        fun positiveRoundedCallback(positiveRoundedCallback: ButtonRoundedCallback): Builder {
            this.positiveRoundedCallback = positiveRoundedCallback
            return this
        }

        fun positiveText(@StringRes positiveText: Int): Builder {
            this.positiveTextRes = positiveText
            return this
        }

        fun positiveTextBackground(positiveTextBackground: Int): Builder {
            return this
        }

        fun positiveTextColor(positiveTextColor: Int): Builder {
            return this
        }

        fun positiveTitleText(positiveTitleText: Int): Builder {
            this.positiveTitleTextRes = positiveTitleText
            return this
        }

        /**
         * Any non-null value, including 0, makes the coin group visible.
         */
        fun setCoin(coin: Int): Builder {
            this.coinCount = coin
            return this
        }

        fun setPoint(point: Int): Builder {
            this.pointCount = point
            return this
        }

        /**
         * The spelling "Rigth" matches the layout id img_close_top_rigth.
         */
        fun showCloseTopRigthButton(showCloseTopRigthButton: Boolean): Builder {
            this.showCloseTopRigthButton = showCloseTopRigthButton
            return this
        }

        fun showOrBetweenButton(showOrBetweenButton: Boolean): Builder {
            this.showOrBetweenButton = showOrBetweenButton
            return this
        }

        /**
         * Resource-id form; titleString overrides it whenever both are set.
         */
        fun title(@StringRes title: Int): Builder {
            this.titleRes = title
            return this
        }

        fun titleColor(titleColor: Int): Builder {
            return this
        }

        fun titleString(titleString: String): Builder {
            this.titleString = titleString
            return this
        }

        /**
         * True lets the dialog shrink to its content; false makes dialog_layout fill the window
         * height.
         */
        fun wrapContentDialog(wrapContentDialog: Boolean): Builder {
            this.wrapContentDialog = wrapContentDialog
            return this
        }

        fun content(content: String): Builder {
            this.contentString = content
            return this
        }

        fun negativeText(negativeText: String): Builder {
            this.negativeTextString = negativeText
            return this
        }

        fun positiveText(positiveText: String): Builder {
            this.positiveTextString = positiveText
            return this
        }
    }
}
