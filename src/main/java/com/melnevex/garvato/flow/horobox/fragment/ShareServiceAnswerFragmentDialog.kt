/*
 * A full-width dialog that shows a teller's circular picture and name, together with one randomly
 * chosen service review message, and offers a share button. newInstance stores the name and
 * picture URL in the arguments, and init reads them back before loading the image and filling the
 * text. onAttach takes the listener from the parent fragment if there is one, otherwise from the
 * activity. Share dismisses the dialog first and then notifies that listener.
 */
package com.melnevex.garvato.flow.horobox.fragment

import android.content.Context
import android.view.View

import androidx.core.os.bundleOf

import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.FragmentShareServiceAnswerDialogBinding
import com.melnevex.garvato.dialog.BaseDialogFragmentV2
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.utils.SharedPrefUtils

import kotlin.LazyThreadSafetyMode

class ShareServiceAnswerFragmentDialog : BaseDialogFragmentV2() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) { FragmentShareServiceAnswerDialogBinding.inflate(layoutInflater) }
    /**
     * These are set only in init, and only when arguments exist; without arguments, reading them
     * below throws UninitializedPropertyAccessException.
     */
    private lateinit var urlProfileTeller: String
    private lateinit var nameTeller: String
    internal var listener: OnShareNowClickListener? = null

    companion object {
        const val TAG = "ShareServiceAnswerFrg"

        fun newInstance(nameTeller: String?, urlProfileTeller: String?): ShareServiceAnswerFragmentDialog {
            val bundle = bundleOf(
                "key_profile_teller" to urlProfileTeller,
                "key_name_teller" to nameTeller,
            )
            val dialog = ShareServiceAnswerFragmentDialog()
            dialog.arguments = bundle
            return dialog
        }
    }


    override fun getViewBinding(): View {
        return binding.root
    }

    override fun init() {
        val shareHelper = ShareHelper(requireActivity())
        arguments?.let {
            // The "" default also covers a value stored as null, so a null name from newInstance
            // shows as empty text.
            urlProfileTeller = it.getString("key_profile_teller", "")
            nameTeller = it.getString("key_name_teller", "")
        }

        val serviceMessages = SharedPrefUtils.getServiceReviewMessage(requireContext())
        ImageLoaderHelper.loadWithCircleCrop(
            requireContext(),
            binding.imgTeller,
            urlProfileTeller,
            R.drawable.no_user_image
        )
        binding.tvNameTeeler.text = nameTeller
        // random() throws NoSuchElementException when there are no stored messages.
        binding.tvMessage.text = serviceMessages.random()

        // Tapping anywhere on the root layout closes the dialog.
        binding.rootLayout.setOnClickListener {
            dismiss()
        }
        binding.btnShare.setOnClickListener {
            dismiss()
            listener?.onShareNowClick()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If a parent fragment exists but does not implement the interface, there is no fallback
        // to the activity. The ClassCastException is only printed and the listener stays null, so
        // the share button then just dismisses.
        try {
            listener = if (parentFragment != null) {
                parentFragment as OnShareNowClickListener
            } else {
                activity as OnShareNowClickListener
            }
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
    }

    override fun getScaleFactorWidth(): Double {
        return 1.0
    }

    interface OnShareNowClickListener {
        fun onShareNowClick()
    }
}
