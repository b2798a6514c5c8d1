/*
 * Shows one of two loading dialogs on ProfileEditActivity: kind 0 shows the progress dialog, and
 * any other kind shows the Lottie one.
 */
package unnamed

import com.melnevex.garvato.flow.userprofile.activity.ProfileEditActivity
import kotlin.jvm.internal.Lambda

internal class ProfileEditLambda(val activity: ProfileEditActivity, val kind: Int) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit = when(this.kind){
        0 -> this.activity.showProgressSweetDialog()
        else -> this.activity.showLottieLoadingDialog()
    }
}
