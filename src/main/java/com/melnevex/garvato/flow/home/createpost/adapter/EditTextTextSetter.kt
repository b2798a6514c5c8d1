/*
 * Pushes a given string into the view holder's edit text field.
 */
package com.melnevex.garvato.flow.home.createpost.adapter

class EditTextTextSetter(private val holder: CreatePostEditTextViewHolder) : (String) -> Unit {
    override fun invoke(text: String) {
        holder.itemBinding.editText.setText(text)
    }
}
