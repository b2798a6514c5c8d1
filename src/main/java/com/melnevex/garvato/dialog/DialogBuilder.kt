/*
 * Assembles and shows full-screen Android dialogs from settings collected on a fluent Builder.
 * Each setter stores one value in a Builder field and returns the same Builder so calls chain, but
 * nothing reaches the screen until one of the three build methods runs. Each build method creates
 * a new Dialog, inflates its own layout, and copies the stored fields onto the views in a fixed
 * order, so later steps override earlier ones. It then wires clicks that dismiss before invoking
 * callbacks, and shows the dialog. The Builder keeps the current Dialog and, after buildDialog,
 * its view binding, so dismiss, setDialogPositiveButtonText and enablePositiveButton can act on a
 * dialog already on screen.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.custom.textview.TextViewImageData
import com.melnevex.garvato.databinding.DialogBuilderViewBinding
import com.melnevex.garvato.extension.addImage
import com.melnevex.garvato.helper.DetectHtmlHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.enums.GarvatoDialogType

/**
 * Outer holder type with no state of its own; it only groups the Builder and the checkbox listener
 * interface.
 */
class DialogBuilder {

    /**
     * Settings must be set before a build call; changing a field afterwards has no effect on the
     * shown dialog except through setDialogPositiveButtonText and enablePositiveButton.
     */
    class Builder(private val context: Context, private val dialogType: GarvatoDialogType) {
        /**
         * Assigned only by buildDialog, so it stays null until buildDialog has run and the
         * live-update methods do nothing before then.
         */
        var dialogBinding: DialogBuilderViewBinding? = null
        /**
         * Created with the Builder and replaced by every build method, so dismiss and closeDialog
         * always act on whichever dialog was built last.
         */
        var dialog = Dialog(context, R.style.full_screen_dialog)

        private var headerImageSrc: Int? = null
        private var headerImageHeight: Int? = null
        /**
         * Zero means no drawable; the build methods test against 0 before loading anything.
         */
        private var actionImage: Int = 0
        private var actionImagePath: String? = null
        /**
         * buildBigImageDialog converts this from dp with dpToPx, while buildDialog writes it into
         * the layout params unchanged.
         */
        private var actionImageHeight: Int? = null

        /**
         * When non-zero this wins over titleString, because both build methods apply it after the
         * string.
         */
        private var titleResource: Int = 0
        private var titleString: String? = null
        /**
         * Color resource id resolved through ContextCompat; 0 keeps the color from the layout or
         * from the dialog type.
         */
        private var titleColor: Int = 0

        /**
         * Null and empty are treated alike by TextUtils.isEmpty and hide the error-code view.
         */
        private var errorCode: String? = null
        /**
         * Read only by buildDialog, which renders it in its own text view through the HTML-aware
         * helper.
         */
        private var contentRed: String? = null
        private var content: String? = null
        /**
         * When non-zero it replaces the text set from content, but the content click listener set
         * earlier stays attached.
         */
        private var contentResource: Int = 0
        private var contentCallback: DialogCallback? = null
        /**
         * Null leaves the gravity defined by the layout.
         */
        private var contentGravity: Int? = null
        /**
         * Read only by buildDialog; each entry is added to the content view after its text is set,
         * so images attach to whichever text content or contentResource left there.
         */
        private var contentImageList: ArrayList<TextViewImageData> = arrayListOf()

        private var subContent: String? = null
        private var subContentCallback: DialogCallback? = null

        /**
         * Null hides the whole coin group; coinPriceColor and showImageCoin are read only when
         * this is set.
         */
        private var coinPrice: String? = null
        private var coinPriceColor: Int = 0
        private var showImageCoin = true

        private var checkBoxText: String? = null
        /**
         * Registered even when checkBoxText is null, in which case the box stays hidden but still
         * has the listener.
         */
        private var checkBoxListener: CheckBoxListener? = null

        private var neverShowAgainText: String? = null
        /**
         * The never-show-again view appears only when this callback is non-null; its text comes
         * from neverShowAgainText, set in the same call.
         */
        private var neverShowAgainCallback: DialogCallback? = null

        /**
         * Value in dp; null keeps MATCH_PARENT both in the height-cap params and in the layout
         * width.
         */
        private var dialogWidth: Int? = null
        /**
         * Applied near the end of buildDialog, so it overrides the transparent background that
         * IMAGE_TEXT_ONLY sets.
         */
        private var dialogBackgroundSrc: Int? = null
        /**
         * False forces MATCH_PARENT height on the dialog layout; true lets it wrap its content.
         */
        private var wrapContentDialog = false

        private var negativeText: String? = null
        private var negativeCallback: DialogCallback? = null
        private var negativeTextColor: Int = 0
        /**
         * Color resource id used as a tint on the negative button background by buildDialog only;
         * 0 leaves it untinted.
         */
        private var negativeColor = 0
        /**
         * Read only by buildDialog; when non-zero it becomes the negative group's width and its
         * height is forced to MATCH_PARENT.
         */
        private var negativeWidth: Int = 0

