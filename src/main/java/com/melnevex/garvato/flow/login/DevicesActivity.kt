/*
 * Lists the login devices of an account and lets the user delete one after a confirmation prompt.
 * Intent extras are read into fields before super.onCreate, and fetchLoginDevices uses them to
 * choose a request: a direct device-list request when a numeric id and token exist, otherwise an
 * auth request built from a Facebook token or from id and password. attachObserver follows the
 * view model's two result streams, showing the loading dialog, filling the adapter or offering a
 * retry dialog. Once a delete succeeds, leaving the screen returns the credentials to the caller
 * with RESULT_OK.
 */
package com.melnevex.garvato.flow.login

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityDevicesListBinding
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.dialog.LoadingDialog
import com.melnevex.garvato.extension.gone
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.extension.visible
import com.melnevex.garvato.flow.login.model.auth.DevicesModel
import com.melnevex.garvato.flow.login.viewmodel.DevicesViewModel
import com.melnevex.garvato.models.request.AuthWithEmailRequest
import com.melnevex.garvato.models.request.AuthWithFacebookRequest
import com.melnevex.garvato.models.request.DeleteLoginDevicesRequest
import com.melnevex.garvato.models.request.LoginDevicesRequest
import com.melnevex.garvato.services.model.ResponseErrorModel
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import org.koin.android.viewmodel.ext.android.viewModel

class DevicesActivity : GarvatoActivityV2() {
    /**
     * NONE skips locking, so the binding must only be touched from the main thread; getLayout and
     * getToolBar share this single inflated instance.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityDevicesListBinding.inflate(layoutInflater) }
    private val viewModel by viewModel<DevicesViewModel>()
    var adapter: DevicesListAdapter? = null
    private val serverKey: String by lazy { getString(R.string.facebook_server_key) }
    private val facebookAppId: String by lazy { getString(R.string.facebook_app_id) }
    /**
     * These five fields are filled only from intent extras in onCreate and are never changed
     * afterwards.
     */
    private var melnevexId: String? = null
    private var melnevexPassword: String? = null
    private var facebookToken: String? = null
    private var melnevexToken: String? = null
    /**
     * Zero stands for a missing id, both here and in bindView and fetchLoginDevices.
     */
    private var melnevexNumericId: Int = 0
    /**
     * Set only after a delete returns a non-blank id; onBackPressed reads it to decide whether to
     * send a result.
     */
    private var hasResult: Boolean = false

