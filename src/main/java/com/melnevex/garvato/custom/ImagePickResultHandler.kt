package com.melnevex.garvato.custom

import kotlin.jvm.internal.Ref
import com.esafirm.imagepicker.model.Image
import java.io.File

class ImagePickResultHandler(
    private val flag: Ref.BooleanRef,
    private val listener: CustomRxImagePicker.ImagePickerListener
) : Function1<List<String>?, Unit> {
    // Delivers the result only while the flag is set, then clears it
    override fun invoke(value: List<String>?) {
        if (value != null) {
            if (flag.element) {
                // The picked paths become the picker's Image entries (id = position, name = file name).
                listener.onPickImageFinish(value.mapIndexed { i, path -> Image(i.toLong(), File(path).name, path) }.toMutableList())
            }
        }
        flag.element = false
    }
}
