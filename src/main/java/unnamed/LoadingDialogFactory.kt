/*
 * Each invoke creates a fresh full-screen Lottie loading dialog with newInstance(false).
 */
package unnamed

import com.melnevex.garvato.base.LottieFullScreenLoading

internal class LoadingDialogFactory : Function0<LottieFullScreenLoading> {
    override fun invoke(): LottieFullScreenLoading {
        return LottieFullScreenLoading.newInstance(false)
    }
}