        /**
         * Both build methods hide the positive group first and show it only when this is non-null,
         * so there is no positive button without text.
         */
        private var positiveText: String? = null
        /**
         * Applied as a color filter on the positive background; enablePositiveButton overwrites it
         * with its own enabled or disabled color.
         */
        private var positiveColorRes: Int = 0
        private var positiveBackgroundRes: Int = 0
        private var positiveWidth: Int = 0
        private var positiveCallback: DialogCallback? = null
        private var positiveLeftImage: Int = 0
        private var positiveLeftImageSize: Int = 0
        /**
         * Copied onto the positive group's isEnabled by buildDialog; a disabled view does not
         * deliver clicks, so the positive callback cannot fire while it is false.
         */
        private var positiveEnabled = true

        /**
         * buildDialog and buildBigImageDialog hook it to the dialog's dismiss listener, so it runs
         * for every dismissal: buttons, background tap, close button or back key.
         */
        var dismissCallback: DialogCallback? = null
        private var closeCallback: DialogCallback? = null
        private var defaultPositiveCallback = false
        /**
         * Read only by buildDialog; buildEditTextDialog always makes its dialog non-cancelable.
         */
        private var cancelable = true
        /**
         * Read only by buildEditTextDialog, which hands it the typed text on submit.
         */
        var submitCallback: SubmitEditTextCallback? = null

        /**
         * buildDialog wraps it in a new RecyclerView on each call when the type is List.
         */
        var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null
        /**
         * False leaves the close button as the layout defines it; true shows it and makes it
         * dismiss the dialog.
         */
        private var showCloseButton: Boolean = false

        /**
         * Set action image of dialog - the main image.
         *
         * @param actionImage
         */
        fun actionImage(@DrawableRes actionImage: Int): Builder {
            this.actionImage = actionImage
            return this
        }

        fun actionImageHeight(imageHeight: Int): Builder {
            this.actionImageHeight = imageHeight
            return this
        }

        fun actionImagePath(actionImagePath: String): Builder {
            // If both a drawable and a path are set, both loads target the same ImageView and the
            // path load is started second.
            this.actionImagePath = actionImagePath
            return this
        }

        /**
         * Set custom big image of dialog.
         *
         */
        @Suppress("UNUSED_VARIABLE")
        fun buildBigImageDialog(): Builder {
            // A new Dialog replaces any earlier one; this method does not touch dialogBinding, so
            // the live-update methods cannot reach these views.
            dialog = Dialog(context, R.style.full_screen_dialog)
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.setCanceledOnTouchOutside(true)

            // Inflating with a null parent drops the root element's layout_* attributes; child
            // views keep theirs. Every lookup below is used through safe calls, so an id missing
            // from this layout makes its step do nothing.
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_big_image_builder_view, null)

            //Action for Dialog
            val imgAction = view.findViewById<ImageView>(R.id.img_action)

            //Main Dialog layout
            val dialogLayout = view.findViewById<LinearLayout>(R.id.dialog_layout)

            //Dialog Title
            val txtTitle = view.findViewById<TextView>(R.id.txt_title)

            //Dialog Content
            val txtContent = view.findViewById<TextView>(R.id.txt_content)

            //Button
            val txtPositive = view.findViewById<TextView>(R.id.txt_positive)
            val txtNegative = view.findViewById<TextView>(R.id.txt_negative)
            val groupPositive = view.findViewById<LinearLayout>(R.id.group_positive)
            val groupNegative = view.findViewById<LinearLayout>(R.id.group_negative)

            //Background for Button
            val imgPositiveBackground = view.findViewById<ImageView>(R.id.img_positive_background)
            val imgNegativeBackground = view.findViewById<ImageView>(R.id.img_negative_background)

            //Error code section
            val txtErrorCode = view.findViewById<TextView>(R.id.txt_error_code)

            //Main layout
            val rootBgLayout = view.findViewById<ConstraintLayout>(R.id.root_bg_layout)
            val rootDialogLayout = view.findViewById<LinearLayout>(R.id.root_dialog_layout)

            // Tapping the full-screen background closes the dialog even though outside-touch
            // cancel is also enabled above.
            rootBgLayout?.setOnClickListener { dismiss() }
            // Setting any click listener, even null, makes the view clickable, so taps on the
            // dialog body are consumed and do not fall through to the background's dismiss.
            rootDialogLayout?.setOnClickListener(null)

            // set wrapContentDialog
            if (wrapContentDialog) dialogLayout?.layoutParams?.height =
                ViewGroup.LayoutParams.WRAP_CONTENT
            else dialogLayout?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT

            // set Action image
            if (actionImage != 0) {
                imgAction?.visibility = View.VISIBLE
                // Runs before the path step below, so a set actionImagePath loads into the same
                // view afterwards.
                ImageLoaderHelper.load(view.context, imgAction, actionImage)
            }

            //set ActionImage
            actionImagePath?.let {
                imgAction?.visibility = View.VISIBLE
                ImageLoaderHelper.load(view.context, imgAction, actionImagePath)
            }

