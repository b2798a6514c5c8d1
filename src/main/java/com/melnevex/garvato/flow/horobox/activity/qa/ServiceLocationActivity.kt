/*
 * Lets the user pick a check-in location on a map, or just view a stored one. Intent extras set
 * viewOnly and latLong, and bindView arranges the buttons to match. onMapReady then either shows
 * the given point, or disables Confirm and asks for one fix through startLocationUpdates. That fix
 * arrives in CurrentLocationCallback, which writes currentLatLng, calls showMarker and re-enables
 * Confirm. Request code 101 is shared by the permission prompt and the location-settings
 * resolution, so both onRequestPermissionsResult and onActivityResult react to it.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityServiceLocationBinding
import com.melnevex.garvato.dialog.GarvatoDialogController
import unnamed.ServiceLocationClickListener

import kotlin.LazyThreadSafetyMode

class ServiceLocationActivity : GarvatoActivityV2(), OnMapReadyCallback {
    companion object {
        /**
         * Gets one location fix. Without fine permission it asks for fine and coarse (code 101);
         * onRequestPermissionsResult calls this again once that is granted. Updates start only
         * when both fine and coarse are granted, otherwise nothing further happens here.
         */
        fun startLocationUpdates(activity: ServiceLocationActivity) {
            if (ContextCompat.checkSelfPermission(
                    activity, Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // The settings check runs asynchronously. If location is off and can be resolved,
                // the system dialog reports back through onActivityResult with code 101. Success
                // needs no action here.
                val builder = activity.locationRequest.let {
                    LocationSettingsRequest.Builder()
                        .addLocationRequest(it)
                }
                LocationServices.getSettingsClient(activity).checkLocationSettings(
                    builder.build()
                ).addOnSuccessListener {
                }.addOnFailureListener { exception ->
                    if (exception is ResolvableApiException) {
                        try {
                            exception.startResolutionForResult(activity, 101)
                        } catch (e: IntentSender.SendIntentException) {
                        }
                    }
                }
            } else {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                    101
                )
            }
            // The permission prompt is asynchronous, so right after it is shown this check fails.
            // Updates then start later, from onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(
                    activity, Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    activity, Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Stays visible until CurrentLocationCallback gets a non-empty result, or until
                // onActivityResult hides it after the settings dialog is declined.
                activity.binding.progressBar.visibility = View.VISIBLE
                activity.fusedLocationClient.requestLocationUpdates(
                    activity.locationRequest, CurrentLocationCallback(null, activity), Looper.getMainLooper()
                )
            }
        }
    }

    /**
     * True when the screen only displays a stored location; read from VIEW_ONLY.
     */
    private var viewOnly = false
    /**
     * Point passed in as LAT_LONG; null means a first check-in with no earlier point.
     */
    internal var latLong: LatLng? = null
    private var googleMap: GoogleMap? = null
    private var currentMarker: Marker? = null
    /**
     * Point currently chosen on the map. onMapReady sets it from latLong, or
     * CurrentLocationCallback sets it from a fresh fix.
     */
    var currentLatLng: LatLng? = null

    /**
     * There is no locking, so reads must stay on the main thread. Location results are delivered
     * on the main looper, which keeps them there.
     */
    val binding: ActivityServiceLocationBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityServiceLocationBinding.inflate(layoutInflater)
    }
    val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(this)
    }
    private val locationRequest: LocationRequest by lazy {
        LocationRequest.create()
    }
    /**
     * The marker drawable is rendered once to a 60×60 pixel bitmap and reused for every marker.
     */
    private val markerIcon: Bitmap by lazy {
        resources.getDrawable(R.drawable.marker, null).toBitmap(60, 60, null)
    }

    override fun getLayout(): View = binding.root

    override fun getToolBar(): Toolbar = binding.toolbar.toolbar

    override fun bindView() {
        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
        // Set logic checkin when latlong != null
        if (latLong != null) {
            // With a stored point, Confirm is hidden and only the get-new-location button shows.
            // Confirm's label is changed in advance for when it becomes visible.
            binding.btnConfirm.text = getString(R.string.check_in_again)
            binding.btnGetNewCurrentLocation.visibility = View.VISIBLE
            binding.btnConfirm.visibility = View.GONE
        }
        // Hide view button when view location only
        if (viewOnly && latLong != null) {
            binding.buttonView.visibility = View.GONE
        }
        // Confirm returns the point under "CURRENT_LAT_LONG", the key AnswerQuestionActivity reads;
        // "get new location" drops the held point and shows Confirm, enabled by the next fix.
        binding.btnConfirm.setOnClickListener(ServiceLocationClickListener(this, 0))
        binding.btnGetNewCurrentLocation.setOnClickListener(ServiceLocationClickListener(this, 1))
    }

    override fun attachObserver() {
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        // The title depends only on viewOnly: a location-viewing title versus a check-in title.
        binding.toolbar.txtTitleToolbar.text = if (viewOnly) {
            resources.getString(R.string.location)
        } else {
            resources.getString(R.string.check_in)
        }
    }

    override fun onResume() {
        super.onResume()
        // latLong NOT null, check-in again location
        if (latLong != null && !viewOnly) {
            // Checked again on each resume, so the get-new-location button follows permission
            // changes made in system settings while the screen was away.
            updateConfirmButton()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        /**
         * viewOnly = true, activity for show location only
         * viewOnly = false, latLong = null, first check-in case
         * viewOnly = false, latLong != null, check-in again case
         */
        intent?.run {
            // Extras are read before super.onCreate, so any setup the base class triggers from
            // onCreate already sees viewOnly and latLong.
            viewOnly = this.getBooleanExtra("VIEW_ONLY", false)
            latLong = this.getParcelableExtra("LAT_LONG")
        }
        super.onCreate(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Here code 101 comes from the location-settings dialog. If it is not accepted, the
        // spinner is hidden; an accepted result needs no action.
        if (requestCode == 101 && resultCode != Activity.RESULT_OK) {
            binding.progressBar.visibility = View.GONE
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            101 -> {
                // Only grantResults[0] is checked, which is fine location, the first permission
                // requested.
                when {
                    (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) -> {
                        // Permission is granted. Continue the action or workflow
                        // in your app.
                        startLocationUpdates(this)
                    }
                    else -> {
                        // shouldShowRequestPermissionRationale returns false after the user has
                        // chosen not to be asked again. In that case a custom dialog offers to
                        // retry startLocationUpdates, and its second action does nothing. When a
                        // rationale may be shown, nothing happens.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                                this, Manifest.permission.ACCESS_FINE_LOCATION
                            )
                        ) {
                            GarvatoDialogController(this).showDialogServiceEnableShareLocation(
                                { startLocationUpdates(this) }, {}
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // latLong NOT nullable, view check-in or view location
        latLong?.let {
            currentLatLng = it
            if (viewOnly) {
                showMarker(it)
            } else {
                updateConfirmButton()
            }
        } ?: run {
            // First check-in: Confirm starts disabled and grey, because the colour argument is
            // ignored when disabling. It stays that way until CurrentLocationCallback enables it.
            setButtonEnabled(binding.btnConfirm, false, R.color.punch)
            // request the current location
            startLocationUpdates(this)
        }
    }

    fun showMarker(location: LatLng) {
        // Only one marker is kept: the previous one is removed before the new one is added. The
        // camera then jumps to zoom 15 without animation.
        currentMarker?.run { remove() }
        currentMarker = googleMap?.addMarker(
            MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(markerIcon))
                .position(location).title("Current location")
        )
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15f))
    }

    private fun updateConfirmButton() {
        // Both fine and coarse permissions are required. If either is missing, the button is
        // disabled and greyed.
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Show marker location at map
            latLong?.run { showMarker(this) }
            setButtonEnabled(binding.btnGetNewCurrentLocation, true, R.color.confirm_button)
        } else {
            setButtonEnabled(binding.btnGetNewCurrentLocation, false, R.color.punch)
        }
    }

    fun setButtonEnabled(
        view: TextView, isEnabled: Boolean, backgroundColor: Int
    ) {
        // Enabled buttons take the given colour, but disabled ones always use text_disable_gray.
        // For example, setButtonEnabled(btn, false, R.color.punch) paints the button grey.
        if (isEnabled) {
            with(view) {
                this.isEnabled = true
                setBackgroundColor(ContextCompat.getColor(this@ServiceLocationActivity, backgroundColor))
            }
        } else {
            with(view) {
                this.isEnabled = false
                setBackgroundColor(
                    ContextCompat.getColor(
                        this@ServiceLocationActivity, R.color.text_disable_gray
                    )
                )
            }
        }
    }
}
