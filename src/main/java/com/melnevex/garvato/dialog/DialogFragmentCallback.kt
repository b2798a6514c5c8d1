/*
 * Both hooks have empty default bodies, so an implementer overrides only the ones it needs.
 */
package com.melnevex.garvato.dialog

interface DialogFragmentCallback {
    fun onDialogNotOpen() {}

    fun onDialogClose() {}
}
