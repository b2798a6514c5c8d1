/*
 * Builds and shows three custom-layout alert dialogs for picking or confirming a zodiac or
 * ascendant sign, set up through chained setters that store the kind, title, default sign and a
 * confirm-only flag. Each show method reads those fields at the moment it runs, so the setters
 * must be called before it. showSelectZodiacDialog and showSelectZodiacTypeDialog return the
 * builder, while showSuggestZodiacDialog returns nothing and so ends a chain. Every dialog
 * inflates its own layout, fills its text and images from resources, and wires its buttons to
 * listener objects that take the caller's callback, the dialog and an integer code before the view
 * is attached and shown.
 */
package com.melnevex.garvato.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.horoscope.adapter.ZodiacSelectedAdapter
import com.melnevex.garvato.flow.horoscope.listener.ConfirmZodiacDialogListener
import com.melnevex.garvato.flow.horoscope.listener.SelectedZodiacDialogListener
import com.melnevex.garvato.flow.horoscope.listener.ZodiacTypeReadDialogListener
import com.melnevex.garvato.helper.ConvertHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.services.model.enums.HoroZodiacType
import com.melnevex.garvato.services.model.enums.ZodiacType
import kotlin.jvm.internal.Ref
import unnamed.ActivityDelayedRunnable
import unnamed.ConfirmDialogClickListener
import unnamed.DialogCancelListener3
import unnamed.DismissDialogClickListener
import unnamed.MultiActionClickListener
import unnamed.MultiClickListener
import unnamed.TypeClickListener
import unnamed.ZodiacDialogClickListener

class SelectZodiacDialogBuilder(private val context: Context) {
    /**
     * Chooses the title, find text and grid contents of the grid dialog and the title of the
     * suggest dialog; stays ZODIAC unless type() is called.
     */
    private var horoZodiacType: HoroZodiacType = HoroZodiacType.ZODIAC
    /**
     * String resource id. Null keeps the built-in title, and in the grid dialog 0 hides the title
     * view instead of loading a resource.
     */
    private var title: Int? = null
    /**
     * Sign preselected in the grid; null and UNKNOWN both mean nothing is preselected.
     */
    private var selectedZodiac: ZodiacType? = null
    /**
     * Set only by showOnlyConfirmButton; nothing on this builder sets it back to false.
     */
    private var showOnlyConfirm = false

    fun setDefaultSelect(defaultZodiac: ZodiacType): SelectZodiacDialogBuilder {
        selectedZodiac = defaultZodiac
        return this
    }

    fun setTitle(title: Int): SelectZodiacDialogBuilder {
        this.title = title
        return this
    }

    fun showOnlyConfirmButton(): SelectZodiacDialogBuilder {
        showOnlyConfirm = true
        return this
    }

    fun showSelectZodiacDialog(listener: SelectedZodiacDialogListener): SelectZodiacDialogBuilder {
        val builder = AlertDialog.Builder(context)
        val alertDialog = builder.create()
        // A transparent window background means only the inflated layout's own background is
        // drawn.
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val view = LayoutInflater.from(context).inflate(R.layout.zodiac_select_dialog_view, null)

        val txtTitle = view.findViewById<TextView>(R.id.txt_title)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view_zodiac)
        val txtFind = view.findViewById<TextView>(R.id.txt_find_zodiac)
        val txtSubmit = view.findViewById<TextView>(R.id.txt_submit)
        val imgClose = view.findViewById<ImageView>(R.id.img_close)
        // Holds the zodiac picked in the grid; read when submit is tapped
        val selectedZodiacRef = Ref.ObjectRef<ZodiacType?>()
        // The else branch covers any other HoroZodiacType and sets only the title, so the find
        // text keeps whatever the layout defines.
        when (horoZodiacType) {
            HoroZodiacType.ZODIAC -> {
                txtTitle.text = context.resources.getText(R.string.choose_your_zodiac)
                txtFind.text = context.resources.getText(R.string.find_your_zodiac)
            }
            HoroZodiacType.ASCENDANT -> {
                txtTitle.text = context.resources.getText(R.string.choose_your_ascendant)
                txtFind.text = context.resources.getText(R.string.find_your_ascendant)
            }
            else -> {
                txtTitle.text = context.resources.getText(R.string.choose_your_zodiac_ascendant)
            }
        }
        // A custom title overrides the text chosen above, and a value of 0 hides the title view.
        title?.let {
            if (it != 0) {
                txtTitle.text = context.resources.getText(it)
            } else {
                txtTitle.visibility = View.GONE
            }
        }

