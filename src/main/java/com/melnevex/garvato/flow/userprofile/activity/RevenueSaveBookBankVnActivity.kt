/*
 * Lets the user view and submit bank account details together with a book bank photo, using a bank
 * list read from R.array.array_vn_bank_branch. bindView loads the saved account from the user
 * context and fills the form; the account's status decides whether the save menu, the camera icon
 * and the inputs are usable, and it is stored in bookBankState. Tapping save checks the inputs,
 * builds userBankAccountModel, and after a confirmation dialog uploads the photo and then posts
 * the account. Two loaders are used: saveLoadingDialog covers the initial fetch and the inherited
 * lottieFullScreenLoading covers the save, and both add their subscriptions to the shared
 * disposable.
 */
package com.melnevex.garvato.flow.userprofile.activity

import android.app.Dialog
import android.net.Uri
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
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
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.databinding.ActivityRevenueSaveBookBankVnBinding
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.flow.userprofile.model.UserBankAccountModel
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.listener.UploadFileListener
import com.melnevex.garvato.media.PhotoPickerCompat
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.services.model.enums.BookBankState
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.Response
import unnamed.DispatchLambda2

class RevenueSaveBookBankVnActivity : RevenueSaveBookBankActivity() {
  private val vnBinding: ActivityRevenueSaveBookBankVnBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityRevenueSaveBookBankVnBinding.inflate(layoutInflater) }
  /**
   * Shown only while the existing account is fetched; it is dismissed on both success and error,
   * so it never stays on screen after the fetch ends.
   */
  private val saveLoadingDialog: LottieFullScreenLoading = LottieFullScreenLoading.newInstance(false)

  /**
   * Kept in step with the status returned by the fetch; it stays NO_DATA when the fetch fails or
   * returns a status that matches no case.
   */
  var bookBankState: BookBankState = BookBankState.NO_DATA
  /**
   * Takes priority over imageUrl on save: when it is non-empty, the local file is uploaded
   * instead.
   */
  var localImagePath: String = ""
  private var bankName: String = ""
  /**
   * Empty when no account is saved or the server image URL is null. The save check accepts either
   * this or localImagePath as proof that a photo exists.
   */
  var imageUrl: String = ""

  val photoPicker: PhotoPickerCompat by lazy { PhotoPickerCompat() }

  override fun onCreate(savedInstanceState: Bundle?) {
    photoPicker.registerActivity(this)
    super.onCreate(savedInstanceState)

  }

  override fun getLayout(): View = vnBinding.root

  override fun getToolBar(): Toolbar = vnBinding.toolbarView.toolbar

  override fun bindView() {

    GarvaToApplication.instance.appContext.userContext.userBankAccount
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(object : Observer<UserBankAccountModel> {
        override fun onNext(userBankAccountModel: UserBankAccountModel) {
          saveLoadingDialog.dismiss()

          // A null URL becomes "", so the check in onOptionsItemSelected treats it as no image.
          val nonNullImageUrl = userBankAccountModel.imageUrl ?: ""
          imageUrl = nonNullImageUrl

          Glide.with(applicationContext).load(userBankAccountModel.imageUrl)
            .thumbnail(0.5f)
            .apply(RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL))
            .listener(object : RequestListener<Drawable> {
              override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                vnBinding.progressBarBookBank.visibility = View.GONE
                return false
              }

              // Returning true tells Glide the listener has handled the resource, so the drawable
              // is set and the image is enabled here. onLoadFailed returns false, so Glide still
              // runs its own failure handling.
              override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                vnBinding.progressBarBookBank.visibility = View.GONE
                vnBinding.imgBookBank.isEnabled = true
                vnBinding.imgBookBank.setImageDrawable(resource)
                return true
              }
            })
            .into(vnBinding.imgBookBank)

          setSpinnerByText(vnBinding.spnBank, userBankAccountModel.bank)
          vnBinding.edtBankNo.setText(userBankAccountModel.accountNumber)
          vnBinding.edtBankAccountName.setText(userBankAccountModel.accountName)
          vnBinding.edtBankBranchName.setText(userBankAccountModel.branch)
          vnBinding.verifyBookBankStatusView.setStatusView(userBankAccountModel.status)

          // Example: REVIEWED hides the save menu and the camera. The check below then dims the
          // spinner to 0.5 alpha and disables all three text fields. NO_DATA and INCORRECT_DATA
          // leave everything editable, and INCORRECT_DATA also shows the server's remark.
          when (userBankAccountModel.status) {
            BookBankState.NO_DATA.value -> {
              isSaveMenuVisible = true
              vnBinding.imgCamera.visibility = View.VISIBLE
              vnBinding.imgBookBank.isEnabled = true
              bookBankState = BookBankState.NO_DATA
            }
            BookBankState.STILL_REVIEW.value -> {
              isSaveMenuVisible = false
              vnBinding.imgCamera.visibility = View.GONE
              bookBankState = BookBankState.STILL_REVIEW
            }
            BookBankState.REVIEWED.value -> {
              isSaveMenuVisible = false
              vnBinding.imgCamera.visibility = View.GONE
              bookBankState = BookBankState.REVIEWED
            }
            BookBankState.INCORRECT_DATA.value -> {
              isSaveMenuVisible = true
              vnBinding.txtVerifyFailReason.text = userBankAccountModel.remark
              vnBinding.verifyFailLayout.visibility = View.VISIBLE
              vnBinding.imgCamera.visibility = View.VISIBLE
              vnBinding.imgBookBank.isEnabled = true
              bookBankState = BookBankState.INCORRECT_DATA
            }
          }
          if (userBankAccountModel.status == BookBankState.STILL_REVIEW.value || userBankAccountModel.status == BookBankState.REVIEWED.value) {
            vnBinding.spnBank.alpha = 0.5f
            vnBinding.spnBank.isEnabled = false
            disableEditText(vnBinding.edtBankNo)
            disableEditText(vnBinding.edtBankAccountName)
            disableEditText(vnBinding.edtBankBranchName)
          }
          // Needed so the new isSaveMenuVisible value is applied to the options menu.
          invalidateOptionsMenu()
        }

        override fun onSubscribe(d: Disposable) {
          disposable.add(d)
          saveLoadingDialog.show(supportFragmentManager, "lottie")
          saveLoadingDialog.setContent(getString(R.string.txt_wait_a_sec))
        }

        override fun onError(e: Throwable) {
          saveLoadingDialog.dismiss()
          // 400 means no bank account has been saved yet
          if (e is ANError && e.errorCode == 400) {
            isSaveMenuVisible = true
            vnBinding.imgCamera.visibility = View.VISIBLE
            vnBinding.progressBarBookBank.visibility = View.GONE
            vnBinding.imgBookBank.isEnabled = true
            vnBinding.verifyStatusLayout.visibility = View.GONE
            invalidateOptionsMenu()
          } else {
            // The retry calls bindView again, which subscribes anew and also replaces the spinner
            // adapter and all the listeners.
            DialogHelper.showErrorDialog(this@RevenueSaveBookBankVnActivity, e) {
              bindView()
            }
          }
        }

        override fun onComplete() {
        }
      })

    // The adapter and createBankNameData read the same array, so a spinner position indexes both
    // the same way. For example, position 2 selects the third entry as bankName.
    val bankBranchList = resources.getStringArray(R.array.array_vn_bank_branch)

    val bankBranchAdapter = ArrayAdapter(this, R.layout.spinner_item, bankBranchList)
    bankBranchAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item)
    vnBinding.spnBank.adapter = bankBranchAdapter
    vnBinding.spnBank.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
      override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        bankName = createBankNameData()[position]
      }

      override fun onNothingSelected(parent: AdapterView<*>?) {

      }
    }



    // Starts disabled. It is enabled only when a saved image loads, when the status is NO_DATA or
    // INCORRECT_DATA, or when the fetch fails with 400.
    vnBinding.imgBookBank.isEnabled = false
    // The picked photo's path is kept in localImagePath (launchGallery) for the save to upload.
    vnBinding.imgBookBank.setOnClickListener { photoPicker.pickPhotos(callback = DispatchLambda2(this, 16) as (List<Uri>) -> Unit) }

    // Dismissing the save loader clears every subscription in the shared disposable, including any
    // fetch that is still running.
    lottieFullScreenLoading.setListener(object : LottieFullScreenLoading.LottieLoadingListener {
      override fun onDismiss() {
        disposable.clear()
      }
      override fun onTimeOut() {
      }
    })
  }

  private fun createBankNameData(): Array<String> {
    return resources.getStringArray(R.array.array_vn_bank_branch)
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    return super.onCreateOptionsMenu(menu)
  }

  /**
   * Every item returns true, including unmatched ones, so the super implementation is never
   * consulted.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.item_save -> {
        // This local shadows the property. It holds the account-number text, which becomes the
        // model's first argument, while this.bankName carries the spinner choice.
        val bankName = vnBinding.edtBankNo.text.toString()
        val accountName = vnBinding.edtBankAccountName.text.toString()
        val branchName = vnBinding.edtBankBranchName.text.toString()
        // All three fields must be non-empty, plus a photo from either source. For example, filled
        // fields with both localImagePath and imageUrl empty lead to the "fill all data" error
        // dialog.
        if (bankName.length != 0 && accountName.length != 0 && branchName.length != 0 && (localImagePath.length != 0 || imageUrl.length != 0)) {
          // Assigned before the dialog so that addUserBookBank, which runs after the upload
          // finishes, posts these values.
          userBankAccountModel = UserBankAccountModel(bankName, this.bankName, accountName, branchName)
          userBankAccountModel.setVnServer(true)
          val controller = GarvatoDialogController(this)
          val dialogModel = DialogDetailModel()
          dialogModel.titleResource = R.string.submit_data
          dialogModel.contentResource = R.string.revenue_book_bank_dialog
          dialogModel.positiveText = this.getString(R.string.submit)
          dialogModel.positiveCallback = object : DialogCallback {
            override fun onClick(dialog: Dialog) {
              // Only the local-file branch chains addUserBookBank after the upload. The
              // confirmation dialog is dismissed right after the upload starts, not when it
              // finishes.
              if (localImagePath != "") {
                uploadMedia(localImagePath, object : UploadFileListener {
                  override fun onUploadFinish(fileModel: FileModel) {
                    addUserBookBank()
                  }

                  override fun onProgress(bytesUploaded: Long, totalBytes: Long) {
                  }

                  override fun onUploadFail(t: Throwable) {
                  }
                })
              } else if (imageUrl != "") {
                uploadBitmapFromUrl(imageUrl)
              }
              dialog.dismiss()
            }
          }
          dialogModel.negativeText = this.getString(R.string.cancel)
          controller.showSimpleDialog(dialogModel)
        } else {
          DialogHelper.showErrorDialog(this, resources.getString(R.string.please_fill_all_data), null)
        }
      }
      android.R.id.home -> {
        onBackPressed()
        return true
      }
    }

    return true
  }

  /**
   * Posts the userBankAccountModel built at save time. On success it dismisses the loader and
   * shows a success dialog whose callback finishes the activity. On error it dismisses the loader
   * and shows an error dialog with no retry.
   */
  private fun addUserBookBank() {
    GarvaToApplication.getUserContext().addUserBankAccount(userBankAccountModel)
      .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Response> {
      override fun onNext(response: Response) {
        lottieFullScreenLoading.dismiss()
        DialogHelper.showSuccessDialog(this@RevenueSaveBookBankVnActivity, resources.getString(R.string.save_data_success)) {
          finish()
        }
      }

      // Resets the loader's text and percent shown for the save. This method does not show the
      // loader itself.
      override fun onSubscribe(d: Disposable) {
        lottieFullScreenLoading.setContent(getString(R.string.txt_wait_a_sec))
        lottieFullScreenLoading.clearPercent()
        disposable.add(d)
      }

      override fun onError(e: Throwable) {
        lottieFullScreenLoading.dismiss()
        DialogHelper.showErrorDialog(this@RevenueSaveBookBankVnActivity, e, null)
      }

      override fun onComplete() {
      }
    })
  }

  /**
   * Turns on the up arrow, which onOptionsItemSelected routes to onBackPressed, and sets the
   * toolbar title.
   */
  override fun setUpActionbar(actionbar: ActionBar?) {
    super.setUpActionbar(actionbar)
    if (actionbar != null) {
      actionbar.setDisplayHomeAsUpEnabled(true)
    }
    vnBinding.toolbarView.txtTitleToolbar.text = resources.getString(R.string.revenue_bank_account_data)
  }

  companion object {
    const val DEFAULT_POSITION = 0
  }
}
