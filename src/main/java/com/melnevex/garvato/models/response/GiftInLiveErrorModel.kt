/*
 * A stateless GiftModel singleton; only its type sets it apart from other models.
 */
package com.melnevex.garvato.models.response

import com.melnevex.garvato.flow.live.model.GiftModel

object GiftInLiveErrorModel: GiftModel()
