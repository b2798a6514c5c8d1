/*
 * Back types read by ChineseStickActivity from the result intent: it finishes on GO_TO_HOME and
 * shows the shake group again on RETRY.
 */
package com.melnevex.garvato.flow.fortune.chinesestick

enum class ChineseStickBackType(private val type: Int) {
    GO_TO_HOME(0),
    RETRY(1)
}
