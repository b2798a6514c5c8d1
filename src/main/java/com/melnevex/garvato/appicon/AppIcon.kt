/*
 * Switches which app icon is shown by enabling one component from a fixed set and disabling the
 * others through PackageManager. The chosen id is persisted in shared preferences and read back at
 * construction, so each change method skips the work when the requested icon is already current.
 * Only the three change methods update that stored id; calling applyIcon directly changes the
 * components without recording the choice.
 */
package com.melnevex.garvato.appicon

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import com.melnevex.garvato.utils.SharedPrefUtils

class AppIcon(val context: Context) {

    private val appPackageName = "com.melnevex.garvato"
    private val thaiId = "thai"
    private val vietnamId = "vietnam"
    private val defaultId = "default"

    /**
     * Mirrors the stored preference and is compared before every switch to avoid redundant
     * PackageManager calls.
     */
    private var currentIconId: String = defaultId

    private val iconModels = listOf(
        IconModel(id = defaultId, className = "DefaultIcon"),
        IconModel(id = thaiId, className = "ThaiIcon"),
        IconModel(id = vietnamId, className = "VietnamIcon")
    )

    init {
        val current: String = SharedPrefUtils.getCurrentIconApp(context)
        currentIconId = current
    }

    /**
     * An unknown id matches no IconModel and does nothing. Every component, including the target,
     * is disabled first and the target is then enabled, so only one is left enabled. DONT_KILL_APP
     * keeps the running process alive during the change.
     */
    fun applyIcon(appIconId: String) {
        val newIcon: IconModel? = iconModels.find { it.id == appIconId }
        when {
            newIcon != null -> {
                iconModels.forEach {
                    context.packageManager.setComponentEnabledSetting(
                        ComponentName(
                            "com.melnevex.garvato",
                            "${appPackageName}.${it.className}"
                        ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP
                    )
                }
                context.packageManager.setComponentEnabledSetting(
                    ComponentName(
                        "com.melnevex.garvato",
                        "${appPackageName}.${newIcon.className}"
                    ),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
                )
            }
        }
    }

    fun changeIconAppToDefault() {
        if (currentIconId != defaultId) {
            applyIcon(defaultId)
            SharedPrefUtils.saveCurrentIconApp(context, defaultId)
            currentIconId = defaultId
        }
    }

    fun changeIconAppToThai() {
        if (currentIconId != thaiId) {
            applyIcon(thaiId)
            SharedPrefUtils.saveCurrentIconApp(context, thaiId)
            currentIconId = thaiId
        }
    }

    fun changeIconAppToVietnam() {
        if (currentIconId != vietnamId) {
            applyIcon(vietnamId)
            SharedPrefUtils.saveCurrentIconApp(context, vietnamId)
            currentIconId = vietnamId
        }
    }

    data class IconModel(val id: String, val className: String)
}
