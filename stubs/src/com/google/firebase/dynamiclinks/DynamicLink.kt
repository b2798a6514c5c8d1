// Stand-in for Firebase Dynamic Links (served only by Google's own repository): a built link is
// the long link itself, made of the prefix and the target link.
package com.google.firebase.dynamiclinks

import android.net.Uri

class DynamicLink(val uri: Uri) {

    class AndroidParameters {
        class Builder {
            fun build() = AndroidParameters()
        }
    }

    class IosParameters(val bundleId: String) {
        class Builder(private val bundleId: String) {
            fun build() = IosParameters(bundleId)
        }
    }

    class Builder {
        private var link: Uri? = null
        private var prefix: String = ""

        fun setLink(link: Uri): Builder { this.link = link; return this }
        fun setDomainUriPrefix(prefix: String): Builder { this.prefix = prefix; return this }
        fun setAndroidParameters(parameters: AndroidParameters): Builder = this
        fun setIosParameters(parameters: IosParameters): Builder = this

        fun buildDynamicLink(): DynamicLink =
            DynamicLink(Uri.parse(prefix).buildUpon().appendQueryParameter("link", link?.toString()).build())
    }
}
