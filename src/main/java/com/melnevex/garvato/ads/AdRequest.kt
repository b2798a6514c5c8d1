/*
 * Holds the options for one ad request, built through the nested Builder. The constructor is
 * private and every property has a private setter, so an instance comes only from Builder.build(),
 * which copies the builder's fields across in one step. Each builder method returns the same
 * builder, so calls can be chained. Extras bundles are checked against interfaces of the Google
 * Mobile Ads mediation library and stored under the adapter's Java class. The companion object
 * groups gender, error-code, personalization and creative-type constants.
 */
package com.melnevex.garvato.ads

import android.location.Location
import android.os.Bundle

import com.google.android.gms.ads.mediation.MediationExtrasReceiver
import com.google.android.gms.ads.mediation.customevent.CustomEvent

import kotlin.reflect.KClass

class AdRequest private constructor() {
    /**
     * Every property is assigned by build(), so it is null only if the matching builder option was
     * never set; keywords and both bundle maps are never null, only empty.
     */
    var keywords: Set<String>? = null
        private set
    var customExtraBundles: Map<Class<*>, Bundle>? = null
        private set
    var networkExtraBundle: Map<Class<*>, Bundle>? = null
        private set
    var contentUrl: String? = null
        private set
    var neighBoringContentUrls: List<String>? = null
        private set
    var httpTimeoutMillis: Int? = null
        private set
    var adContentClassification: String? = null
        private set
    var appCountry: String? = null
        private set
    var countryCode: String? = null
        private set
    var contentBundle: String? = null
        private set
    var consent: String? = null
        private set
    var detailedCreativeTypeList: List<Int>? = null
        private set
    var nonPersonalizedAd: Int? = null
        private set

    class Builder {
        /**
         * Keeps insertion order and drops duplicates: adding "news" twice leaves a single entry in
         * its first position.
         */
        private val keywords = linkedSetOf<String>()
        /**
         * Keyed by the adapter's Java class, so a second bundle for the same adapter replaces the
         * first while keeping the key's original position.
         */
        private val customEventExtrasBundles = linkedMapOf<Class<*>, Bundle>()
        private val networkExtraBundles = linkedMapOf<Class<*>, Bundle>()
        private var contentUrl: String? = null
        private var neighboringContentUrls: List<String>? = null
        /**
         * Defaults to 60000 ms, which is 60 seconds; because this is a non-null Int, a built
         * request always has a timeout.
         */
        private var httpTimeoutMillis: Int = 60000
        private var adContentClassification: String? = null
        private var appCountry: String? = null
        private var countryCode: String? = null
        private var contentBundle: String? = null
        private var consent: String? = null
        private var detailedCreativeTypeList: List<Int>? = null
        private var nonPersonalizedAd: Int? = null

        fun addCustomEventExtrasBundle(
            adapterClass: KClass<*>,
            customEventExtras: Bundle
        ): Builder {
            // A class that is not a CustomEvent throws a RuntimeException out to the caller, since
            // only ClassNotFoundException is caught; in that case the builder is returned
            // unchanged.
            try {
                if (!CustomEvent::class.java.isAssignableFrom(adapterClass.java)) throw RuntimeException(
                    "Class $adapterClass does not inherit from ${CustomEvent::class.java}."
                )
                customEventExtrasBundles[adapterClass.java] = customEventExtras
            } catch (exception: ClassNotFoundException) {
                /* no-op */
            }
            return this
        }

        fun addKeyWord(keyword: String): Builder {
            keywords.add(keyword)
            return this
        }

        fun addNetworkExtraBundle(
            adapterClass: KClass<*>,
            networkExtra: Bundle
        ): Builder {
            try {
                // require throws an IllegalArgumentException with this message when the class is
                // not a MediationExtrasReceiver, and the catch below does not handle it.
                require(
                    MediationExtrasReceiver::class.java.isAssignableFrom(adapterClass.java)
                ) { "Class $adapterClass does not inherit from ${MediationExtrasReceiver::class.java}." }
                networkExtraBundles[adapterClass.java] = networkExtra
            } catch (exception: ClassNotFoundException) {
                /* no-op */
            }
            return this
        }

