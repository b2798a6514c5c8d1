// Stand-in for Google Maps' model classes (com.google.android.gms.maps.model), served only by
// Google's own repository.
package com.google.android.gms.maps.model

import android.graphics.Bitmap
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double) : Parcelable

class CameraPosition(val target: LatLng, val zoom: Float) {
    class Builder {
        private var target = LatLng(0.0, 0.0)
        private var zoom = 0f
        fun target(target: LatLng) = apply { this.target = target }
        fun zoom(zoom: Float) = apply { this.zoom = zoom }
        fun build() = CameraPosition(target, zoom)
    }
}

class BitmapDescriptor(val bitmap: Bitmap?)

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromBitmap(bitmap: Bitmap): BitmapDescriptor = BitmapDescriptor(bitmap)
}

class MarkerOptions {
    var position: LatLng? = null
        private set
    var title: String? = null
        private set
    var icon: BitmapDescriptor? = null
        private set

    fun position(position: LatLng) = apply { this.position = position }
    fun title(title: String?) = apply { this.title = title }
    /**
     * The icon is kept but never drawn, since this stub's map shows nothing.
     */
    fun icon(icon: BitmapDescriptor?) = apply { this.icon = icon }
}

class Marker(var position: LatLng, var title: String?) {
    internal var onRemove: ((Marker) -> Unit)? = null
    fun remove() { onRemove?.invoke(this) }
}
