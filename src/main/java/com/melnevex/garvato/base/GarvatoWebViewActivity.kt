/*
 * Shows a URL in an in-app WebView with a close-style up button and a share action. The URL comes
 * from the EXTRA_URL extra that createLaunchIntent sets. onCreate adds a hideTopUpMenu=true query
 * parameter before loading the page, while sharing uses the URL exactly as received. JavaScript,
 * database and DOM storage are enabled, and WebViewClientImpl is set as the page client.
 */
package com.melnevex.garvato.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.SupportMenuInflater
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ActivityGarvatoWebViewBinding
import com.melnevex.garvato.delegate.viewbinding.ActivityViewBindingDelegate
import unnamed.WebViewClientImpl

class GarvatoWebViewActivity : AppCompatActivity() {
    private val bindingDelegate = ActivityViewBindingDelegate(
        ActivityGarvatoWebViewBinding::class
    )
    val binding by bindingDelegate
    /**
     * Holds the empty string when the extra is missing, and is kept unmodified for sharing.
     */
    private var url: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        url = intent.getStringExtra(EXTRA_URL).orEmpty()
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = ""
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
        }

        // Example: a/b?c=1 becomes a/b?c=1&hideTopUpMenu=true, and a/b/ becomes
        // a/b?hideTopUpMenu=true. Trailing slashes are trimmed only when there is no query, and an
        // empty url becomes ?hideTopUpMenu=true.
        val mUrl =
            if (url.contains("?")) url + "&hideTopUpMenu=true" else url.trimEnd('/')
                .plus("?hideTopUpMenu=true")
        binding.webView.webViewClient = WebViewClientImpl(this)
        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.databaseEnabled = true
        webSettings.domStorageEnabled = true
        binding.webView.loadUrl(mUrl)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        SupportMenuInflater(this).inflate(R.menu.garvato_web_view, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.share) {
            // Shares the raw url rather than mUrl, so the added parameter is not included; the url
            // also serves as the chooser title.
            ShareCompat.IntentBuilder(this).setText(url).setType("text/plain").setText(url)
                .setChooserTitle(url).startChooser()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    }

    /**
     * The up button, shown with a close icon, finishes the activity instead of navigating to a
     * parent.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        const val EXTRA_URL = "web_url"

        fun createLaunchIntent(context: Context, url: String): Intent {
            val intent = Intent(context, GarvatoWebViewActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            return intent
        }
    }
}
