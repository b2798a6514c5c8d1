/*
 * Shows the provider terms, lets the user accept them with a checkbox, and then runs one of two
 * paths chosen by the "accept_term" intent extra. In accept mode, the button posts the loaded term
 * id and moves on to MainActivity. Otherwise the button fetches the current user to check email
 * verification, then applies as a provider, switches to the finish layout, marks the cached user
 * as a provider and fetches the profile again before opening RegisterFortuneGuideActivity. Every
 * subscription is added to the inherited disposable container, and the steps share one full-screen
 * loading dialog.
 */
package com.melnevex.garvato.flow.userprofile.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.AppWatcher
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.base.MainActivity
import com.melnevex.garvato.databinding.ActivityJoinAProviderBinding
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.flow.guide.RegisterFortuneGuideActivity
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.userprofile.model.TermsAndPrivacyModel
import com.melnevex.garvato.helper.DetectHtmlHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.services.model.JsonPatchModel
import com.melnevex.garvato.services.model.enums.VerifyEmailStatus

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import okhttp3.Response

import unnamed.AppUtils2

class JoinAProviderActivity : GarvatoActivityV2() {
    /**
     * Inflated on first access without locking; the layout, the toolbar and all callbacks read it,
     * and every Rx observer here is moved to the main thread with observeOn.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityJoinAProviderBinding.inflate(layoutInflater) }
    override fun getLayout(): View = binding.root
    override fun getToolBar(): Toolbar = binding.toolbarView.toolbar
    /**
     * One instance per activity, used by the email check, term acceptance and apply steps; each
     * step hides it with dismissAllowingStateLoss, so a dismissal after the state is saved does
     * not throw.
     */
    private val loading = LottieFullScreenLoading.newInstance(false)
    val jsonPatchModelList = arrayListOf<JsonPatchModel>()
    /**
     * True means the screen only records that the terms were accepted: the up arrow is hidden, the
     * button is labelled "accept", and a back press leads to MainActivity.
     */
    var acceptedTerm: Boolean = false
    /**
     * Set only when the getTerms call emits, so it stays null until the terms have loaded.
     */
    var termId: String? = null

