// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry serves: asks for the
// permissions through a headless fragment and emits true once when all of them are granted.
package com.tbruyelle.rxpermissions2

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RxPermissions private constructor(private val activity: () -> FragmentActivity, private val manager: () -> FragmentManager) {

    constructor(activity: FragmentActivity) : this({ activity }, { activity.supportFragmentManager })
    constructor(fragment: Fragment) : this({ fragment.requireActivity() }, { fragment.childFragmentManager })

    fun request(vararg permissions: String): Observable<Boolean> = Observable.defer {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity(), it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            Observable.just(true)
        } else {
            val fm = manager()
            val fragment = fm.findFragmentByTag(TAG) as? PermissionsFragment
                ?: PermissionsFragment().also { fm.beginTransaction().add(it, TAG).commitNow() }
            fragment.ask(missing.toTypedArray())
        }
    }

    class PermissionsFragment : Fragment() {
        private val results = HashMap<Int, PublishSubject<Boolean>>()
        private var nextCode = 42

        fun ask(permissions: Array<String>): Observable<Boolean> {
            val subject = PublishSubject.create<Boolean>()
            // Each request gets its own code, counting up from 42, whereas RxPermissions sends
            // every request with the single code 42.
            val code = nextCode++
            results[code] = subject
            @Suppress("DEPRECATION")
            requestPermissions(permissions, code)
            return subject
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            val subject = results.remove(requestCode) ?: return
            subject.onNext(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            subject.onComplete()
        }
    }

    private companion object {
        const val TAG = "RxPermissions"
    }
}
