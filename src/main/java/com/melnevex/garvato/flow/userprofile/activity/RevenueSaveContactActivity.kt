/*
 * Loads the provider's contact record, fills the email and mobile fields, and saves the edited
 * record back. bindView subscribes to userContact off the main thread. A loaded record becomes
 * mUserContactModel and goes through setDetail, which ends in updateVerifyPhoneStatus. A failed
 * load leaves the empty model in place. saveData copies only the two edited fields into
 * mUserContactModel and posts it. setContactResult builds the returned Intent from that model and
 * from verifyPhoneStatus, and runs after a save or after a confirmed OTP. The shared state is
 * mUserContactModel, verifyPhoneStatus and isCancel; all of it is read and written on the main
 * thread.
 */
package com.melnevex.garvato.flow.userprofile.activity

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.databinding.ActivityRevenueSaveContactBinding
import com.melnevex.garvato.flow.userprofile.data.model.UserContractType
import com.melnevex.garvato.flow.userprofile.model.UserContactModel
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.services.model.enums.VerifyPhoneStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.ClickRouter
import unnamed.DispatchRunnable6

/**
 * The contact data of a provider (email and mobile number) for the revenue data, the referral
 * phone check and the profile editor. "KEY_CONTRACT_TYPE" (UserContractType) picks the field that
 * gets the focus. The mobile number is confirmed with an OTP (VerifyPhoneNumberOtpActivity,
 * request 1, through ClickRouter kind 6). A save returns RESULT_OK with "edit_text" (the edited
 * field) and "verify_status" (the mobile number's status).
 */
open class RevenueSaveContactActivity : GarvatoActivityV2() {

    /**
     * Inflated lazily on first use, without locking, which is fine because every access happens on
     * the main thread. getLayout is the first caller.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityRevenueSaveContactBinding.inflate(layoutInflater) }
    /**
     * A single loading overlay instance, shown under the tag "lottie" both by the initial load and
     * by saveData.
     */
    val lottieFullScreenLoading: LottieFullScreenLoading = LottieFullScreenLoading.newInstance(false)

    /**
     * Starts as an empty model so a save works even when the load fails. saveData overwrites only
     * email and mobileNumber, so every other field is sent back as it was loaded.
     */
    var mUserContactModel: UserContactModel = UserContactModel()
    /**
     * Null until onCreateOptionsMenu runs. Until then, the isVisible calls in bindView and
     * setDetail set nothing.
     */
    var mSaveMenuItem: MenuItem? = null

    /** True while the mobile number is verified or pending: the button then resets the number. */
    var isCancel = false
    /**
     * Holds the last status given to updateVerifyPhoneStatus. It becomes "verify_status" in the
     * result and starts at NO_DATA.
     */
    private var verifyPhoneStatus = VerifyPhoneStatus.NO_DATA.value
    /**
     * Null when the extra is missing or isn't a UserContractType. Then no field takes focus, and
     * setContactResult returns the mobile number.
     */
    private var contractType: UserContractType? = null

    override fun getLayout(): View = binding.root

    override fun getToolBar(): Toolbar = binding.toolbarLayout.toolbar