    override fun bindView() {
        // The adapter is created after this call; results arrive through the observer, which
        // reaches the adapter through a safe call.
        fetchLoginDevices()
        adapter = DevicesListAdapter(this, object : DevicesListAdapter.DevicesListener {
            override fun onDeviceClick(devicesModel: DevicesModel) {
                // confirm delete
                val sweetAlertDialog = SweetAlertDialog(this@DevicesActivity, SweetAlertDialog.WARNING_TYPE)
                sweetAlertDialog.progressHelper.barColor = ContextCompat.getColor(this@DevicesActivity, R.color.green_loading_progress_color)
                sweetAlertDialog.setTitleText(resources.getString(R.string.chat_inbox_delete))
                sweetAlertDialog.setContentText(resources.getString(R.string.delete_device_confirm) + " " + devicesModel.displayName)
                sweetAlertDialog.setCancelText(resources.getString(R.string.cancel))
                sweetAlertDialog.setConfirmText(resources.getString(R.string.chat_inbox_delete))
                // The confirm button closes the prompt first and then starts the delete, whose
                // progress shows in the shared loading dialog.
                sweetAlertDialog.setConfirmClickListener {
                    sweetAlertDialog.dismissWithAnimation()
                    deleteLoginDevices(devicesModel)
                }
                sweetAlertDialog.show()
            }
        })
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@DevicesActivity, RecyclerView.VERTICAL, false)
            adapter = this@DevicesActivity.adapter
        }
        // Copies the token and id into the view model so deleteLoginDevices can build its request;
        // when an extra is absent the view model value is left untouched.
        if (!melnevexToken.isNullOrBlank()) {
            viewModel.melnevexAccessToken = melnevexToken
        }
        if (melnevexNumericId != 0) {
            // The id is sent as text, so 42 becomes "42".
            viewModel.melnevexNumbericId = "$melnevexNumericId"
        }
    }

    override fun getLayout(): View = binding.root

    override fun getToolBar(): Toolbar = binding.toolbarView.toolbar

    override fun attachObserver() {
        observe(viewModel.loginDevicesResult) {
            when (it) {
                is ResultLoading -> {
                    LoadingDialog.shared.show(this)
                }
                is ResultSuccess -> {
                    LoadingDialog.shared.dismiss()
                    // A null list leaves both the rows and the empty label unchanged.
                    val data = it.item?.data?.devicesModelList
                    if (data != null) {
                        if (data.isEmpty()) {
                            binding.txtEmpty.visible()
                        } else {
                            binding.txtEmpty.gone()
                        }
                        // Clearing before adding replaces the rows, so a retried fetch does not
                        // duplicate devices.
                        adapter?.clearInfo()
                        adapter?.addInfo(data)
                    }
                }
                is ResultFailed -> {
                    LoadingDialog.shared.dismiss()
                    showFetchLoginDevicesErrorDialog(it.failed)
                }
            }
        }
        observe(viewModel.deleteLoginDevicesResult) {
            when (it) {
                is ResultLoading -> {
                    LoadingDialog.shared.show(this)
                }
                is ResultSuccess -> {
                    LoadingDialog.shared.dismiss()
                    // The success item is the deleted device id; a blank id removes nothing and
                    // does not set hasResult.
                    val data = it.item
                    if (data != null) {
                        if (!data.isNullOrBlank()) {
                            adapter?.removeDevicesById(data)
                            hasResult = true
                        }
                    }
                }
                is ResultFailed -> {
                    // A failed delete only hides the loading dialog and shows no message.
                    LoadingDialog.shared.dismiss()
                }
            }
        }
    }

    fun deleteLoginDevices(model: DevicesModel) {
        // A null token is sent as an empty string.
        viewModel.deleteLoginDevices(DeleteLoginDevicesRequest(viewModel.melnevexAccessToken
                ?: "", viewModel.melnevexNumbericId.toString(), model.deviceId))
    }

    fun showFetchLoginDevicesErrorDialog(e: Throwable) {
        // For a ResponseErrorModel the server message is shown with its code in parentheses, so
        // code 401 appears as "(401)"; any other throwable shows its own message.
        DialogDetailModel().let {
            it.imageResource = R.drawable.ic_avatar_sad
            it.imageHeight = 450
            it.titleResource = R.string.sorry
            it.positiveText = getString(R.string.try_again_2)
            it.positiveButtonColor = R.color.ocean
            it.positiveCallback = object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    // Retry runs the same request path again, chosen from the unchanged intent
                    // fields.
                    fetchLoginDevices()
                    dialog.dismiss()
                }
            }
            it.closeCallback = object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    // Closing goes through onBackPressed, so a pending delete result is still
                    // returned to the caller.
                    onBackPressed()
                    dialog.dismiss()
                }
            }
            it.negativeText = getString(R.string.cancel)
            it.showCloseButton = false
            if (e is ResponseErrorModel) {
                it.contentString = e.errorMessage
                e.errorCodeString?.let { v ->
                    it.errorCode = "($v)"
                }
            } else {
                it.contentString = e.message
            }
            GarvatoDialogController(this).showSimpleDialog(it)
        }
    }

    private fun fetchLoginDevices() {
        // Order of preference: numeric id with token, then Facebook token, then id with password;
        // when none is complete, no request is sent and the list stays empty.
        if (melnevexNumericId != 0 && !melnevexToken.isNullOrBlank()) {
            // The elvis fallback is only there for the type, because a mutable property is not
            // smart-cast after the null check.
            val request = LoginDevicesRequest(melnevexToken
                    ?: "", melnevexNumericId.toString())
            viewModel.fetchLoginDevices(request)
        } else if (!facebookToken.isNullOrBlank()) {
            val request = AuthWithFacebookRequest(facebookAccessToken = facebookToken
                    ?: "", facebookAppId = facebookAppId)
            viewModel.startFetchLoginDevices(request)
        } else if (!melnevexId.isNullOrBlank() && !melnevexPassword.isNullOrBlank()) {
            val request = AuthWithEmailRequest(melnevexId = melnevexId
                    ?: "", password = melnevexPassword
                    ?: "")
            viewModel.startFetchLoginDevices(request)
        }
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarView.txtTitleToolbar.text = resources.getString(R.string.manage_devices)
    }

    override fun onBackPressed() {
        if (hasResult) {
            val intent = Intent()
            // TextUtils.isEmpty treats null and "" alike, so without a Facebook token the id and
            // password are returned, even if they are null.
            if (TextUtils.isEmpty(facebookToken)) {
                intent.putExtra("melnevex_id", melnevexId)
                intent.putExtra("melnevex_password", melnevexPassword)
            } else {
                intent.putExtra("facebook_token", facebookToken)
            }
            setResult(Activity.RESULT_OK, intent)
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extras are read before super.onCreate so the fields already hold their values when
        // the base class runs.
        intent?.let {
            melnevexId = it.getStringExtra("melnevex_id")
            melnevexPassword = it.getStringExtra("melnevex_password")
            facebookToken = it.getStringExtra("facebook_token")
            melnevexNumericId = it.getIntExtra("melnevex_numberic_id", 0)
            melnevexToken = it.getStringExtra("melnevex_token")
        }
        super.onCreate(savedInstanceState)
    }
}
