// Stand-in for akexorcist's GroupFocusable (GroupFocusableEditText), which no registry serves: a
// plain edit text.
package com.akexorcist.groupfocusable

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class GroupFocusableEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs)
