/*
 * Shows, edits and submits the user's bank book account details and its photo. bindView wires the
 * form, then loads the ID-card address and chains getBookBankData, which fills the form and locks
 * or unlocks it by review status. The save menu item validates the input, builds
 * userBankAccountModel and asks for confirmation. It then uploads either the newly picked photo or
 * a re-downloaded copy of the stored one, which writes the uploaded URL into the model before
 * addUserBookBank submits it. The loading dialog, the base class's disposable and the address
 * fields are shared by all of these steps, so the order of calls matters.
 */
package com.melnevex.garvato.flow.userprofile.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.androidnetworking.error.ANError
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.databinding.ActivityRevenueSaveBookBankBinding
import com.melnevex.garvato.databinding.AddressViewBinding
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.flow.userprofile.model.UserBankAccountModel
import com.melnevex.garvato.flow.userprofile.model.UserIdCardModel
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.listener.UploadFileListener
import com.melnevex.garvato.media.PhotoPickerCompat
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.services.model.enums.BankCode
import com.melnevex.garvato.services.model.enums.BookBankState
import com.melnevex.garvato.utils.AdLog
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import java.io.File
import java.net.URL

import kotlin.LazyThreadSafetyMode

import okhttp3.Response
import com.melnevex.garvato.extension.requestWriteMediaPermissions
import com.melnevex.garvato.extension.dispatch
import unnamed.revenueBankPhotoCoroutine

