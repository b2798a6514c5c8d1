/*
 * Shows the device records registered for a user and lets that text be copied to the clipboard.
 * The user arrives as a parcelable under "user_model". bindView uses its username to fetch the
 * device list from UserContext on an IO thread, then renders the result on the main thread. Each
 * device becomes an HTML block that combines the user's fields with that device's fields. The
 * first block alone fills one text view, the accumulated blocks fill another, and each copy button
 * reads whatever its view currently holds.
 */
package com.melnevex.garvato.flow.login

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.UserSupportActivityBinding
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.login.model.support.UserDeviceModel
import com.melnevex.garvato.helper.DetectHtmlHelper
import com.melnevex.garvato.services.UserContext

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlin.LazyThreadSafetyMode

class UserSupportInfoActivity : GarvatoActivityV2() {

    private var userModel: UserModel? = null
    val binding: UserSupportActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        UserSupportActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, so userModel is already set for anything super.onCreate
        // triggers.
        userModel = intent.getParcelableExtra("user_model")
        super.onCreate(savedInstanceState)
    }

    override fun getLayout(): View {
        return binding.root
    }

    /**
     * Nothing is observed here; results arrive through the Rx subscription in bindView.
     */
    override fun attachObserver() {
    }

    override fun getToolBar(): Toolbar? {
        return null
    }

    private val copyAllInfoClickListener = View.OnClickListener {
        copyToClipboard(binding.txtUserSupportInfo.text)
    }

    private val copyFirstInfoClickListener = View.OnClickListener {
        copyToClipboard(binding.txtFirstUserSupportInfo.text)
    }

    private fun copyToClipboard(text: CharSequence) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies the view's current text under the label "user_support_info", replacing whatever
        // clip was there before.
        clipboard.setPrimaryClip(ClipData.newPlainText("user_support_info", text))
    }

    override fun bindView() {
        binding.btnCopyAllInfo.setOnClickListener(copyAllInfoClickListener)
        binding.btnCopyFirstInfo.setOnClickListener(copyFirstInfoClickListener)
        // With no user in the intent, nothing is fetched and both text views keep their layout
        // contents, while the copy buttons stay active.
        if (userModel != null) {
            val progressDialog = SweetAlertDialog(this@UserSupportInfoActivity, SweetAlertDialog.PROGRESS_TYPE)
            val userContext: UserContext = GarvaToApplication.getUserContext()
            // A null username is sent as an empty string.
            userContext.getUserDeviceInfo(userModel!!.username ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<List<UserDeviceModel>> {

                    override fun onSubscribe(d: Disposable) {
                        binding.progressBarSupport.visibility = View.VISIBLE
                        // Added to disposable, so this subscription can be disposed together with
                        // the others held there.
                        disposable.add(d)
                        progressDialog.progressHelper.setBarColor(ContextCompat.getColor(this@UserSupportInfoActivity, R.color.green_loading_progress_color))
                        progressDialog.setTitleText(resources.getString(R.string.txt_wait_a_sec))
                        // Not cancelable, so it stays up until onNext or onError dismisses it.
                        progressDialog.setCancelable(false)
                        progressDialog.show()
                    }

                    override fun onNext(userDeviceList: List<UserDeviceModel>) {
                        progressDialog.dismiss()
                        // Show at most the first 30 devices
                        var userCount = 29
                        // userCount becomes the last index to render. For example, 5 devices give
                        // 4 and indices 0..4, 50 devices keep 29 and indices 0..29, and an empty
                        // list gives -1.
                        if (userDeviceList.size <= userCount) userCount = userDeviceList.size - 1
                        var htmlString = ""

                        // On an empty list the full-info view is cleared, while the first-device
                        // view is left untouched.
                        if (userCount < 0) {
                            DetectHtmlHelper.setTextSupportHtml(binding.txtUserSupportInfo, htmlString)
                            binding.progressBarSupport.visibility = View.GONE
                            return
                        }
                        var indexUserDevice: Int = 0
                        for (index in 0..userCount) {
                            val userDeviceModel = userDeviceList[index]
                            val id = userDeviceModel.id
                            // The user fields are the same in every block; only the device fields
                            // change from one iteration to the next.
                            val melnevexNumericId = userModel!!.melnevexNumericId
                            val userId = userModel!!.userId
                            val username = userModel!!.username
                            val nickname = userModel!!.nickname
                            val appCode = userDeviceModel.appCode
                            val os = userDeviceModel.os
                            val osVersion = userDeviceModel.osVersion
                            val applicationVersion = userDeviceModel.applicationVersion
                            val deviceModel = userDeviceModel.deviceModel
                            val deviceId = userDeviceModel.deviceId
                            val sb = StringBuilder()
                            // Each pass copies the HTML built so far and appends one block, so the
                            // string grows by one entry per device.
                            sb.append(htmlString)
                                .append("<b>No.</b>").append(index.plus(1))
                                .append("<br><b>Id : </b>").append(id)
                                .append("<br><b>OokbeenumbericId : </b>").append(melnevexNumericId)
                                .append("<br><b>UserID : </b>").append(userId)
                                .append("<br><b>Username : </b>").append(username)
                                .append("<br><b>Name : </b>").append(nickname)
                                .append("<br><b>AppCode : </b>").append(appCode)
                                .append("<br><b>Os : </b>").append(os)
                                .append("<br><b>Os version : </b>").append(osVersion)
                                .append("<br><b>ApplicationVersion : </b>").append(applicationVersion)
                                .append("<br><b>Device model : </b>").append(deviceModel)
                                .append("<br><b>Device Id : </b>").append(deviceId)
                                .append("<br><br><br>")
                            htmlString = sb.toString()
                            indexUserDevice++
                            if (indexUserDevice == 1) {
                                DetectHtmlHelper.setTextSupportHtml(binding.txtFirstUserSupportInfo, htmlString)
                            }
                        }

                        DetectHtmlHelper.setTextSupportHtml(binding.txtUserSupportInfo, htmlString)
                        binding.progressBarSupport.visibility = View.GONE
                    }

                    // Nothing to do here, because onNext already dismissed the dialog and hid the
                    // progress bar.
                    override fun onComplete() {
                    }

                    // A failure only removes the loading indicators. No message is shown, and both
                    // text views keep their contents.
                    override fun onError(e: Throwable) {
                        progressDialog.dismiss()
                        binding.progressBarSupport.visibility = View.GONE
                    }
                })
        }
    }
}
