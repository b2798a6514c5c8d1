/*
 * Builds and binds a RecyclerView of up to three profile-edit rows: a header, a personal-info row
 * and a contact row. onCreateProfileMenu adds them to the base adapter's mProfileMenuList
 * according to the login checks. onCreateViewHolder inflates one layout per menu type code, and
 * onBindViewHolder copies the matching model into the holder, switching icons, click listeners and
 * whole groups on or off by edit permission, login state and verification status. Outside code
 * changes what is shown through the notify methods, which write into the model returned by getMenu
 * and then redraw every row with notifyDataSetChanged. Clicks go the other way: the listeners
 * receive the adapter or a holder, whose doHeaderAction or takeAction stores an action enum on the
 * row's model and hands that model to doMenuAction. setShowOnlyPrivateInfo removes the header and
 * contact rows and can turn the info row into a view of another user's profile.
 */
package com.melnevex.garvato.flow.userprofile.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.custom.view.VerifyStatusView
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.userprofile.listener.ProfileMenuListener
import com.melnevex.garvato.flow.userprofile.model.EditProfileContact
import com.melnevex.garvato.flow.userprofile.model.EditProfileHeader
import com.melnevex.garvato.flow.userprofile.model.EditSecretInfo
import com.melnevex.garvato.helper.ConvertHelper
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.NumberFormatHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.enums.MenuProfileType.MENU_PERSONAL_EDIT_CONTACT_VIEW
import com.melnevex.garvato.services.model.enums.MenuProfileType.MENU_PERSONAL_EDIT_HEADER_PROFILE_VIEW
import com.melnevex.garvato.services.model.enums.MenuProfileType.MENU_PERSONAL_EDIT_INFO_VIEW
import com.melnevex.garvato.services.model.enums.VerifyEmailStatus
import com.melnevex.garvato.services.model.enums.VerifyPhoneStatus
import com.melnevex.garvato.services.model.enums.ZodiacType
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.AppHelpers as ApplicationChecks
import unnamed.ContactEditClickListener
import unnamed.EditSecretInfoClickListener
import unnamed.PersonalEditHeaderClickListener

/**
 * Extends BaseMenuProfileAdapter and relies on its mProfileMenuList, mContext, getItem, getMenu,
 * removeMenu and doMenuAction. The context and listener are passed straight to that base class.
 */
