/*
 * Abstract base for in-app purchase screens. The companion factories each return a store-specific
 * subclass instance. Callers then drive reloading through refreshApi, which every subclass must
 * implement.
 */
package com.melnevex.garvato.flow.portune.inapp

import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.flow.portune.appgallery.AppGalleryFragment
import com.melnevex.garvato.flow.portune.playstore.PlayStoreFragment

abstract class InAppPurchaseFragment : GarvatoFragmentV2() {
    abstract fun refreshApi()

    companion object {
        const val TAG_PLAY_STORE_FRAGMENT = "play_store_fragment"
        const val TAG_APP_GALLERY_FRAGMENT = "app_gallery_fragment"

        fun newAppGalleryInstance(): InAppPurchaseFragment {
            return AppGalleryFragment.newInstance()
        }

        fun newGooglePlayInstance(): InAppPurchaseFragment {
            return PlayStoreFragment.newInstance()
        }
    }
}
