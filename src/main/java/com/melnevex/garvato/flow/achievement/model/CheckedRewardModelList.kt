/*
 * Holds one reward's point value and whether it is checked.
 */
package com.melnevex.garvato.flow.achievement.model

class CheckedRewardModelList {

    var pointCount: Int = 0
    var isCheck: Boolean = false

}
