// Stand-in for uCrop (com.yalantis:ucrop; its Central builds are the old support-library ones):
// the source image is cut to the asked aspect ratio, centred, and written to the destination; the
// result reaches the activity's onActivityResult as uCrop's would. There is no crop screen.
package com.yalantis.ucrop.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class UCropView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
