// Stand-in for Google Maps (com.google.android.gms.maps), served only by Google's own repository:
// the map fragment shows a blank area; the map object keeps the camera and the markers callers set
// and tells camera listeners when the camera moves.
package com.google.android.gms.maps

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}

class CameraUpdate internal constructor(internal val position: CameraPosition)

object CameraUpdateFactory {
    @JvmStatic
    fun newCameraPosition(position: CameraPosition) = CameraUpdate(position)

    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate(CameraPosition(latLng, zoom))
}

class GoogleMap internal constructor() {
    fun interface OnCameraMoveListener {
        fun onCameraMove()
    }

    var cameraPosition: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f)
        private set
    var isMyLocationEnabled: Boolean = false
    val markers = ArrayList<Marker>()
    private var cameraMoveListener: OnCameraMoveListener? = null

    fun setOnCameraMoveListener(listener: OnCameraMoveListener?) { cameraMoveListener = listener }

    fun moveCamera(update: CameraUpdate) {
        cameraPosition = update.position
        cameraMoveListener?.onCameraMove()
    }

    /**
     * This jumps at once, unlike the real map, which animates over time; the move listener fires
     * just once, before this returns.
     */
    fun animateCamera(update: CameraUpdate) = moveCamera(update)

    fun addMarker(options: MarkerOptions): Marker {
        val marker = Marker(options.position ?: cameraPosition.target, options.title)
        marker.onRemove = { markers.remove(it) }
        markers.add(marker)
        return marker
    }

    fun clear() = markers.clear()
}

open class SupportMapFragment : Fragment() {
    private val map = GoogleMap()

    /**
     * A plain grey view; unlike the real fragment, it draws no map tiles or markers.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        View(inflater.context).apply { setBackgroundColor(Color.LTGRAY) }

    fun getMapAsync(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }
}
