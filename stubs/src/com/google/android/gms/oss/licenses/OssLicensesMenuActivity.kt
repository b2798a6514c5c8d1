// Stand-in for Google's oss-licenses plugin activity (served only by Google's own repository): a
// screen that lists nothing but says where the licences are.
package com.google.android.gms.oss.licenses

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

class OssLicensesMenuActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "Open source licences: see the libraries' own notices." })
    }
}
