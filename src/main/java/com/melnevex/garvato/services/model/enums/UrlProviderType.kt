/*
 * Names service URL providers. toString returns a string that is not the constant's name, and
 * value numbers each entry 0 to 21 in declaration order.
 */
package com.melnevex.garvato.services.model.enums

enum class UrlProviderType(private val strName: String, val value: Int) {
    ACCOUNT("AccountServiceUrl", 0),
    /**
     * GARVATO gives "GarvaToServiceUrl", so anything matching these strings must use toString
     * output, not constant names.
     */
    GARVATO("GarvaToServiceUrl", 1),
    PUSH("PushServiceUrl", 2),
    SIGNALR("SignalRServiceUrl", 3),
    PLAY_STORE("PlayStoreServiceUrl", 4),
    MONGO_REST("MongoRestServiceUrl", 5),
    USER_BALANCE("UserBalanceServiceUrl", 6),
    COIN_TRANSACTION("CoinTransactionServiceUrl", 7),
    TRUE_MORTUNE("TrueMortuneServiceUrl", 8),
    WEB("WebServiceUrl", 9),
    COUPON("CouponServiceUrl", 10),
    AIS("AisServiceUrl", 11),
    TRUE_MOVE("TrueMoveServiceUrl", 12),
    /**
     * LOTTERY through ELASTIC drop the ServiceUrl suffix that the other entries carry.
     */
    LOTTERY("Lottery", 13),
    /**
     * ALL sits at value 14, among the providers rather than at either end, so no value range sets
     * it apart.
     */
    ALL("All", 14),
    MICRO_SERVICE_AUTH("MicroServiceAuth", 15),
    HOROSCOPE_TOOL("HoroscopeTool", 16),
    ARTICLE("Article", 17),
    ELASTIC("Elastic", 18),
    APP_GALLERY("AllGalleryServiceUrl", 19),
    PLAY_STORE_V3("PlayStoreV3ServiceUrl", 20),
    GB_PRIME("GBPrimeServiceUrl",21);

    override fun toString(): String {
        return strName
    }

}
