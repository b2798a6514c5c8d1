/*
 * Abstract base class for redeem-reward items, each of which gives a non-null view type id.
 */
package com.melnevex.garvato.models.data

abstract class BaseRedeemRewardData {

    abstract val viewTypeId: Int

}
