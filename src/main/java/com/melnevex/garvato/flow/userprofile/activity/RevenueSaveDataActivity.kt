/*
 * Shows the status of the user's revenue data: ID card, bank account, contact details and overall
 * verification, each fetched by its own request in loadData. Each request runs on the io scheduler
 * and is observed on the main thread by a dedicated observer. That observer registers its
 * Disposable with the activity and updates only its own section. The requests are independent, so
 * sections can fill in any order and one failure does not stop the others. The ID card and bank
 * account observers hand their image to Glide and let a Glide listener hide the progress bar.
 * loadData runs from bindView, on pull-to-refresh, and when request code 213 or 214 returns
 * RESULT_OK.
 */
package com.melnevex.garvato.flow.userprofile.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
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
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityRevenueSaveDataBinding
import com.melnevex.garvato.flow.userprofile.model.UserBankAccountModel
import com.melnevex.garvato.flow.userprofile.model.UserContactModel
import com.melnevex.garvato.flow.userprofile.model.UserIdCardModel
import com.melnevex.garvato.flow.userprofile.model.UserVerificationModel
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.enums.VerifyEmailStatus
import com.melnevex.garvato.services.model.enums.VerifyMobileStatus
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.RevenueSaveNavClickListener

class RevenueSaveDataActivity : GarvatoActivityV2() {

    /**
     * Inflated once, on first access, with no locking; getLayout, bindView and every observer read
     * the same binding through value.
     */
    val binding: Lazy<ActivityRevenueSaveDataBinding> = lazy(LazyThreadSafetyMode.NONE) {
        ActivityRevenueSaveDataBinding.inflate(layoutInflater)
    }

    override fun getLayout(): View {
        return binding.value.root
    }

    override fun attachObserver() {

    }

    override fun getToolBar(): Toolbar {
        return binding.value.toolbarView.toolbar
    }

    override fun bindView() {
        binding.value.swipeContainer.setOnRefreshListener {
            loadData()
            // The refresh spinner is cleared right after the requests start, not when they finish;
            // from then on, only the ID card and bank account progress bars show that loading is
            // under way.
            binding.value.swipeContainer.isRefreshing = false
        }

        // In the Vn store, the detail texts under the ID card and bank account sections are
        // hidden.
        if (UIHelper.isVnStore(this)) {
            binding.value.txtDetailIdCard.visibility = View.GONE
            binding.value.txtDetailBookBank.visibility = View.GONE
        }

        // Each button gets a listener built with this activity and its own index, from 0 to 3.
        binding.value.btnIdCardData.setOnClickListener(RevenueSaveNavClickListener(this, 0))
        binding.value.btnBankAccountData.setOnClickListener(RevenueSaveNavClickListener(this, 1))
        binding.value.btnContactData.setOnClickListener(RevenueSaveNavClickListener(this, 2))
        binding.value.btnVerifyTeller.setOnClickListener(RevenueSaveNavClickListener(this, 3))
        loadData()
    }

    fun loadData() {
        // Each section's progress bar is turned on before its request. It is turned off by that
        // section's Glide listener or by its observer's onError, never by onNext.
        binding.value.progressBarIdCard.visibility = View.VISIBLE
        GarvaToApplication.getInstance().appContext
                .userContext
                .userIdCard
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(IdCardObserver(this))

        binding.value.progressBarBookBank.visibility = View.VISIBLE
        GarvaToApplication.getInstance().appContext
                .userContext
                .userBankAccount
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BookBankObserver(this))

