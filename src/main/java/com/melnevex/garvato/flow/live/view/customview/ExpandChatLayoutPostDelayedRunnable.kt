/*
 * Runnable that collapses the menu's chat layout; the expand listener posts it after 5000 ms.
 */
package com.melnevex.garvato.flow.live.view.customview

internal class ExpandChatLayoutPostDelayedRunnable(private val menuView: LiveBottomMenuView) : Runnable {

    override fun run() = menuView.collapseChatLayout()
}
