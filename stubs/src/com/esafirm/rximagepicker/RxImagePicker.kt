// Stand-in for esafirm's ImagePicker / RxImagePicker (JitPack only): picks through the system's
// document picker and hands back each picked item as a file copied into the app's cache.
package com.esafirm.rximagepicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.esafirm.imagepicker.features.ImagePicker
import com.esafirm.imagepicker.model.Image
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/** Emits an empty list first, then the picked items once the picker returns. */
class RxImagePicker private constructor() {

    fun start(context: Context, imagePicker: ImagePicker): Observable<MutableList<Image?>> {
        val subject = BehaviorSubject.createDefault<MutableList<Image?>>(mutableListOf())
        val activity = context as FragmentActivity
        val fragment = PickerFragment()
        fragment.subject = subject
        fragment.intent = imagePicker.getIntent(activity)
        activity.supportFragmentManager.beginTransaction().add(fragment, TAG).commitNow()
        return subject
    }

    class PickerFragment : Fragment() {
        internal var subject: BehaviorSubject<MutableList<Image?>>? = null
        internal var intent: Intent? = null

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            @Suppress("DEPRECATION")
            intent?.let { startActivityForResult(it, ImagePicker.RC_IMAGE_PICKER) }
        }

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            if (requestCode != ImagePicker.RC_IMAGE_PICKER) return
            val images = if (resultCode == Activity.RESULT_OK) ImagePicker.toImages(requireContext(), data) else emptyList()
            subject?.onNext(images.toMutableList<Image?>())
            subject?.onComplete()
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    companion object {
        private const val TAG = "RxImagePicker"
        private val instance = RxImagePicker()

        @JvmStatic
        fun getInstance() = instance
    }
}
