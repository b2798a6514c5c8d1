/*
 * Turns a loosely typed list of widget items into typed widget models, picking the target class
 * from a widget type string. Each item is serialized to JSON with Gson and read back as the class
 * chosen for that type, so the output keeps one entry per input item in the same order. An entry
 * is null when the type is NOT_SHOW or unrecognized, or when the conversion throws. A null input
 * list gives an empty result. The class holds no state.
 */
package com.melnevex.garvato.flow.fortune.mapper

import com.google.gson.Gson
import com.melnevex.garvato.flow.fortune.flashsale.model.WidgetServiceFlashSaleModel
import com.melnevex.garvato.flow.fortune.widget.model.BaseWidgetItemsModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetArticleItemsModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetBannerItemsModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetCampaignItemModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetLinkItemModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetLotteryItemsModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetQuizItemsModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetServiceItemsModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetUserItemsModel
import com.melnevex.garvato.flow.horoscope.model.DailyHoroscopeWidgetModel
import com.melnevex.garvato.models.data.WidgetHotMenuItem
import com.melnevex.garvato.models.data.WidgetLiveItemModel
import com.melnevex.garvato.models.data.WidgetReferralData
import com.melnevex.garvato.services.model.enums.WidgetType

class WidgetItemToBaseWidgetItemMapper {

    /**
     * The type string is compared with the string form of each WidgetType constant. Example: type
     * MENU with three items where the second fails to convert yields [menu, null, menu], so
     * callers must expect null entries rather than a shorter list.
     */
    fun mapToModel(widgetType: String, model: ArrayList<*>?): ArrayList<BaseWidgetItemsModel?> {
        return ArrayList<BaseWidgetItemsModel?>().apply {
            // mapTo keeps every item's slot, including nulls; the elvis fallback turns a null
            // input into an empty list, so addAll always receives a list.
            val items = model?.mapTo(ArrayList()) { item ->
                when (widgetType) {
                    // Hidden widgets still produce one null per item, so the result size matches
                    // the input.
                    WidgetType.NOT_SHOW.toString() -> {
                        null
                    }
                    WidgetType.MENU.toString() -> {
                        try {
                            // The JSON round trip rebuilds the item, whatever its runtime type, as
                            // the target class by field name; a new Gson instance is created for
                            // every item.
                            Gson().let { it.fromJson(it.toJson(item), WidgetHotMenuItem::class.java) }
                        } catch (e: Exception) {
                            // A conversion failure is only printed and becomes a null entry, so
                            // one bad item never drops the rest of the list.
                            e.printStackTrace()
                            null
                        }
                    }
                    WidgetType.HOROSCOPE.toString() -> {
                        try {
                            Gson().let {
                                it.fromJson(
                                    it.toJson(item),
                                    DailyHoroscopeWidgetModel::class.java
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                    WidgetType.LOTTO.toString() -> {
                        try {
                            Gson().let {
                                it.fromJson(
                                    it.toJson(item),
                                    WidgetLotteryItemsModel::class.java
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                    WidgetType.BANNER.toString() -> {
                        try {
                            Gson().let {
                                it.fromJson(
                                    it.toJson(item),
                                    WidgetBannerItemsModel::class.java
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                    WidgetType.USER.toString() -> {
                        try {
                            Gson().let {
                                it.fromJson(
                                    it.toJson(item),
                                    WidgetUserItemsModel::class.java
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                    WidgetType.SERVICE.toString() -> {
                        try {
                            Gson().let {
                                it.fromJson(
                                    it.toJson(item),
                                    WidgetServiceItemsModel::class.java
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                    WidgetType.ARTICLE.toString() -> {
                        try {
                            Gson().let {
                                it.fromJson(
                                    it.toJson(item),
                                    WidgetArticleItemsModel::class.java
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                    WidgetType.QUIZ.toString() -> {
                        try {
                            Gson().let {
                                it.fromJson(
                                    it.toJson(item),
                                    WidgetQuizItemsModel::class.java
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                    // Teller ranking items are read into the same class as USER widgets.
                    WidgetType.TELLER_RANKING.toString() -> {
                        try {
                            Gson().let {
                                it.fromJson(
                                    it.toJson(item),
                                    WidgetUserItemsModel::class.java
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                    WidgetType.LINK.toString() -> {
                        try {
                            Gson().let {
                                it.fromJson(
                                    it.toJson(item),
                                    WidgetLinkItemModel::class.java
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                    WidgetType.CAMPAIGN.toString() -> {
                        try {
                            Gson().let {
                                it.fromJson(
                                    it.toJson(item),
                                    WidgetCampaignItemModel::class.java
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }

                    // Flash-sale items become the same WidgetServiceFlashSaleModel that the
                    // flash-sale list screen receives.
                    WidgetType.FLASH_SALE.toString() -> {
                        try {
                            Gson().let {
                                it.fromJson(
                                    it.toJson(item),
                                    WidgetServiceFlashSaleModel::class.java
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }

                    WidgetType.REFERRAL.toString() -> {
                        try {
                            Gson().let {
                                it.fromJson(
                                    it.toJson(item),
                                    WidgetReferralData::class.java
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                    WidgetType.LIVE.toString() -> {
                        try {
                            Gson().let {
                                it.fromJson(
                                    it.toJson(item),
                                    WidgetLiveItemModel::class.java
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                    else -> {
                        // Any type string not matched above maps every item to null instead of
                        // failing.
                        null
                    }
                }
            } ?: ArrayList()

            // Adding into the fresh list built by apply gives the declared
            // ArrayList<BaseWidgetItemsModel?> return type.
            addAll(items)
        }
    }
}
