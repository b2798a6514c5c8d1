// Stand-in for esafirm's ImagePicker / RxImagePicker (JitPack only): picks through the system's
// document picker and hands back each picked item as a file copied into the app's cache.
package com.esafirm.imagepicker.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Image(val id: Long, val name: String, val path: String) : Parcelable
