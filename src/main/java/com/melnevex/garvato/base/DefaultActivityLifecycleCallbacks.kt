/*
 * Gives every ActivityLifecycleCallbacks method declared here an empty default body, so an
 * implementing class overrides only the callbacks it needs. An object of this type can be passed
 * to Application.registerActivityLifecycleCallbacks, and each callback it leaves alone does
 * nothing.
 */
package com.melnevex.garvato.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

interface DefaultActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityPaused(activity: Activity) {
        // no op
    }

    override fun onActivityStarted(activity: Activity) {
        // no op
    }

    override fun onActivityDestroyed(activity: Activity) {
        // no op
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // no op
    }

    override fun onActivityStopped(activity: Activity) {
        // no op
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // no op
    }

    override fun onActivityResumed(activity: Activity) {
        // no op
    }
}
