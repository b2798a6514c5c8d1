/*
 * An action that depends on variant. Variant 0 shows the activity's loading dialog and returns
 * Unit. Any other variant returns a new DonateController built from the activity and its
 * disposable.
 */
package unnamed

import com.melnevex.garvato.flow.donate.DonateController
import com.melnevex.garvato.flow.home.readpost.activity.ReadPostV2Activity

class ReadPostActionLambda(private val activity: ReadPostV2Activity, private val variant: Int) : () -> Any{

    override fun invoke(): Any {
        return when (variant) {
            0 -> {
                activity.showLoadingDialog()
                Unit
            }
            else -> activity.run{
                DonateController(this, this.disposable)
            }
        }
    }

}
