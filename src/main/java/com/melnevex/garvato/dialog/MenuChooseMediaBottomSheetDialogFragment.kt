/*
 * A bottom sheet that offers to take or pick either an image or a video, depending on the media
 * type passed to newInstance. Each option calls onMenuSelected with one of the MENU constants and
 * then dismisses the sheet. The binding is inflated lazily from layoutInflater the first time
 * onCreateView returns its root. The host sets onMenuSelected after creating the sheet.
 */
package com.melnevex.garvato.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.FragmentMenuChooseMediaDialogBinding
import kotlin.LazyThreadSafetyMode

class MenuChooseMediaBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * NONE means the lazy initializer is not synchronized. This relies on the binding being
     * reached only from lifecycle callbacks on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentMenuChooseMediaDialogBinding.inflate(layoutInflater)
    }

    /**
     * Receives one of MENU_TAKE_PHOTO through MENU_CHOOSE_VIDEO_FROM_GALLERY. If it is null, a tap
     * only dismisses the sheet.
     */
    var onMenuSelected: ((itemMenu: Int) -> Unit)? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Replaces the default dialog with one that uses the transparent bottom sheet style.
        return BottomSheetDialog(requireContext(), R.style.BottomSheetTransparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a media type there is nothing to choose, so the sheet closes
        arguments?.getString(MEDIA_TYPE)?.let { mediaType ->
            when (mediaType) {
                IMAGE_TYPE -> {
                    binding.apply {
                        // The image branch relabels the shared button; the video branch does the
                        // same with its own text and menu codes.
                        takeMediaButton.text = getString(R.string.take_a_photo)
                        takeMediaButton.setOnClickListener {
                            onMenuSelected?.invoke(MENU_TAKE_PHOTO)
                            dismiss()
                        }

                        chooseFromGalleryButton.setOnClickListener {
                            onMenuSelected?.invoke(MENU_CHOOSE_IMAGE_FROM_GALLERY)
                            dismiss()
                        }
                    }
                }
                VIDEO_TYPE -> {
                    binding.apply {
                        takeMediaButton.text = getString(R.string.take_a_video)
                        takeMediaButton.setOnClickListener {
                            onMenuSelected?.invoke(MENU_TAKE_VIDEO)
                            dismiss()
                        }

                        chooseFromGalleryButton.setOnClickListener {
                            onMenuSelected?.invoke(MENU_CHOOSE_VIDEO_FROM_GALLERY)
                            dismiss()
                        }
                    }
                }
            }

            // This runs for any non-null type. A string that matches neither IMAGE_TYPE nor
            // VIDEO_TYPE leaves both option buttons without listeners, while cancel still works.
            binding.cancelButton.setOnClickListener { dismiss() }
        } ?: dismiss()
    }

    companion object {
        private const val MEDIA_TYPE = "media_type"

        const val IMAGE_TYPE = "image"
        const val VIDEO_TYPE = "video"

        /**
         * These values are what onMenuSelected receives; for example, a gallery tap in video mode
         * passes 4.
         */
        const val MENU_TAKE_PHOTO = 1
        const val MENU_TAKE_VIDEO = 2
        const val MENU_CHOOSE_IMAGE_FROM_GALLERY = 3
        const val MENU_CHOOSE_VIDEO_FROM_GALLERY = 4
        const val TAG = "MenuItemPostBottomSheetDialogFragment"

        /**
         * mediaType is expected to be IMAGE_TYPE or VIDEO_TYPE. Any other value only gets the
         * cancel button.
         */
        fun newInstance(mediaType: String) = MenuChooseMediaBottomSheetDialogFragment().apply {
            arguments = Bundle().apply {
                putString(MEDIA_TYPE, mediaType)
            }
        }
    }
}
