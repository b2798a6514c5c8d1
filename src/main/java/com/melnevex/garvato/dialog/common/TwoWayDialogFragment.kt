/*
 * Shows a dialog with an image, a title, a message and two optional icon buttons, configured from
 * a TwoWayDialogModel in the fragment arguments. newInstance stores the model, and init reads it
 * back and fills the layout. Each button label gets an "{img}" prefix that is passed with the
 * model's icon to addImage. The click handlers live in plain fields set through setOnLeftClick and
 * setOnRightClick. Button clicks only run those handlers and do not dismiss. A tap on the parent
 * layout always dismisses.
 */
package com.melnevex.garvato.dialog.common

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.melnevex.garvato.databinding.FragmentTwoWayDialogBinding
import com.melnevex.garvato.dialog.BaseDialogFragmentV2
import com.melnevex.garvato.extension.addImage
import com.melnevex.garvato.extension.dpToPx

class TwoWayDialogFragment : BaseDialogFragmentV2() {

    /**
     * Invoked with this fragment when the left button is tapped. A null value makes the tap do
     * nothing.
     */
    internal var leftClickListener: ((DialogFragment) -> Unit)? = null
    internal var rightClickListener: ((DialogFragment) -> Unit)? = null

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentTwoWayDialogBinding.inflate(layoutInflater)
    }

    override fun getScaleFactorWidth(): Double = 1.0

    override fun getViewBinding(): View {
        return binding.root
    }

    /**
     * Reading this before init has run throws UninitializedPropertyAccessException.
     */
    lateinit var twoWayDialogModel: TwoWayDialogModel

    override fun init() {
        twoWayDialogModel = arguments?.getParcelable("dialog_model") ?: TwoWayDialogModel()
        twoWayDialogModel.imageResId?.run {
            binding.icImage.setImageResource(this)
        }
        binding.title.text = twoWayDialogModel.title
        binding.message.text = twoWayDialogModel.message
        // A title of "Share" becomes "{img} Share". A null or empty title leaves the button with
        // empty text, and the icon step below is then skipped.
        binding.leftButton.text = if (!twoWayDialogModel.leftButtonTitle.isNullOrEmpty()) "{img} ${twoWayDialogModel.leftButtonTitle}" else ""
        if(binding.leftButton.text.isNotEmpty())
        {
            // An icon id of 0 skips addImage.
            if(twoWayDialogModel.iconLeftButton != 0)
            {
                // The icon's width and height are both 18 dp, converted to pixels for the current
                // context.
                binding.leftButton.addImage("{img}", twoWayDialogModel.iconLeftButton, 18.dpToPx(requireContext()), 18.dpToPx(requireContext()))
            }
        }

        binding.rightButton.text = if (!twoWayDialogModel.rightButtonTitle.isNullOrEmpty()) "{img} ${twoWayDialogModel.rightButtonTitle}" else ""
        if(binding.rightButton.text.isNotEmpty())
        {
            if(twoWayDialogModel.iconRightButton != 0)
            {
                binding.rightButton.addImage("{img}", twoWayDialogModel.iconRightButton, 18.dpToPx(requireContext()), 18.dpToPx(requireContext()))
            }
        }


        // This always dismisses; the model's cancelable flag is not read here.
        binding.parentLayout.setOnClickListener { dismiss() }
        // The handler receives the fragment so that it can dismiss the dialog itself. The field is
        // read at click time, so a handler set after init still applies.
        binding.leftButton.setOnClickListener { leftClickListener?.invoke(this) }
        binding.rightButton.setOnClickListener { rightClickListener?.invoke(this) }
    }


    companion object {

        const val TAG = "TwoWayDialogFragment"

        fun newInstance(twoWayDialogModel: TwoWayDialogModel): TwoWayDialogFragment {
            val bundle = Bundle()
            bundle.putParcelable("dialog_model", twoWayDialogModel)
            val fragment = TwoWayDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Calling this with no argument clears the left handler.
     */
    fun setOnLeftClick(onLeftClick: ((DialogFragment) -> Unit)? = null) {
        this.leftClickListener = onLeftClick
    }

    fun setOnRightClick(onRightClick: ((DialogFragment) -> Unit)? = null) {
        this.rightClickListener = onRightClick
    }

}