class MyProfileEditAdapter(context: Context, profileMenuListener: ProfileMenuListener) :
    BaseMenuProfileAdapter(context, profileMenuListener) {
    /**
     * Image list that onCreateProfileMenu replaces with a new empty list and passes into the
     * EditSecretInfo row. While it is null, the add and remove helpers skip the change but still
     * redraw.
     */
    var attachImages: ArrayList<String>? = null
    /**
     * Only setShowOnlyPrivateInfo sets this flag. Together with isOwnProfile it decides whether
     * the info row shows the owner's picture, nickname and signature.
     */
    private var privateInfoOnly = false
    private var isOwnProfile = false

    /**
     * Kotlin runs property initializers and init blocks in source order. The null given to
     * attachImages above therefore comes first, and the list created inside onCreateProfileMenu
     * survives. Moving this block above those declarations would reset attachImages to null after
     * the menu is built.
     */
    init {
        onCreateProfileMenu()
    }

    // Invoked by the header click listeners with the holder's position.
    fun doHeaderAction(position: Int, action: EditProfileHeader.EditProfileHeaderAction) {
        // getItem must hold an EditProfileHeader at this position, or the cast throws
        // ClassCastException. The action is stored on the model before doMenuAction, so the model
        // carries the chosen action when it is passed on.
        val header = getItem(position) as EditProfileHeader
        header.editProfileHeaderAction = action
        doMenuAction(header)
    }

    /**
     * Appends every path in the given order. When attachImages is null nothing is added, yet
     * notifyDataSetChanged still rebinds every row.
     */
    fun addImageAttach(attachList: List<String>) {
        if (attachImages != null) {
            attachImages!!.addAll(attachList)
        }
        notifyDataSetChanged()
    }

    fun addImageAttach(attachImage: String) {
        if (attachImages != null) {
            attachImages!!.add(attachImage)
        }
        notifyDataSetChanged()
    }

    /**
     * Does nothing when getMenu returns null. Otherwise it stores two values: the text from
     * ConvertHelper.convertEngToThZodiac, which onBindViewHolder puts into mTxtAscendant, and the
     * raw ZodiacType value.
     */
    fun notifyAscendant(ascendantType: ZodiacType) {
        val menu = getMenu(MENU_PERSONAL_EDIT_INFO_VIEW)
        if (menu != null) {
            val menuProfile = menu as EditSecretInfo
            menuProfile.ascendant = ConvertHelper.convertEngToThZodiac(ascendantType.value)
            menuProfile.ascendantType = ascendantType.value
            notifyDataSetChanged()
        }
    }

    /**
     * The new name reaches mTxtDisplayName only through the full rebind that notifyDataSetChanged
     * triggers.
     */
    fun notifyDisplayName(displayName: String) {
        val menu = getMenu(MENU_PERSONAL_EDIT_HEADER_PROFILE_VIEW)
        if (menu != null) {
            val menuProfile = menu as EditProfileHeader
            menuProfile.displayName = displayName
            notifyDataSetChanged()
        }
    }

    /**
     * The status code is what onBindViewHolder compares with VerifyEmailStatus. It decides whether
     * the email text with its success icon is shown or the VerifyStatusView is shown instead.
     */
    fun notifyEmail(email: String, status: Int) {
        val menu = getMenu(MENU_PERSONAL_EDIT_CONTACT_VIEW)
        if (menu != null) {
            val menuProfile = menu as EditProfileContact
            menuProfile.email = email
            menuProfile.emailVerifyStatus = status
            notifyDataSetChanged()
        }
    }

    /**
     * An empty fullName stored here does not clear the screen, because onBindViewHolder writes
     * mTxtFullName only when the name is non-empty.
     */
    fun notifyFullname(fullName: String) {
        val menu = getMenu(MENU_PERSONAL_EDIT_INFO_VIEW)
        if (menu != null) {
            val menuProfile = menu as EditSecretInfo
            menuProfile.fullName = fullName
            notifyDataSetChanged()
        }
    }

    fun notifyGender(gender: String) {
        val menu = getMenu(MENU_PERSONAL_EDIT_INFO_VIEW)
        if (menu != null) {
            val menuProfile = menu as EditSecretInfo
            menuProfile.gender = gender
            notifyDataSetChanged()
        }
    }

    fun notifyLittleStory(littleStory: String) {
        val menu = getMenu(MENU_PERSONAL_EDIT_HEADER_PROFILE_VIEW)
        if (menu != null) {
            val menuProfile = menu as EditProfileHeader
            menuProfile.intro = littleStory
            notifyDataSetChanged()
        }
    }

    /**
     * The status code decides on rebind, against VerifyPhoneStatus, whether the number or the
     * mobile status view is shown.
     */
    fun notifyPhone(phone: String, status: Int) {
        val menu = getMenu(MENU_PERSONAL_EDIT_CONTACT_VIEW)
        if (menu != null) {
            val menuProfile = menu as EditProfileContact
            menuProfile.phoneNumber = phone
            menuProfile.phoneNumberVerifyStatus = status
            notifyDataSetChanged()
        }
    }

    /**
     * A null latitude or longitude is stored as 0.0, so this method never writes null coordinates.
     * State and country are stored exactly as given.
     */
    fun notifyPlaceOfBirth(
        state: String,
        country: String,
        lat: Double?,
        lng: Double?
    ) {
        val menu = getMenu(MENU_PERSONAL_EDIT_INFO_VIEW)
        if (menu != null) {
            val menuProfile = menu as EditSecretInfo
            menuProfile.state = state
            menuProfile.country = country
            menuProfile.latitude = lat ?: 0.0
            menuProfile.longitude = lng ?: 0.0
            notifyDataSetChanged()
        }
    }

    /**
     * The relationship text is kept in the model's status field, which onBindViewHolder shows in
     * mTxtRelationship.
     */
    fun notifyRelationship(relationship: String) {
        val menu = getMenu(MENU_PERSONAL_EDIT_INFO_VIEW)
        if (menu != null) {
            val menuProfile = menu as EditSecretInfo
            menuProfile.status = relationship
            notifyDataSetChanged()
        }
    }

    /**
     * The signature is kept in aboutMe, which the header row shows in mTxtAboutMe.
     */
    fun notifySignature(signature: String) {
        val menu = getMenu(MENU_PERSONAL_EDIT_HEADER_PROFILE_VIEW)
        if (menu != null) {
            val menuProfile = menu as EditProfileHeader
            menuProfile.aboutMe = signature
            notifyDataSetChanged()
        }
    }

    fun notifySkill(skill: String) {
        val menu = getMenu(MENU_PERSONAL_EDIT_HEADER_PROFILE_VIEW)
        if (menu != null) {
            val menuProfile = menu as EditProfileHeader
            menuProfile.skill = skill
            notifyDataSetChanged()
        }
    }

    /**
     * Works like notifyAscendant: it stores the converted text for mTxtZodiac and keeps the raw
     * value in zodiacType.
     */
    fun notifyZodiac(zodiacType: ZodiacType) {
        val menu = getMenu(MENU_PERSONAL_EDIT_INFO_VIEW)
        if (menu != null) {
            val menuProfile = menu as EditSecretInfo
            menuProfile.zodiac = ConvertHelper.convertEngToThZodiac(zodiacType.value)
            menuProfile.zodiacType = zodiacType.value
            notifyDataSetChanged()
        }
    }

    /**
     * The base class binds first, then whichever of the three holder types this is gets filled;
     * any other holder is left to the base class alone. Holders are recycled and keep whatever the
     * previous bind left, so most views here are set in both directions: VISIBLE and GONE, or a
     * listener and null.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is PersonalEditHeaderHolder) {
            val editProfileHeader = getItem(position) as EditProfileHeader
            holder.mTxtDisplayName.text = editProfileHeader.displayName
            holder.mTxtAboutMe.text = editProfileHeader.aboutMe
            // Loads the header picture with a circle crop, passing no_user_image as the drawable
            // argument of the helper.
            ImageLoaderHelper.loadWithCircleCropWithSkipCache(
                holder.itemView.context,
                holder.mImgProfile,
                editProfileHeader.imgProfileUrl,
                R.drawable.no_user_image
            )
        } else if (holder is EditSecretInfoHolder) {
            val viewHolderInfo = holder
            val menuProfileItem = getItem(position) as EditSecretInfo
            if (menuProfileItem != null) {
                // Read-only row: hides all nine inside icons and clears the listeners on nine
                // groups. This includes the day-of-week, zodiac and ascendant groups that received
                // listeners in the holder's init.
                if (menuProfileItem.isDisableEdit) {
                    viewHolderInfo.mImgInsideRelationship.visibility = View.GONE
                    viewHolderInfo.mImgInsideTimeOfBirth.visibility = View.GONE
                    viewHolderInfo.mImgInsidePlaceOfBirth.visibility = View.GONE
                    viewHolderInfo.mImgInsideBirthDate.visibility = View.GONE
                    viewHolderInfo.mImgInsideName.visibility = View.GONE
                    viewHolderInfo.mImgInsideGender.visibility = View.GONE
                    viewHolderInfo.mImgInsideBirthOfWeek.visibility = View.GONE
                    viewHolderInfo.mImgInsideZodiac.visibility = View.GONE
                    viewHolderInfo.mImgInsideAscendant.visibility = View.GONE
                    viewHolderInfo.mGroupBirthDate.setOnClickListener(null)
                    viewHolderInfo.mGroupTimeOfBirthDate.setOnClickListener(null)
                    viewHolderInfo.mGroupPlaceOfBirthDate.setOnClickListener(null)
                    viewHolderInfo.mGroupGender.setOnClickListener(null)
                    viewHolderInfo.mGroupStatus.setOnClickListener(null)
                    viewHolderInfo.mGroupFullName.setOnClickListener(null)
                    viewHolderInfo.mGroupBirthDayOfWeek.setOnClickListener(null)
                    viewHolderInfo.mGroupZodiac.setOnClickListener(null)
                    viewHolderInfo.mGroupAscendant.setOnClickListener(null)
                } else {
                    // Editable row: replaces the init listeners of six groups with new ones
                    // carrying codes 0 to 5. The day-of-week, zodiac and ascendant groups keep
                    // whatever listener and icon visibility the holder already has, which after a
                    // read-only bind means no listener and GONE icons.
                    viewHolderInfo.mImgInsideRelationship.visibility = View.VISIBLE
                    viewHolderInfo.mImgInsideTimeOfBirth.visibility = View.VISIBLE
                    viewHolderInfo.mImgInsidePlaceOfBirth.visibility = View.VISIBLE
                    viewHolderInfo.mImgInsideBirthDate.visibility = View.VISIBLE
                    viewHolderInfo.mImgInsideName.visibility = View.VISIBLE
                    viewHolderInfo.mImgInsideGender.visibility = View.VISIBLE
                    viewHolderInfo.mGroupBirthDate.setOnClickListener(
                        EditSecretInfoClickListener(
                            viewHolderInfo,
                            0
                        )
                    )
                    viewHolderInfo.mGroupTimeOfBirthDate.setOnClickListener(
                        EditSecretInfoClickListener(
                            viewHolderInfo,
                            1
                        )
                    )
                    viewHolderInfo.mGroupPlaceOfBirthDate.setOnClickListener(
                        EditSecretInfoClickListener(
                            viewHolderInfo,
                            2
                        )
                    )
                    viewHolderInfo.mGroupGender.setOnClickListener(
                        EditSecretInfoClickListener(
                            viewHolderInfo,
                            3
                        )
                    )
                    viewHolderInfo.mGroupStatus.setOnClickListener(
                        EditSecretInfoClickListener(
                            viewHolderInfo,
                            4
                        )
                    )
                    viewHolderInfo.mGroupFullName.setOnClickListener(
                        EditSecretInfoClickListener(
                            viewHolderInfo,
                            5
                        )
                    )
                }
            }
            // Login state decides seven groups, and the birth date and day-of-week groups are not
            // touched here. This overrides the place-of-birth, zodiac and ascendant visibility
            // that the holder's init chose from language and store, so that choice only lasts
            // until the first bind.
            if (ApplicationChecks.isLoggedIn(GarvaToApplication.Companion)) {
                viewHolderInfo.mGroupFullName.visibility = View.VISIBLE
                viewHolderInfo.mGroupTimeOfBirthDate.visibility = View.VISIBLE
                viewHolderInfo.mGroupAscendant.visibility = View.VISIBLE
                viewHolderInfo.mGroupZodiac.visibility = View.VISIBLE
                viewHolderInfo.mGroupPlaceOfBirthDate.visibility = View.VISIBLE
                viewHolderInfo.mGroupGender.visibility = View.VISIBLE
                viewHolderInfo.mGroupStatus.visibility = View.VISIBLE
            } else {
                viewHolderInfo.mGroupFullName.visibility = View.GONE
                viewHolderInfo.mGroupTimeOfBirthDate.visibility = View.GONE
                viewHolderInfo.mGroupAscendant.visibility = View.GONE
                viewHolderInfo.mGroupZodiac.visibility = View.GONE
                viewHolderInfo.mGroupPlaceOfBirthDate.visibility = View.GONE
                viewHolderInfo.mGroupGender.visibility = View.GONE
                viewHolderInfo.mGroupStatus.visibility = View.GONE
            }
            // The picture group is hidden on every bind and shown again below only for another
            // user's private view, so a recycled holder cannot carry it over.
            viewHolderInfo.mGroupProfileImage.visibility = View.GONE
            // A null or empty name leaves whatever text the view already holds.
            if (!TextUtils.isEmpty(menuProfileItem.fullName)) viewHolderInfo.mTxtFullName.text =
                menuProfileItem.fullName

            // Both formats use the device locale. For a birth date of 5 March 1990 at 14:30, an
            // English locale gives "05 Mar 1990" and "14:30".
            val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
            if (menuProfileItem.birthDate != null) {
                var textViewDateString: String = dateFormat.format(menuProfileItem.birthDate!!)
                var textViewTimeString: String = timeFormat.format(menuProfileItem.birthDate!!)
                // When DateTimeHelper.checkIsDefaultDateTime returns true for the stored date,
                // both texts fall back to not_spec, the same text a null date produces.
                if (DateTimeHelper.checkIsDefaultDateTime(menuProfileItem.birthDate!!)) {
                    textViewDateString = mContext.resources.getString(R.string.not_spec)
                    textViewTimeString = mContext.resources.getString(R.string.not_spec)
                }
                viewHolderInfo.mTxtBirthDate.text =
                    textViewDateString
                viewHolderInfo.mTxtTimeOfBirth.text = textViewTimeString
            } else {
                viewHolderInfo.mTxtBirthDate.text =
                    mContext.resources.getString(R.string.not_spec)
                viewHolderInfo.mTxtTimeOfBirth.text =
                    mContext.resources.getString(R.string.not_spec)
            }
            // A value that NumberFormatHelper.isNumeric accepts picks an entry from
            // array_seven_day. For example, "3" gives index 2, while "0" gives index 7, so this
            // path needs at least eight entries in the array. Any other text is shown unchanged.
            if (NumberFormatHelper.isNumeric(menuProfileItem.getBirthDayOfWeek())) {
                val textBirthDay = mContext.resources.getStringArray(R.array.array_seven_day)
                val birthDay = menuProfileItem.getBirthDayOfWeek()?.toInt()
                if (birthDay != null) {
                    if (birthDay == 0) {
                        viewHolderInfo.mTxtBirthDayOfWeek.text = textBirthDay[7]
                    } else {
                        viewHolderInfo.mTxtBirthDayOfWeek.text = textBirthDay[birthDay - 1]
                    }
                }
            } else {
                viewHolderInfo.mTxtBirthDayOfWeek.text =
                    menuProfileItem.getBirthDayOfWeek()
            }
            viewHolderInfo.mTxtPlaceOfBirth.text = menuProfileItem.placeOfBirthString
            viewHolderInfo.mTxtGender.text = menuProfileItem.gender
            viewHolderInfo.mTxtRelationship.text = menuProfileItem.status
            viewHolderInfo.mTxtZodiac.text = menuProfileItem.zodiac
            viewHolderInfo.mTxtAscendant.text = menuProfileItem.ascendant

            // Only for someone else's profile in private-info mode: hides the title, shows the
            // picture group and fills it with nickname, signature and a circle-cropped picture.
            // When the user views their own profile, the group stays hidden.
            if (privateInfoOnly && !isOwnProfile) {
                viewHolderInfo.mTxtTitleSpace.visibility = View.GONE
                viewHolderInfo.mGroupProfileImage.visibility = View.VISIBLE
                viewHolderInfo.mTxtProfileName.text = menuProfileItem.nickName
                viewHolderInfo.mTxtProfileSignature.text =
                    menuProfileItem.signature
                ImageLoaderHelper.loadWithCircleCrop(
                    holder.itemView.context,
                    (holder as EditSecretInfoHolder).mProfileImage,
                    menuProfileItem.profileUrl,
                    R.drawable.no_user_image
                )
            }
        } else if (holder is PersonalEditContactHolder) {
            val viewHolderContact = holder
            val contactModel = getItem(position) as EditProfileContact
            if (contactModel != null) {
                // Read-only contact row: hides both inside icons and removes both listeners.
                if (contactModel.isDisableEdit) {
                    viewHolderContact.mImgInsideEmail.visibility = View.GONE
                    viewHolderContact.mImgInsidePhone.visibility = View.GONE
                    viewHolderContact.mGroupEmail.setOnClickListener(null)
                    viewHolderContact.mGroupPhone.setOnClickListener(null)
                } else {
                    // Editable contact row: replaces the listeners from the holder's init, which
                    // carry codes 2 and 3, with new ones carrying codes 0 and 1.
                    viewHolderContact.mImgInsideEmail.visibility = View.VISIBLE
                    viewHolderContact.mImgInsidePhone.visibility = View.VISIBLE
                    viewHolderContact.mGroupEmail.setOnClickListener(
                        ContactEditClickListener(
                            viewHolderContact,
                            0
                        )
                    )
                    viewHolderContact.mGroupPhone.setOnClickListener(
                        ContactEditClickListener(
                            viewHolderContact,
                            1
                        )
                    )
                }
            }
            viewHolderContact.mTxtEmail.text = contactModel.email
            // A null number becomes an empty string. For example, " 66812" is shown as "+ 66812"
            // with the space kept after the plus, while "066812" is shown unchanged.
            val phoneNumber: String = contactModel.phoneNumber ?: ""
            // A leading space is shown with a "+" in front
            viewHolderContact.mTxtPhone.text =
                if (phoneNumber.isNotEmpty() && phoneNumber[0] == ' ') "+$phoneNumber" else phoneNumber
            // The stored code goes to the status view before visibility is chosen. VERIFIED or
            // BYPASS show the plain email with its success icon and hide the status view; any
            // other code shows only the status view.
            viewHolderContact.mVerifyEmailStatusView.setEmailStatusView(contactModel.emailVerifyStatus)
            if (contactModel.emailVerifyStatus == VerifyEmailStatus.VERIFIED.value || contactModel.emailVerifyStatus == VerifyEmailStatus.BYPASS.value) {
                viewHolderContact.mVerifyEmailStatusView.visibility = View.GONE
                viewHolderContact.mTxtEmail.visibility = View.VISIBLE
                viewHolderContact.mImgEmailVerifySuccess.visibility =
                    View.VISIBLE
            } else {
                viewHolderContact.mVerifyEmailStatusView.visibility = View.VISIBLE
                viewHolderContact.mTxtEmail.visibility = View.GONE
                viewHolderContact.mImgEmailVerifySuccess.visibility = View.GONE
            }
            // The phone status goes through the same setEmailStatusView call but is compared with
            // VerifyPhoneStatus. Its visibility follows the same pattern.
            viewHolderContact.mVerifyMobileNumberStatusView.setEmailStatusView(contactModel.phoneNumberVerifyStatus)
            if (contactModel.phoneNumberVerifyStatus == VerifyPhoneStatus.VERIFIED.value || contactModel.phoneNumberVerifyStatus == VerifyPhoneStatus.BYPASS.value) {
                viewHolderContact.mVerifyMobileNumberStatusView.visibility = View.GONE
                viewHolderContact.mTxtPhone.visibility = View.VISIBLE
                viewHolderContact.mImgPhoneVerifySuccess.visibility =
                    View.VISIBLE
            } else {
                viewHolderContact.mVerifyMobileNumberStatusView.visibility = View.VISIBLE
                viewHolderContact.mTxtPhone.visibility = View.GONE
                viewHolderContact.mImgPhoneVerifySuccess.visibility = View.GONE
            }
        }
    }

    /**
     * Rebuilds the rows from scratch: it clears the list, creates a new attachImages list, then
     * adds header, info and contact in that order. When all three are present their positions are
     * 0, 1 and 2. The header depends on ApplicationChecks.isLoggedIn, the contact row on
     * appContext.isLogin(), and the info row is always added. This method does not notify the
     * adapter itself.
     */
    override fun onCreateProfileMenu() {
        mProfileMenuList.clear()
        attachImages = arrayListOf()
        if (ApplicationChecks.isLoggedIn(GarvaToApplication.Companion)) {
            mProfileMenuList.add(EditProfileHeader(MENU_PERSONAL_EDIT_HEADER_PROFILE_VIEW))
        }
        mProfileMenuList.add(
            EditSecretInfo(
                MENU_PERSONAL_EDIT_INFO_VIEW,
                attachImages!!
            )
        )
        // This check is separate from the ApplicationChecks.isLoggedIn call above, so the header
        // and contact rows are decided independently.
        if (GarvaToApplication.instance.appContext.isLogin()) {
            mProfileMenuList.add(EditProfileContact(MENU_PERSONAL_EDIT_CONTACT_VIEW))
        }

    }

    /**
     * viewType is matched against each menu type's code to pick a layout and holder; any other
     * type falls through to the base class. Each layout is inflated against parent without
     * attaching, which RecyclerView requires.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == MENU_PERSONAL_EDIT_HEADER_PROFILE_VIEW.code) {
            val view: View = LayoutInflater.from(mContext)
                .inflate(R.layout.menu_profile_edit_header, parent, false)
            holder =
                PersonalEditHeaderHolder(
                    view
                )
        } else if (viewType == MENU_PERSONAL_EDIT_INFO_VIEW.code) {
            val view: View = LayoutInflater.from(mContext)
                .inflate(R.layout.menu_profile_edit_secret_info, parent, false)
            holder =
                EditSecretInfoHolder(
                    view
                )
        } else if (viewType == MENU_PERSONAL_EDIT_CONTACT_VIEW.code) {
            val view: View = LayoutInflater.from(mContext)
                .inflate(R.layout.menu_profile_edit_contact, parent, false)
            holder =
                PersonalEditContactHolder(
                    view
                )
        } else {
            holder = super.onCreateViewHolder(parent, viewType)
        }
        return holder
    }

    /**
     * removeAt throws IndexOutOfBoundsException for a position outside the list. When attachImages
     * is null the removal is skipped, but the adapter still redraws.
     */
    fun removeImageAttach(position: Int) {
        if (attachImages != null) {
            attachImages!!.removeAt(position)
        }
        notifyDataSetChanged()
    }

    /**
     * This method only ever turns privateInfoOnly on. isOwnProfile is true only when an active
     * user exists and its userId equals userId, so with no active user the profile counts as
     * someone else's. After removeMenu is asked to drop the header and contact rows, the full
     * redraw rebinds the rows that remain.
     */
    fun setShowOnlyPrivateInfo(userId: Int) {
        privateInfoOnly = true
        val authResponse: UserModel? = GarvaToApplication.getActiveUser().user
        isOwnProfile =
            authResponse != null && userId == authResponse.userId
        removeMenu(MENU_PERSONAL_EDIT_HEADER_PROFILE_VIEW)
        removeMenu(MENU_PERSONAL_EDIT_CONTACT_VIEW)
        notifyDataSetChanged()
    }

    /**
     * Header holder: the three click groups are wired once, when the holder is created. Each
     * listener gets the adapter, this holder and a code of 0, 1 or 2, and the listeners do not
     * change between binds.
     */
    inner class PersonalEditHeaderHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        internal val mTxtDisplayName: TextView
        internal val mImgProfile: ImageView
        internal val mTxtAboutMe: TextView

        init {
            mTxtDisplayName = itemView.findViewById(R.id.txt_display_name)
            mImgProfile = itemView.findViewById(R.id.img_user_profile)
            mTxtAboutMe = itemView.findViewById(R.id.txt_about_me)
            val groupDisplayName =
                itemView.findViewById<RelativeLayout>(R.id.group_display_name)
            val groupAboutMe = itemView.findViewById<RelativeLayout>(R.id.group_about_me)
            val groupProfile = itemView.findViewById<LinearLayout>(R.id.group_profile)
            groupProfile.setOnClickListener(
                PersonalEditHeaderClickListener(
                    this@MyProfileEditAdapter,
                    this,
                    0
                )
            )
            groupDisplayName.setOnClickListener(
                PersonalEditHeaderClickListener(
                    this@MyProfileEditAdapter,
                    this,
                    1
                )
            )
            groupAboutMe.setOnClickListener(
                PersonalEditHeaderClickListener(
                    this@MyProfileEditAdapter,
                    this,
                    2
                )
            )
        }
    }

    /**
     * Info holder: every view is looked up once. mProfileImage shares the img_user_profile id with
     * the header layout, but it is searched only inside this holder's own item view.
     */
    inner class EditSecretInfoHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        internal val mGroupBirthDate: RelativeLayout =
            itemView.findViewById(R.id.group_birth_date)
        internal val mGroupPlaceOfBirthDate: RelativeLayout =
            itemView.findViewById(R.id.group_place_of_birth)
        internal val mGroupTimeOfBirthDate: RelativeLayout =
            itemView.findViewById(R.id.group_time_of_birth)
        internal val mGroupBirthDayOfWeek: RelativeLayout =
            itemView.findViewById(R.id.group_birth_day_of_week)
        internal val mGroupGender: RelativeLayout = itemView.findViewById(R.id.group_gender)
        internal val mGroupStatus: RelativeLayout = itemView.findViewById(R.id.group_status)
        internal val mGroupFullName: RelativeLayout = itemView.findViewById(R.id.group_full_name)
        internal val mGroupZodiac: RelativeLayout = itemView.findViewById(R.id.group_zodiac)
        internal val mGroupAscendant: RelativeLayout = itemView.findViewById(R.id.group_ascendant)
        internal val mTxtBirthDate: AppCompatTextView =
            itemView.findViewById(R.id.txt_birth_date)
        internal val mTxtTimeOfBirth: AppCompatTextView =
            itemView.findViewById(R.id.txt_time_of_birth)
        internal val mTxtBirthDayOfWeek: AppCompatTextView =
            itemView.findViewById(R.id.txt_birth_day_of_week)
        internal val mTxtPlaceOfBirth: AppCompatTextView =
            itemView.findViewById(R.id.txt_place_of_birth)
        internal val mTxtFullName: AppCompatTextView = itemView.findViewById(R.id.txt_full_name)
        internal val mTxtRelationship: AppCompatTextView =
            itemView.findViewById(R.id.txt_relationship)
        internal val mTxtGender: AppCompatTextView = itemView.findViewById(R.id.txt_gender)
        internal val mTxtTitleSpace: AppCompatTextView = itemView.findViewById(R.id.txt_title_space)
        internal val mTxtZodiac: AppCompatTextView = itemView.findViewById(R.id.txt_zodiac)
        internal val mTxtAscendant: AppCompatTextView = itemView.findViewById(R.id.txt_ascendant)
        internal val mImgInsideRelationship: AppCompatImageView =
            itemView.findViewById(R.id.img_inside_relationship)
        internal val mImgInsideTimeOfBirth: AppCompatImageView =
            itemView.findViewById(R.id.img_inside_time_of_birth)
        internal val mImgInsidePlaceOfBirth: AppCompatImageView =
            itemView.findViewById(R.id.img_inside_place_of_birth)
        internal val mImgInsideBirthDate: AppCompatImageView =
            itemView.findViewById(R.id.img_inside_birth_date)
        internal val mImgInsideBirthOfWeek: AppCompatImageView =
            itemView.findViewById(R.id.img_inside_birth_day_of_week)
        internal val mImgInsideAscendant: AppCompatImageView =
            itemView.findViewById(R.id.img_inside_ascendant)
        internal val mImgInsideZodiac: AppCompatImageView = itemView.findViewById(R.id.img_inside_zodiac)
        internal val mImgInsideName: AppCompatImageView = itemView.findViewById(R.id.img_inside_name)
        internal val mImgInsideGender: AppCompatImageView = itemView.findViewById(R.id.img_inside_gender)
        internal val mGroupProfileImage: LinearLayoutCompat =
            itemView.findViewById(R.id.group_profile_image)
        internal val mItemSpaceProfile: LinearLayoutCompat =
            itemView.findViewById(R.id.item_space_profile_layout)
        internal val mProfileImage: AppCompatImageView = itemView.findViewById(R.id.img_user_profile)
        internal val mTxtProfileName: AppCompatTextView = itemView.findViewById(R.id.txt_profile_name)
        internal val mTxtProfileSignature: AppCompatTextView =
            itemView.findViewById(R.id.txt_profile_signature)

        /**
         * Place of birth is shown unless the UI language or the store is VN, and zodiac and
         * ascendant are shown only for the TH store. Listeners with codes 6 to 14 are set on all
         * nine groups, and onBindViewHolder later replaces or clears some of them.
         */
        init {
            if (!UIHelper.isVnLanguage(mContext) && !UIHelper.isVnStore(mContext)) {
                mGroupPlaceOfBirthDate.visibility = View.VISIBLE
            } else {
                mGroupPlaceOfBirthDate.visibility = View.GONE
            }
            if (UIHelper.isThStore(mContext)) {
                mGroupZodiac.visibility = View.VISIBLE
                mGroupAscendant.visibility = View.VISIBLE
            } else {
                mGroupZodiac.visibility = View.GONE
                mGroupAscendant.visibility = View.GONE
            }
            mGroupBirthDate.setOnClickListener(
                EditSecretInfoClickListener(
                    this,
                    6
                )
            )
            mGroupTimeOfBirthDate.setOnClickListener(
                EditSecretInfoClickListener(
                    this,
                    7
                )
            )
            mGroupBirthDayOfWeek.setOnClickListener(
                EditSecretInfoClickListener(
                    this,
                    8
                )
            )
            mGroupPlaceOfBirthDate.setOnClickListener(
                EditSecretInfoClickListener(
                    this,
                    9
                )
            )
            mGroupGender.setOnClickListener(
                EditSecretInfoClickListener(
                    this,
                    10
                )
            )
            mGroupStatus.setOnClickListener(
                EditSecretInfoClickListener(
                    this,
                    11
                )
            )
            mGroupFullName.setOnClickListener(
                EditSecretInfoClickListener(
                    this,
                    12
                )
            )
            mGroupZodiac.setOnClickListener(
                EditSecretInfoClickListener(
                    this,
                    13
                )
            )
            mGroupAscendant.setOnClickListener(
                EditSecretInfoClickListener(
                    this,
                    14
                )
            )
            // The title is filled and shown once per holder. onBindViewHolder can set it GONE for
            // another user's private view but never sets it back to VISIBLE.
            mTxtTitleSpace.text =
                mContext.resources.getString(R.string.personal_info_allow)
            mTxtTitleSpace.visibility = View.VISIBLE
            // Decided once, when the holder is created, from the login state at that moment;
            // binding does not change it.
            mItemSpaceProfile.visibility =
                if (ApplicationChecks.isLoggedIn(GarvaToApplication.Companion)) View.VISIBLE else View.GONE
        }

        /**
         * Reads the row from absoluteAdapterPosition at click time, so the action lands on the
         * model this holder currently shows. The cast throws if that row is not an EditSecretInfo.
         */
        fun takeAction(action: EditSecretInfo.EditSecretInfoAction) {
            val menuProfileItem : EditSecretInfo = getItem(absoluteAdapterPosition) as EditSecretInfo
            menuProfileItem.editProfileInfoAction = action
            doMenuAction(menuProfileItem)
        }
    }

    /**
     * Contact holder: the email and phone groups, their texts, success icons, status views and
     * inside icons are all looked up once.
     */
    inner class PersonalEditContactHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        internal val mGroupEmail: RelativeLayout = itemView.findViewById(R.id.group_email)
        internal val mGroupPhone: RelativeLayout = itemView.findViewById(R.id.group_phone)
        internal val mTxtEmail: TextView = itemView.findViewById(R.id.txt_email)
        internal val mImgEmailVerifySuccess: ImageView =
            itemView.findViewById(R.id.img_email_verify_success)
        internal val mTxtPhone: TextView = itemView.findViewById(R.id.txt_phone)
        internal val mImgPhoneVerifySuccess: ImageView =
            itemView.findViewById(R.id.img_phone_verify_success)
        internal val mVerifyEmailStatusView: VerifyStatusView =
            itemView.findViewById(R.id.verify_email_status_view)
        internal val mVerifyMobileNumberStatusView: VerifyStatusView =
            itemView.findViewById(R.id.verify_mobile_number_status_view)
        internal val mImgInsidePhone: ImageView = itemView.findViewById(R.id.img_inside_telephone)
        internal val mImgInsideEmail: ImageView = itemView.findViewById(R.id.img_inside_email)

        /**
         * Wires the email and phone groups with codes 2 and 3, which stand until a bind replaces
         * or clears them. It also sets the contact explanation as the section title.
         */
        init {
            val txtTitleSpace = itemView.findViewById<TextView>(R.id.txt_title_space)
            mGroupEmail.setOnClickListener(ContactEditClickListener(this, 2))
            mGroupPhone.setOnClickListener(ContactEditClickListener(this, 3))
            txtTitleSpace.text =
                mContext.resources.getString(R.string.contact_info_explain)
            txtTitleSpace.visibility = View.VISIBLE
        }

        /**
         * Same flow as the info holder's takeAction: the row at the current absolute position is
         * cast to EditProfileContact, gets the action and goes to doMenuAction.
         */
        internal fun takeAction(action: EditProfileContact.EditProfileContactAction) {
            val contact = getItem(absoluteAdapterPosition) as EditProfileContact
            contact.action = action
            doMenuAction(contact)
        }
    }
}