            //set Action Image Height
            actionImageHeight?.let {
                imgAction?.layoutParams?.apply {
                    // Converted from dp here; for example, a height of 90 becomes whatever pixel
                    // count dpToPx returns for 90 on this device.
                    this.height = UIHelper.dpToPx(actionImageHeight!!)
                    this.width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }

            //Check Title String and Resource
            titleString?.let {
                txtTitle?.visibility = View.VISIBLE
                txtTitle?.text = titleString
            }
            // Applied after titleString, so a non-zero resource replaces the string's text.
            if (titleResource != 0) {
                txtTitle?.visibility = View.VISIBLE
                txtTitle?.text = context.getString(titleResource)
            }
            if (titleColor != 0) {
                txtTitle?.setTextColor(ContextCompat.getColor(context, titleColor))
            }

            //Check Dialog Content
            content?.let {
                if (txtContent != null) {
                    // The helper decides whether the string is HTML; the click listener is only
                    // attached when content is set.
                    DetectHtmlHelper.setTextSupportHtml(txtContent, content!!)
                    txtContent.visibility = View.VISIBLE
                    txtContent.setOnClickListener {
                        contentCallback?.onClick(dialog)
                    }
                }
            }

            // Overrides the text from content while keeping its click listener.
            if (contentResource != 0) {
                txtContent?.visibility = View.VISIBLE
                txtContent?.text = context.getString(contentResource)
            }

            // Hidden by default so a dialog without positiveText has no positive button.
            groupPositive?.visibility = View.GONE
            positiveText?.let {
                groupPositive?.visibility = View.VISIBLE
                txtPositive?.text = it
            }

            if (positiveColorRes != 0) {
                // Tints the background image with the resolved color instead of replacing it.
                imgPositiveBackground?.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        positiveColorRes
                    )
                )
            }

            if (positiveBackgroundRes != 0) {
                imgPositiveBackground?.setImageResource(positiveBackgroundRes)
            }

            if (positiveWidth != 0) {
                // Width is used as a raw pixel value; the height is stretched to the parent.
                groupPositive?.layoutParams?.width = positiveWidth
                groupPositive?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            }

            groupNegative?.visibility = View.GONE
            negativeText?.let {
                groupNegative?.visibility = View.VISIBLE
                txtNegative?.text = it
            }

            if (negativeTextColor != 0) {
                txtNegative?.setTextColor(ContextCompat.getColor(context, negativeTextColor))
            }

            groupPositive?.setOnClickListener {
                // Dismiss runs before the callback, so the callback receives a dialog that is
                // already closing.
                dismiss()
                positiveCallback?.onClick(dialog)
            }

            groupNegative?.setOnClickListener {
                dismiss()
                negativeCallback?.onClick(dialog)
            }


            // Null and empty both hide the error view; any other string is shown as-is.
            if (TextUtils.isEmpty(errorCode)) {
                txtErrorCode?.visibility = View.GONE
            } else {
                txtErrorCode?.visibility = View.VISIBLE
                txtErrorCode?.text = errorCode
            }

            //check close event
            dialog.setOnDismissListener {
                dismissCallback?.onClick(dialog)
            }

