/*
 * Runs a scheme navigation later, giving the scheme the activity's fragment manager before it
 * navigates to the url.
 */
package com.melnevex.garvato.base

class SchemeNavigationRunnable(private val scheme: Scheme, private val activity: MainActivity, private val url: String) : Runnable {

    override fun run() {
        scheme.setFragmentManager(activity.supportFragmentManager).navigation(activity, url, activity)
    }
}
