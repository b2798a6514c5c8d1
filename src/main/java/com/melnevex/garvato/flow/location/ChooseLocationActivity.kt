/*
 * Lets the user pick a point on a map and saves it to the profile. The map centre feeds the
 * latitude and longitude fields through a camera-move listener. The camera moves the other way
 * from typed coordinates, the search button, or a cascade of province, district and sub-district
 * spinners. The confirm menu item resolves the point to a location and posts it through the
 * profile-update call. Once the success dialog is confirmed, intentResult returns that location as
 * result extras. RxJava subscriptions are added to the activity's disposable. Map calls go through
 * googleMap?. so they do nothing until onMapReady has run.
 */
package com.melnevex.garvato.flow.location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityChooseLocationBinding
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.services.database.District
import com.melnevex.garvato.services.database.Province
import com.melnevex.garvato.services.database.SubDistrict
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.LazyThreadSafetyMode
import okhttp3.Response
import io.reactivex.Observable
import unnamed.LocationPermissionHandler
import unnamed.UpdateLocationProfileLambda
import java.util.Collections
import java.util.Locale

class ChooseLocationActivity : GarvatoActivityV2(), OnMapReadyCallback {

    private var mapFragment: SupportMapFragment? = null
    /**
     * Null until onMapReady, so camera moves requested before the map is ready are dropped.
     */
    var googleMap: GoogleMap? = null
    /**
     * The single centre marker that follows the camera target.
     */
    var marker: Marker? = null
    var locationManager: LocationManager? = null
    /**
     * Starting coordinates read from the launching intent in onCreate; 0.0 when the extra is
     * absent.
     */
    var initialLatitude: Double = 0.0
    var initialLongitude: Double = 0.0
    /**
     * Inflated on first access through getLayout. NONE skips locking, so it must only be touched
     * from the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityChooseLocationBinding.inflate(layoutInflater) }
    /**
     * Turns false only in the province onNext, so a failed load is retried on the next onStart.
     */
    internal var isFirstLoad = true

    override fun getLayout(): View = binding.root

    override fun getToolBar(): Toolbar = binding.toolbarView.toolbar

