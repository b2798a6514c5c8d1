/*
 * Notification settings screen. bindView prepares a non-cancelable progress dialog and then loads
 * the settings model, fetched on the io scheduler and delivered on the main thread. onNext fills
 * the chat, question and live switches and only then attaches their click listeners. Each onResume
 * rereads the daily card time and its enabled flag from shared preferences and syncs the device
 * switch with the system notification state. progressDialog and disposable are also used by the
 * enable and disable request observers, which show and dismiss the dialog around each request.
 */
package com.melnevex.garvato.flow.leftdrawer.setting

import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityNotificationSettingBinding
import com.melnevex.garvato.flow.leftdrawer.model.NotificationSettingModel
import com.melnevex.garvato.services.model.enums.NotificationSettingType
import com.melnevex.garvato.utils.SharedPrefUtils
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.NotificationSettingClickListener
import unnamed.SwitchClickListener

class NotificationSettingActivity : GarvatoActivityV2() {
    /**
     * Internal so the request observers can show and dismiss it. It stays null until bindView
     * runs, which is why every use goes through ?.
     */
    internal var progressDialog: SweetAlertDialog? = null
    /**
     * Inflated on first access, which happens when getLayout returns its root.
     */
    val binding by lazy { ActivityNotificationSettingBinding.inflate(layoutInflater) }

    override fun attachObserver() = Unit

    override fun bindView() {
        progressDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        progressDialog?.progressHelper?.barColor = ContextCompat.getColor(this@NotificationSettingActivity, R.color.green_loading_progress_color)
        progressDialog?.setTitleText(resources.getString(R.string.txt_wait_a_sec))
        progressDialog?.setCancelable(false)
        // Called after the dialog is configured, so the dialog is ready before any listener set up
        // by the load can use it.
        getNotificationSetting()
    }

    override fun getLayout(): View = binding.root

    override fun getToolBar(): Toolbar = binding.toolbarView.toolbar

    fun getNotificationSetting() {
        GarvaToApplication.instance.appContext.userContext.notificationSetting
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<NotificationSettingModel> {
                    override fun onComplete() = Unit
                    override fun onSubscribe(d: Disposable) {
                        // Kept in the activity's disposable together with the subscriptions that
                        // the request observers add.
                        disposable.add(d)
                        binding.placeholderView.showLoadingPlaceholder(R.color.white)
                    }

                    override fun onNext(notificationSettingModel: NotificationSettingModel) {
                        // The placeholder fades out after 500 ms while the switches underneath are
                        // filled right away.
                        binding.placeholderView.hideWithDelay(500L)
                        // Inside run, isChat, isQuestion and isLive are read from settings.
                        notificationSettingModel.settings.run {
                            binding.switchChat.isChecked = isChat
                            binding.switchService.isChecked = isQuestion
                            binding.switchLive.isChecked = isLive

                            // The listeners are attached only after the model arrives, so until
                            // then the switches have none of these listeners. Each one gets its
                            // own switch, the activity and the matching NotificationSettingType
                            // value.
                            binding.switchChat.setOnClickListener(SwitchClickListener(binding.switchChat, this@NotificationSettingActivity, NotificationSettingType.Chat.value, 6))
                            binding.switchService.setOnClickListener(SwitchClickListener(binding.switchService, this@NotificationSettingActivity, NotificationSettingType.Question.value, 6))
                            binding.switchLive.setOnClickListener(SwitchClickListener(binding.switchLive, this@NotificationSettingActivity, NotificationSettingType.Live.value, 6))
                            // NotificationSettingClickListener is built with 0 here, with 1 for
                            // btnCardOfTheDay and with 2 for the error placeholder.
                            binding.switchDeviceSetting.setOnClickListener(NotificationSettingClickListener(this@NotificationSettingActivity, 0))
                        }
                    }

                    override fun onError(e: Throwable) {
                        // The error placeholder gets its own listener, built with 2.
                        binding.placeholderView.showErrorPlaceholder(e, NotificationSettingClickListener(this@NotificationSettingActivity, 2))
                    }

                })
    }

    override fun onResume() {
        super.onResume()

        // Reread on every resume, so changes saved on another screen show up when the user
        // returns.
        val enableNoti = SharedPrefUtils.getPopupCardOfTheDayEnable(this)
        val notiTime = SharedPrefUtils.getCardOfTheDayNotiTime(this)
        val gson = Gson()
        // notiTime holds a JSON int array, for example "[7,5]", which is formatted to "07 : 05".
        // When fromJson returns null, the text is empty.
        val time = gson.fromJson(notiTime, Array<Int>::class.java)
        binding.txtDailyCardTime.text = time?.let {
            val hour = "%02d".format(it[0])
            val min = "%02d".format(it[1])
            hour + " : " + min
        } ?: run {
            ""
        }

        // The time text is hidden whenever the daily card popup is disabled.
        binding.txtDailyCardTime.visibility = if (!enableNoti) View.GONE else View.VISIBLE

        binding.btnCardOfTheDay.setOnClickListener(NotificationSettingClickListener(this, 1))

        // Refreshed on each resume because the user can change this setting outside the app.
        binding.switchDeviceSetting.isChecked = NotificationManagerCompat.from(this).areNotificationsEnabled()
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarView.txtTitleToolbar.text = resources.getString(R.string.setting_menu_notification)
    }

    companion object {
        const val initialValue = 0
    }
}