    override fun bindView() {
        contractType = intent.getSerializableExtra("KEY_CONTRACT_TYPE") as? UserContractType
        // Links the picker to the phone EditText. fullNumber and fullNumberWithPlus then read and
        // write through that field, which is why saveData and onActivityResult read the number
        // from the picker.
        binding.countryCodePicker.registerCarrierNumberEditText(binding.edtPhoneNumber)
        binding.txtVerifyPhoneNumber.setOnClickListener(ClickRouter(this, 6))

        // Fetched on the io scheduler and delivered on the main thread, because both callbacks
        // touch views.
        GarvaToApplication.getInstance().appContext.userContext.userContact
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // doOnSubscribe runs on the subscribing thread, here the main thread from
                // bindView, so the overlay can be shown directly.
                lottieFullScreenLoading.show(supportFragmentManager, "lottie")
                lottieFullScreenLoading.setContent(getString(R.string.txt_wait_a_sec))
            }
            .subscribe({ userContactModel ->
                lottieFullScreenLoading.dismiss()
                mUserContactModel = userContactModel
                setDetail(userContactModel)
                // Called after setDetail, so focus lands in a field that already holds the loaded
                // text.
                focusContractField()
            }, {
                // No contact yet: the form starts empty and can be saved.
                lottieFullScreenLoading.dismiss()
                mSaveMenuItem?.isVisible = true
                // On failure, the save item is turned on directly, because setDetail, which would
                // do it, doesn't run.
                focusContractField()
            }).also { disposable.add(it) }
    }

    private fun focusContractField() {
        when (contractType) {
            UserContractType.EMAIL -> binding.edtEmail.requestFocus()
            UserContractType.PHONE -> binding.edtPhoneNumber.requestFocus()
            else -> return
        }
        // Posted 200 ms after a field takes focus. It is reached only for EMAIL or PHONE, since
        // the else branch returns before this line.
        Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable6(this, 19), 200)
    }

    /**
     * Open so subclasses can change how a record fills the form. A blank mobile number leaves the
     * field as it is, and a null email status becomes 0.
     */
    open fun setDetail(mUserContactModel: UserContactModel) {
        mSaveMenuItem?.isVisible = true
        binding.edtEmail.setText(mUserContactModel.email)
        binding.verifyEmailStatusView.setEmailStatusView(mUserContactModel.emailStatus ?: 0)
        if (!mUserContactModel.emailRemark.isNullOrBlank()) {
            // The failure rows are only ever shown here, never hidden. A remark that is blank
            // leaves the row in whatever state the layout gave it.
            binding.verifyEmailFailLayout.visibility = View.VISIBLE
            binding.txtVerifyEmailFailReason.text = mUserContactModel.emailRemark
        }
        if (!mUserContactModel.mobileNumber.isNullOrBlank()) {
            binding.countryCodePicker.fullNumber = mUserContactModel.mobileNumber
        }
        if (!mUserContactModel.mobileNumberRemark.isNullOrBlank()) {
            binding.verifyPhoneNumberFailLayout.visibility = View.VISIBLE
            binding.txtVerifyPhoneNumberFailReason.text = mUserContactModel.mobileNumberRemark
        }
        // A record with no mobile status is treated as NO_DATA, which unlocks the field and labels
        // the button confirm.
        updateVerifyPhoneStatus(mUserContactModel.mobileNumberStatus ?: VerifyPhoneStatus.NO_DATA.value)
    }

    /**
     * Shows the mobile number's status. A verified or pending number is locked, and the button
     * then offers to change it (isCancel); otherwise the button asks for the OTP.
     */
    fun updateVerifyPhoneStatus(status: Int) {
        verifyPhoneStatus = status
        binding.verifyMobileNumberStatusView.setStatusView(status)
        // For example, status VERIFIED gives a disabled field, isCancel true and the button text
        // cancel. Status NO_DATA gives an enabled field, isCancel false and confirm.
        val locked = status == VerifyPhoneStatus.VERIFIED.value || status == VerifyPhoneStatus.PENDING.value
        binding.edtPhoneNumber.isEnabled = !locked
        isCancel = locked
        binding.txtVerifyPhoneNumber.text = getString(if (locked) R.string.cancel else R.string.confirm)
    }

    /**
     * Open so subclasses can change the save. Before the request, the form values are written into
     * the shared model.
     */
    open fun saveData() {
        mUserContactModel.email = binding.edtEmail.text?.toString()
        // Read through the picker so the number includes its country code and a leading plus.
        mUserContactModel.mobileNumber = binding.countryCodePicker.fullNumberWithPlus
        GarvaToApplication.getInstance().appContext.userContext.addUserContact(mUserContactModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                lottieFullScreenLoading.show(supportFragmentManager, "lottie")
                lottieFullScreenLoading.setContent(getString(R.string.txt_wait_a_sec))
            }
            .subscribe({
                lottieFullScreenLoading.dismiss()
                // The result is set only when the save succeeds. The screen stays open and only
                // the success dialog appears.
                setContactResult()
                DialogHelper.showSuccessDialog(this, getString(R.string.save_data_success), null)
            }, {
                lottieFullScreenLoading.dismiss()
                // On failure no result is set, so a caller that opened this screen gets none from
                // this attempt.
                DialogHelper.showErrorDialog(this, it, null)
            }).also { disposable.add(it) }
    }

    private fun setContactResult() {
        // For example, EMAIL returns the email. PHONE, or a missing contract type, returns the
        // mobile number.
        val text = if (contractType == UserContractType.EMAIL) mUserContactModel.email else mUserContactModel.mobileNumber
        // "verify_status" is whatever updateVerifyPhoneStatus last stored, even when only the
        // email was edited.
        setResult(Activity.RESULT_OK, Intent().putExtra("edit_text", text).putExtra("verify_status", verifyPhoneStatus))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.save_invisible_menu, menu)
        // Kept so the load callbacks can show the save item once the form is ready.
        mSaveMenuItem = menu.findItem(R.id.item_save)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns super's value rather than true, so the base activity still sees the save item.
        if (item.itemId == R.id.item_save) saveData()
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the OTP screen. Any other code, or a result other than RESULT_OK,
        // changes nothing.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // A missing Intent or missing extra falls back to NO_DATA, which unlocks the number
            // field again.
            updateVerifyPhoneStatus(data?.getIntExtra("verify_status", VerifyPhoneStatus.NO_DATA.value) ?: VerifyPhoneStatus.NO_DATA.value)
            // The number shown in the picker is stored in the model. setContactResult then returns
            // the verified number even if the user leaves without pressing save.
            mUserContactModel.mobileNumber = binding.countryCodePicker.fullNumberWithPlus
            setContactResult()
        }
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        // Shows the up arrow. What it does is left to the base activity.
        actionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
