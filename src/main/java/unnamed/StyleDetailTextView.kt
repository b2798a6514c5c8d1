package unnamed

import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.melnevex.garvato.R

/** HelpCenterFaqView's answer rows: each detail line takes the small body text style. */
fun styleDetailTextView(textView: TextView) {
    TextViewCompat.setTextAppearance(textView, R.style.BodyText_Small)
}
