/*
 * A tooltip bubble that inflates the com_facebook_tooltip_bubble layout into this FrameLayout. It
 * keeps references to the layout's top and bottom pointer images, its body frame and its close
 * button.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.facebook.login.R
import com.facebook.login.widget.ToolTipPopup

class ToolTipBubbleView(source: ToolTipPopup, context: Context) : FrameLayout(context) {
    val topPointer: ImageView
    val bottomPointer: ImageView
    val bodyFrame: View
    val closeButton: ImageView

    init {
        // Passing this as the root attaches the inflated views to this layout, which is why the
        // lookups below must come after it.
        LayoutInflater.from(context).inflate(R.layout.com_facebook_tooltip_bubble, this)
        // These casts throw if the view with the id is missing or is not an ImageView.
        topPointer = findViewById<View>(R.id.com_facebook_tooltip_bubble_view_top_pointer) as ImageView
        bottomPointer = findViewById<View>(R.id.com_facebook_tooltip_bubble_view_bottom_pointer) as ImageView
        // bodyFrame is kept as a plain View, so any view type with this id is accepted.
        bodyFrame = findViewById(R.id.com_facebook_body_frame)
        closeButton = findViewById<View>(R.id.com_facebook_button_xout) as ImageView
    }
}
