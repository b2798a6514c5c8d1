/*
 * Turns a click into an edit action for a profile field. Each listener is bound at construction to
 * one view holder and one fixed position, and onClick maps that position to an
 * EditSecretInfoAction and hands it to the holder's takeAction.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.userprofile.adapter.MyProfileEditAdapter
import com.melnevex.garvato.flow.userprofile.model.EditSecretInfo

class EditSecretInfoClickListener(
	private val holder: MyProfileEditAdapter.EditSecretInfoHolder,
	private val position: Int,
): View.OnClickListener {
	override fun onClick(rootView: View) {
		// Positions 0–5 and 6–12 map onto overlapping actions: 0 and 6 both give BIRTH_DATE, and 5
		// and 12 both give FULL_NAME, while only 8 gives BIRTH_DAY_OF_WEEK and only 13 gives
		// ZODIAC.
		when(position) {
			0 -> holder.takeAction(EditSecretInfo.EditSecretInfoAction.BIRTH_DATE)
			1 -> holder.takeAction(
				EditSecretInfo.EditSecretInfoAction.TIME_OF_BIRTH)
			2 -> holder.takeAction(
				EditSecretInfo.EditSecretInfoAction.PLACE_OF_BIRTH)
			3 -> holder.takeAction(EditSecretInfo.EditSecretInfoAction.GENDER)
			4 -> holder.takeAction(EditSecretInfo.EditSecretInfoAction.STATUS)
			5 -> holder.takeAction(EditSecretInfo.EditSecretInfoAction.FULL_NAME)
			6 -> {
				holder.takeAction(EditSecretInfo.EditSecretInfoAction.BIRTH_DATE)
			}
			7 -> {
				holder.takeAction(EditSecretInfo.EditSecretInfoAction.TIME_OF_BIRTH)
			}
			8 -> {
				holder.takeAction(EditSecretInfo.EditSecretInfoAction.BIRTH_DAY_OF_WEEK)
			}
			9 -> {
				holder.takeAction(EditSecretInfo.EditSecretInfoAction.PLACE_OF_BIRTH)
			}
			10 -> {
				holder.takeAction(EditSecretInfo.EditSecretInfoAction.GENDER)
			}
			11 -> {
				holder.takeAction(EditSecretInfo.EditSecretInfoAction.STATUS)
			}
			12 -> {
				holder.takeAction(EditSecretInfo.EditSecretInfoAction.FULL_NAME)
			}
			13 -> {
				holder.takeAction(EditSecretInfo.EditSecretInfoAction.ZODIAC)
			}
			else -> {
				// Every other position, including negatives and anything above 13, falls through
				// to ASCENDANT.
				holder.takeAction(EditSecretInfo.EditSecretInfoAction.ASCENDANT)
			}
		}
	}
}