        /**
         * The request receives the builder's own set and maps, not copies, so keywords or bundles
         * added to this builder later also appear in requests already built; lists passed to the
         * list setters are stored as given.
         */
        fun build(): AdRequest = AdRequest().also {
            it.keywords = keywords
            it.customExtraBundles = customEventExtrasBundles
            it.networkExtraBundle = networkExtraBundles
            it.contentUrl = contentUrl
            it.neighBoringContentUrls = neighboringContentUrls
            it.httpTimeoutMillis = httpTimeoutMillis
            it.adContentClassification = adContentClassification
            it.appCountry = appCountry
            it.countryCode = countryCode
            it.contentBundle = contentBundle
            it.consent = consent
            it.detailedCreativeTypeList = detailedCreativeTypeList
            it.nonPersonalizedAd = nonPersonalizedAd
        }

        fun setAdContentClassification(adContentClassification: String): Builder {
            this.adContentClassification = adContentClassification
            return this
        }

        fun setAppCountry(appCountry: String): Builder {
            this.appCountry = appCountry
            return this
        }

        fun setBelongCountryCode(countryCode: String): Builder {
            this.countryCode = countryCode
            return this
        }

        fun setConsent(consent: String): Builder {
            this.consent = consent
            return this
        }

        fun setContentBundle(contentBundle: String): Builder {
            this.contentBundle = contentBundle
            return this
        }

        fun setContentUrl(contentUrl: String): Builder {
            this.contentUrl = contentUrl
            return this
        }

        fun setDetailedCreativeTypList(detailedCreativeTypeList: List<Int>): Builder {
            this.detailedCreativeTypeList = detailedCreativeTypeList
            return this
        }

        /**
         * There is no range check: zero or negative values are stored unchanged.
         */
        fun setHttpTimeoutMillis(httpTimeoutMillis: Int): Builder {
            this.httpTimeoutMillis = httpTimeoutMillis
            return this
        }

        fun setNeighboringContentUrls(neighboringContentUrls: List<String>): Builder {
            this.neighboringContentUrls = neighboringContentUrls
            return this
        }

        /**
         * The value is stored without being checked against the NON_PERSONALIZED_AD constants
         * below.
         */
        fun setNonPersonalizedAd(nonPersonalizedAd: Int): Builder {
            this.nonPersonalizedAd = nonPersonalizedAd
            return this
        }

        fun setAppLang(appLang: String): Builder {
            return this
        }

        fun setGender(gender: Int): Builder {
            return this
        }

        fun setLocation(location: Location): Builder {
            return this
        }

        fun setRequestAgent(requestAgent: String): Builder {
            return this
        }
    }

    companion object {
        const val GENDER_UNKNOWN = 0
        const val GENDER_MALE = 1
        const val GENDER_FEMALE = 2

        /**
         * The error codes form one consecutive block, from 1025 through 1031.
         */
        const val ERR_APP_ID_MISSING = 1025
        const val ERR_INTERNAL_ERROR = 1026
        const val ERR_INVALID_AD_STRING = 1027
        const val ERR_INVALID_REQUEST = 1028
        const val ERR_MEDIATION_NO_FILL = 1029
        const val ERR_NETWORK_ERROR = 1030
        const val ERR_NO_FILL = 1031

        const val NON_PERSONALIZED_AD_ALLOW_ALL = 0
        const val NON_PERSONALIZED_AD_ALLOW_NON_PERSONALISED = 1

        const val DETAILED_CREATIVE_TYPE_BIG_IMG = 0x0385
        const val DETAILED_CREATIVE_TYPE_SMALL_IMG = 0x0389
        const val DETAILED_CREATIVE_TYPE_THREE_IMG = 0x0388
        const val DETAILED_CREATIVE_TYPE_VIDEO = 0x0387
        const val DETAILED_CREATIVE_TYPE_SINGLE_IMG = 0x038d
        const val DETAILED_CREATIVE_TYPE_SHORT_TEXT = 0x0391
        const val DETAILED_CREATIVE_TYPE_LONG_TEXT = 0x0392
    }

    val requestAgent: String?
        get() = null

    val gender: Int?
        get() = null

    val appLanguage: String?
        get() = null

}
