/*
 * InAppPurchaseFragment subclass that overrides refreshApi; callers obtain it through the
 * companion newInstance, which builds a new instance without arguments.
 */
package com.melnevex.garvato.flow.portune.appgallery

import com.melnevex.garvato.flow.portune.inapp.InAppPurchaseFragment

class AppGalleryFragment : InAppPurchaseFragment() {
    override fun refreshApi() {
        throw RuntimeException("Stub method")
    }

    companion object {
        fun newInstance(): AppGalleryFragment {
            return AppGalleryFragment()
        }
    }
}
