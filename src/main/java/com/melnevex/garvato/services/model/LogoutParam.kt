/*
 * Holds the options for one logout request as an immutable data class: which follow-up steps to
 * take, an optional disposable and fragment manager, and an optional callback that takes a
 * Boolean.
 */
package com.melnevex.garvato.services.model

import androidx.fragment.app.FragmentManager
import io.reactivex.disposables.CompositeDisposable

data class LogoutParam(
    val disposable: CompositeDisposable?,
    val fragmentManager: FragmentManager?,
    val showToast: Boolean,
    val navigateToMain: Boolean,
    val navigateToLogin: Boolean = false,
    val isUserBanned: Boolean = false,
    val removeFirebaseToken: Boolean,
    val logOutCallback: ((Boolean) -> Unit)?
)
