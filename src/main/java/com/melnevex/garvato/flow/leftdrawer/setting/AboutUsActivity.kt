/*
 * Shows the installed app version and, depending on the configured environment, a label naming
 * that environment. bindView fills both. For production, or for an unrecognised environment in a
 * non-debug build, updateEnvironment keeps the label hidden unless the active user is a global
 * tester.
 */
package com.melnevex.garvato.flow.leftdrawer.setting

import android.os.Build
import android.content.pm.PackageManager
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.BuildConfig
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityAboutUsBinding
import com.melnevex.garvato.services.model.enums.DevEnvironment
import com.melnevex.garvato.services.model.enums.UrlProviderType
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import android.view.View

class AboutUsActivity : GarvatoActivityV2() {

    private val binding: Lazy<ActivityAboutUsBinding> = lazy(LazyThreadSafetyMode.NONE) { ActivityAboutUsBinding.inflate(layoutInflater) }

    fun getBinding() = binding.value

    override fun getToolBar(): Toolbar = getBinding().toolbarView.toolbar

    override fun getLayout(): View = getBinding().root

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        getBinding().toolbarView.txtTitleToolbar.text = getString(R.string.setting_menu_about_us)
    }

    override fun bindView() {
        try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            val version = pInfo.versionName
            // From API 28 the long version code is narrowed to Int, and older releases read the
            // int field directly.
            val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                pInfo.longVersionCode.toInt()
            } else {
                pInfo.versionCode
            }
            // For versionName 1.2.0 and code 45 this reads "<version label> : 1.2.0 (45)".
            getBinding().txtVersion.text = String.format("%s", "${getString(R.string.version)} : $version ($versionCode)")
        } catch (e: PackageManager.NameNotFoundException) {
            // A lookup failure is only logged, leaving the version text as laid out.
            e.printStackTrace()
        }

        when (GarvaToApplication.instance.appContext.getDevEnvironment(UrlProviderType.ALL)) {
            DevEnvironment.DEV -> getBinding().txtEnvironment.text = getString(R.string.dev)
            DevEnvironment.STAGING -> getBinding().txtEnvironment.text = getString(R.string.staging)
            DevEnvironment.PRODUCTION -> updateEnvironment()
            else -> if (BuildConfig.DEBUG_MODE) {
                getBinding().txtEnvironment.text = getString(R.string.dev)
            } else {
                updateEnvironment()
            }
        }
    }

    override fun attachObserver() {
    }

    fun updateEnvironment() {
        // Hidden first so that a missing user or a non-tester never sees the environment row.
        getBinding().layoutEnvironment.visibility = View.GONE
        val user = GarvaToApplication.activeUser.user
        if (user != null && user.isGlobalTester) {
            getBinding().layoutEnvironment.visibility = View.VISIBLE
            getBinding().txtEnvironment.text = getString(R.string.production)
        }
    }
}
