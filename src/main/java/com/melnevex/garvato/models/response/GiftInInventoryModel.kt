/*
 * An empty GiftModel subclass; it adds nothing beyond its type.
 */
package com.melnevex.garvato.models.response

import com.melnevex.garvato.flow.live.model.GiftModel

class GiftInInventoryModel: GiftModel()
