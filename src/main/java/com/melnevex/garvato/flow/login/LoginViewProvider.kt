/*
 * A no-argument callback on LoginActivity chosen by index: 0 shows the loading dialog and yields
 * Unit, 1 yields the login menu view, and anything else yields the other login view.
 */
package com.melnevex.garvato.flow.login


internal class LoginViewProvider(
    private val activity: LoginActivity,
    private val index: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        var result: Any?
        when (index) {
            0 -> {
                this.activity.showLottieLoadingDialog()
                result = Unit
            }

            1 -> {
                result = this.activity.binding.loginMenuView
            }

            else -> {
                result = this.activity.binding.loginWithMelnevexView
            }
        }
        return result
    }
}
