/*
 * Shows either the terms or the privacy text, chosen by the "term_policy_type" extra. onCreate
 * stores that extra in policyType. bindView subscribes to the matching stream on the user context
 * and renders each emitted model's text as HTML into txtContent. setUpActionbar titles the toolbar
 * and wires the close icon. Any value other than "term" or "privacy" loads no content and leaves
 * the title empty.
 */
package com.melnevex.garvato.flow.userprofile.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityTermAndPrivacyBinding
import com.melnevex.garvato.flow.userprofile.model.TermsAndPrivacyModel
import com.melnevex.garvato.helper.DetectHtmlHelper
import com.melnevex.garvato.helper.DialogHelper
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.LazyThreadSafetyMode

class TermAndPrivacyActivity : GarvatoActivityV2() {

    companion object {
        const val DEFAULT_MODE = 0
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTermAndPrivacyBinding.inflate(layoutInflater)
    }

    /**
     * Either "term", "privacy" or, when the extra is missing, an empty string.
     */
    var policyType: String = ""

    override fun attachObserver() {
    }

    override fun bindView() {
        if (policyType == "term") {
            // The request runs on the IO scheduler and results are delivered on the main thread,
            // where the TextView can be updated.
            GarvaToApplication.getInstance().appContext.userContext
                .terms
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<TermsAndPrivacyModel> {
                    override fun onError(e: Throwable) {
                        // Failures are shown in an error dialog, and the content stays blank.
                        DialogHelper.showErrorDialog(this@TermAndPrivacyActivity, e, null)
                    }

                    override fun onSubscribe(d: Disposable) {
                        // The subscription joins the activity's disposable container, so it can be
                        // disposed together with the others held there.
                        disposable.add(d)
                    }

                    override fun onNext(t: TermsAndPrivacyModel) {
                        // Each emission replaces the shown text, rendered with HTML support.
                        DetectHtmlHelper.setTextSupportHtml(binding.txtContent, t.text)
                    }

                    override fun onComplete() {
                    }

                })

        } else if (policyType == "privacy") {
            // Mirrors the terms branch; only the source stream differs.
            GarvaToApplication.getInstance().appContext.userContext
                .privacy
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<TermsAndPrivacyModel> {
                    override fun onError(e: Throwable) {
                        DialogHelper.showErrorDialog(this@TermAndPrivacyActivity, e, null)
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposable.add(d)
                    }

                    override fun onNext(t: TermsAndPrivacyModel) {
                        DetectHtmlHelper.setTextSupportHtml(binding.txtContent, t.text)
                    }

                    override fun onComplete() {
                    }

                })
        }
    }

    override fun getLayout(): View {
        return binding.root
    }

    override fun getToolBar(): Toolbar {
        return binding.toolbarView.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, so the checks in bindView and setUpActionbar
        // match nothing and no content or title is set.
        policyType = intent.getStringExtra("term_policy_type") ?: ""
        super.onCreate(savedInstanceState)
    }

    override fun setUpActionbar(mActionBar: ActionBar?) {
        super.setUpActionbar(mActionBar)

        binding.toolbarView.txtTitleToolbar.text =
            if (policyType == "term") getString(R.string.term) else if (policyType == "privacy") getString(
                R.string.privacy_notice
            ) else ""
        // The close icon ends the activity without setting a result.
        binding.toolbarView.imgClose.setOnClickListener { finish() }
    }

}
