package com.melnevex.garvato.custom

import kotlin.jvm.internal.Ref

class ImagePickResultHandler(
    private val flag: Ref.BooleanRef,
    private val listener: CustomRxImagePicker.ImagePickerListener
) : Function1<List<String>?, Unit> {
    // Delivers the result only while the flag is set, then clears it
    override fun invoke(value: List<String>?) {
        if (value != null) {
            if (flag.element) {
                listener.onPickImageFinish(value)
            }
        }
        flag.element = false
    }
}
