/*
 * Handles list-item picks from a MaterialDialog. invoke passes the dialog, the picked index and
 * the picked item's text on to onLanguageOrEnvironmentSelected only for kinds 13 and 14; every
 * other kind returns Unit and does nothing. Kind 13 casts target to an EasterEggActivity and
 * changes its environment. Kind 14 casts target to a SettingActivity and sets its language.
 * Casting a target of another type throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.afollestad.materialdialogs.MaterialDialog
import com.melnevex.garvato.flow.leftdrawer.setting.EasterEggActivity
import com.melnevex.garvato.flow.leftdrawer.setting.SettingActivity
import com.melnevex.garvato.services.model.enums.AdLanguage
import kotlin.jvm.internal.Lambda

// Three-argument callbacks: [kind] selects the behaviour, [target] holds the captured value.
class ComposeCallbackLambda2(@JvmField val target: Any?, @JvmField val kind: Int) :
    Lambda<Unit>(3), Function3<MaterialDialog, Int, CharSequence, Unit> {

    fun onLanguageOrEnvironmentSelected(dialog: MaterialDialog, index: Int, text: CharSequence) {
        when (kind) {
            13 -> {
                val activity = target as EasterEggActivity
                activity.appConfigBinding.txtCurrentEnvironment.text = text
                // The label shows the picked text before alertChangeEnvironment runs, and the
                // activity maps the index to an environment.
                activity.alertChangeEnvironment(
                    activity.getEnvironmentFromPosition(index)
                )
            }
            else -> {
                // This branch is reached only for kind 14. Index 1 picks VI, while 0 and any other
                // index, such as 4, give TH.
                when (index) {
                    0 -> (target as SettingActivity).setLanguage(AdLanguage.TH.toString())
                    1 -> (target as SettingActivity).setLanguage(AdLanguage.VI.toString())
                    else -> (target as SettingActivity).setLanguage(AdLanguage.TH.toString())
                }
            }
        }
    }

    override fun invoke(p1: MaterialDialog, p2: Int, p3: CharSequence): Unit = when (kind) {
        13, 14 -> {
            onLanguageOrEnvironmentSelected(p1 as MaterialDialog, (p2 as Number).toInt(), p3 as CharSequence)
            Unit
        }

        else -> Unit
    }

}