            // Shown with no setCancelable call, so the Dialog keeps its default cancel behaviour
            // here.
            dialog.setContentView(view)
            dialog.show()
            return this
        }


        /**
         * Set Default Dialog
         *
         */
        fun buildDialog(): Builder {
            // Every call inflates a fresh binding and replaces the field, so views from an earlier
            // build are no longer reachable through dialogBinding.
            dialogBinding = DialogBuilderViewBinding.inflate(LayoutInflater.from(context))
            dialogBinding?.let { bind ->
                dialog = Dialog(context, R.style.full_screen_dialog)
                dialog.window?.let {
                    it.setBackgroundDrawableResource(android.R.color.transparent)
                }

                // Outside-touch cancel is enabled, but setCancelable(false) later disables every
                // cancel, this one included, when cancelable is false.
                dialog.setCanceledOnTouchOutside(true)

                val dm = UIHelper.getDisplayMetrics()
                val margin = 70
                // Screen height minus a 70 dp margin. Example: heightPixels 2000 and dpToPx(70)
                // returning 210 give maxHeight 1790.
                val maxHeight = dm.heightPixels - UIHelper.dpToPx(margin)
                // Prepared now but applied only if the laid-out dialog turns out too tall; the
                // width matches the one set further down.
                val lp = LinearLayout.LayoutParams(
                    dialogWidth?.let { UIHelper.dpToPx(it) } ?: LinearLayout.LayoutParams.MATCH_PARENT,
                    maxHeight
                )
                // once laid out, cap the dialog height to the screen
                bind.dialogLayout.post {
                    // Runs after the first layout pass. It reads the field rather than bind, so if
                    // buildDialog has run again meanwhile it measures the newer layout.
                    dialogBinding?.let {
                        // With maxHeight 1790, a dialog laid out at 1900 px gets lp and is capped
                        // to 1790; one at 1500 px keeps its params.
                        if (it.dialogLayout.height >= maxHeight) {
                            it.dialogLayout.layoutParams = lp
                        }
                    }
                }

                // Types are matched by their value; a type not listed here leaves imgAction as the
                // layout defines it. The actionImage and actionImagePath steps below load over any
                // icon chosen here.
                when (dialogType.value) {
                    GarvatoDialogType.SUCCESS.value -> {
                        bind.imgAction.visibility = View.VISIBLE
                        dialogBinding?.let { ImageLoaderHelper.load(context, it.imgAction, R.drawable.ic_success) }
                        bind.imgAction.layoutParams?.apply {
                            // Status icons get a 90 dp height with wrapped width.
                            this.height = UIHelper.dpToPx(90)
                            this.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                    }
                    GarvatoDialogType.WARNING.value -> {
                        bind.imgAction.visibility = View.VISIBLE
                        dialogBinding?.let { ImageLoaderHelper.load(context, it.imgAction, R.drawable.ic_warning) }
                        bind.imgAction.layoutParams.apply {
                            this.height = UIHelper.dpToPx(90)
                            this.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                    }
                    GarvatoDialogType.ERROR.value -> {
                        bind.imgAction.visibility = View.VISIBLE
                        dialogBinding?.let { ImageLoaderHelper.load(context, it.imgAction, R.drawable.ic_error) }
                        bind.imgAction.layoutParams.apply {
                            this.height = UIHelper.dpToPx(90)
                            this.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                    }
                    GarvatoDialogType.List.value -> {
                        // Needs an adapter; with none set, the content layout keeps its
                        // layout-defined state and no list is added.
                        adapter?.let {
                            // A new RecyclerView is created per build, and since each build
                            // inflates a new binding, the content layout never collects duplicate
                            // lists.
                            RecyclerView(context).let {
                                it.layoutParams =
                                        RecyclerView.LayoutParams(
                                            RecyclerView.LayoutParams.WRAP_CONTENT,
                                            RecyclerView.LayoutParams.WRAP_CONTENT
                                        )
                                // Vertical and not reversed, so items appear top to bottom in
                                // adapter order.
                                it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                                it.adapter = adapter

                                bind.contentLayout.addView(it)
                                bind.contentLayout.visibility = View.VISIBLE
                            }
                        }
                    }
                    GarvatoDialogType.JOIN_PROVIDER.value -> {
                        // This type and DELETE keep the image's layout-defined size.
                        bind.imgAction.visibility = View.VISIBLE
                        dialogBinding?.let {
                            ImageLoaderHelper.load(context, it.imgAction, R.drawable.phon_wow_avatar)
                        }
                    }
                    GarvatoDialogType.DELETE.value -> {
                        bind.imgAction.visibility = View.VISIBLE
                        dialogBinding?.let {
                            ImageLoaderHelper.load(
                                context, it.imgAction,
                                R.drawable.ic_confirm_delete
                            )
                        }
                    }
                    GarvatoDialogType.NO_COIN.value -> {
                        bind.imgAction.visibility = View.VISIBLE
                        dialogBinding?.let { ImageLoaderHelper.load(context, it.imgAction, R.drawable.ic_no_coin) }
                        bind.imgAction.layoutParams?.apply {
                            // These illustration types use a 150 dp height with wrapped width.
                            this.height = UIHelper.dpToPx(150)
                            this.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                    }
                    GarvatoDialogType.NO_POINT.value -> {
                        bind.imgAction.visibility = View.VISIBLE
                        dialogBinding?.let { ImageLoaderHelper.load(context, it.imgAction, R.drawable.ic_no_point) }
                        bind.imgAction.layoutParams.apply {
                            this.height = UIHelper.dpToPx(150)
                            this.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                    }
                    GarvatoDialogType.ICON_AVATAR_SAD.value -> {
                        bind.imgAction.visibility = View.VISIBLE
                        dialogBinding?.let {
                            ImageLoaderHelper.load(
                                context, it.imgAction,
                                R.drawable.ic_avatar_sad
                            )
                        }
                        bind.imgAction.layoutParams.apply {
                            this.height = UIHelper.dpToPx(150)
                            this.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                    }
                    GarvatoDialogType.IMAGE_TEXT_ONLY.value -> {
                        // No image is loaded here; the picture must come from actionImage or
                        // actionImagePath below.
                        bind.imgAction.visibility = View.VISIBLE
                        bind.imgAction.layoutParams.apply {
                            this.height = UIHelper.dpToPx(200)
                            this.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        }

                        // Makes the card see-through and switches text to white so it reads
                        // against the background; titleColor and dialogBackgroundSrc, applied
                        // later, override these.
                        bind.dialogLayout.setBackgroundResource(R.color.transparent)
                        bind.txtTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
                        bind.txtContent.setTextColor(ContextCompat.getColor(context, R.color.white))
                        // Hidden only for now: the button steps below hide both groups again and
                        // show each one whose text is set.
                        bind.groupNegative.visibility = View.GONE
                        bind.groupPositive.visibility = View.GONE
                    }
                }

                // Same background-dismiss and body-consumes-taps pairing as in
                // buildBigImageDialog.
                bind.rootBgLayout.setOnClickListener { dismiss() }
                bind.rootDialogLayout.setOnClickListener(null)

                // set wrapContentDialog
                if (wrapContentDialog) bind.dialogLayout.layoutParams.height =
                        ViewGroup.LayoutParams.WRAP_CONTENT
                else bind.dialogLayout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

                // set Close button
                if (showCloseButton) {
                    // The close button dismisses without calling any positive or negative
                    // callback; dismissCallback still fires.
                    bind.btnClose.visibility = View.VISIBLE
                    bind.btnClose.setOnClickListener { dismiss() }
                }

                // set Header image
                headerImageSrc?.let {
                    // Loaded only when a header drawable is set; otherwise the header view keeps
                    // what the layout defines.
                    dialogBinding?.let { ImageLoaderHelper.load(context, it.imgHeaderDialog, headerImageSrc!!) }
                }

                headerImageHeight?.let {
                    bind.imgHeaderDialog.layoutParams.apply {
                        // Written into the layout params unchanged, with no dp conversion.
                        this.height = headerImageHeight!!
                        this.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }

                // set Action image
                if (actionImage != 0) {
                    bind.imgAction.visibility = View.VISIBLE
                    // Replaces the icon chosen by the dialog type above.
                    dialogBinding?.let { ImageLoaderHelper.load(context, it.imgAction, actionImage) }
                }

                //set ActionImage
                actionImagePath?.let {
                    bind.imgAction.visibility = View.VISIBLE
                    dialogBinding?.let {
                        ImageLoaderHelper.load(context, it.imgAction, actionImagePath)
                    }
                }

                //set Action Image Height
                actionImageHeight?.let {
                    bind.imgAction.layoutParams.apply {
                        // Used as-is, unlike buildBigImageDialog, which converts this value from
                        // dp.
                        this.height = actionImageHeight!!
                        this.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }

                //Check Title String and Resource
                titleString?.let {
                    bind.txtTitle.visibility = View.VISIBLE
                    bind.txtTitle.text = it
                }
                // A non-zero resource overrides titleString because it is applied second.
                if (titleResource != 0) {
                    bind.txtTitle.visibility = View.VISIBLE
                    bind.txtTitle.text = context.getString(titleResource)
                }
                if (titleColor != 0) {
                    // Applied after the type-specific white color, so it wins for IMAGE_TEXT_ONLY.
                    bind.txtTitle.setTextColor(ContextCompat.getColor(context, titleColor))
                }

                //Check Dialog Content
                contentRed?.let {
                    // Rendered through the HTML-aware helper into its own view, separate from the
                    // main content.
                    DetectHtmlHelper.setTextSupportHtml(bind.txtContentRed, contentRed!!)
                    bind.txtContentRed.visibility = View.VISIBLE
                }

                content?.let {
                    // Visibility and the click listener are set only when content is non-null.
                    DetectHtmlHelper.setTextSupportHtml(bind.txtContent, content!!)

                    bind.txtContent.visibility = View.VISIBLE
                    bind.txtContent.setOnClickListener {
                        contentCallback?.onClick(dialog)
                    }
                }
                // Overrides the content text but leaves its click listener.
                if (contentResource != 0) {
                    bind.txtContent.visibility = View.VISIBLE
                    bind.txtContent.text = context.getString(contentResource)
                }

                contentGravity?.let {
                    // Expects a gravity value for the text view and replaces the layout's gravity.
                    bind.txtContent.gravity = contentGravity!!
                }

                if (contentImageList.isNotEmpty()) {
                    // Entries are added in list order, after the final text is in place.
                    for (textViewImage in contentImageList) {
                        bind.txtContent.addImage(
                            textViewImage.atText,
                            textViewImage.imgSrc,
                            textViewImage.imgWidth,
                            textViewImage.imgHeight
                        )
                    }
                }

                //set Sub Content
                subContent?.let {
                    // Same pattern as content: HTML-aware text, then shown, then clickable to
                    // subContentCallback.
                    DetectHtmlHelper.setTextSupportHtml(bind.txtSubContent, subContent!!)

                    bind.txtSubContent.visibility = View.VISIBLE
                    bind.txtSubContent.setOnClickListener {
                        subContentCallback?.onClick(dialog)
                    }
                }

                //set Coin Price
                coinPrice?.let {
                    bind.groupCoin.visibility = View.VISIBLE
                    bind.txtCoin.text = coinPrice
                    if (coinPriceColor != 0) {
                        bind.txtCoin.setTextColor(ContextCompat.getColor(context, coinPriceColor))
                    }
                    // The coin icon is shown by default; showImageCoin(false) hides it while the
                    // price text stays.
                    bind.imgCoinPrice.visibility = if (showImageCoin) View.VISIBLE else View.GONE
                }

                //set Check Box
                checkBoxText?.let {
                    bind.checkBox.visibility = View.VISIBLE
                    bind.checkBox.text = checkBoxText
                }

                // Registered whenever a listener exists; it reports each checked-state change with
                // the new state.
                checkBoxListener?.let {
                    bind.checkBox.setOnCheckedChangeListener { _, isChecked ->
                        checkBoxListener?.onCheck(isChecked)
                    }
                }

                //set Never show again text
                neverShowAgainCallback?.let {
                    // Text may be null here if set elsewhere; neverShowAgainCallback always sets
                    // both together.
                    bind.txtNeverShowAgain.text = neverShowAgainText
                    bind.txtNeverShowAgain.visibility = View.VISIBLE
                    bind.txtNeverShowAgain.setOnClickListener {
                        neverShowAgainCallback?.onClick(dialog)
                    }
                }

                // Null and empty both hide the error view.
                if (TextUtils.isEmpty(errorCode)) {
                    bind.txtErrorCode.visibility = View.GONE
                } else {
                    bind.txtErrorCode.visibility = View.VISIBLE
                    bind.txtErrorCode.text = errorCode
                }

                //set Positive and Negative button
                if (positiveLeftImage != 0) {
                    // The left icon is shown only when a drawable is set.
                    bind.imgPositiveButton.visibility = View.VISIBLE
                    bind.imgPositiveButton.setImageResource(positiveLeftImage)
                }

                if (positiveLeftImageSize != 0) {
                    // The size goes straight into the layout width, and the height stretches to
                    // the button.
                    bind.imgPositiveButton.layoutParams.width = positiveLeftImageSize
                    bind.imgPositiveButton.layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT
                }

                // Hidden first so the positive group shows only with text, even after
                // IMAGE_TEXT_ONLY hid it above.
                bind.groupPositive.visibility = View.GONE
                positiveText?.let {
                    bind.groupPositive.visibility = View.VISIBLE
                    bind.txtPositive.text = it
                }

                // Same rule for the negative group: visible only when negativeText is set.
                bind.groupNegative.visibility = View.GONE
                negativeText?.let {
                    bind.groupNegative.visibility = View.VISIBLE
                    bind.txtNegative.text = it
                }

                if (negativeTextColor != 0) {
                    bind.txtNegative.setTextColor(ContextCompat.getColor(context, negativeTextColor))
                }

                // Tints the positive background; enablePositiveButton may have already replaced
                // this color.
                if (positiveColorRes != 0) {
                    bind.imgPositiveBackground.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            positiveColorRes
                        )
                    )
                }

                if (positiveBackgroundRes != 0) {
                    // Swaps the background image; a tint set just above is applied through a color
                    // filter on the same view.
                    bind.imgPositiveBackground.setImageResource(positiveBackgroundRes)
                }

                if (positiveWidth != 0) {
                    bind.groupPositive.layoutParams.width = positiveWidth
                    bind.groupPositive.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                }

                // Set before the click listener below; a disabled group still holds the listener
                // but does not fire it.
                bind.groupPositive.isEnabled = positiveEnabled

                if (negativeColor != 0) {
                    // Tints the negative background with the resolved color resource.
                    bind.imgNegativeBackground.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            negativeColor
                        )
                    )
                }

                if (negativeWidth != 0) {
                    // Raw pixel width with the height stretched to the parent.
                    bind.groupNegative.layoutParams.width = negativeWidth
                    bind.groupNegative.layoutParams.height =
                        ViewGroup.LayoutParams.MATCH_PARENT
                }

                //set onclick
                bind.groupPositive.setOnClickListener {
                    // Dismiss runs before the callback, so the callback sees a dialog that is
                    // already closing.
                    dismiss()
                    positiveCallback?.onClick(dialog)
                }

                bind.groupNegative.setOnClickListener {
                    dismiss()
                    negativeCallback?.onClick(dialog)
                }

                //check close event
                dialog.setOnDismissListener {
                    // Any dismissal path reaches this listener, so dismissCallback also runs after
                    // a positive or negative click.
                    dismissCallback?.onClick(dialog)
                }

                // Set Dialog Width
                dialogWidth?.let {
                    // dialogWidth is in dp and converted here. The height cap posted above keeps
                    // this width.
                    bind.dialogLayout.layoutParams?.apply {
                        // Converted from dp; null leaves the width the layout set.
                        this.width = UIHelper.dpToPx(dialogWidth!!)
                    }
                }

                // Set Dialog Background
                dialogBackgroundSrc?.let {
                    // Applied after the type-specific background, so it overrides the
                    // IMAGE_TEXT_ONLY transparency.
                    bind.dialogLayout.setBackgroundResource(dialogBackgroundSrc!!)
                }

                // When false, the back key and outside touches no longer cancel, but the
                // background tap and close button still dismiss through their listeners.
                dialog.setCancelable(cancelable)
                dialog.setContentView(bind.root)

                dialog.show()
            }
            // The inflated binding is never null, so the block above always runs and the dialog is
            // shown before this returns.
            return this
        }

        /**
         * Set Edit text Dialog
         *
         */
        fun buildEditTextDialog(): Builder {
            // Only titleResource, actionImage, contentResource and submitCallback are read here;
            // the other fields have no effect on this layout.
            dialog = Dialog(context, R.style.full_screen_dialog)
            dialog.window?.let { it.setBackgroundDrawableResource(android.R.color.transparent) }
            dialog.setCanceledOnTouchOutside(true)

            val inflater = LayoutInflater.from(context)

            val view = inflater.inflate(R.layout.edittext_dialog_view, null)
            val dialogBuilderTxtTitle: TextView? = view?.findViewById(R.id.txt_title)
            val dialogBuilderImgHeader: ImageView? = view?.findViewById(R.id.img_action)
            val dialogBuilderTxtBtnSubmit: TextView? = view?.findViewById(R.id.btn_submit)
            val dialogBuilderTxtEdtCode: TextView? = view?.findViewById(R.id.edt_code)
            val dialogBuilderBtnClose: View? = view?.findViewById<ImageView>(R.id.btn_close)

            // set title
            if (titleResource != 0)
                dialogBuilderTxtTitle?.text = context.resources.getString(titleResource)

            // set action image
            if (actionImage != 0) {
                // The non-null assertion throws if img_action is missing from the layout while
                // actionImage is set.
                ImageLoaderHelper.load(view.context, dialogBuilderImgHeader!!, actionImage)
            }

            if (contentResource != 0) {
                // contentResource becomes the input's hint rather than body text in this layout.
                dialogBuilderTxtEdtCode?.hint = context.resources.getString(contentResource)
            }

            dialogBuilderTxtBtnSubmit?.setOnClickListener {
                // Dismisses first, then passes the current input text to submitCallback.
                dismiss()
                submitCallback?.onClick(dialog, dialogBuilderTxtEdtCode?.text.toString())
            }

            dialogBuilderBtnClose?.setOnClickListener { dismiss() }
            dialog.setContentView(view)
            // Applied after the outside-touch setting, so neither the back key nor an outside tap
            // cancels; only submit or close ends the dialog.
            dialog.setCancelable(false)
            dialog.show()
            return this
        }

        fun showCloseButton(isShow: Boolean): Builder {
            showCloseButton = isShow
            return this
        }

        fun headerImageSrc(@DrawableRes image: Int): Builder {
            headerImageSrc = image
            return this
        }

        fun imageMargin(marginTop: Int, marginBottom: Int): Builder {
            return this
        }

        fun headerImageSrcHeight(imageHeight: Int): Builder {
            headerImageHeight = imageHeight
            return this
        }

        /**
         * Value in dp; buildDialog converts it and uses it for both the layout width and the
         * height-cap params.
         */
        fun dialogWidth(dialogWidth: Int): Builder {
            this.dialogWidth = dialogWidth
            return this
        }

        fun dialogBackgroundSrc(@DrawableRes src: Int): Builder {
            dialogBackgroundSrc = src
            return this
        }

        fun wrapContentDialog(wrapContentDialog: Boolean): Builder {
            this.wrapContentDialog = wrapContentDialog
            return this
        }

        fun errorCode(errorCode: String): Builder {
            this.errorCode = errorCode
            return this
        }

        fun titleString(titleString: String): Builder {
            this.titleString = titleString
            return this
        }

        fun titleResource(@StringRes titleResource: Int): Builder {
            this.titleResource = titleResource
            return this
        }

        fun titleColor(@ColorRes titleColor: Int): Builder {
            this.titleColor = titleColor
            return this
        }

        fun contentRed(content: String): Builder {
            this.contentRed = content
            return this
        }

        /**
         * May contain HTML; the helper decides how to render it.
         */
        fun content(content: String): Builder {
            this.content = content
            return this
        }

        fun contentResource(@StringRes contentResource: Int): Builder {
            this.contentResource = contentResource
            return this
        }

        fun contentCallback(textViewCallback: DialogCallback): Builder {
            this.contentCallback = textViewCallback
            return this
        }

        fun contentGravity(gravity: Int): Builder {
            this.contentGravity = gravity
            return this
        }

        fun contentTextViewImage(contentImageList: ArrayList<TextViewImageData>): Builder {
            // Stores the caller's list reference, so entries the caller adds before buildDialog
            // are included.
            this.contentImageList = contentImageList
            return this
        }

        fun subContent(content: String): Builder {
            this.subContent = content
            return this
        }

        fun subContentCallback(textViewCallback: DialogCallback): Builder {
            this.subContentCallback = textViewCallback
            return this
        }

        /**
         * Setting a price is what makes the coin group visible.
         */
        fun coinPrice(coin: String): Builder {
            this.coinPrice = coin
            return this
        }

        fun coinPriceColor(@ColorRes coinPriceColor: Int): Builder {
            this.coinPriceColor = coinPriceColor
            return this
        }

        fun showImageCoin(showImageCoin: Boolean): Builder {
            this.showImageCoin = showImageCoin
            return this
        }

        fun checkBoxText(checkBoxText: String): Builder {
            this.checkBoxText = checkBoxText
            return this
        }

        fun checkBoxListenner(checkBoxListener: CheckBoxListener): Builder {
            this.checkBoxListener = checkBoxListener
            return this
        }

        /**
         * Sets the text and the callback together, since the view appears only when the callback
         * is set.
         */
        fun neverShowAgainCallback(neverShowAgainText: String, neverShowAgainCallback: DialogCallback): Builder {
            this.neverShowAgainText = neverShowAgainText
            this.neverShowAgainCallback = neverShowAgainCallback
            return this
        }

        fun negativeText(negativeText: String): Builder {
            this.negativeText = negativeText
            return this
        }

        fun negativeButtonCallback(negativeCallback: DialogCallback): Builder {
            this.negativeCallback = negativeCallback
            return this
        }

        fun negativeTextBackground(negativeTextBackground: Int): Builder {
            return this
        }

        fun negativeTextColor(@ColorRes negativeTextColor: Int): Builder {
            this.negativeTextColor = negativeTextColor
            return this
        }

        /**
         * The value is resolved with ContextCompat.getColor, so it must be a color resource id.
         */
        fun negativeButtonColor(color: Int): Builder {
            this.negativeColor = color
            return this
        }

        /**
         * Raw pixel width, used only by buildDialog.
         */
        fun negativeButtonWidth(width: Int): Builder {
            this.negativeWidth = width
            return this
        }

        fun positiveText(positiveText: String): Builder {
            this.positiveText = positiveText
            return this
        }
        /**
         * Updates the field for later builds and the live text of a buildDialog view; it does not
         * change visibility, so a hidden positive group stays hidden.
         */
        fun setDialogPositiveButtonText(text: String) {
            this.positiveText = text
            dialogBinding?.txtPositive?.text = text
        }

        fun positiveTextBackground(positiveTextBackground: Int): Builder {
            return this
        }

        fun positiveTextColor(positiveTextColor: Int): Builder {
            return this
        }

        fun positiveButtonSrcCompat(@DrawableRes srcCompat: Int): Builder {
            // The drawable replaces the positive background image; any positiveButtonColor tint
            // still applies on top.
            positiveBackgroundRes = srcCompat
            return this
        }

        /**
         * Raw pixel width, applied by both buildDialog and buildBigImageDialog.
         */
        fun positiveButtonWidth(width: Int): Builder {
            positiveWidth = width
            return this
        }

        fun positiveButtonColor(@ColorRes color: Int): Builder {
            positiveColorRes = color
            return this
        }

        fun positiveButtonCallback(positiveCallback: DialogCallback): Builder {
            this.positiveCallback = positiveCallback
            return this
        }

        fun positiveButtonLeftImage(@DrawableRes imageRes: Int): Builder {
            positiveLeftImage = imageRes
            return this
        }

        fun positiveButtonLeftImageSize(@DimenRes size: Int): Builder {
            positiveLeftImageSize = size
            return this
        }

        fun defaultPositiveCallback(defaultCallback: Boolean): Builder {
            defaultPositiveCallback = defaultCallback
            return this
        }

        fun dismissDialogCallback(closeCallback: DialogCallback): Builder {
            // Stores into dismissCallback, which buildDialog and buildBigImageDialog attach to the
            // dialog's dismiss listener.
            dismissCallback = closeCallback
            return this
        }

        fun closeDialog() {
            // Same effect as dismiss, without returning the Builder.
            dialog.dismiss()
        }

        fun dismiss(): Builder {
            // Dismisses the most recently built dialog; dismiss listeners set by the build method
            // still run.
            dialog.dismiss()
            return this
        }

        fun closeCallback(closeCallback: DialogCallback): Builder {
            this.closeCallback = closeCallback
            return this
        }

        fun cancelable(cancelable: Boolean): Builder {
            // Read only by buildDialog.
            this.cancelable = cancelable
            return this
        }

        fun submitEditTextCallback(callback: SubmitEditTextCallback): Builder {
            // Only buildEditTextDialog calls it, with the dialog and the input text.
            this.submitCallback = callback
            return this
        }

        /**
         * Only the GarvatoDialogType.List layout reads this adapter.
         */
        fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>): Builder {
            this.adapter = adapter
            return this
        }

        fun enablePositiveButton(isEnable: Boolean) {
            // Stored so a later buildDialog keeps the same color and enabled state.
            positiveColorRes = if (isEnable) R.color.confirm_button else R.color.light_ash
            positiveEnabled = isEnable

            // Without a prior buildDialog the binding is null and only the stored fields change.
            dialogBinding?.let {
                it.groupPositive.isEnabled = isEnable
                it.imgPositiveBackground.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        if (isEnable) R.color.confirm_button else R.color.light_ash
                    )
                )
            }
        }
    }

    /**
     * Receives the checkbox's new checked state on every change while a listener is set.
     */
    interface CheckBoxListener {
        fun onCheck(isCheck: Boolean)
    }
}