    override fun bindView() {
        // The cast requires R.id.map to be a SupportMapFragment. The map is requested here and
        // again below when GPS is on, so onMapReady can run twice.
        mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment?.getMapAsync(this)

        // Any exception here is only printed, and setup goes on with the field listeners.
        try {
            locationManager =
                getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // With GPS off, the user is sent to the system location settings instead of requesting
            // the map again.
            if (!locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivity(intent)
            } else {
                mapFragment?.getMapAsync(this)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        binding.editLat.run {
            this.imeOptions = EditorInfo.IME_ACTION_NEXT
        }
        binding.editLon.run {
            this.imeOptions = EditorInfo.IME_ACTION_GO
        }
        // Every editor action first hides the keyboard. NEXT then moves focus to longitude with
        // its text selected, so typing replaces it. Returning false lets the IME's default
        // handling run as well.
        binding.editLat.setOnEditorActionListener { v, actionId, event ->
            if (this@ChooseLocationActivity.currentFocus != null) {
                val inputManager: InputMethodManager = this@ChooseLocationActivity
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(
                    this@ChooseLocationActivity
                        .currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.editLon.selectAll()
                binding.editLon.requestFocus()
            }
            false
        }
        binding.editLon.setOnEditorActionListener { v, actionId, event ->
            if (this@ChooseLocationActivity.currentFocus != null) {
                val inputManager: InputMethodManager = this@ChooseLocationActivity
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(
                    this@ChooseLocationActivity
                        .currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
            // Only GO runs the check; any other action id from this field just returns false after
            // hiding the keyboard.
            if (actionId == EditorInfo.IME_ACTION_GO) {
                val lat = binding.editLat.text.toString().trim { it <= ' ' }.toDoubleOrNull()
                val lon = binding.editLon.text.toString().trim { it <= ' ' }.toDoubleOrNull()
                if (lat != null && lon != null && !binding.editLat.text.toString().contains(",")
                    && !binding.editLon.text.toString().contains(",")
                ) {
                    googleMap?.animateCamera(
                        CameraUpdateFactory.newCameraPosition(
                            CameraPosition.Builder()
                                .target(
                                    LatLng(
                                        lat,
                                        lon
                                    )
                                )
                                .zoom(14f)
                                .build()
                        )
                    )
                    // Consumes the action once the camera moves. Zoom 14 is closer than the zoom
                    // 12 used for sub-district picks.
                    return@setOnEditorActionListener true
                }
                DialogHelper.showErrorDialog(this, getString(R.string.wrong_location), null)
            }
            false
        }

        // Empty fields get invalid_lat_lng, and filled but unparsable ones get wrong_location. A
        // valid pair moves the camera exactly as GO does.
        binding.imgSearch.setOnClickListener {
            if (binding.editLat.text.isNotEmpty() && binding.editLon.text.isNotEmpty()) {
                val lat = binding.editLat.text.toString().trim { it <= ' ' }.toDoubleOrNull()
                val lon = binding.editLon.text.toString().trim { it <= ' ' }.toDoubleOrNull()
                if (lat != null && lon != null && !binding.editLat.text.toString().contains(",")
                    && !binding.editLon.text.toString().contains(",")
                ) {
                    googleMap?.animateCamera(
                        CameraUpdateFactory.newCameraPosition(
                            CameraPosition.Builder()
                                .target(
                                    LatLng(
                                        lat,
                                        lon
                                    )
                                )
                                .zoom(14f)
                                .build()
                        )
                    )
                    return@setOnClickListener
                }
                DialogHelper.showErrorDialog(this, getString(R.string.wrong_location), null)
            } else {
                DialogHelper.showErrorDialog(this, resources.getString(R.string.invalid_lat_lng), null)
            }
        }

        // Toggles the province panel by its current visibility.
        binding.optionButton.setOnClickListener {
            if (binding.optionView.visibility == View.GONE) {
                setOptionsExpanded(true)
            } else {
                setOptionsExpanded(false)
            }
        }

        // First link of the cascade: a province pick loads its districts off the main thread and
        // swaps in a new district adapter. That spinner's own selection then loads sub-districts.
        // Without a dataContext nothing loads, and a load error leaves the district spinner
        // unchanged.
        binding.spinnerProvince.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>) {
            }

            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val province = parent.getItemAtPosition(position) as Province
                GarvaToApplication.getInstance().appContext.dataContext?.getDistricts(province.id)
                    ?.subscribeOn(Schedulers.computation())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : Observer<List<District>> {
                        override fun onComplete() {
                        }

                        override fun onSubscribe(d: Disposable) {
                            disposable.add(d)
                        }

                        override fun onNext(districts: List<District>) {
                            setDistrictSpinner(binding.spinnerDistrict, districts)
                        }

                        override fun onError(e: Throwable) {
                        }
                    })
            }
        }

        // Same pattern one level down: a district pick replaces the sub-district adapter.
        binding.spinnerDistrict.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>) {
            }

            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val district = parent.adapter.getItem(position) as District
                GarvaToApplication.getInstance().appContext.dataContext?.getSubDistricts(district.id)
                    ?.subscribeOn(Schedulers.computation())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : Observer<List<SubDistrict>> {
                        override fun onComplete() {
                        }

                        override fun onSubscribe(d: Disposable) {
                            disposable.add(d)
                        }

                        override fun onNext(subDistricts: List<SubDistrict>) {
                            setSubDistrictSpinner(binding.spinnerSubdistrict, subDistricts)
                        }

                        override fun onError(e: Throwable) {
                        }
                    })
            }
        }

        binding.spinnerSubdistrict.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>) {
            }

            // Writes the coordinates with six decimals in Locale.US so the decimal point stays a
            // dot and the text parses back (13.7563 becomes 13.756300). It then animates to that
            // point at zoom 12, and the camera-move listener rewrites the fields from the map
            // centre while moving.
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val subDistrict = parent.adapter.getItem(position) as SubDistrict
                binding.editLat.setText(String.format(Locale.US, "%.6f", subDistrict.latitude))
                binding.editLon.setText(String.format(Locale.US, "%.6f", subDistrict.longitude))
                googleMap?.animateCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition.Builder()
                            .target(LatLng(subDistrict.latitude, subDistrict.longitude))
                            .zoom(12f)
                            .build()
                    )
                )
            }
        }

        // The panel starts collapsed.
        setOptionsExpanded(false)
    }

    override fun attachObserver() = Unit

    /**
     * Expanded shows the panel with the down arrow; collapsed sets it GONE, taking no space, with
     * the up arrow. The tint is reapplied on each call.
     */
    fun setOptionsExpanded(isExpanded: Boolean) {
        ImageViewCompat.setImageTintList(binding.imgFold, ColorStateList.valueOf(ContextCompat.getColor(this@ChooseLocationActivity, R.color.darker_gray_color)))
        if (isExpanded) {
            binding.imgFold.setImageResource(R.drawable.ic_down_arrow)
            binding.optionView.visibility = View.VISIBLE
        } else {
            binding.imgFold.setImageResource(R.drawable.ic_up_arrow)
            binding.optionView.visibility = View.GONE
        }
    }

    /**
     * Both the closed spinner and its dropdown get rows from initView. It reuses convertView or
     * inflates simple_list_item_1, and shows nameTh in black.
     */
    private fun setProvinceSpinner(spinner: Spinner, list: List<Province>) {
        spinner.adapter = object : ArrayAdapter<Province>(
            this@ChooseLocationActivity,
            android.R.layout.simple_dropdown_item_1line,
            list
        ) {
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                return initView(position, convertView)
            }

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                return initView(position, convertView)
            }

            private fun initView(position: Int, convertView: View?): View {
                val itemView = convertView ?: View.inflate(baseContext, android.R.layout.simple_list_item_1, null)
                val item = getItem(position)
                val text1 = itemView.findViewById<TextView>(android.R.id.text1)
                text1.setTextColor(Color.BLACK)
                text1.highlightColor = Color.BLUE
                if (item != null) {
                    text1.text = item.nameTh
                }
                return itemView
            }
        }
    }

    private fun setDistrictSpinner(spinner: Spinner, districts: List<District>) {
        spinner.adapter = object : ArrayAdapter<District>(
            this@ChooseLocationActivity,
            android.R.layout.simple_dropdown_item_1line,
            districts
        ) {
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                return initView(position, convertView)
            }

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                return initView(position, convertView)
            }

            private fun initView(position: Int, convertView: View?): View {
                val itemView = convertView ?: View.inflate(baseContext, android.R.layout.simple_list_item_1, null)
                val item = getItem(position)
                val text1 = itemView.findViewById<TextView>(android.R.id.text1)
                text1.setTextColor(Color.BLACK)
                text1.highlightColor = Color.BLUE
                if (item != null) {
                    // Districts whose provinceId is 1 show the bare name; all others get a prefix
                    // before the name.
                    if (item.provinceId == 1) text1.text = String.format(Locale.getDefault(), "%s", item.nameTh) else text1.text = String.format(Locale.getDefault(), "อ.%s", item.nameTh)
                }
                return itemView
            }
        }
    }

    private fun setSubDistrictSpinner(spinner: Spinner, subDistricts: List<SubDistrict>) {
        spinner.adapter = object : ArrayAdapter<SubDistrict>(
            this@ChooseLocationActivity,
            android.R.layout.simple_dropdown_item_1line,
            subDistricts
        ) {
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                return initView(position, convertView)
            }

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                return initView(position, convertView)
            }

            private fun initView(position: Int, convertView: View?): View {
                val itemView = convertView ?: View.inflate(baseContext, android.R.layout.simple_list_item_1, null)
                val item = getItem(position)
                val text1 = itemView.findViewById<TextView>(android.R.id.text1)
                text1.setTextColor(Color.BLACK)
                text1.highlightColor = Color.BLUE
                if (item != null) {
                    // A districtId in 1..50 gets one prefix and any other a different one, so 50
                    // takes the first and 51 the second.
                    if (item.districtId in 1..50) {
                        text1.text = String.format(Locale.getDefault(), "แขวง%s", item.nameTh)
                    } else {
                        text1.text = String.format(Locale.getDefault(), "ต.%s", item.nameTh)
                    }
                }
                return itemView
            }
        }
    }

    /**
     * Called from the save flow's success dialog and from LocationOnlyObserver. It writes the five
     * result extras under the companion keys, sets RESULT_OK and finishes.
     */
    internal fun intentResult(model: LocationModel?) {
        val intent = Intent()
        intent.putExtra(KEY_LATITUDE, model?.latitude)
        intent.putExtra(KEY_LONGITUDE, model?.longitude)
        intent.putExtra(KEY_STATE, model?.state)
        intent.putExtra(KEY_COUNTRY, model?.country)
        intent.putExtra(KEY_COUNTRY_CODE, model?.countryCode)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    @SuppressLint("MissingPermission", "CheckResult")
    override fun onMapReady(map: GoogleMap) {
        this.googleMap = map
        // Drops a marker left by an earlier onMapReady, so only one marker stays on the map.
        marker?.remove()
        // The marker starts wherever the camera points when the map becomes ready.
        marker = this.googleMap?.addMarker(MarkerOptions().position(this.googleMap!!.cameraPosition.target))

        // Keep the coordinate fields and the marker in sync with the map center
        googleMap?.setOnCameraMoveListener {
            val latitude: Double
            val longitude: Double

            googleMap?.let {
                latitude = it.cameraPosition.target.latitude
                longitude = it.cameraPosition.target.longitude

                binding.editLat.setText(String.format(Locale.US, "%.6f", latitude))
                binding.editLon.setText(String.format(Locale.US, "%.6f", longitude))

                marker?.position = LatLng(latitude, longitude)
            }
        }

        // Granted: the map shows the device's location and starts at the given point (or the last
        // known fix); denied: a dialog points to the app settings.
        RxPermissions(this)
            .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .subscribe { granted -> LocationPermissionHandler(this).invoke(granted) }
    }

    /**
     * The starting coordinates are read before super.onCreate, so they are already set during the
     * base class's own creation steps.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        initialLatitude = intent.getDoubleExtra(KEY_LATITUDE, 0.0)
        initialLongitude = intent.getDoubleExtra(KEY_LONGITUDE, 0.0)
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Provinces load on each start until they have been delivered once; the subscription goes
        // into the activity's disposable.
        if (!isFirstLoad) return
        GarvaToApplication.getInstance().appContext.dataContext?.getProvinces()
            ?.subscribeOn(Schedulers.computation())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : Observer<List<Province>> {
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                override fun onNext(items: List<Province>) {
                    // Copied into an ArrayList because the swap needs a mutable list. Swapping 0
                    // and 1 puts the second province first, and it throws
                    // IndexOutOfBoundsException with fewer than two items.
                    val list = ArrayList(items)
                    Collections.swap(list, 1, 0)
                    setProvinceSpinner(binding.spinnerProvince, list)
                    isFirstLoad = false
                }

                override fun onComplete() {
                }
            })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.choose_location_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Empty fields get please_fill_all_data and unparsable ones wrong_location. A valid pair shows
     * a non-cancelable progress dialog while the location is resolved and the profile updated.
     * Each item_selected branch returns true to consume the click.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.item_selected) {
            if (binding.editLat.text.isEmpty() || binding.editLon.text.isEmpty()) {
                DialogHelper.showErrorDialog(this, resources.getString(R.string.please_fill_all_data), null)
                return true
            }

            val latitude = binding.editLat.text.toString().trim { it <= ' ' }.toDoubleOrNull()
            val longitude = binding.editLon.text.toString().trim { it <= ' ' }.toDoubleOrNull()
            if (latitude != null && longitude != null && !binding.editLat.text.toString().contains(",") && !binding.editLon.text.toString().contains(",")) {
                val sweetAlertDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
                sweetAlertDialog.progressHelper.barColor = ContextCompat.getColor(this, R.color.green_loading_progress_color)
                sweetAlertDialog.setTitleText(resources.getString(R.string.txt_wait_a_sec))
                sweetAlertDialog.setCancelable(false)
                sweetAlertDialog.show()

                // Set inside flatMap, before the Response arrives, so the success dialog's confirm
                // button can return the resolved location.
                var locationModel: LocationModel? = null
                GarvaToApplication.getInstance().appContext.getStateFromLocation(latitude, longitude)
                    .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                    .flatMap { location ->
                        locationModel = location
                        // observeOn comes before flatMap, so the profile-update observable is
                        // built on the main thread.
                        UpdateLocationProfileLambda(arrayOf(location))(location) as Observable<Response>
                    }.subscribe(object : Observer<Response> {
                        override fun onSubscribe(d: Disposable) {
                            disposable.add(d)
                        }

                        // The progress dialog is dismissed on both success and error; only
                        // confirming the success dialog finishes the activity.
                        override fun onNext(response: Response) {
                            sweetAlertDialog.dismiss()

                            SweetAlertDialog(this@ChooseLocationActivity, SweetAlertDialog.SUCCESS_TYPE)
                                .setTitleText(resources.getString(com.melnevex.garvato.R.string.success))
                                .setContentText(resources.getString(com.melnevex.garvato.R.string.edit_info_success))
                                .setConfirmClickListener {
                                    intentResult(locationModel)
                                }
                                .show()
                        }

                        override fun onError(e: Throwable) {
                            sweetAlertDialog.dismiss()
                            DialogHelper.showErrorDialog(this@ChooseLocationActivity, e, null)
                        }

                        override fun onComplete() = Unit
                    })
            } else {
                DialogHelper.showErrorDialog(this, getString(R.string.wrong_location), null)
            }
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * The title goes into the toolbar's own TextView, with the up arrow enabled.
     */
    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarView.txtTitleToolbar.text = resources.getString(R.string.choose_location)
    }

    companion object {

        /**
         * The caller passes starting coordinates under the first two keys, and the result intent
         * carries all five.
         */
        const val KEY_LATITUDE = "CHOOSE_LOCATION_LATITUDE"

        const val KEY_LONGITUDE = "CHOOSE_LOCATION_LONGITUDE"

        const val KEY_STATE = "CHOOSE_LOCATION_STATE"

        const val KEY_COUNTRY = "CHOOSE_LOCATION_COUNTRY"

        const val KEY_COUNTRY_CODE = "CHOOSE_LOCATION_COUNTRY_CODE"
    }

}
