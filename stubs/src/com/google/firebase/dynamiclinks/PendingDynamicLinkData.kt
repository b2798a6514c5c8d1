// Stand-in for Firebase Dynamic Links' PendingDynamicLinkData (served only by Google's own
// repository).
package com.google.firebase.dynamiclinks

import android.net.Uri

class PendingDynamicLinkData(val link: Uri?)
