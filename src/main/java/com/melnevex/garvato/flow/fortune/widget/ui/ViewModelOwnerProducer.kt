/*
 * Supplies a Koin ViewModelOwner that uses the given fragment as both the ViewModelStore owner and
 * the saved-state registry owner.
 */
package com.melnevex.garvato.flow.fortune.widget.ui

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ViewModelOwner

class ViewModelOwnerProducer(
    private val fragment: Fragment
) : () -> ViewModelOwner {

    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment, fragment)

}
