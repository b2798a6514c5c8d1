/*
 * Collects a ban duration for a user's live session and shows the username and an evidence image
 * taken from the launching intent. The evidence image and the ban button each get a
 * BanLiveClickListener with a different integer code. A spinner keeps banDuration in step with the
 * chosen label. The loading dialog and disposable container are shared with
 * BanLiveRequestObserver, which shows and dismisses the loading dialog around a request.
 */
package com.melnevex.garvato.flow.live.activity

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.databinding.ActivityBanLiveBinding
import com.melnevex.garvato.helper.ImageLoaderHelper
import kotlin.LazyThreadSafetyMode
import unnamed.BanLiveClickListener

class BanLiveActivity : GarvatoActivityV2() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Created on first access without locking, so it should only be reached from the main thread.
     */
    val binding by lazy(
            LazyThreadSafetyMode.NONE,
            BanLiveActivity@{ ActivityBanLiveBinding.inflate(layoutInflater) }
    )

    /**
     * Created together with the activity so the observer can show and dismiss this one instance.
     */
    val loading = LottieFullScreenLoading.newInstance(false)
    var username: String = ""
    var imagePath: String = ""
    /**
     * Stays empty until the spinner reports a selection.
     */
    var banDuration: String = ""

    override fun attachObserver() {

    }

    override fun bindView() {
        binding.txtUsername.text = "Username : $username"
        ImageLoaderHelper.load(this, binding.imgEvidence, imagePath)
        binding.imgEvidence.setOnClickListener(BanLiveClickListener(this, 0))

        val timeList = ArrayList<String>().apply {
            add("3 ชั่วโมง")
            add("6 ชั่วโมง")
            add("1 วัน")
            add("1 สัปดาห์")
            add("1 เดือน")
            add("ตลอดกาล")
        }
        // Matches timeList by index, each entry written as days.hours:minutes:seconds; picking the
        // third label gives "1.00:00:00".
        val banDurationTimeList = ArrayList<String>().apply {
            add("03:00:00")
            add("06:00:00")
            add("1.00:00:00")
            add("7.00:00:00")
            add("30.00:00:00")
            add("10675199.02:48:05.4775807")
        }
        val adapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, timeList)
        binding.banTimeSpinner.adapter = adapter
        binding.banTimeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

            // p2 is the selected position, used as the index into the parallel duration list.
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                banDuration = banDurationTimeList[p2]
            }

        }

        binding.txtBanLive.setOnClickListener(BanLiveClickListener(this, 1))
    }

    override fun getLayout(): View =
        binding.root

    override fun getToolBar(): Toolbar? =
        binding.toolbarView.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extras are read before super.onCreate, so username and imagePath already hold them
        // during whatever the base setup triggers; a missing extra becomes an empty string.
        username = intent.getStringExtra("username") ?: ""
        imagePath = intent.getStringExtra("image_path") ?: ""
        super.onCreate(savedInstanceState)
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarView.txtTitleToolbar.text = "Ban live"
    }
}