        // Null and UNKNOWN both count as no selection: submit gets the gray background and the ref
        // stays null. Otherwise the default is copied into the ref, so submitting without a tap on
        // the grid still returns it. Only the background changes here; the submit listener is
        // attached in both cases.
        if (selectedZodiac == null || selectedZodiac?.value == ZodiacType.UNKNOWN.value) {
            txtSubmit?.setBackgroundResource(R.drawable.bg_darker_gray_rounded_20dp)
        } else {
            txtSubmit?.setBackgroundResource(R.drawable.bg_deep_blue_rounded_corners_20dp)
            selectedZodiacRef.element = selectedZodiac
        }

        // Each grid tap overwrites the ref and turns submit blue, so a later tap replaces an
        // earlier choice. When there is no default, the adapter is given UNKNOWN's value.
        val zodiacAdapter = ZodiacSelectedAdapter(object : ZodiacSelectedAdapter.ZodiacSelectedListener {
            override fun onZodiacSelect(zodiacType: ZodiacType?) {
                selectedZodiacRef.element = zodiacType
                txtSubmit?.setBackgroundResource(R.drawable.bg_deep_blue_rounded_corners_20dp)
            }

        }).type(horoZodiacType)
            .defaultSelectZodiac((selectedZodiac ?: ZodiacType.UNKNOWN).value)
        // Lays the signs out three per row.
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        recyclerView.adapter = zodiacAdapter
        // Confirm-only mode hides the find link and posts a runnable on the submit view. Because
        // it is posted, it runs after this method returns and the dialog has been shown.
        if (showOnlyConfirm) {
            txtFind.visibility = View.GONE
            txtSubmit.post(ActivityDelayedRunnable(txtSubmit, 19))
        }

        txtFind.setOnClickListener(ZodiacDialogClickListener(listener, alertDialog, 0))
        // Gets the ref itself rather than its current value, so a tap reads whichever sign was
        // picked last.
        txtSubmit.setOnClickListener(MultiActionClickListener(selectedZodiacRef, listener, 4, alertDialog))
        imgClose.setOnClickListener(ZodiacDialogClickListener(listener, alertDialog, 1))
        // A cancel by back press or outside tap goes to DialogCancelListener3 with the same
        // callback.
        alertDialog.setOnCancelListener(DialogCancelListener3(listener, 2))

