/*
 * Reacts to each state of a PIN unlock request in LiveUnlockActivity. Loading shows the spinner
 * and hides the error. Success with 204 closes the activity with RESULT_OK. Any other reply, or an
 * error, shows the error text.
 */
package unnamed

import android.app.Activity
import android.view.View
import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.flow.live.activity.LiveUnlockActivity
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.enums.ResponseCode
import okhttp3.Response

class LiveUnlockResultHandler(private val act: LiveUnlockActivity) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (result) {
            is ResultResponse.Loading -> {
                act.showLoading(true)
                act.binding.txtPasswordError.visibility = View.GONE
            }
            is ResultResponse.Success<*> -> {
                // Only an HTTP 204 counts as unlocked. Any other code, or a null response, keeps
                // the screen open and clears the entered PIN.
                val response = result.data as Response?
                if (response?.code == ResponseCode.SUCCESS_204.value) {
                    UIHelper.hideSoftKeyboard(act)
                    act.setResult(Activity.RESULT_OK, act.intent)
                    act.finish()
                } else {
                    act.showLoading(false)
                    act.binding.txtPasswordError.visibility = View.VISIBLE
                    act.binding.pinView.clearValue()
                }
            }
            is ResultResponse.Error -> {
                act.showLoading(false)
                val error = result.error
                // Null fields print as the word null, for example "null (null)".
                act.binding.txtPasswordError.text = "${error?.message} (${error?.code})"
                act.binding.txtPasswordError.visibility = View.VISIBLE
            }
        }
    }
}
