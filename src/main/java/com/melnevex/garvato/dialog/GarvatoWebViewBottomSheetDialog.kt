/*
 * Bottom-sheet dialog that shows a web page in a WebView with JavaScript enabled, plus a toolbar
 * to close, share, reload or open the page in an external browser. The URL travels through the
 * fragment arguments: newInstance or loadUrl puts it there, onCreate copies it into pendingUrl,
 * and onViewCreated loads it once the view exists. viewReady marks the span from onViewCreated to
 * onDestroyView, the only time loadUrl touches the WebView directly. The sheet opens fully
 * expanded, with a gap of 5% of the screen height at the top and a matching bottom margin on the
 * content.
 */
package com.melnevex.garvato.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.BottomSheetGarvatoWebViewBinding
import com.melnevex.garvato.delegate.viewbinding.DialogFragmentViewBindingDelegate
import unnamed.GarvatoJsInterface
import unnamed.GarvatoWebChromeClient
import unnamed.GarvatoWebViewClient

class GarvatoWebViewBottomSheetDialog : BottomSheetDialogFragment() {

    val binding by DialogFragmentViewBindingDelegate(BottomSheetGarvatoWebViewBinding::class, true)

    private var viewReady = false
    private var pendingUrl: String? = null

    fun loadUrl(url: String) {
        if (arguments == null) {
            arguments = Bundle()
        }
        arguments?.putString(ARG_URL, url)

        // Before the view exists, the URL is only kept in the arguments, which onCreate copies
        // into pendingUrl.
        if (!viewReady) {
            return
        }
        binding.webView.loadUrl(url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        pendingUrl = arguments?.getString(ARG_URL)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Any other dialog type is returned without the sheet configuration.
        if (dialog !is BottomSheetDialog) return dialog

        val behavior = dialog.behavior
        // With fit-to-contents off, the expanded sheet stops expandedOffset pixels below the top,
        // and skipCollapsed makes a downward drag hide the sheet instead of collapsing it. On a
        // screen 2000 pixels tall, the offset is 100.
        behavior.isFitToContents = false
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val offset = (resources.displayMetrics.heightPixels * 0.05).toInt()
        behavior.expandedOffset = offset

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_garvato_web_view, container, false)
    }

    override fun onDestroyView() {
        viewReady = false
        super.onDestroyView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewReady = true

        binding.toolbar.setNavigationIcon(R.drawable.ic_close_24dp)
        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }

        binding.toolbar.inflateMenu(R.menu.garvato_web_view_bottom_sheet)
        binding.toolbar.setOnMenuItemClickListener {
            val url = binding.webView.url
            // When no URL is loaded yet, every menu item does nothing.
            if (!url.isNullOrEmpty()) {
                when (it.itemId) {
                    R.id.shareWebView -> {
                        val title = getString(R.string.share_web_view_fragment)
                        val intent = Intent(Intent.ACTION_SEND)
                        val shareSub =
                            this@GarvatoWebViewBottomSheetDialog.getString(R.string.share_subject)
                        intent.type = "text/plain"
                        intent.putExtra(Intent.EXTRA_SUBJECT, shareSub)
                        intent.putExtra(Intent.EXTRA_TEXT, url)
                        startActivity(Intent.createChooser(intent, title))
                    }
                    R.id.refreshWebView -> {
                        binding.webView.reload()
                    }
                    R.id.openExternalBrowser -> {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    }
                    else -> {
                    }
                }
            }
            // Every menu click is reported as handled, including the ignored ones.
            return@setOnMenuItemClickListener true
        }

        val dialog = requireDialog()
        if (dialog is ComponentDialog) {
            dialog.onBackPressedDispatcher
                .addCallback(this, object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        if (binding.webView.canGoBack()) {
                            binding.webView.goBack()
                        } else {
                            dismiss()
                        }
                    }
                })
        }

        binding.webView.webViewClient = GarvatoWebViewClient(this)
        binding.webView.webChromeClient = GarvatoWebChromeClient(this)
        binding.webView.settings.javaScriptEnabled = true
        // Pages reach GarvatoJsInterface as the JavaScript object named android. It is added
        // before the load below, so the first page already sees it.
        binding.webView.addJavascriptInterface(GarvatoJsInterface(this), "android")

        (binding.root.layoutParams as MarginLayoutParams).run {
            val offset = (resources.displayMetrics.heightPixels * 0.05).toInt()
            bottomMargin = offset
            binding.root.layoutParams = this
        }

        pendingUrl?.let {
            binding.webView.loadUrl(it)
        }
    }

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    override fun getTheme(): Int = R.style.BottomSheetTransparent

    companion object {
        const val TAG = "GarvatoWebViewBSD"
        const val ARG_URL = "arg_url"

        /**
         * A null url is stored as it is, so onViewCreated loads nothing until loadUrl is called.
         */
        fun newInstance(url: String? = null): GarvatoWebViewBottomSheetDialog =
            GarvatoWebViewBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_URL, url)
                }
            }
    }
}
