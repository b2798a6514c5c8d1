/*
 * Handles taps on the phone number keypad of PhoneNumberActivity, with one listener per button and
 * its buttonIndex choosing the action. Digit buttons hand a digit to appendDigit and bounce that
 * button. The delete button trims the text in phoneNumberEdt. The accept button checks the text,
 * reports it to the analytics tracker when one is set, and opens PhoneNumberResultActivity through
 * the activity's launcher. If the check fails, it shows an error dialog instead.
 */
package unnamed

import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.analytic.tracker.GaTracker
import com.melnevex.garvato.flow.fortune.phonenumber.PhoneNumberActivity
import com.melnevex.garvato.flow.fortune.phonenumber.PhoneNumberResultActivity
import com.melnevex.garvato.helper.DialogHelper
import java.util.regex.Matcher

class DigitPadClickListener(val activity: PhoneNumberActivity, val buttonIndex: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val index = buttonIndex
        val host = activity
        // Index 0 is digit 0, 1 is delete, 2 is accept, 3 to 10 are digits 1 to 8, and any other
        // index falls through to digit 9.
        when (index) {
            0 -> {
                host.appendDigit(0)
                host.phonePadBinding.btn0.startAnimation(AnimationUtils.loadAnimation(host, R.anim.bounce_animation))
            }
            1 -> {
                host.phonePadBinding.btnDelete.startAnimation(AnimationUtils.loadAnimation(host, R.anim.bounce_animation))
                var phoneNumber: String = activity.binding.phoneNumberEdt.text.toString()
                // On empty text nothing is trimmed, but the field is still reset below.
                if (phoneNumber.length > 0) {
                    // A trailing '-' separator is removed together with the digit before it.
                    phoneNumber = if (phoneNumber.get(phoneNumber.length - 1) == '-') {
                        // For example, "081-" has length 4, so it becomes substring(0, 2), which
                        // is "08".
                        phoneNumber.substring(0, phoneNumber.length - 2)
                    } else {
                        phoneNumber.substring(0, phoneNumber.length - 1)
                    }
                }

                // The trimmed text replaces the whole field content rather than editing it in
                // place.
                activity.binding.phoneNumberEdt.setText(StringBuilder().append(phoneNumber).toString())
            }
            2 -> {
                val matcher: Matcher = activity.phoneNumberPattern.matcher(activity.binding.phoneNumberEdt.text)
                // The bounce starts before validation, so it plays whether or not the number is
                // accepted.
                host.phonePadBinding.btnAccept.startAnimation(AnimationUtils.loadAnimation(host, R.anim.bounce_animation))
                // The length must be exactly 12 characters, separators included, and
                // phoneNumberPattern must match somewhere in the text.
                if (activity.binding.phoneNumberEdt.text.length == 12 && matcher.find()) {
                    val trackedNumber: String = activity.binding.phoneNumberEdt.text.toString()
                    val gaTracker: GaTracker? = Trackers.gaTracker
                    // With no tracker set, tracking is skipped and the launch still happens.
                    if (gaTracker != null) {
                        gaTracker.trackMobileNumberInputEvent(trackedNumber)
                    }

                    val phoneNumber: String = activity.binding.phoneNumberEdt.text.toString()
                    val intent: Intent = Intent(host.application, PhoneNumberResultActivity::class.java)
                    // The result activity receives the number as shown, including any '-'
                    // separators, under the key "phone_number".
                    intent.putExtra("phone_number", phoneNumber)
                    host.activityLauncher.launch(intent)
                } else {
                    // The dialog is the only feedback when the length or pattern check fails, and
                    // the text is left unchanged.
                    DialogHelper.showErrorDialog(host, host.resources.getString(R.string.txt_phone_number_input_error), null)
                }
            }
            3 -> {
                host.appendDigit(1)
                host.phonePadBinding.btn1.startAnimation(AnimationUtils.loadAnimation(host, R.anim.bounce_animation))
            }
            4 -> {
                host.appendDigit(2)
                host.phonePadBinding.btn2.startAnimation(AnimationUtils.loadAnimation(host, R.anim.bounce_animation))
            }
            5 -> {
                host.appendDigit(3)
                host.phonePadBinding.btn3.startAnimation(AnimationUtils.loadAnimation(host, R.anim.bounce_animation))
            }
            6 -> {
                host.appendDigit(4)
                host.phonePadBinding.btn4.startAnimation(AnimationUtils.loadAnimation(host, R.anim.bounce_animation))
            }
            7 -> {
                host.appendDigit(5)
                host.phonePadBinding.btn5.startAnimation(AnimationUtils.loadAnimation(host, R.anim.bounce_animation))
            }
            8 -> {
                host.appendDigit(6)
                host.phonePadBinding.btn6.startAnimation(AnimationUtils.loadAnimation(host, R.anim.bounce_animation))
            }
            9 -> {
                host.appendDigit(7)
                host.phonePadBinding.btn7.startAnimation(AnimationUtils.loadAnimation(host, R.anim.bounce_animation))
            }
            10 -> {
                host.appendDigit(8)
                host.phonePadBinding.btn8.startAnimation(AnimationUtils.loadAnimation(host, R.anim.bounce_animation))
            }
            else -> {
                host.appendDigit(9)
                host.phonePadBinding.btn9.startAnimation(AnimationUtils.loadAnimation(host, R.anim.bounce_animation))
            }
        }
    }
}
