/*
 * Shows the settings screen as a vertical list and turns each tapped entry into an action.
 * createMenu builds the entries once from the login, guest and provider state at the time the lazy
 * adapter is first read in bindView. Taps come back through settingMenuListener, which switches on
 * SettingMenuType to open another activity, a custom tab, a language picker or a logout
 * confirmation. Section headers go to the empty branch, so tapping one does nothing. Each onResume
 * sends the active user's isCallEnable to the adapter, so that row stays current while the rest of
 * the list does not.
 */
package com.melnevex.garvato.flow.leftdrawer.setting

import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivitySettingBinding
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.flow.account.activity.ManageAccountActivity
import com.melnevex.garvato.flow.guide.GuideSettingActivity
import com.melnevex.garvato.flow.login.DevicesActivity
import com.melnevex.garvato.flow.pdpa.ui.SettingPdpaActivity
import com.melnevex.garvato.flow.portune.activity.PortuneActivity
import com.melnevex.garvato.flow.userprofile.activity.ProfileEditActivity
import com.melnevex.garvato.flow.userprofile.activity.TermAndPrivacyActivity
import com.melnevex.garvato.flow.userprofile.activity.VideoCallSettingActivity
import com.melnevex.garvato.helper.CustomTabUrlHelper
import com.melnevex.garvato.services.model.LogoutParam
import com.melnevex.garvato.services.model.enums.AdLanguage
import com.melnevex.garvato.services.model.enums.GarvatoDialogType
import com.melnevex.garvato.services.model.enums.SettingMenuType
import com.melnevex.garvato.utils.SharedPrefUtils
import com.melnevex.garvato.utils.UserGuestUtils
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import unnamed.AppHelpers

class SettingActivity : GarvatoActivityV2() {

    /**
     * NONE skips locking, so the binding must first be read on the main thread, as getLayout and
     * bindView are.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySettingBinding.inflate(layoutInflater)
    }

    /**
     * Property initializers run in declaration order, but this is lazy, so settingMenuListener
     * below is already set when bindView first reads the adapter. createMenu runs only at that
     * point, so a later login or logout does not rebuild the list while this activity lives.
     */
    val adapter by lazy { SettingListAdapter(this, createMenu(), settingMenuListener) }

    companion object {
        const val defaultRequestCode = 0
    }