    /**
     * super.onBackPressed runs first, so the activity is already finishing. In accept mode
     * MainActivity is then started with CLEAR_TOP and an "EXIT" extra, which removes any
     * activities above an existing MainActivity in the task.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (acceptedTerm) {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("EXIT", true)
            startActivity(intent)
        }
    }

    /**
     * The extra is read before super.onCreate, so acceptedTerm is already set if the base class
     * calls setUpActionbar or bindView from there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        intent?.let {
            acceptedTerm = it.getBooleanExtra("accept_term", false)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // The success path later reports a different screen name for the same flow.
        GarvaToApplication.instance.firebaseAnalytics.setCurrentScreen(this, "teller_register", null)
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        // Up navigation is offered only in apply mode; in accept mode the user leaves through
        // onBackPressed.
        if (!acceptedTerm) actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarView.txtTitleToolbar.text = resources.getString(R.string.term)
    }

    override fun bindView() {
        binding.acceptCheckBox.text = resources.getString(R.string.accept_term)
        val userModel = GarvaToApplication.activeUser.user

        ImageLoaderHelper.loadWithCircleCrop(
            context = this,
            imageView = binding.joinFinishLayout.imgUserProfile,
            url = userModel?.profileImageUrl,
            placeHolder = R.drawable.no_user_image
        )

        if (acceptedTerm)
            binding.txtAccept.text = getString(R.string.accept)
        else
            binding.txtAccept.text = getString(R.string.register_provider)
        // Each checkbox change sets the button's enabled state to the checked state and installs
        // the same click handler again. That handler reads acceptedTerm when it is clicked, so the
        // mode decides the action at that moment.
        binding.acceptCheckBox.setOnCheckedChangeListener { _, isChecked ->
            binding.txtAccept.isEnabled = isChecked
            binding.txtAccept.setOnClickListener {
                if (acceptedTerm) postMeTermTermAccept() else checkIsVerifyEmail()
            }
        }
        binding.joinFinishLayout.btnGetStart.setOnClickListener { finish() }
        // While the terms load, the progress bar is shown on subscribe and hidden on both success
        // and error. On success the id is kept for acceptance and the text is rendered through
        // DetectHtmlHelper. On error the terms area stays empty and no message is shown.
        GarvaToApplication.instance.appContext.userContext
            .getTerms()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<TermsAndPrivacyModel> {
                override fun onError(throwable: Throwable) {
                    binding.progressBar.visibility = View.GONE
                }

                override fun onSubscribe(disposable: Disposable) {
                    this@JoinAProviderActivity.disposable.add(disposable)
                    binding.progressBar.visibility = View.VISIBLE
                }

                override fun onNext(t: TermsAndPrivacyModel) {
                    termId = t.id
                    DetectHtmlHelper.setTextSupportHtml(binding.txtTerm, t.text)
                    binding.progressBar.visibility = View.GONE
                }

                override fun onComplete() {}

            })
    }

    override fun attachObserver() {
    }


    /**
     * The term id goes to /user/me/terms/accept (UserContext.postMeTermAccept). A null termId is
     * sent as an empty string.
     */
    private fun postMeTermTermAccept() {

        // The observer shows the loading dialog once subscribed
        GarvaToApplication.instance
            .appContext
            .userContext
            .postMeTermAccept(termId.orEmpty())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                PostMeTermTermAcceptObserver(this, loading)
            )
    }

    /**
     * Fetches the user from the server instead of reading the cached activeUser, so the
     * verification state is current. The result is handled by CheckIsVerifyEmailObserver.
     */
    private fun checkIsVerifyEmail() {
        GarvaToApplication.instance.appContext.userContext.me()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CheckIsVerifyEmailObserver(this))
    }

    /**
     * Reached only from CheckIsVerifyEmailObserver, after the email state is VERIFIED or BYPASS.
     */
    private fun postMeProviderApply() {
        GarvaToApplication.instance.appContext.userContext.postMeProviderApply()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response> {
                override fun onSubscribe(disposable: Disposable) {
                    this@JoinAProviderActivity.disposable.add(disposable)
                }

                // On success the toolbar and form are hidden and the finish layout is shown; its
                // button only finishes the activity. The cached user is changed in place through
                // apply and assigned back, so a null user stays null. The step then records the
                // success event and screen, and chains updateMeProfile.
                override fun onNext(t: Response) {
                    loading.dismissAllowingStateLoss()
                    binding.toolbarView.toolbar.visibility = View.GONE
                    binding.joinLayout.visibility = View.GONE
                    binding.joinFinishLayout.root.visibility = View.VISIBLE
                    GarvaToApplication.activeUser.user = GarvaToApplication.activeUser.user?.apply {
                        isProvider = true
                    }
                    AppUtils2.setWatchState(
                        17,
                        null,
                        AppWatcher.instance
                    )

                    Trackers.getGaTracker()?.trackJoinAProviderEvent("succeed")
                    GarvaToApplication.instance
                        .firebaseAnalytics
                        .setCurrentScreen(
                            this@JoinAProviderActivity,
                            "teller_regsiter_success",
                            null
                        )
                    updateMeProfile()
                }

                // On failure a "failed" event is tracked and an error dialog is chosen from the
                // throwable. The form stays visible, so the user can press the button again.
                override fun onError(throwable: Throwable) {
                    loading.dismissAllowingStateLoss()
                    Trackers.getGaTracker()?.trackJoinAProviderEvent("failed")
                    GarvatoDialogController(this@JoinAProviderActivity)
                        .showErrorDialogByErrorCode(
                            throwable,
                            this@JoinAProviderActivity.disposable,
                            null,
                            null
                        )
                }

                override fun onComplete() {}
            })


    }

    /**
     * Only a successful fetch opens RegisterFortuneGuideActivity on top of the finish layout. An
     * error is ignored, which leaves the finish layout showing.
     */
    private fun updateMeProfile() {
        GarvaToApplication.instance.appContext.userContext.me()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<UserModel> {
                override fun onSubscribe(disposable: Disposable) {
                    this@JoinAProviderActivity.disposable.add(disposable)
                }

                override fun onNext(t: UserModel) {
                    startActivity(Intent(this@JoinAProviderActivity, RegisterFortuneGuideActivity::class.java))
                }

                override fun onComplete() {}

                override fun onError(throwable: Throwable) {

                }
            })
    }

    /**
     * Shows the loading dialog as soon as the acceptance call is subscribed. On success it starts
     * MainActivity without flags and finishes this activity. On error it shows a dialog based on
     * the error code and leaves the screen open.
     */
    class PostMeTermTermAcceptObserver(
        val activity: JoinAProviderActivity,
        val loading: LottieFullScreenLoading
    ) : Observer<Response> {
        override fun onSubscribe(disposable: Disposable) {
            activity.disposable.add(disposable)
            loading.show(activity.supportFragmentManager, "post_me_term")
            loading.setContent(activity.getString(R.string.txt_wait_a_sec))
        }

        override fun onNext(t: Response) {
            loading.dismissAllowingStateLoss()
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        }

        override fun onError(throwable: Throwable) {
            loading.dismissAllowingStateLoss()
            GarvatoDialogController(activity).showErrorDialogByErrorCode(throwable, activity.disposable, null, null)
        }

        override fun onComplete() {}

    }

    /**
     * Acts as the gate before the provider application. The loading dialog is dismissed before the
     * branch, so the apply call itself runs without it. Any state other than the two accepted ones
     * shows the block-feature dialog instead of applying.
     */
    class CheckIsVerifyEmailObserver(
        val activity: JoinAProviderActivity
    ) : Observer<UserModel> {
        override fun onSubscribe(disposable: Disposable) {
            activity.disposable.add(disposable)
            activity.loading.show(activity.supportFragmentManager, "register_teller")
            activity.loading.setContent(activity.getString(R.string.checking_data))
        }

        override fun onNext(t: UserModel) {
            activity.loading.dismissAllowingStateLoss()
            // The comparison uses each enum's value, so a null or unrecognised emailVerifiedState
            // falls into the blocking branch.
            if (t.emailVerifiedState == VerifyEmailStatus.VERIFIED.value || t.emailVerifiedState == VerifyEmailStatus.BYPASS.value) {
                activity.postMeProviderApply()
            } else {
                GarvatoDialogController(activity)
                    .showBlockFeatureDialog(
                        activity.disposable,
                        null
                    )
            }
        }

        /**
         * A failed user fetch never reaches the apply call; only an error dialog chosen from the
         * throwable is shown.
         */
        override fun onError(throwable: Throwable) {
            activity.loading.dismissAllowingStateLoss()
            GarvatoDialogController(activity).showErrorDialogByErrorCode(throwable, activity.disposable, null, null)
        }

        override fun onComplete() {}

    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }
}
