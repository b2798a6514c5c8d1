// Stand-in for Koin 2's org.koin.android.viewmodel.ViewModelOwner (koin-android-viewmodel 2.x, whose
// artifact no registry serves): the same owner type under its old package.
package org.koin.android.viewmodel

typealias ViewModelOwner = org.koin.androidx.viewmodel.ViewModelOwner
