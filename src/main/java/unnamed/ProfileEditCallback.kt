/*
 * Routes results and clicks on the profile edit screen back into its ProfileEditActivity. One
 * class fills three roles. As an activity-result callback, it picks the meaning of each result
 * from the callbackId given when it is built. As a menu click listener, it starts the matching
 * launcher, dialog or picker. As an image cropper listener, it handles the cropped picture. Edits
 * started in onMenuClick return through onActivityResult, which pushes the new value into the
 * activity's adapter and, in most branches, calls requestUpdateMe. All state lives in the
 * activity; this class holds only the activity and the id.
 */
package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.dialog.SetBirthDateDialog
import com.melnevex.garvato.flow.horoscope.dialog.SetBirthDateZodiacController
import com.melnevex.garvato.flow.userprofile.activity.GenderSelectActivity
import com.melnevex.garvato.flow.userprofile.activity.ProfileActionSelectAscendantListener
import com.melnevex.garvato.flow.userprofile.activity.ProfileActionSelectBirthDayListener
import com.melnevex.garvato.flow.userprofile.activity.ProfileActionSelectBirthDayOfWeekListener
import com.melnevex.garvato.flow.userprofile.activity.ProfileActionSelectZodiacListener
import com.melnevex.garvato.flow.userprofile.activity.ProfileEditActivity
import com.melnevex.garvato.flow.userprofile.activity.RelationshipSelectActivity
import com.melnevex.garvato.flow.userprofile.activity.ShowZodiacControllerListener
import com.melnevex.garvato.flow.userprofile.activity.resultactivities.EditContactExtraResult
import com.melnevex.garvato.flow.userprofile.activity.resultactivities.EditSkillInputExtra
import com.melnevex.garvato.flow.userprofile.data.model.UserContractType
import com.melnevex.garvato.flow.userprofile.listener.ProfileMenuListener
import com.melnevex.garvato.flow.userprofile.model.EditProfileContact
import com.melnevex.garvato.flow.userprofile.model.EditProfileHeader
import com.melnevex.garvato.flow.userprofile.model.EditSecretInfo
import com.melnevex.garvato.flow.userprofile.model.ProfileMenu
import com.melnevex.garvato.helper.ConvertHelper
import com.melnevex.garvato.services.model.enums.HoroscopeAnalyticType
import com.melnevex.garvato.services.model.enums.MenuProfileType
import com.melnevex.garvato.utils.ImageCropper
import kotlinx.coroutines.launch

/**
 * callbackId picks the branch in onActivityResult. Ids 0 to 7 have fixed meanings, and any other
 * id, 10 included, is read as a location Intent. The result is typed Any? because each id expects
 * a different payload.
 */
class ProfileEditCallback(val activity: ProfileEditActivity, val callbackId: Int) : ActivityResultCallback<Any?>, ProfileMenuListener, ImageCropper.ImageCropperListener {
    override fun onActivityResult(it: Any?) {
        when (callbackId) {
            // Ids 0, 1, 2, 3 and 6 share one shape. A null result, such as a cancelled edit, does
            // nothing, while a non-String result throws ClassCastException at the cast.
            0 -> {
                (it as String?)?.let { text ->
                    activity.adapter?.notifyDisplayName(text)
                    activity.requestUpdateMe()
                }
            }
            1 -> {
                (it as String?)?.let { text ->
                    activity.adapter?.notifySignature(text)
                    activity.requestUpdateMe()
                }
            }
            2 -> {
                (it as String?)?.let { text ->
                    activity.adapter?.notifyLittleStory(text)
                    activity.requestUpdateMe()
                }
            }
            3 -> {
                (it as String?)?.let { text ->
                    activity.adapter?.notifySkill(text)
                    activity.requestUpdateMe()
                }
            }
            4 -> {
                val result = it as EditContactExtraResult?
                if (result?.text != null && result.verifyStatus != null) {
                    activity.adapter?.notifyPhone(result.text, result.verifyStatus)
                }
                // The profile reload and the contact fetch run even for a null result, so a
                // cancelled contact edit still refetches both.
                activity.loadUserProfile(activity.userId)
                activity.viewModel.getUserContact()
            }
            5 -> {
                val result = it as ActivityResult?
                val genderType = result?.data?.getStringExtra("gender_type").orEmpty()
                activity.adapter?.notifyGender(genderType)
            }
            6 -> {
                (it as String?)?.let { displayName ->
                    activity.adapter?.notifyFullname(displayName)
                    activity.requestUpdateMe()
                }
            }
            7 -> {
                val result = it as ActivityResult?
                val relationshipTypeStr = result?.data?.getStringExtra("relationship_type").orEmpty()

                // As with gender, a missing extra reaches the adapter as an empty string. Here,
                // though, requestUpdateMe runs even when the result is null.
                activity.adapter?.notifyRelationship(relationshipTypeStr)
                activity.requestUpdateMe()
            }
            else -> {
                (it as Intent?)?.let { data ->
                    val latitude = data.getDoubleExtra("CHOOSE_LOCATION_LATITUDE", 0.0)
                    // Missing coordinates default to 0.0 and missing names to an empty string, so
                    // a partial Intent still updates the place of birth. The city is read from the
                    // CHOOSE_LOCATION_STATE extra.
                    val longitude = data.getDoubleExtra("CHOOSE_LOCATION_LONGITUDE", 0.0)
                    val city = data.getStringExtra("CHOOSE_LOCATION_STATE") ?: ""
                    val country = data.getStringExtra("CHOOSE_LOCATION_COUNTRY").orEmpty()
                    activity.adapter?.notifyPlaceOfBirth(city, country, latitude, longitude)
                    activity.requestUpdateMe()
                }
            }
        }
    }

