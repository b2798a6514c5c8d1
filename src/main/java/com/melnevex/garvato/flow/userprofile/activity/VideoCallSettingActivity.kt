/*
 * Screen where a user turns incoming video calls on or off and sees the minimum-session pricing
 * text. bindView starts two independent requests: the user profile, which sets the switch, and the
 * video call rate, which fills the price label. Only after the profile request ends does the
 * activity register itself as the switch listener, so that each later toggle runs
 * onCheckedChanged. That method sends a JSON Patch for IsCallEnable, then updates the cached
 * active user and the activity result. Every subscription is added to the inherited disposable
 * container.
 */
package com.melnevex.garvato.flow.userprofile.activity

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityVideocallSettingBinding
import com.melnevex.garvato.flow.live.model.VideoCallsRateModel
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.services.model.JsonPatchModel
import com.melnevex.garvato.services.model.enums.JsonPatchType

import kotlin.LazyThreadSafetyMode

import okhttp3.Response

class VideoCallSettingActivity : GarvatoActivityV2(), CompoundButton.OnCheckedChangeListener {
    /**
     * NONE skips synchronization; every access here happens on the main thread, in the lifecycle
     * callbacks and main-thread observers.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityVideocallSettingBinding.inflate(layoutInflater)
    }

    /**
     * Holds the profile's per-minute video call price as text, for example 12 becomes "12". It
     * stays null until the profile has loaded.
     */
    internal var mVideoCallPricePerMin: String? = null
    override fun getLayout(): View = binding.root

    override fun getToolBar(): Toolbar = binding.toolbarView.toolbar

    override fun attachObserver() {

    }

    override fun bindView() {
        // Blocking progress dialog, non-cancelable, shown from onSubscribe and dismissed on either
        // a result or an error.
        val dialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        dialog.progressHelper.barColor = ContextCompat.getColor(this, R.color.green_loading_progress_color)
        dialog.titleText = resources.getString(R.string.txt_wait_a_sec)
        dialog.setCancelable(false)

        GarvaToApplication.getInstance().appContext.userContext
                .getMyUserProfile()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.Observer<UserModel> {
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                        this@VideoCallSettingActivity.disposable.add(d)
                        dialog.show()
                    }

                    override fun onNext(myUserModel: UserModel) {
                        // The checked state is set before the listener is attached, so loading the
                        // stored value does not fire onCheckedChanged and send a redundant update.
                        binding.switchEnableCall.isChecked = myUserModel.isCallEnable
                        binding.switchEnableCall.setOnCheckedChangeListener(this@VideoCallSettingActivity)
                        mVideoCallPricePerMin = myUserModel.videoCallPricePerMins.toString()
                        dialog.dismiss()
                    }

                    override fun onError(e: Throwable) {
                        dialog.dismiss()
                        // The listener is still attached on failure so the user can toggle the
                        // switch, although the switch then starts from its layout default.
                        binding.switchEnableCall.setOnCheckedChangeListener(this@VideoCallSettingActivity)
                        DialogHelper.showErrorDialog(this@VideoCallSettingActivity, e, null)
                    }
                })

        // Only runs when a user is cached; otherwise the price label keeps its layout text.
        GarvaToApplication.activeUser.user?.let { user ->
            GarvaToApplication.getInstance().appContext.userContext
                    .getVideoCallsRate(user.userId)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(object : io.reactivex.Observer<VideoCallsRateModel> {
                        override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                            this@VideoCallSettingActivity.disposable.add(d)
                        }

                        override fun onNext(response: VideoCallsRateModel) {
                            // The same minimum value appears twice in the sentence; with 5 the
                            // label reads explain_1, "5", explain_2, "5", explain_3, joined by
                            // spaces.
                            val price = response.minimunVideoSessionMins
                            binding.txtPriceMinimum.text = String.format(
                                    "%s",
                                    "${resources.getString(R.string.price_explain_1)} $price ${resources.getString(R.string.price_explain_2)} $price ${resources.getString(R.string.price_explain_3)}"
                            )
                        }

                        // Errors are ignored here, so a failed rate lookup leaves the label
                        // unchanged and shows no dialog.
                        override fun onError(e: Throwable) {

                        }

                        override fun onComplete() {

                        }
                    })
        }
    }

    /**
     * Fires on every user toggle once the listener is attached, and each toggle sends its own
     * request with a fresh progress dialog.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val jsonPatches = ArrayList<JsonPatchModel>()
        // The value travels as a string, so turning the switch on produces the operation replace
        // /IsCallEnable with "true".
        jsonPatches.add(JsonPatchModel("/IsCallEnable", JsonPatchType.REPLACE, isChecked.toString()))
        val dialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        dialog.progressHelper.barColor = ContextCompat.getColor(this, R.color.green_loading_progress_color)
        dialog.titleText = resources.getString(R.string.txt_wait_a_sec)
        dialog.setCancelable(false)

        GarvaToApplication.getInstance().appContext.userContext
                .updateProfile(jsonPatches)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.Observer<Response> {
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                        this@VideoCallSettingActivity.disposable.add(d)
                        dialog.show()
                    }

                    override fun onNext(response: Response) {
                        dialog.dismiss()
                        // let returns the same mutated object, or null when no user is cached, in
                        // which case nothing changes.
                        GarvaToApplication.activeUser.user = GarvaToApplication.activeUser.user?.let {
                            it.isCallEnable = isChecked
                            it
                        }

                        // The caller receives RESULT_OK with the new boolean under
                        // "video_call_setting"; if the update never succeeds, no result is set
                        // here.
                        val intent = Intent()
                        intent.putExtra("video_call_setting", isChecked)
                        setResult(Activity.RESULT_OK, intent)
                        SweetAlertDialog(this@VideoCallSettingActivity, SweetAlertDialog.SUCCESS_TYPE)
                                .setTitleText(resources.getString(R.string.success))
                                .setContentText(resources.getString(R.string.edit_profile_success))
                                .setConfirmClickListener { sweetAlertDialog -> sweetAlertDialog.dismissWithAnimation() }
                                .show()
                    }

                    // The switch keeps its new position even though the server and the cached user
                    // still hold the old value.
                    override fun onError(e: Throwable) {
                        dialog.dismiss()
                        DialogHelper.showErrorDialog(this@VideoCallSettingActivity, e, null)
                    }
                })
    }

    /**
     * Returning true makes the inflated menu visible.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.video_call_setting_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The setting is saved when the switch changes; the save action only consumes the click.
        if (item.itemId == R.id.action_save) {
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Enables the up arrow and sets the custom toolbar title text, after the base setup has run.
     */
    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarView.txtTitleToolbar.text = resources.getString(R.string.video_call_setting)
    }
}
