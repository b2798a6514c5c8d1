/*
 * Animator listener that reacts only when an animation ends, dismissing the popup notification and
 * destroying its view. A cancelled Animator also gets onAnimationEnd, so cancelling dismisses the
 * popup too.
 */
package unnamed

import android.animation.Animator
import com.melnevex.garvato.dialog.PopupNotification

class PopupAnimatorListener(
	private val notification: PopupNotification,
): Animator.AnimatorListener {

	override fun onAnimationStart(animation: Animator) {
	}

	override fun onAnimationEnd(animation: Animator) {
		notification.dismissAndDestroyView()
	}

	override fun onAnimationCancel(animation: Animator) {
	}

	override fun onAnimationRepeat(animation: Animator) {
	}
}