open class RevenueSaveBookBankActivity : GarvatoActivityV2() {
    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Read only by onCreateOptionsMenu, so any change must be followed by invalidateOptionsMenu.
     * It becomes true only for the NO_DATA or INCORRECT_DATA states, or on a 400 load error.
     */
    var isSaveMenuVisible: Boolean = false
    lateinit var userBankAccountModel: UserBankAccountModel
    /**
     * Created without synchronization, which holds only while it is touched from the main thread
     * alone, as every use here is.
     */
    val binding: ActivityRevenueSaveBookBankBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRevenueSaveBookBankBinding.inflate(layoutInflater)
    }
    val addressBinding: AddressViewBinding by lazy {
        binding.groupAddressView
    }
    /**
     * A single instance is shown and dismissed by each load and upload step. Its onDismiss
     * listener clears disposable, so dismissing it cancels whatever requests are still tracked
     * there.
     */
    val lottieFullScreenLoading: LottieFullScreenLoading = LottieFullScreenLoading.newInstance(false)

    private var bookBankState = BookBankState.NO_DATA
    /**
     * Kept apart from disposable so that dismissing the loading dialog does not cancel a pending
     * permission request. It is cleared only in onDestroy.
     */
    private val permissionDisposable = CompositeDisposable()

    /**
     * A local path to a new photo. When it is non-empty, save uploads this file and imageUrl is
     * not used.
     */
    var imagePath = ""
    /**
     * These fields start out holding the ID-card address. checkIsAddressSamIdCard compares against
     * them, and when useHomeAddress is true they are overwritten by the typed address on save.
     */
    private var address = ""
    private var addressProvince = ""
    private var addressDistrict = ""
    private var addressVillage = ""
    private var postalCode = ""
    private var addressAlley = ""
    private var addressSubdistrict = ""
    private var addressRoad = ""
    private var addressVillageNo = ""
    private var addressNumber = ""
    /**
     * The server URL of the stored bank-book image, or empty. It satisfies the image check on save
     * when no new photo was picked.
     */
    private var imageUrl = ""
    /**
     * Holds the displayed bank name, not its code. onOptionsItemSelected maps it back to a
     * BankCode value.
     */
    private var selectedBankName = ""
    private var selectedBankType = ""
    /**
     * True while radioNewAddress is checked. Save then requires the typed address and copies it
     * into the address fields.
     */
    var useHomeAddress = false

    override fun getLayout(): View {
        return binding.root
    }

    override fun getToolBar(): Toolbar {
        return binding.toolbarView.toolbar
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarView.txtTitleToolbar.text = resources.getString(R.string.revenue_bank_account_data)
    }

    override fun bindView() {
        // Photo picking stays disabled until the stored image loads or the status allows editing.
        binding.imgBookBank.isEnabled = false
        binding.imgBookBank.setOnClickListener {
            // The photo taken or picked is shown and its path kept in imagePath
            // (BankImageLoadSuspend), for the save to upload.
            lifecycleScope.dispatch { revenueBankPhotoCoroutine(this@RevenueSaveBookBankActivity) }
        }
        // show Example
        binding.txtExample.setOnClickListener {
            // The extra selects which sample topic the sample screen shows.
            val intent = Intent(this@RevenueSaveBookBankActivity, RevenueSaveDataSampleActivity::class.java)
            intent.putExtra("topic_type", "bookbank")
            startActivity(intent)
        }

        // The adapter items come from createBankNameData2 in that order, so spinner positions
        // index the same list.
        val bankNameSpinnerAdapter = ArrayAdapter(this, R.layout.spinner_item, createBankNameData2())
        bankNameSpinnerAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item)
        binding.spnBank.adapter = bankNameSpinnerAdapter

        binding.spnBank.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The list is rebuilt on each selection, and position lines up only because it is
                // built in the same order as the adapter's list.
                selectedBankName = createBankNameData2()[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        val bankTypeSpinnerAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, createBankTypeData2())
        bankTypeSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spnBankType.adapter = bankTypeSpinnerAdapter
        binding.spnBankType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Index 0, 1 and 2 give the savings, deposit and current account strings
                // respectively.
                selectedBankType = createBankTypeData2()[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // Choosing the ID-card address locks the field and fills it from the cached ID-card parts
        // joined by single spaces. For example, "12", "A", "B", "C" and "10100" give "12 A B C
        // 10100", and an empty part leaves a double space.
        binding.radioSameIdcard.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.edtBankAddress.apply {
                    disableEditText(this)
                    disableHint(this)
                    setText(
                        "${address} ${addressSubdistrict} ${addressDistrict} ${addressProvince} $postalCode"
                    )
                }
                binding.groupNewAddressView.visibility = View.GONE
                // Save then keeps the cached ID-card address fields instead of reading the address
                // form.
                useHomeAddress = false
                invalidateOptionsMenu()
            }
        }
        // Choosing a new address clears every address field, so the user must enter it again.
        // getBookBankData sets this radio before it refills the fields, which is why the stored
        // values survive a load.
        binding.radioNewAddress.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                useHomeAddress = true
                binding.groupNewAddressView.visibility = View.VISIBLE
                addressBinding.apply {
                    edtHomeProvince.setText("")
                    edtHomeDistrict.setText("")
                    edtHomeVillage.setText("")
                    edtHomeZipcode.setText("")
                    edtHomeAlley.setText("")
                    edtHomeSubdistrict.setText("")
                    edtHomeRoad.setText("")
                    edtHomeMoo.setText("")
                    edtHomeId.setText("")
                }
                binding.edtBankAddress.apply {
                    visibility = View.VISIBLE
                    setText("")
                }
                invalidateOptionsMenu()
            }
        }

        // Dismissing the loader cancels every request tracked in disposable, including these loads
        // when onPause dismisses it.
        lottieFullScreenLoading.setListener(object : LottieFullScreenLoading.LottieLoadingListener {
            override fun onDismiss() {
                disposable.clear()
            }

            override fun onTimeOut() {

            }
        })

        // The ID-card address is loaded first because checkIsAddressSamIdCard compares the bank
        // account against it. Both the success and the error path go on to getBookBankData.
        GarvaToApplication.instance.appContext.userContext.userIdCard.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : Observer<UserIdCardModel> {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                        // The loader shown here stays up through the chained bank account load and
                        // is dismissed in its onNext or onError.
                        lottieFullScreenLoading.show(supportFragmentManager, "lottie")
                        lottieFullScreenLoading.setContent(getString(R.string.txt_wait_a_sec))
                        disposable.add(d)
                    }

                    override fun onNext(idCardModel: UserIdCardModel) {
                        // Checking this radio fires its listener, which fills edtBankAddress. At
                        // this point the address fields are not yet set from this model.
                        binding.radioSameIdcard.isChecked = true
                        binding.radioNewAddress.isChecked = false
                        address = idCardModel.address ?: ""
                        addressProvince = idCardModel.addressProvince ?: ""
                        addressDistrict = idCardModel.addressDistrict ?: ""
                        addressVillage = idCardModel.addressVillage ?: ""
                        postalCode = idCardModel.postalCode ?: ""
                        addressAlley = idCardModel.addressAllay ?: ""
                        addressSubdistrict = idCardModel.addressSubdistrict ?: ""
                        addressRoad = idCardModel.addressRoad ?: ""
                        addressVillageNo = idCardModel.addressVillageNo ?: ""
                        addressNumber = idCardModel.addressNumber ?: ""
                        getBookBankData()
                    }

                    override fun onError(e: Throwable) {
                        // Without an ID card, only a new address can be entered, so both radios
                        // are locked with radioNewAddress checked.
                        binding.radioSameIdcard.isEnabled = false
                        binding.radioNewAddress.isEnabled = false
                        binding.radioSameIdcard.isChecked = false
                        binding.radioNewAddress.isChecked = true
                        getBookBankData()
                    }
                })
    }

    /**
     * Fetches the stored bank account, fills the form and sets the editable state by status. It
     * runs only after the ID-card load has finished either way.
     */
    private fun getBookBankData() {
        GarvaToApplication.instance.appContext.userContext.userBankAccount.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<UserBankAccountModel> {
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {
                        disposable.add(d)
                    }

                    override fun onNext(t: UserBankAccountModel) {
                        lottieFullScreenLoading.dismiss()
                        if (t.imageUrl != null) {
                            imageUrl = t.imageUrl
                        } else {
                            imageUrl = ""
                        }
                        // The load is started with t.imageUrl even when it is null. In that case
                        // the failure listener only hides the progress bar.
                        Glide.with(applicationContext).load(t.imageUrl)
                            .thumbnail(0.5F)
                            .apply(
                                RequestOptions()
                                    .centerCrop()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                            )
                            .listener(object : RequestListener<Drawable> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // Returning false lets Glide apply its own failure handling to
                                    // the target.
                                    binding.progressBarBookBank.visibility = View.GONE
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // Returning true means the listener has set the drawable
                                    // itself, so Glide does not set it again. Photo picking is
                                    // enabled only once an image is shown.
                                    binding.progressBarBookBank.visibility = View.GONE
                                    binding.imgBookBank.isEnabled = true
                                    binding.imgBookBank.setImageDrawable(resource)
                                    return true
                                }

                            }).into(binding.imgBookBank)

                        // Both spinners are selected by substring match against their item text,
                        // so the stored values must appear within the displayed strings.
                        setSpinnerByText(binding.spnBankType, t.accountType)
                        binding.spnBank.setSpinnerBankName(t.bankCode)
                        // This must run before the setText calls below. Toggling the radios fires
                        // listeners that overwrite edtBankAddress or clear the address fields, and
                        // the later calls then restore the stored values.
                        checkIsAddressSamIdCard(t)

                        binding.edtBankNo.setText(t.accountNumber)
                        binding.edtBankAccountName.setText(t.accountName)
                        binding.edtBankBranchName.setText(t.branch)
                        binding.edtBankBranchCode.setText(t.branchCode)
                        binding.edtBankAddress.setText(t.address)

                        addressBinding.edtHomeProvince.setText(t.addressProvince)
                        addressBinding.edtHomeDistrict.setText(t.addressDistrict)
                        addressBinding.edtHomeVillage.setText(t.addressVillage)
                        addressBinding.edtHomeZipcode.setText(t.postalCode)
                        addressBinding.edtHomeAlley.setText(t.addressAllay)
                        addressBinding.edtHomeSubdistrict.setText(t.addressSubdistrict)
                        addressBinding.edtHomeRoad.setText(t.addressRoad)
                        addressBinding.edtHomeMoo.setText(t.addressVillageNo)
                        addressBinding.edtHomeId.setText(t.addressNumber)
                        binding.verifyBookBankStatusView.setStatusView(t.status)
                        // NO_DATA and INCORRECT_DATA allow editing and saving, and the latter also
                        // shows t.remark as the reason. STILL_REVIEW and REVIEWED hide the camera
                        // and are locked below.
                        when {
                            t.status == BookBankState.NO_DATA.value -> {
                                isSaveMenuVisible = true
                                binding.imgCamera.visibility = View.VISIBLE
                                binding.imgBookBank.isEnabled = true
                                bookBankState = BookBankState.NO_DATA
                            }
                            t.status == BookBankState.STILL_REVIEW.value -> {
                                binding.imgCamera.visibility = View.GONE
                                bookBankState = BookBankState.STILL_REVIEW
                            }
                            t.status == BookBankState.REVIEWED.value -> {
                                binding.imgCamera.visibility = View.GONE
                                bookBankState = BookBankState.REVIEWED
                            }
                            t.status == BookBankState.INCORRECT_DATA.value -> {
                                binding.txtVerifyFailReason.text = t.remark
                                binding.verifyFailLayout.visibility = View.VISIBLE
                                isSaveMenuVisible = true
                                binding.imgCamera.visibility = View.VISIBLE
                                binding.imgBookBank.isEnabled = true
                                bookBankState = BookBankState.INCORRECT_DATA
                            }
                        }
                        // While the account is under review or reviewed, every input is made
                        // read-only. Hints are removed from the optional address fields so that
                        // locked, empty fields show blank.
                        if (t.status == BookBankState.STILL_REVIEW.value ||
                            t.status == BookBankState.REVIEWED.value
                        ) {
                            binding.spnBank.alpha = 0.5F
                            binding.spnBank.isEnabled = false
                            binding.spnBankType.isEnabled = false
                            binding.radioSameIdcard.isEnabled = false
                            binding.radioNewAddress.isEnabled = false
                            disableEditText(binding.edtBankNo)
                            disableEditText(binding.edtBankAddress)
                            disableEditText(binding.edtBankAccountName)
                            disableEditText(binding.edtBankBranchName)
                            disableEditText(binding.edtBankBranchCode)

                            disableEditText(addressBinding.edtHomeProvince)

                            disableEditText(addressBinding.edtHomeDistrict)

                            disableEditText(addressBinding.edtHomeVillage)

                            disableEditText(addressBinding.edtHomeZipcode)

                            disableEditText(addressBinding.edtHomeAlley)

                            disableEditText(addressBinding.edtHomeSubdistrict)

                            disableEditText(addressBinding.edtHomeRoad)

                            disableEditText(addressBinding.edtHomeMoo)

                            disableEditText(addressBinding.edtHomeId)

                            disableHint(addressBinding.edtHomeMoo)
                            disableHint(addressBinding.edtHomeVillage)
                            disableHint(addressBinding.edtHomeAlley)
                            disableHint(addressBinding.edtHomeRoad)
                            // With no stored house number, the account holds only the free-text
                            // address, so the structured address group is hidden.
                            if (t.addressNumber == null || t.addressNumber == "") {
                                binding.groupNewAddressView.visibility = View.GONE
                                binding.edtBankAddress.visibility = View.VISIBLE
                            }
                        }
                        // This re-runs onCreateOptionsMenu so the save item reflects
                        // isSaveMenuVisible.
                        invalidateOptionsMenu()
                    }

                    override fun onError(t: Throwable) {
                        lottieFullScreenLoading.dismiss()
                        // A 400 response opens the form for a first entry with saving allowed. Any
                        // other error shows a dialog whose callback finishes the activity.
                        if (t is ANError && t.errorCode == 400) {
                            isSaveMenuVisible = true
                            binding.imgBookBank.isEnabled = true
                            binding.imgCamera.visibility = View.VISIBLE
                            binding.progressBarBookBank.visibility = View.GONE
                            binding.verifyStatusLayout.visibility = View.GONE
                            invalidateOptionsMenu()
                        } else {
                            DialogHelper.showErrorDialog(
                                this@RevenueSaveBookBankActivity,
                                t,
                                { finish() }
                            )
                        }
                    }
                })
    }

    /**
     * Checks the ID-card radio only when all nine structured address parts equal the cached
     * ID-card parts. A single mismatch checks the new-address radio, which clears the address
     * fields through its listener.
     */
    private fun checkIsAddressSamIdCard (model: UserBankAccountModel) {
        if (model.addressProvince == addressProvince &&
            model.addressDistrict == addressDistrict &&
            model.addressVillage == addressVillage &&
            model.postalCode == postalCode &&
            model.addressAllay == addressAlley &&
            model.addressSubdistrict == addressSubdistrict &&
            model.addressRoad == addressRoad &&
            model.addressVillageNo == addressVillageNo &&
            model.addressNumber == addressNumber
        ) {
            binding.radioSameIdcard.isChecked = true
            binding.radioNewAddress.isChecked = false
        } else {
            binding.radioSameIdcard.isChecked = false
            binding.radioNewAddress.isChecked = true
        }
    }

    /**
     * Maps a stored bank code to its localized name, then selects the spinner item containing that
     * name. Each matching item is selected in turn, so the last match wins.
     */
    private fun Spinner.setSpinnerBankName(bankCodeValue: String) {
        val activity = this@RevenueSaveBookBankActivity
        val bankName = when (bankCodeValue) {
            BankCode.BKK_BANK.value -> BankCode.BKK_BANK.toLanguage(activity)
            BankCode.CIMB_BANK.value -> BankCode.CIMB_BANK.toLanguage(activity)
            BankCode.ICBC_BANK.value -> BankCode.ICBC_BANK.toLanguage(activity)
            BankCode.KIATNAKIN_BANK.value -> BankCode.KIATNAKIN_BANK.toLanguage(activity)
            BankCode.KRUNGSRI_BANK.value -> BankCode.KRUNGSRI_BANK.toLanguage(activity)
            BankCode.KTB_BANK.value -> BankCode.KTB_BANK.toLanguage(activity)
            BankCode.K_BANK.value -> BankCode.K_BANK.toLanguage(activity)
            BankCode.LH_BANK.value -> BankCode.LH_BANK.toLanguage(activity)
            BankCode.SCB_BANK.value -> BankCode.SCB_BANK.toLanguage(activity)
            BankCode.STANDARD_CHARTER_BANK.value -> BankCode.STANDARD_CHARTER_BANK.toLanguage(activity)
            BankCode.THANACHART_BANK.value -> BankCode.THANACHART_BANK.toLanguage(activity)
            BankCode.TISCO_BANK.value -> BankCode.TISCO_BANK.toLanguage(activity)
            BankCode.TMB_BANK.value -> BankCode.TMB_BANK.toLanguage(activity)
            BankCode.UOB_BANK.value -> BankCode.UOB_BANK.toLanguage(activity)
            BankCode.GHB.value -> BankCode.GHB.toLanguage(activity)
            BankCode.BAAC.value -> BankCode.BAAC.toLanguage(activity)
            BankCode.ISBT.value -> BankCode.ISBT.toLanguage(activity)
            BankCode.TCD.value -> BankCode.TCD.toLanguage(activity)
            BankCode.GSB.value -> BankCode.GSB.toLanguage(activity)
            BankCode.ICBCTHBKBNA.value -> BankCode.ICBCTHBKBNA.toLanguage(activity)
            BankCode.BKCHTHBK.value -> BankCode.BKCHTHBK.toLanguage(activity)
            BankCode.EXIM.value -> BankCode.EXIM.toLanguage(activity)
            BankCode.ANZBTHBK.value -> BankCode.ANZBTHBK.toLanguage(activity)
            BankCode.SUMITOMO_MITSUI.value -> BankCode.SUMITOMO_MITSUI.toLanguage(activity)
            else -> ""
        }
        for (i in 0 until adapter.count) {
            if (adapter.getItem(i).toString().contains(bankName)) {
                setSelection(i)
            }
        }
    }

    /**
     * Selects the last adapter item whose text contains text. When nothing matches, the selection
     * stays unchanged.
     */
    fun setSpinnerByText(spin: Spinner, text: String) {
        for (i in 0 until spin.adapter.count) {
            if (spin.adapter.getItem(i).toString().contains(text)) {
                spin.setSelection(i)
            }
        }
    }

    /**
     * Clearing keyListener stops typing even if focus comes back. The gray color marks the field
     * as read-only.
     */
    fun disableEditText(editText: EditText) {
        editText.isFocusable = false
        editText.isEnabled = false
        editText.isCursorVisible = false
        editText.keyListener = null
        editText.setTextColor(ContextCompat.getColor(this, R.color.text_disable_gray))
    }

    fun disableHint(editText: EditText) {
        editText.hint = ""
    }

    /**
     * The order of this list fixes the spinner positions that the selection listener uses to index
     * it. Each name is localized for this context.
     */
    private fun createBankNameData2(): ArrayList<String> {
        val data: ArrayList<String> = ArrayList()
        data.add(BankCode.BKK_BANK.toLanguage(this))
        data.add(BankCode.KTB_BANK.toLanguage(this))
        data.add(BankCode.KRUNGSRI_BANK.toLanguage(this))
        data.add(BankCode.K_BANK.toLanguage(this))
        data.add(BankCode.KIATNAKIN_BANK.toLanguage(this))
        data.add(BankCode.CIMB_BANK.toLanguage(this))
        data.add(BankCode.TMB_BANK.toLanguage(this))
        data.add(BankCode.TISCO_BANK.toLanguage(this))
        data.add(BankCode.SCB_BANK.toLanguage(this))
        data.add(BankCode.THANACHART_BANK.toLanguage(this))
        data.add(BankCode.UOB_BANK.toLanguage(this))
        data.add(BankCode.LH_BANK.toLanguage(this))
        data.add(BankCode.STANDARD_CHARTER_BANK.toLanguage(this))
        data.add(BankCode.ICBC_BANK.toLanguage(this))
        data.add(BankCode.GHB.toLanguage(this))
        data.add(BankCode.ISBT.toLanguage(this))
        data.add(BankCode.TCD.toLanguage(this))
        data.add(BankCode.ICBCTHBKBNA.toLanguage(this))
        data.add(BankCode.BKCHTHBK.toLanguage(this))
        data.add(BankCode.EXIM.toLanguage(this))
        data.add(BankCode.ANZBTHBK.toLanguage(this))
        data.add(BankCode.SUMITOMO_MITSUI.toLanguage(this))
        return data
    }

    /**
     * These strings are what selectedBankType holds and what gets submitted as the account type.
     */
    private fun createBankTypeData2(): ArrayList<String> {
        val data: ArrayList<String> = ArrayList()
        data.add(resources.getString(R.string.savings_account))
        data.add(resources.getString(R.string.deposit_account))
        data.add(resources.getString(R.string.current_account))
        return data
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The picker is registered with this activity before the base class's onCreate runs.
        photoPickerCompat.registerActivity(this)
        super.onCreate(savedInstanceState)
    }


    override fun attachObserver() {
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        // The save item is shown only when isSaveMenuVisible allows it, and the flag is read again
        // each time the menu is invalidated.
        menuInflater.inflate(R.menu.save_invisible_menu, menu)

        menu.findItem(R.id.item_save)?.run {
            isVisible = isSaveMenuVisible
        }

        return true
    }

    /**
     * Created on first access, which is the registerActivity call in onCreate.
     */
    val photoPickerCompat: PhotoPickerCompat by lazy {
        PhotoPickerCompat()
    }

    /**
     * This saves the bitmap to a file, uploads it, removes the temporary file, then submits the
     * account. uploadMedia reports upload errors itself, so the failure callback here only removes
     * the temporary file.
     */
    fun getFilePathFromBitmap(bitmap: Bitmap) {
        // The loader is dismissed once the file is written, and uploadMedia shows it again for the
        // upload. The temporary file is deleted whether the upload succeeds or fails.
        val shareHelper = ShareHelper(this)
        shareHelper.saveImageToFile(bitmap, object : ShareHelper.SaveImageListener {
            override fun onSaveImageFinish(file: File) {
                lottieFullScreenLoading.dismiss()
                uploadMedia(file.absolutePath, object : UploadFileListener {
                    override fun onUploadFinish(fileModel: FileModel) {
                        deleteTempShareFile(file)
                        addUserBookBank()
                    }

                    override fun onProgress(bytesUploaded: Long, totalBytes: Long) {}
                    override fun onUploadFail(t: Throwable) {
                        deleteTempShareFile(file)
                    }
                })
            }
        })
    }

    /**
     * Deletes the file, then asks the media scanner to rescan its path so the media index no
     * longer lists it. Returns whether the delete succeeded, which is only logged here.
     */
    private fun deleteTempShareFile(shareFile: File): Boolean {
        val deleted = shareFile.delete()
        val fileNames = arrayOf(shareFile.absolutePath)

        MediaScannerConnection.scanFile(this, fileNames, null, null)
        AdLog.d("share", "delete temp share file status = $deleted")
        return deleted
    }

    /**
     * Uploads the file at imageUri with progress shown in the loader. The wrapper forwards results
     * to the optional listener. userBankAccountModel must already be initialized, because success
     * writes into it.
     */
    fun uploadMedia(imageUri: String, listener: UploadFileListener?) {
        val uploadImageListener = object : UploadFileListener {
            override fun onProgress(bytesUploaded: Long, totalBytes: Long) {
                // The multiplication is done in Long before dividing. For example, 512 of 2048
                // bytes gives 51200 / 2048 = 25 percent.
                val percent = (100 * bytesUploaded / totalBytes).toInt()
                lottieFullScreenLoading.updateProgress(percent, resources.getString(R.string.upload_image))
            }

            override fun onUploadFail(t: Throwable) {
                listener?.onUploadFail(t)
            }

            override fun onUploadFinish(fileModel: FileModel) {
                listener?.onUploadFinish(fileModel)
            }
        }

        lottieFullScreenLoading.show(supportFragmentManager, "lottie")
        lottieFullScreenLoading.updateProgress(0, resources.getString(R.string.upload_image))
        GarvaToApplication.instance.appContext.userContext.uploadImage(this, File(imageUri), uploadImageListener)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<FileModel>() {
                override fun onComplete() {
                }

                override fun onNext(fileModel: FileModel) {
                    // The uploaded URL replaces the model's image URL, so the following
                    // addUserBookBank submits the new image.
                    userBankAccountModel.imageUrl = fileModel.fileUrl
                    uploadImageListener.onUploadFinish(fileModel)
                }

                override fun onError(t: Throwable) {
                    // The failure is reported here with a dialog before the caller's listener gets
                    // onUploadFail.
                    lottieFullScreenLoading.dismiss()
                    DialogHelper.showErrorDialog(this@RevenueSaveBookBankActivity, t, null)
                    uploadImageListener.onUploadFail(t)
                }
            })
                .also {
                    disposable.add(it)
                }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_save) {
            // bankCode holds the displayed bank name, and bankCodeValue below is the code mapped
            // from it.
            val type = selectedBankType
            val bankCode = selectedBankName
            // map the selected bank name back to its bank code
            val bankCodeValue = when (bankCode) {
                BankCode.BKK_BANK.toLanguage(this) -> BankCode.BKK_BANK.value
                BankCode.CIMB_BANK.toLanguage(this) -> BankCode.CIMB_BANK.value
                BankCode.ICBC_BANK.toLanguage(this) -> BankCode.ICBC_BANK.value
                BankCode.KIATNAKIN_BANK.toLanguage(this) -> BankCode.KIATNAKIN_BANK.value
                BankCode.KRUNGSRI_BANK.toLanguage(this) -> BankCode.KRUNGSRI_BANK.value
                BankCode.KTB_BANK.toLanguage(this) -> BankCode.KTB_BANK.value
                BankCode.K_BANK.toLanguage(this) -> BankCode.K_BANK.value
                BankCode.LH_BANK.toLanguage(this) -> BankCode.LH_BANK.value
                BankCode.SCB_BANK.toLanguage(this) -> BankCode.SCB_BANK.value
                BankCode.STANDARD_CHARTER_BANK.toLanguage(this) -> BankCode.STANDARD_CHARTER_BANK.value
                BankCode.THANACHART_BANK.toLanguage(this) -> BankCode.THANACHART_BANK.value
                BankCode.TISCO_BANK.toLanguage(this) -> BankCode.TISCO_BANK.value
                BankCode.TMB_BANK.toLanguage(this) -> BankCode.TMB_BANK.value
                BankCode.UOB_BANK.toLanguage(this) -> BankCode.UOB_BANK.value
                BankCode.GHB.toLanguage(this) -> BankCode.GHB.value
                BankCode.BAAC.toLanguage(this) -> BankCode.BAAC.value
                BankCode.ISBT.toLanguage(this) -> BankCode.ISBT.value
                BankCode.TCD.toLanguage(this) -> BankCode.TCD.value
                BankCode.GSB.toLanguage(this) -> BankCode.GSB.value
                BankCode.ICBCTHBKBNA.toLanguage(this) -> BankCode.ICBCTHBKBNA.value
                BankCode.BKCHTHBK.toLanguage(this) -> BankCode.BKCHTHBK.value
                BankCode.EXIM.toLanguage(this) -> BankCode.EXIM.value
                BankCode.ANZBTHBK.toLanguage(this) -> BankCode.ANZBTHBK.value
                BankCode.SUMITOMO_MITSUI.toLanguage(this) -> BankCode.SUMITOMO_MITSUI.value
                else -> ""
            }
            val bankNumber = binding.edtBankNo.text.toString()
            val bankName = binding.edtBankAccountName.text.toString()
            val bankBranch = binding.edtBankBranchName.text.toString()
            val branchCode = binding.edtBankBranchCode.text.toString()
            // Every bank field is required, plus an image, which is either a newly picked photo or
            // an already stored URL.
            if (
                bankCode.isNotEmpty() &&
                bankNumber.isNotEmpty() &&
                bankName.isNotEmpty() &&
                bankBranch.isNotEmpty() &&
                branchCode.isNotEmpty() &&
                type.isNotEmpty() &&
                (imagePath.isNotEmpty() || imageUrl.isNotEmpty())
            ) {
                // Because && binds tighter than ||, this passes when the five required address
                // fields are filled, or whenever the ID-card address is used.
                if (addressBinding.edtHomeProvince.text.isNotEmpty() &&
                    addressBinding.edtHomeDistrict.text.isNotEmpty() &&
                    addressBinding.edtHomeZipcode.text.isNotEmpty() &&
                    addressBinding.edtHomeSubdistrict.text.isNotEmpty() &&
                    addressBinding.edtHomeId.text.isNotEmpty() || !useHomeAddress
                ) {
                    if (useHomeAddress) {
                        addressProvince = addressBinding.edtHomeProvince.text.toString()
                        addressDistrict = addressBinding.edtHomeDistrict.text.toString()
                        addressVillage = addressBinding.edtHomeVillage.text.toString()
                        postalCode = addressBinding.edtHomeZipcode.text.toString()
                        addressAlley = addressBinding.edtHomeAlley.text.toString()
                        addressSubdistrict = addressBinding.edtHomeSubdistrict.text.toString()
                        addressRoad = addressBinding.edtHomeRoad.text.toString()
                        addressVillageNo = addressBinding.edtHomeMoo.text.toString()
                        addressNumber = addressBinding.edtHomeId.text.toString()
                    }
                    // The free-text address is sent only when there is no house number. For
                    // example, an addressNumber of "5" sends an empty address.
                    if (addressNumber != "") {
                        address = ""
                    }
                    // The model is built before confirmation, so uploadMedia can set its imageUrl
                    // in the callback.
                    userBankAccountModel = UserBankAccountModel(
                        bankNumber,
                        bankCode,
                        bankCodeValue,
                        bankName,
                        bankBranch,
                        branchCode,
                        type,
                        address
                    )
                    userBankAccountModel.addressNumber = addressNumber
                    userBankAccountModel.addressVillageNo = addressVillageNo
                    userBankAccountModel.addressVillage = addressVillage
                    userBankAccountModel.addressAllay = addressAlley
                    userBankAccountModel.addressRoad = addressRoad
                    userBankAccountModel.addressSubdistrict = addressSubdistrict
                    userBankAccountModel.addressDistrict = addressDistrict
                    userBankAccountModel.addressProvince = addressProvince
                    userBankAccountModel.postalCode = postalCode
                    val dialogController = GarvatoDialogController(this)
                    val dialogDetailModel = DialogDetailModel()
                    dialogDetailModel.titleResource = R.string.submit_data
                    dialogDetailModel.contentResource = R.string.revenue_book_bank_dialog
                    dialogDetailModel.positiveText = getString(R.string.submit)
                    dialogDetailModel.positiveCallback = object : DialogCallback {
                        override fun onClick(dialog: Dialog) {
                            // A new photo is uploaded directly. Otherwise the stored image is
                            // downloaded, written to a temporary file and uploaded again. Both
                            // paths end in addUserBookBank, and the dialog is dismissed right away
                            // without waiting.
                            if (imagePath != "") {
                                uploadMedia(imagePath, object : UploadFileListener {
                                    override fun onUploadFinish(fileModel: FileModel) {
                                        addUserBookBank()
                                    }
                                    override fun onProgress(bytesUploaded: Long, totalBytes: Long) {}
                                    override fun onUploadFail(t: Throwable) {}
                                })
                            } else if (imageUrl != "") {
                                uploadBitmapFromUrl(imageUrl)
                            }
                            dialog.dismiss()
                        }
                    }
                    dialogDetailModel.negativeText = getString(R.string.cancel)
                    dialogController.showSimpleDialog(dialogDetailModel)
                } else {
                    DialogHelper.showErrorDialog(
                        this@RevenueSaveBookBankActivity,
                        resources.getString(R.string.please_fill_all_data),
                        null
                    )
                }
            } else {
                DialogHelper.showErrorDialog(
                    this@RevenueSaveBookBankActivity,
                    resources.getString(R.string.please_fill_all_data),
                    null
                )
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Submits userBankAccountModel, which must already hold the uploaded image URL. Success shows
     * a dialog that finishes the activity, and failure shows an error dialog while leaving the
     * form open.
     */
    private fun addUserBookBank() {
        userBankAccountModel.run {
            GarvaToApplication.instance.appContext.userContext.addUserBankAccount(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Response> {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                        // The loader stays on screen from the upload, so its text is reset and the
                        // upload percentage cleared.
                        lottieFullScreenLoading.setContent(getString(R.string.txt_wait_a_sec))
                        lottieFullScreenLoading.clearPercent()
                        disposable.add(d)
                    }

                    override fun onNext(t: Response) {
                        lottieFullScreenLoading.dismiss()
                        DialogHelper.showSuccessDialog(
                            this@RevenueSaveBookBankActivity,
                            resources.getString(R.string.save_data_success),
                            { finish() }
                        )
                    }

                    override fun onError(t: Throwable) {
                        lottieFullScreenLoading.dismiss()
                        DialogHelper.showErrorDialog(this@RevenueSaveBookBankActivity, t, null)
                    }
                })
        }
    }

    override fun onPause() {
        // Dismissing here also clears disposable through the loader's listener, cancelling any
        // requests still pending.
        if (lottieFullScreenLoading.isVisible) {
            lottieFullScreenLoading.dismiss()
        }
        super.onPause()
    }

    override fun onDestroy() {
        permissionDisposable.clear()
        super.onDestroy()
    }

    /**
     * Downloads and decodes the image at src off the main thread. It then asks for media write
     * permission and, only if granted, saves and uploads the image through getFilePathFromBitmap.
     */
    fun uploadBitmapFromUrl(src: String) {
        lottieFullScreenLoading.show(supportFragmentManager, "lottie")
        lottieFullScreenLoading.setContent(getString(R.string.upload_image))

        val bitmapFromUrlTask = Observable.fromCallable {
            // The stream is closed by use after decoding. A null result from decodeStream is not a
            // valid value for fromCallable, so it arrives in onError.
            URL(src).openStream().use { BitmapFactory.decodeStream(it) }
        }
        bitmapFromUrlTask.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Bitmap> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                override fun onNext(t: Bitmap) {

                    // This subscription goes into permissionDisposable rather than disposable, so
                    // dismissing the loader does not cancel it.
                    RxPermissions(this@RevenueSaveBookBankActivity).requestWriteMediaPermissions()
                        .subscribe { granted ->
                            if (granted) {
                                getFilePathFromBitmap(t)
                            }
                        }
                        .also {
                            permissionDisposable.add(it)
                        }
                }

                override fun onError(e: Throwable) {
                    lottieFullScreenLoading.dismiss()
                    DialogHelper.showErrorDialog(this@RevenueSaveBookBankActivity, e, null)
                }
            })
    }
}