    val settingMenuListener = object : SettingListAdapter.SettingMenuListener {
        override fun onSettingMenuClick(settingMenuType: SettingMenuType) {
            when (settingMenuType) {
                SettingMenuType.SETTING_MANAGE_ACCOUNT -> {
                    startActivity(Intent(this@SettingActivity, ManageAccountActivity::class.java))
                }
                SettingMenuType.SETTING_EDIT_PROFILE -> {
                    val intent = Intent(this@SettingActivity, ProfileEditActivity::class.java)
                    // Falls back to 0 when there is no active user.
                    intent.putExtra("user_id", GarvaToApplication.getActiveUser().getUser()?.userId ?: 0)
                    startActivity(intent)
                }
                SettingMenuType.SETTING_DEVICE -> {
                    // With no stored access token the tap does nothing.
                    SharedPrefUtils.getAccessToken(this@SettingActivity)?.let {
                        val intent = Intent(this@SettingActivity, DevicesActivity::class.java)
                        intent.putExtra("melnevex_numberic_id", it.melnevexNumbericId)
                        intent.putExtra("melnevex_token", it.accessToken)
                        startActivity(intent)
                    }
                }
                SettingMenuType.CHANGE_LANGUAGE -> {
                    // The returned index is used as the initial selection, so it must match the
                    // position in the items list below: Thai at 0 and Vietnamese at 1.
                    val selectedLanguageIndex = getInitialLanguage()
                    MaterialDialog(this@SettingActivity).show {
                        positiveButton(R.string.select)
                        negativeButton(R.string.cancel)
                        // Because a positive button is set, the choice is applied only when Select
                        // is pressed. The lambda receives the item's label text, for example
                        // "Vietnamese", and passes it unchanged to setupLanguage.
                        listItemsSingleChoice(
                            items = listOf("Thai", "Vietnamese"),
                            initialSelection = selectedLanguageIndex,
                        ) { _, _, language ->
                            GarvaToApplication.instance.getAppContext().setupLanguage(language)
                        }
                    }
                }
                SettingMenuType.SETTING_TERM -> {
                    val intent = Intent(this@SettingActivity, TermAndPrivacyActivity::class.java)
                    intent.putExtra("term_policy_type", "term")
                    startActivity(intent)
                }
                SettingMenuType.SETTING_PRIVACY -> {
                    val intent = Intent(this@SettingActivity, TermAndPrivacyActivity::class.java)
                    intent.putExtra("term_policy_type", "privacy")
                    startActivity(intent)
                }
                SettingMenuType.FAQ -> {
                    CustomTabUrlHelper.openFaqTab(this@SettingActivity)
                }
                SettingMenuType.SETTING_ABOUT_US -> {
                    startActivity(Intent(this@SettingActivity, AboutUsActivity::class.java))
                }
                SettingMenuType.SETTING_VIDEO_CALL -> {
                    val intent = Intent(this@SettingActivity, VideoCallSettingActivity::class.java)
                    // Launched through the result launcher; the result is ignored. On return,
                    // onResume reruns and refreshes the video call status from the active user.
                    launcher.launch(intent)
                }
                SettingMenuType.SETTING_LOG_OUT -> {
                    showLogoutDialog()
                }
                SettingMenuType.SETTING_NOTIFICATION -> {
                    startActivity(Intent(this@SettingActivity, NotificationSettingActivity::class.java))
                }
                SettingMenuType.BLOCK_USER -> {
                    startActivity(Intent(this@SettingActivity, BlockUserActivity::class.java))
                }
                SettingMenuType.RESTORE_PURCHASE -> {
                    val intent = Intent(this@SettingActivity, PortuneActivity::class.java)
                    intent.putExtra("portune_feature", "left_drawer")
                    startActivity(intent)
                }
                SettingMenuType.TIPS -> {
                    startActivity(Intent(this@SettingActivity, GuideSettingActivity::class.java))
                }
                SettingMenuType.SETTING_OPEN_SOURCE -> {
                    startActivity(Intent(this@SettingActivity, OssLicensesMenuActivity::class.java))
                }
                SettingMenuType.SETTING_PDPA -> {
                    startActivity(Intent(this@SettingActivity, SettingPdpaActivity::class.java))
                }
                else -> {}
            }
        }
    }

    /**
     * registerForActivityResult must be called before the activity reaches STARTED; as a property
     * initializer it runs at construction.
     */
    val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    // Section headers are entries of type SEPARATE
    fun createMenu(): ArrayList<SettingMenu> {
        val list = ArrayList<SettingMenu>()
        // Order, for example, for a signed-in non-provider who is not a guest: header, edit
        // profile, device, restore purchase, block user, notification, manage account, then the
        // about header and its six rows, the other header and change language, then a blank
        // separator and log out.
        list.add(SettingMenu(0, resources.getString(R.string.setting_menu_username), false, SettingMenuType.SEPARATE))
        // The edit-profile entry and the device/purchase/account group below are for a signed-in user.
        if (AppHelpers.isLoggedIn(GarvaToApplication)) {
            list.add(SettingMenu(0, resources.getString(R.string.edit_profile), false, SettingMenuType.SETTING_EDIT_PROFILE))
        }
        if (AppHelpers.isLoggedIn(GarvaToApplication)) {
            list.add(SettingMenu(0, resources.getString(R.string.setting_menu_device), false, SettingMenuType.SETTING_DEVICE))
            list.add(SettingMenu(0, resources.getString(R.string.menu_restore_purchase), false, SettingMenuType.RESTORE_PURCHASE))
            // Tips is added only when isProvider is exactly true; a null user or flag leaves it
            // out.
            if (GarvaToApplication.getActiveUser().getUser()?.isProvider == true) {
                list.add(SettingMenu(0, resources.getString(R.string.setting_menu_guide), false, SettingMenuType.TIPS))
            }
            list.add(SettingMenu(0, resources.getString(R.string.setting_menu_block_user), false, SettingMenuType.BLOCK_USER))
            list.add(SettingMenu(0, resources.getString(R.string.setting_menu_notification), false, SettingMenuType.SETTING_NOTIFICATION))
            list.add(SettingMenu(0, getString(R.string.setting_manage_account), false, SettingMenuType.SETTING_MANAGE_ACCOUNT))
            // The same provider check, read through the app context's user context, decides
            // whether the video call row appears.
            if (GarvaToApplication.instance.getAppContext().getUserContext().getUser()?.isProvider ?: false) {
                list.add(SettingMenu(0, resources.getString(R.string.video_call_service), false, SettingMenuType.SETTING_VIDEO_CALL))
            }
        }
        list.add(SettingMenu(0, resources.getString(R.string.setting_menu_about_us), false, SettingMenuType.SEPARATE))
        list.add(SettingMenu(0, resources.getString(R.string.setting_menu_term), false, SettingMenuType.SETTING_TERM))
        list.add(SettingMenu(0, resources.getString(R.string.setting_menu_privacy_notice), false, SettingMenuType.SETTING_PRIVACY))
        // Guests do not get the PDPA entry.
        if (!UserGuestUtils.isUserGuest()) {
            list.add(SettingMenu(0, resources.getString(R.string.setting_menu_pdpa), false, SettingMenuType.SETTING_PDPA))
        }
        list.add(SettingMenu(0, resources.getString(R.string.setting_menu_faq), false, SettingMenuType.FAQ))
        list.add(SettingMenu(0, resources.getString(R.string.setting_menu_about_us), false, SettingMenuType.SETTING_ABOUT_US))
        list.add(SettingMenu(0, resources.getString(R.string.setting_menu_open_source), false, SettingMenuType.SETTING_OPEN_SOURCE))
        list.add(SettingMenu(0, resources.getString(R.string.setting_menu_other), false, SettingMenuType.SEPARATE))
        list.add(SettingMenu(0, resources.getString(R.string.setting_menu_change_language), false, SettingMenuType.CHANGE_LANGUAGE))
        // Log out depends on isLogin rather than the isLoggedIn helper used above. It is preceded
        // by an untitled separator that sets it apart from the rest.
        if (GarvaToApplication.instance.getAppContext().isLogin()) {
            list.add(SettingMenu(0, "", false, SettingMenuType.SEPARATE))
            list.add(SettingMenu(0, resources.getString(R.string.log_out), false, SettingMenuType.SETTING_LOG_OUT))
        }
        return list
    }