        // setView is called before show() so that AlertDialog builds its content from the custom
        // view.
        alertDialog.setView(view)
        alertDialog.show()
        return this
    }

    fun type(type: HoroZodiacType): SelectZodiacDialogBuilder {
        this.horoZodiacType = type
        return this
    }

    /**
     * Shows the current ascendant and zodiac side by side. A null number means that sign is not
     * set yet, so its slot becomes a blue "set now >" prompt with a placeholder icon.
     */
    fun showSelectZodiacTypeDialog(
        ascendantTypeNum: Int?,
        zodiacTypeNum: Int?,
        listener: ZodiacTypeReadDialogListener
    ): SelectZodiacDialogBuilder {
        val builder = AlertDialog.Builder(context)
        val alertDialog = builder.create()
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val view = LayoutInflater.from(context).inflate(R.layout.zodiac_horo_type_dialog_view, null)
        val imgClose = view.findViewById<ImageView>(R.id.img_close)
        val txtTitle = view.findViewById<TextView>(R.id.txt_title)
        val txtAscendant = view.findViewById<TextView>(R.id.txt_ascendant)
        val txtZodiac = view.findViewById<TextView>(R.id.txt_zodiac)
        val txtMore = view.findViewById<TextView>(R.id.txt_more)
        val imgAscendant = view.findViewById<ImageView>(R.id.img_ascendant)
        val imgZodiac = view.findViewById<ImageView>(R.id.img_zodiac)
        val groupAscendant = view.findViewById<LinearLayout>(R.id.group_ascendant)
        val groupZodiac = view.findViewById<LinearLayout>(R.id.group_zodiac)
        val groupMore = view.findViewById<LinearLayout>(R.id.group_more)

        // No 0 check is made here: any non-null title replaces the layout's title text.
        title?.let {
            txtTitle.text = context.resources.getText(it)
        }

        // Converted even when the number is null, and the result goes to the group click listeners
        // whichever branch below runs.
        val ascendantType = ConvertHelper.convertZodiacIntToZodiacType(ascendantTypeNum)
        val zodiacType = ConvertHelper.convertZodiacIntToZodiacType(zodiacTypeNum)

        // For a known sign the slot shows the name from convertEngToThZodiac, bold text and the
        // sign's image.
        if (ascendantTypeNum != null) {
            txtAscendant.text = ConvertHelper.convertEngToThZodiac(ascendantTypeNum)
            TextViewCompat.setTextAppearance(txtAscendant, R.style.BodyText_Small_Black_Bold)
            ImageLoaderHelper.load(context, imgAscendant, ascendantType.imageResource)
        } else {
            txtAscendant.text = "${context.getString(R.string.setting_now)} >"
            txtAscendant.setTextColor(ContextCompat.getColor(context, R.color.blue_button))
            txtAscendant.setBackgroundResource(R.drawable.bg_blue_button_rounded_with_border_20dp)
            TextViewCompat.setTextAppearance(txtAscendant, R.style.BodyText_Small)
            ImageLoaderHelper.load(context, imgAscendant, R.drawable.ic_ascendant_circle)
        }
        // Follows the same rules as the ascendant slot above.
        if (zodiacTypeNum != null) {
            txtZodiac.text = ConvertHelper.convertEngToThZodiac(zodiacTypeNum)
            TextViewCompat.setTextAppearance(txtZodiac, R.style.BodyText_Small_Black_Bold)
            ImageLoaderHelper.load(context, imgZodiac, zodiacType.imageResource)
        } else {
            txtZodiac.text = "${context.getString(R.string.setting_now)} >"
            txtZodiac.setTextColor(ContextCompat.getColor(context, R.color.blue_button))
            txtZodiac.setBackgroundResource(R.drawable.bg_blue_button_rounded_with_border_20dp)
            TextViewCompat.setTextAppearance(txtZodiac, R.style.BodyText_Small)
            ImageLoaderHelper.load(context, imgZodiac, R.drawable.ic_zodiac_circle)
        }

        // Each group gets the converted sign for its own slot and a distinct code, while close
        // needs only the dialog.
        groupAscendant.setOnClickListener(TypeClickListener(listener, ascendantType, alertDialog, 0))
        groupZodiac.setOnClickListener(TypeClickListener(listener, zodiacType, alertDialog, 1))
        groupMore.setOnClickListener(MultiClickListener(5, listener, alertDialog))
        imgClose.setOnClickListener(DismissDialogClickListener(alertDialog, 2))

        alertDialog.setView(view)
        alertDialog.show()
        return this
    }

    /**
     * Confirms a suggested sign. A known sign shows its name and image under the stored title, and
     * UNKNOWN switches to an error state.
     */
    fun showSuggestZodiacDialog(zodiacType: ZodiacType, listener: ConfirmZodiacDialogListener) {
        val builder = AlertDialog.Builder(context)
        val alertDialog = builder.create()
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val view = LayoutInflater.from(context).inflate(R.layout.zodiac_confirm_dialog_view, null)
        val txtTitle = view.findViewById<TextView>(R.id.txt_title)
        val groupResult = view.findViewById<LinearLayout>(R.id.group_result)
        val txtZodiac = view.findViewById<TextView>(R.id.txt_zodiac)
        val imgZodiac = view.findViewById<ImageView>(R.id.img_zodiac)
        val txtChooseAgain = view.findViewById<TextView>(R.id.txt_choose_again)
        val txtSubmit = view.findViewById<TextView>(R.id.txt_submit)
        val imgClose = view.findViewById<ImageView>(R.id.img_close)
        // The ascendant title is set first, so a custom title set below wins. For UNKNOWN, both
        // are replaced by the error title.
        if (horoZodiacType == HoroZodiacType.ASCENDANT) {
            txtTitle.text = context.resources.getText(R.string.your_ascendant_is)
        }
        if (zodiacType != ZodiacType.UNKNOWN) {
            title?.let {
                txtTitle.text = context.resources.getText(it)
            }
            txtZodiac.text = context.resources.getString(zodiacType.strName)
            ImageLoaderHelper.load(context, imgZodiac, zodiacType.imageResource)
        } else {
            txtTitle.text = context.resources.getText(R.string.something_went_wrong_title)
            // A disabled view does not deliver clicks, so the submit listener below cannot fire
            // for UNKNOWN.
            txtSubmit.isEnabled = false
            txtSubmit.setBackgroundResource(R.drawable.bg_darker_gray_rounded_20dp)
            ImageLoaderHelper.load(context, imgZodiac, R.drawable.ic_error)
            txtZodiac.visibility = View.GONE
        }
        txtChooseAgain.setOnClickListener(ConfirmDialogClickListener(listener, alertDialog, 0))
        // Gets zodiacType exactly as passed in, UNKNOWN included.
        txtSubmit.setOnClickListener(MultiActionClickListener(listener, zodiacType, 5, alertDialog))
        imgClose.setOnClickListener(ConfirmDialogClickListener(listener, alertDialog, 1))
        alertDialog.setOnCancelListener(DialogCancelListener3(listener, 3))

        alertDialog.setView(view)
        alertDialog.show()
    }
}
