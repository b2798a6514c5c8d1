// Stand-in for akexorcist's GroupFocusable (GroupFocusableLayout), which no registry serves: a
// vertical layout holding the focusable group.
package com.akexorcist.groupfocusable

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class GroupFocusableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