    override fun onImageCropSuccess(uri: String?) {
        // The upload runs in the activity's lifecycleScope, so it is cancelled if the activity is
        // destroyed. The header update below does not wait for the upload to finish.
        activity.lifecycleScope.launch {
            activity.uploadAndUpdateProfileImage(uri)
        }

        (activity.adapter?.getMenu(MenuProfileType.MENU_PERSONAL_EDIT_HEADER_PROFILE_VIEW) as EditProfileHeader?)?.apply {
            // The header shows the cropped uri at once. If getMenu returns null, nothing is
            // changed or redrawn.
            setImgProfileUrl(uri)
            activity.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Dispatch first checks the menu type, then the action carried by the menu object. Types other
     * than the three edit views handled here are ignored.
     */
    override fun onMenuClick(type: MenuProfileType?, menu: ProfileMenu?) {

        if (type == MenuProfileType.MENU_PERSONAL_EDIT_HEADER_PROFILE_VIEW) {
            // This hard cast throws if menu is null or of another type. The contact branch below
            // uses a safe cast instead, which lets null fall through to its empty else.
            val editHeaderProfileMenu = menu as EditProfileHeader
            when (editHeaderProfileMenu.editProfileHeaderAction) {
                EditProfileHeader.EditProfileHeaderAction.CHANGE_PROFILE_IMAGE -> {
                    activity.imageCropper.apply {
                        setCircleDimmedLayer()
                        // A new instance with id 10 becomes the crop listener, so
                        // onImageCropSuccess reaches the same activity. That method does not read
                        // the id.
                        setListener(ProfileEditCallback(this@ProfileEditCallback.activity, 10))
                        selectImageAndCrop(this@ProfileEditCallback.activity, this@ProfileEditCallback.activity.disposable)
                    }
                }
                EditProfileHeader.EditProfileHeaderAction.EDIT_DISPLAY_NAME -> {
                    activity.editDisplayNameLauncher.launch(editHeaderProfileMenu)

                }
                EditProfileHeader.EditProfileHeaderAction.EDIT_SIGNATURE -> {
                    activity.editSignatureLauncher.launch(editHeaderProfileMenu)
                }
                EditProfileHeader.EditProfileHeaderAction.EDIT_LITTLE_STORY -> {
                    activity.editLittleStoryLauncher.launch(editHeaderProfileMenu)
                }
                EditProfileHeader.EditProfileHeaderAction.EDIT_SKILL -> {
                    // Unlike the other header edits, which pass only the menu, the skill editor
                    // also receives the userId.
                    activity.editSkillLauncher.launch(EditSkillInputExtra(activity.userId, editHeaderProfileMenu))
                }
            }

        } else if (type == MenuProfileType.MENU_PERSONAL_EDIT_INFO_VIEW) {
            val editSecretInfoMenu = menu as EditSecretInfo
            when (editSecretInfoMenu.editProfileInfoAction) {
                EditSecretInfo.EditSecretInfoAction.GENDER -> {
                    val genderIntent = Intent(activity, GenderSelectActivity::class.java)
                    // The gender string is converted to a position and sent under gender_type, the
                    // same key that result branch 5 reads back.
                    val genderType = ConvertHelper.convertStrGenderTypeToPos(editSecretInfoMenu.gender)
                    genderIntent.putExtra("gender_type", genderType)
                    activity.genderLauncher.launch(genderIntent)
                }
                EditSecretInfo.EditSecretInfoAction.ASCENDANT -> {
                    Trackers.getGaTracker()?.trackProfileEditAscendantClickEvent()
                    // Ascendant, birth date, time of birth and zodiac each build a new
                    // SetBirthDateZodiacController seeded with the activity's disposable and the
                    // stored birth date. Each first sends a tracker event; that call is skipped if
                    // getGaTracker returns null.
                    SetBirthDateZodiacController(this.activity)
                            .setDisposable(activity.disposable)
                            .setCurrentUserBirthDay(editSecretInfoMenu.birthDate)
                            .setCurrentUserZodiac(editSecretInfoMenu.ascendantType)
                            .setAnalyticType(HoroscopeAnalyticType.PROFILE_EDIT)
                            .showDialogAscendantPicker(ProfileActionSelectAscendantListener(activity))
                }
                EditSecretInfo.EditSecretInfoAction.BIRTH_DAY_OF_WEEK -> {
                    // The day-of-week dialog sends no tracker event, takes no disposable, and
                    // shows a close button.
                    SetBirthDateDialog.Builder(activity)
                            .listener(ProfileActionSelectBirthDayOfWeekListener(activity))
                            .setShowCloseButton(true)
                            .buildOnlySetDayOfWeekDialog()
                }
                EditSecretInfo.EditSecretInfoAction.BIRTH_DATE -> {
                    Trackers.getGaTracker()?.trackProfileEditDateClickEvent()
                    SetBirthDateZodiacController(activity)
                            .setDisposable(activity.disposable)
                            .setCurrentUserBirthDay(editSecretInfoMenu.birthDate)
                            .setAnalyticType(HoroscopeAnalyticType.PROFILE_EDIT).showDialogSetBirthDate(ProfileActionSelectBirthDayListener(activity))
                }
                EditSecretInfo.EditSecretInfoAction.TIME_OF_BIRTH -> {
                    Trackers.getGaTracker()?.trackProfileEditTimeClickEvent()
                    SetBirthDateZodiacController(activity)
                            .setDisposable(activity.disposable)
                            .setCurrentUserBirthDay(editSecretInfoMenu.birthDate)
                            .setAnalyticType(HoroscopeAnalyticType.PROFILE_EDIT).showDialogSetBirthTime(ShowZodiacControllerListener(activity))
                }
                EditSecretInfo.EditSecretInfoAction.PLACE_OF_BIRTH -> {
                    activity.editPlaceOfBirthLauncher.launch(editSecretInfoMenu)
                }
                EditSecretInfo.EditSecretInfoAction.STATUS -> {
                    val statusIntent = Intent(activity, RelationshipSelectActivity::class.java)
                    val relationshipType = ConvertHelper.convertStringRelationShipToPos(editSecretInfoMenu.status)
                    statusIntent.putExtra("relationship_type", relationshipType)
                    // The current status is converted to a position and sent under
                    // relationship_type, the same key that result branch 7 reads back.
                    activity.updateMeLauncher.launch(statusIntent)
                }
                EditSecretInfo.EditSecretInfoAction.FULL_NAME -> {
                    activity.editFullNameLauncher.launch(editSecretInfoMenu)
                }
                EditSecretInfo.EditSecretInfoAction.ZODIAC -> {
                    Trackers.getGaTracker()?.trackProfileEditZodiacClickEvent()
                    SetBirthDateZodiacController(activity)
                            .setDisposable(activity.disposable)
                            .setCurrentUserBirthDay(editSecretInfoMenu.birthDate)
                            .setCurrentUserZodiac(editSecretInfoMenu.zodiacType)
                            .setAnalyticType(HoroscopeAnalyticType.PROFILE_EDIT)
                            .showDialogZodiacPicker(ProfileActionSelectZodiacListener(activity))
                }
            }
        } else if (type == MenuProfileType.MENU_PERSONAL_EDIT_CONTACT_VIEW) {
            // Phone and email share one launcher and differ only by UserContractType. Any other
            // action, a null action, or a menu that is not an EditProfileContact does nothing.
            when ((menu as? EditProfileContact)?.action) {
                EditProfileContact.EditProfileContactAction.EDIT_PHONE -> {
                    activity.editContactLauncher.launch(UserContractType.PHONE)
                }
                EditProfileContact.EditProfileContactAction.EDIT_EMAIL -> {
                    activity.editContactLauncher.launch(UserContractType.EMAIL)
                }
                else -> {}
            }
        }
    }
}
