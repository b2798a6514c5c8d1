// Stand-in for Google Play Billing (com.android.billingclient), served only by Google's own
// repository: nothing is ever paid; the store gives plain details (made from the id) for the
// products asked, a purchase stays pending (unpaid), and the purchases a test puts in
// BillingClient.testPurchases are the only ones the store reports.
package com.android.billingclient.api

class SkuDetailsParams private constructor(val skus: List<String>, val type: String?) {
    class Builder internal constructor() {
        private var skus: List<String> = emptyList()
        private var type: String? = null
        fun setSkusList(skus: List<String>) = apply { this.skus = skus }
        fun setType(type: String) = apply { this.type = type }
        fun build() = SkuDetailsParams(skus, type)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class QueryProductDetailsParams private constructor(val products: List<Product>) {
    class Product private constructor(val productId: String?, val productType: String?) {
        class Builder internal constructor() {
            private var productId: String? = null
            private var productType: String? = null
            fun setProductId(productId: String) = apply { this.productId = productId }
            fun setProductType(productType: String) = apply { this.productType = productType }
            fun build() = Product(productId, productType)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        private var products: List<Product> = emptyList()
        fun setProductList(products: List<Product>) = apply { this.products = products }
        fun build() = QueryProductDetailsParams(products)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class QueryPurchasesParams private constructor(val productType: String?) {
    class Builder internal constructor() {
        private var productType: String? = null
        fun setProductType(productType: String) = apply { this.productType = productType }
        fun build() = QueryPurchasesParams(productType)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class ConsumeParams private constructor(val purchaseToken: String?) {
    class Builder internal constructor() {
        private var purchaseToken: String? = null
        fun setPurchaseToken(purchaseToken: String) = apply { this.purchaseToken = purchaseToken }
        fun build() = ConsumeParams(purchaseToken)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor(val productId: String?, val accountId: String?) {
    class ProductDetailsParams private constructor(val productDetails: ProductDetails?) {
        class Builder internal constructor() {
            private var productDetails: ProductDetails? = null
            fun setProductDetails(productDetails: ProductDetails) = apply { this.productDetails = productDetails }
            fun build() = ProductDetailsParams(productDetails)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        private var productId: String? = null
        private var accountId: String? = null
        /**
         * Only the sku is kept, where Play Billing keeps the whole SkuDetails.
         */
        fun setSkuDetails(skuDetails: SkuDetails) = apply { productId = skuDetails.sku }
        /**
         * Only the first entry's product id is kept, and an empty list leaves it null, while Play
         * Billing keeps every entry given.
         */
        fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = apply { productId = list.firstOrNull()?.productDetails?.productId }
        fun setObfuscatedAccountId(accountId: String) = apply { this.accountId = accountId }
        fun build() = BillingFlowParams(productId, accountId)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class SkuDetailsResult(val billingResult: BillingResult, val skuDetailsList: List<SkuDetails>?)

class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

/** The price the store gives a product: the number in its id in baht (coin_100 costs ฿100.00), else nothing. */
private fun priceMicros(productId: String): Long = (productId.filter { it.isDigit() }.toLongOrNull() ?: 0L) * 1_000_000L

/**
 * US number format with a fixed baht sign, whatever the user's locale.
 */
private fun formattedPrice(micros: Long) = String.format(java.util.Locale.US, "฿%.2f", micros / 1_000_000.0)

/** Plain details for each id asked: its id as title and a price made from it. */
suspend fun BillingClient.querySkuDetails(params: SkuDetailsParams): SkuDetailsResult =
    SkuDetailsResult(BillingResult(BillingClient.BillingResponseCode.OK, ""), params.skus.map {
        // The digits anywhere in the id are joined, so pack2_50 costs ฿250.00 and an id without
        // digits costs ฿0.00. The title is the id, where Play Billing gives console-set details
        // for known products only.
        SkuDetails(it, it, formattedPrice(priceMicros(it)), priceMicros(it), "THB")
    })

/** Plain details for each id asked, as querySkuDetails gives them. */
suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
    ProductDetailsResult(BillingResult(BillingClient.BillingResponseCode.OK, ""), params.products.mapNotNull { it.productId }.map {
        ProductDetails(it, ProductDetails.OneTimePurchaseOfferDetails(formattedPrice(priceMicros(it)), priceMicros(it), "THB"))
    })
