/*
 * Handles a View click by ignoring the View and calling the button listener's onClick, if one is
 * set.
 */
package com.melnevex.garvato.flow.live.view.customview

import android.view.View
import kotlin.jvm.internal.Lambda

class SendPointClickLambda(val sendPointButton: LiveSendPointButtonView) : Lambda<Unit>(1),
    Function1<View,Unit> {
    final override fun invoke(p1: View) {
        sendPointButton.listener?.onClick()
    }
}
