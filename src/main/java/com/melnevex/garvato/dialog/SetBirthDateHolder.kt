/*
 * Holds the views of one option cell in the birth-date picker grids, looked up by id once when the
 * holder is created. The image-button container starts hidden, so a cell begins in its text form
 * until whoever binds it changes that visibility.
 */
package com.melnevex.garvato.dialog

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import unnamed.SetBirthDateAdapter

internal class SetBirthDateHolder(adapter: SetBirthDateAdapter, view: View) : RecyclerView.ViewHolder(view) {

    internal var mBtnSelectImage: ConstraintLayout = view.findViewById(R.id.btn_select_image)
    internal var mImgSelectImage: ImageView = view.findViewById(R.id.img_select)
    internal var mBtnSelectText: LinearLayout = view.findViewById(R.id.btn_select_text)
    internal var mTxtSelectText: TextView = view.findViewById(R.id.txt_select_text)
    internal var mTxtSelectImage: TextView = view.findViewById(R.id.txt_select_image)

    init {
        this.mBtnSelectImage.visibility = View.GONE
    }


}
