/*
 * Click callback that passes the clicked URL, together with the image item it was built for, on to
 * the adapter listener.
 */
package com.melnevex.garvato.flow.home.createpost.adapter

import com.melnevex.garvato.models.data.CreatePostImageUiData

class ImageClickAction(
    private val listener: CreatePostAdapter.Listener,
    private val data: CreatePostImageUiData
) : (String) -> Unit {
    override fun invoke(onImageClickUrl: String) {
        listener.onImageClick(onImageClickUrl, data)
    }
}
