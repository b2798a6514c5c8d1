/*
 * Extends the contact-save screen with a Facebook field: bindView reveals it, setDetail fills it
 * and saveData writes it. When the mobile number status is verified or pending, saveData sends a
 * single JSON Patch replace on /facebook through the user context and reports the result through
 * UpdateProfileObserver. In every other case it hands the whole save to the parent. The request
 * runs on the io scheduler and its callbacks on the main thread, so the observer can drive the
 * loading dialog and result dialogs directly.
 */
package com.melnevex.garvato.flow.userprofile.activity

import android.view.View
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.userprofile.model.UserContactModel
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.services.model.JsonPatchModel
import com.melnevex.garvato.services.model.enums.JsonPatchType
import com.melnevex.garvato.services.model.enums.VerifyEmailStatus
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.Response

class RevenueSaveContactVnActivity : RevenueSaveContactActivity() {
    override fun bindView() {
        super.bindView()
        // The parent's bindView runs first, and then the Facebook group, which stays hidden unless
        // this subclass shows it, is made visible.
        binding.facebookView.groupFbContact.visibility = View.VISIBLE
    }

    override fun saveData() {
        // Both fields are set on the shared model before branching, so the model carries the Vn
        // flag and the typed Facebook text whichever path runs below.
        mUserContactModel.isVnStore = true
        mUserContactModel.facebook = binding.facebookView.edtFb.text?.toString()

        // A verified or pending mobile number only needs the Facebook field patched
        if (mUserContactModel.mobileNumberStatus == VerifyEmailStatus.VERIFIED.value
                || mUserContactModel.mobileNumberStatus == VerifyEmailStatus.PENDING.value) {
            val list = java.util.ArrayList<JsonPatchModel>()
            list.add(JsonPatchModel("/facebook", JsonPatchType.REPLACE, binding.facebookView.edtFb.text?.toString()))

            GarvaToApplication.getInstance().appContext.userContext.updateProfile(list)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(UpdateProfileObserver(this))
            // Returning here skips super.saveData, so the parent's save does not also run on this
            // path.
            return
        }
        super.saveData()
    }

    override fun setDetail(mUserContactModel: UserContactModel) {
        // The parent's setDetail is not called: only the save action is made visible and the
        // Facebook text filled. The parameter shadows the inherited field of the same name, so the
        // passed model is the one read.
        mSaveMenuItem?.isVisible = true
        binding.facebookView.edtFb.setText(mUserContactModel.facebook)
    }

    private class UpdateProfileObserver(private val activity: RevenueSaveContactVnActivity) : Observer<Response> {
        override fun onSubscribe(d: Disposable) {
            activity.disposable.add(d)
            // The subscription is registered with the activity's disposable before the full-screen
            // loader is shown; onNext and onError each dismiss the loader.
            activity.lottieFullScreenLoading.show(activity.supportFragmentManager, "lottie")
            activity.lottieFullScreenLoading.setContent(activity.getString(R.string.txt_wait_a_sec))
        }

        override fun onNext(responseBody: Response) {
            activity.lottieFullScreenLoading.dismiss()
            val message = activity.resources.getString(R.string.save_data_success)
            DialogHelper.showSuccessDialog(activity, message, null)
        }

        override fun onError(e: Throwable) {
            activity.lottieFullScreenLoading.dismiss()
            DialogHelper.showErrorDialog(activity, e, null)
        }

        /**
         * Nothing to do here, because onNext has already dismissed the loader.
         */
        override fun onComplete() {
        }
    }
}
