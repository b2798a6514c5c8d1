/*
 * Converts the app's AdSize to an AdMob AdSize with the same width and height.
 */
package com.melnevex.garvato.ads.extension

import com.melnevex.garvato.ads.AdSize
import com.google.android.gms.ads.AdSize as GoogleAdSize

internal fun AdSize.toAdMobAdSize(): GoogleAdSize {
    return GoogleAdSize(width, height)
}