    private fun getInitialLanguage(): Int {
        // Locale.ENGLISH keeps lowercasing independent of the device locale, so "VI" always
        // becomes "vi".
        val language = getCurrentLanguage().language.lowercase(Locale.ENGLISH)
        // Compares the code with each AdLanguage's string form. Any language not matched, such as
        // "en", falls back to Thai's index.
        return when (language) {
            AdLanguage.TH.toString() -> AdLanguage.TH.value
            AdLanguage.VI.toString() -> AdLanguage.VI.value
            else -> AdLanguage.TH.value
        }
    }

    override fun bindView() {
        val recyclerView = binding.recyclerViewSetting
        // A vertical, non-reversed list, with one row per SettingMenu.
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
    }

    override fun attachObserver() {

    }

    override fun getLayout(): View = binding.root

    override fun getToolBar(): Toolbar = binding.toolbarView.toolbar

    override fun onResume() {
        super.onResume()
        // Null when there is no active user; the adapter receives that null as is.
        val isEnable = GarvaToApplication.getActiveUser().getUser()?.isCallEnable
        adapter.setVideoCallStatus(isEnable)
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)

        // The action bar may be null, in which case only the toolbar title is set.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }

        binding.toolbarView.txtTitleToolbar.text = resources.getString(R.string.menu_setting)
    }

    private fun showLogoutDialog() {
        GarvatoDialogController(this@SettingActivity).showSimpleDialog(DialogDetailModel().apply {
            dialogType = GarvatoDialogType.WARNING
            titleResource = R.string.log_out
            contentResource = R.string.confirm_log_out
            positiveText = getString(R.string.submit)
            positiveCallback = object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    // Starts logout using this activity's disposable and fragment manager, with no
                    // toast. It navigates to main and removes the Firebase token. The dialog is
                    // dismissed only after doLogout returns.
                    GarvaToApplication.instance.getAppContext().doLogout(
                        LogoutParam(
                            disposable,
                            supportFragmentManager,
                            showToast = false,
                            navigateToMain = true,
                            removeFirebaseToken = true,
                            logOutCallback = null
                        )
                    )
                    dialog.dismiss()
                }
            }
            // Cancel has no callback set here, so it only closes the dialog.
            negativeText = getString(R.string.cancel)
        })
    }
}
