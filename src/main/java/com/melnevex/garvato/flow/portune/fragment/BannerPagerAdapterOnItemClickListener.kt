/*
 * PortuneFragment assigns an implementation to the banner adapter to receive banner taps.
 */
package com.melnevex.garvato.flow.portune.fragment

import com.melnevex.garvato.flow.home.model.BannerModel

interface BannerPagerAdapterOnItemClickListener {
    fun onItemClick(banner: BannerModel)
}
