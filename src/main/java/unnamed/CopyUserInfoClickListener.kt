/*
 * Click listener that copies support text from UserSupportInfoActivity to the system clipboard and
 * confirms with a short toast. The index fixed at construction picks the source: 0 copies the full
 * txtUserSupportInfo text, and any other value copies txtFirstUserSupportInfo.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.login.UserSupportInfoActivity

class CopyUserInfoClickListener(val activity: UserSupportInfoActivity, val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> {
                with(activity) {
                    // The text is read when the click happens, so the clip holds whatever the view
                    // shows at that moment.
                    val buttonText = binding.txtUserSupportInfo.text
                    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                            .setPrimaryClip(ClipData.newPlainText("All user info", buttonText))
                    Toast.makeText(this, getString(R.string.copy_all), Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                // Any index other than 0, including negatives, lands here.
                with(activity) {
                    val buttonText = binding.txtFirstUserSupportInfo.text
                    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                            .setPrimaryClip(ClipData.newPlainText("First user info", buttonText))
                    Toast.makeText(this, getString(R.string.copy_only_first_item), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
