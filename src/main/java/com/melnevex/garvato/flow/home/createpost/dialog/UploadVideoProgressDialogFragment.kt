/*
 * Shows the progress of compressing and uploading one video post in a dialog and reports the
 * result to its host. A factory stores the video data and either a file path or a content Uri in
 * the arguments. init reads them back, binds the view model's message, percentage, uploaded and
 * error streams to the views, then starts compressThenUploadVideo with whichever source is
 * present. On success or error the host's Listener gets the view model's cacheFilePath and the
 * dialog dismisses itself.
 */
package com.melnevex.garvato.flow.home.createpost.dialog

import android.net.Uri
import android.os.Bundle
import android.view.View

import com.melnevex.garvato.databinding.DialogFragmentUploadVideoProgressBinding
import com.melnevex.garvato.dialog.BaseDialogFragmentV2
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.flow.home.createpost.viewmodel.UploadVideoViewModel
import com.melnevex.garvato.models.data.CreatePostVideoUiData

import org.koin.android.viewmodel.ext.android.viewModel

class UploadVideoProgressDialogFragment : BaseDialogFragmentV2() {

    companion object {
        val TAG: String = UploadVideoProgressDialogFragment::class.java.name

        /**
         * Stores a file path string, and init prefers it over a Uri whenever it is non-null.
         */
        @Deprecated("This method contains code that may require direct access to public directory.")
        fun newInstance(
            createPostVideoUiData: CreatePostVideoUiData,
            localFilePath: String
        ): UploadVideoProgressDialogFragment {
            return UploadVideoProgressDialogFragment().apply {
                this.arguments = Bundle().apply {
                    putParcelable("extra_video_data", createPostVideoUiData)
                    putString("extra_local_file_path", localFilePath)
                }
            }
        }

        /**
         * init uses the Uri only when no local path was given, and resolves it with the fragment's
         * Context.
         */
        fun newInstance(
            createPostVideoUiData: CreatePostVideoUiData,
            videoUri: Uri
        ): UploadVideoProgressDialogFragment {
            return UploadVideoProgressDialogFragment().apply {
                this.arguments = Bundle().apply {
                    putParcelable("extra_video_data", createPostVideoUiData)
                    putParcelable("extra_video_uri", videoUri)
                }
            }
        }
    }

    /**
     * Built on first access, which is normally getViewBinding, so all later uses share one
     * inflated view.
     */
    val binding: DialogFragmentUploadVideoProgressBinding by lazy(LazyThreadSafetyMode.NONE) {
        DialogFragmentUploadVideoProgressBinding.inflate(layoutInflater)
    }

    val viewModel: UploadVideoViewModel by viewModel()

    private var localFilePath: String? = null

    var videoData: CreatePostVideoUiData? = null

    private var videoUri: Uri? = null

    override fun getScaleFactorWidth(): Double = 1.0

    // Parent fragment if present, otherwise the hosting activity; null if it does not implement Listener
    private fun findListener(): Listener? {
        return try {
            if (parentFragment != null) {
                // If a parent fragment exists but is not a Listener, the cast fails and the
                // activity is never tried.
                parentFragment as Listener
            } else {
                activity as Listener
            }
        } catch (e: ClassCastException) {
            e.printStackTrace()
            null
        }
    }

    override fun getViewBinding(): View = binding.root

    override fun init() {
        arguments?.let {
            videoData = it.getParcelable("extra_video_data")
            localFilePath = it.getString("extra_local_file_path")
            videoUri = it.getParcelable("extra_video_uri")
        }

        // dismiss does not end init, so observers are still attached; the second null check below
        // returns before any upload starts.
        if (videoData == null) {
            dismiss()
        }

        observe(viewModel.progressMessage) { message ->
            binding.titleTextView.text = message
        }

        observe(viewModel.progressPercentage) { percentage ->
            binding.progressBar.progress = percentage
        }

        observe(viewModel.uploaded) {
            // The listener is looked up when the event arrives, so a host without Listener gets no
            // callback but the dialog still closes.
            findListener()?.onUploaded(it, viewModel.cacheFilePath)
            dismiss()
        }

        observe(viewModel.errorLiveEvent) {
            // Passes the possibly null videoData, which the Listener signature allows.
            findListener()?.onUploadFailed(
                videoData,
                it,
                viewModel.cacheFilePath
            )
            dismiss()
        }

        binding.imgClose.setOnClickListener {
            dismiss()
        }

        if (videoData == null) {
            dismiss()
            return
        }

        // When both sources are null, no upload starts and the dialog stays on its initial state.
        if (localFilePath != null) {
            viewModel.compressThenUploadVideo(videoData!!, localFilePath!!)
        } else if (videoUri != null) {
            viewModel.compressThenUploadVideo(requireContext(), videoData!!, videoUri!!)
        }
    }

    /**
     * Implemented by the parent fragment or, without one, the hosting activity.
     */
    interface Listener {
        fun onUploaded(data: CreatePostVideoUiData, cacheFilePath: String)

        fun onUploadFailed(
            data: CreatePostVideoUiData?,
            error: Throwable,
            cacheFilePath: String
        )
    }
}
