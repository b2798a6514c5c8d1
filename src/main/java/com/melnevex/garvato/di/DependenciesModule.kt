/*
 * Assembles the list of Koin modules, computed once when this file's top-level property is
 * initialized. It starts from a fixed list of module values declared in this package and in
 * several flow packages. It then tries to load two more modules through reflection and appends
 * each one that loads. A lookup that fails because its class or getter cannot be found is printed
 * and skipped, so the returned list is just shorter.
 */
package com.melnevex.garvato.di

import com.melnevex.garvato.flow.campaign.ranking.di.campaignModule
import com.melnevex.garvato.flow.fortune.di.serviceModule
import com.melnevex.garvato.flow.home.di.mainActivityModule
import com.melnevex.garvato.flow.home.di.widgetHomeModule
import com.melnevex.garvato.flow.live.di.liveModule
import com.melnevex.garvato.flow.portune.di.coinModule
import com.melnevex.garvato.flow.portune.di.pointModule
import com.melnevex.garvato.flow.search.di.searchModule
import org.koin.core.module.Module

val dependenciesModuleList: List<Module> = run {
    // Mutable so the optional modules can be appended after these fixed entries.
    val modules = mutableListOf(
        analyticModule, appModule, apiModule, repositoryModule, commonModule, mainActivityModule,
        splashScreenModule, searchModule, liveModule, userProfileModule, coinModule, campaignModule,
        pointModule, serviceModule, networkModule, IAPModule, notificationModule, discountCodeModule,
        stickerModule, timelineModule, createPostModule, fileUploadModule, reportModule, referralModule,
        widgetHomeModule, articleCategoryModule, authenticationModule, loginModule, chatModule,
        articleModule, inventoryModule, deleteAccountModule, utilModule, pdpaModule, inventoryModule,
        quizModule, flashSaleServiceListModule, serviceDetailModule, tellerModule, blockUserModule,
        villageModule, horoboxModule, qaModules, campaignModule, filesModule, paymentRequestsModule,
        bannerModule, helpCenterModule
    )

    // Store-specific billing modules are looked up by reflection and added only when present
    val googleIapModule = try {
        // Java reflection sees a top-level Kotlin property as a static getter on its file's Kt
        // class, so the code looks up getGoogleIAPModule and calls invoke(null) with no receiver.
        Class.forName("com.melnevex.garvato.flow.portune.playstore.di.GooglePlayIAPModuleKt")
            .getMethod("getGoogleIAPModule").invoke(null) as Module?
    } catch (e: ClassNotFoundException) {
        // Only a missing class or getter is caught here; an exception thrown inside the getter, or
        // a result that is not a Module, still propagates.
        e.printStackTrace()
        null
    } catch (e: NoSuchMethodException) {
        e.printStackTrace()
        null
    }
    if (googleIapModule != null) {
        modules.add(googleIapModule)
    }

    // Runs even when the Google module was found, so both optional modules can end up in the list.
    val appGalleryIapModule = try {
        Class.forName("com.melnevex.garvato.flow.portune.appgallery.di.AppGalleryIAPModuleKt")
            .getMethod("getAppGalleryIAPModule").invoke(null) as Module?
    } catch (e: ClassNotFoundException) {
        e.printStackTrace()
        null
    } catch (e: NoSuchMethodException) {
        e.printStackTrace()
        null
    }
    if (appGalleryIapModule != null) {
        modules.add(appGalleryIapModule)
    }

    // Returns a read-only copy ordered as fixed modules, then the Google module, then the
    // AppGallery module, each only if it was found.
    modules.toList()
}
