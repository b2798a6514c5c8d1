/*
 * Lists the two horizontal directions a touch move can take.
 */
package com.melnevex.garvato.flow.live.fragment

enum class TouchMoveDirect {
    LEFT, RIGHT
}