        // The contact and verification requests have no progress bar of their own.
        GarvaToApplication.getInstance().appContext
                .userContext
                .userContact
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UserContactObserver(this))

        GarvaToApplication.getInstance().appContext.userContext
                .getUserVerification(GarvaToApplication.getActiveUser().user?.username
                        ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(VerifyUserObserver(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes 213 and 214 both trigger a full reload, but only when the result is
        // RESULT_OK; any other code or result gets nothing beyond the superclass call.
        if (requestCode == 213 && resultCode == Activity.RESULT_OK) {
            loadData()
        } else if (requestCode == 214 && resultCode == Activity.RESULT_OK) {
            loadData()
        }
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private class IdCardObserver(private val activity: RevenueSaveDataActivity) : Observer<UserIdCardModel> {
        override fun onSubscribe(d: Disposable) {
            activity.disposable.add(d)
        }

        override fun onNext(userIdCardModel: UserIdCardModel) {
            Glide.with(activity.applicationContext)
                .load(userIdCardModel.imageUrl)
                .thumbnail(0.5f)
                .apply(RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL))
                .listener(IdCardImageListener(activity))
                .into(activity.binding.value.imgUserIdCard)
            // The status view is set at once from the model, while the image arrives later through
            // Glide.
            activity.binding.value.verifyIdCardStatusView.setStatusView(userIdCardModel.status)
        }

        override fun onError(e: Throwable) {
            activity.binding.value.progressBarIdCard.visibility = View.GONE
            // Only a 404 network error marks the section as having no data; any other error just
            // hides the progress bar and leaves the status view as it was.
            if (e is ANError && e.errorCode == 404) {
                activity.binding.value.verifyIdCardStatusView.setStatusView(VerifyEmailStatus.NO_DATA.value)
            }
        }

        override fun onComplete() {}

        private class IdCardImageListener(private val activity: RevenueSaveDataActivity) : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                activity.binding.value.progressBarIdCard.visibility = View.GONE
                // Returning false lets Glide carry on with its own failure handling on the target.
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                activity.binding.value.progressBarIdCard.visibility = View.GONE
                activity.binding.value.imgUserIdCard.setImageDrawable(resource)
                // Returning true tells Glide the resource is handled here, which is why the
                // drawable is set on the image view by hand.
                return true
            }
        }
    }

    private class BookBankObserver(private val activity: RevenueSaveDataActivity) : Observer<UserBankAccountModel> {
        override fun onSubscribe(d: Disposable) {
            activity.disposable.add(d)
        }

        override fun onNext(userBankAccountModel: UserBankAccountModel) {
            Glide.with(activity.applicationContext)
                .load(userBankAccountModel.imageUrl)
                .thumbnail(0.5f)
                .apply(RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL))
                .listener(BookBankImageListener(activity))
                .into(activity.binding.value.imgBookBank)
            activity.binding.value.verifyBookBankStatusView.setStatusView(userBankAccountModel.status)
        }

        override fun onError(e: Throwable) {
            activity.binding.value.progressBarBookBank.visibility = View.GONE
            // Here a 400, not a 404, marks the bank account as having no data; any other error
            // only hides the progress bar.
            if (e is ANError && e.errorCode == 400) {
                activity.binding.value.verifyBookBankStatusView.setStatusView(VerifyEmailStatus.NO_DATA.value)
            }
        }

        override fun onComplete() {}

        private class BookBankImageListener(private val activity: RevenueSaveDataActivity) : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                activity.binding.value.progressBarBookBank.visibility = View.GONE
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                activity.binding.value.progressBarBookBank.visibility = View.GONE
                activity.binding.value.imgBookBank.setImageDrawable(resource)
                return true
            }
        }
    }

    private class UserContactObserver(private val activity: RevenueSaveDataActivity) : Observer<UserContactModel> {
        override fun onSubscribe(d: Disposable) {
            activity.disposable.add(d)
        }

        override fun onNext(userContactModel: UserContactModel) {
            // Missing statuses default to 0 before they are shown.
            val mobileNumberStatus = userContactModel.mobileNumberStatus ?: 0
            val emailStatus = userContactModel.emailStatus ?: 0
            activity.binding.value.verifyEmailStatusView.setEmailStatusView(emailStatus)
            activity.binding.value.verifyMobileNumberStatusView.setEmailStatusView(mobileNumberStatus)
        }

        override fun onError(e: Throwable) {
            // On a 404, both contact status views show no data; any other error leaves them
            // unchanged.
            if (e is ANError && e.errorCode == 404) {
                activity.binding.value.verifyEmailStatusView.setStatusView(VerifyEmailStatus.NO_DATA.value)
                activity.binding.value.verifyMobileNumberStatusView.setStatusView(VerifyEmailStatus.NO_DATA.value)
            }
        }

        override fun onComplete() {

        }
    }

    private class VerifyUserObserver(private val activity: RevenueSaveDataActivity) : Observer<UserVerificationModel> {
        override fun onSubscribe(d: Disposable) {
            activity.disposable.add(d)
        }

        override fun onNext(t: UserVerificationModel) {
            // The accepted title and the call-center warning appear only when the ID card, bank
            // account and mobile number are all verified; any other combination falls back to the
            // default title and warning.
            if (t.idCardStatus == VerifyEmailStatus.VERIFIED.value && t.bankAccountStatus == VerifyEmailStatus.VERIFIED.value
                && t.mobileNumberStatus == VerifyMobileStatus.VERIFIED) {
                activity.binding.value.toolbarView.txtTitleToolbar.text = activity.getString(R.string.revenue_save_profile_data_accept)
                activity.binding.value.txtWarning.text = activity.getString(R.string.revenue_save_data_call_center)
            } else {
                activity.binding.value.toolbarView.txtTitleToolbar.text = activity.getString(R.string.revenue_save_profile_data)
                activity.binding.value.txtWarning.text = activity.getString(R.string.revenue_save_data_warning)
            }
        }

        /**
         * Errors are ignored, so the title and warning keep whatever the layout or an earlier load
         * set.
         */
        override fun onError(e: Throwable) {
        }

        override fun onComplete() {
        }
    }

    companion object
}
