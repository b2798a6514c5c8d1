/*
 * Builds the rows of a navigation drawer and binds them to a RecyclerView. Index 0 is always a
 * header row showing coin and point balances and the active user's profile. The rows after it
 * depend on the dev environment, the user's role, login state, two feature flags and the store
 * settings. Taps on any row go through onClickMenu to the optional listener. The flags and
 * balances kept in fields feed buildMenu: setters for balances and notifications patch the header
 * in place and refresh item 0, while the flag setters rebuild the whole list.
 */
package com.melnevex.garvato.flow.leftdrawer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.akexorcist.localizationactivity.core.LanguageSetting
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.custom.view.SimpleProfileWithFrameView
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.NumberFormatHelper
import com.melnevex.garvato.services.model.enums.AdLanguage
import com.melnevex.garvato.services.model.enums.DevEnvironment
import com.melnevex.garvato.services.model.enums.DrawerMenuType
import com.melnevex.garvato.services.model.enums.UrlProviderType
import com.melnevex.garvato.utils.SharedPrefUtils

import java.util.Locale

import unnamed.AppHelpers

/**
 * The list is built once in init, so the first layout already has the header and menu rows;
 * context is used for strings, preferences and inflation.
 */
class DrawerListAdapter(mContext: Context, mDrawerMenuListener: DrawerMenuListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val menuItems: ArrayList<DrawerMenu> = ArrayList()
    private val context: Context = mContext
    private val drawerMenuListener: DrawerMenuListener? = mDrawerMenuListener
    /**
     * Balances are cached here so a later buildMenu recreates the header with the latest values
     * instead of zeros.
     */
    private var coinBalance = 0
    private var pointBalance = 0
    private var enablePromotionCode = false

    /**
     * Runs before enableReferralMenu's initializer further down, so the first build reads that
     * flag as false.
     */
    init {
        buildMenu()
    }

    // * View Holder : Main Item
    inner class ListItem(rootView: View)
        : RecyclerView.ViewHolder(rootView) {
        /**
         * One layout holds three alternative views (normal row, divider, login row); binding shows
         * exactly one of them per item type.
         */
        internal val mRootItemView: RelativeLayout = rootView.findViewById(R.id.root_normal_menu)
        internal val mImgMenuIcon: ImageView = rootView.findViewById(R.id.img_menu_icon)
        internal val mImgFlag: ImageView = rootView.findViewById(R.id.img_flag)
        internal val mTxtMenuName: TextView = rootView.findViewById(R.id.txt_menu_name)
        internal val mSeparateView: View = rootView.findViewById(R.id.separate_view)
        internal val mLoginMenu : ConstraintLayout = rootView.findViewById(R.id.drawer_login_layout)

        init {
            // Hidden by default; binding makes it visible only for the change-store row and hides
            // it again otherwise, because holders are recycled.
            mImgFlag.visibility = View.GONE
            // * On Click Menu
            mRootItemView.setOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) onClickMenu(getItem(adapterPosition).drawerMenuType) }
            // The login row forwards the same item type, so a LOGIN entry reaches the listener as
            // DrawerMenuType.LOGIN.
            mLoginMenu.setOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) onClickMenu(getItem(adapterPosition).drawerMenuType) }
        }
    }

    // * View Holder : Header Item
    inner class HeaderItem(rootView: View)
        : RecyclerView.ViewHolder(rootView) {
        internal val mGroupAddPoint: LinearLayout = rootView.findViewById(R.id.group_add_point)
        internal val mUserProfileWithFrame: SimpleProfileWithFrameView = rootView.findViewById(R.id.imv_user_profile_image)
        internal val mImgAddCoin: ImageView =  rootView.findViewById(R.id.img_add_coin)
        internal val mImgAddPoint: ImageView =  rootView.findViewById(R.id.img_add_point)

        // ? Text
        internal val mTxtUserName: TextView = rootView.findViewById(R.id.txt_user_name)
        internal val mTxtUserSignature: TextView = rootView.findViewById(R.id.txt_user_signature)
        internal val mTxtCoinBalance: TextView = rootView.findViewById(R.id.txt_coin_balance)
        internal val mTxtPointBalance: TextView = rootView.findViewById(R.id.txt_point_balance)

        /**
         * These three views are wired once here because their clicks always send fixed types,
         * unlike ListItem whose type comes from its position.
         */
        init {
            val groupAddCoin: LinearLayout = rootView.findViewById(R.id.group_add_coin)
            val btnFollow: Button = rootView.findViewById(R.id.btn_follow)
            val levelText: TextView = rootView.findViewById(R.id.txt_lv)

            btnFollow.visibility = View.GONE
            levelText.setOnClickListener { onClickMenu(DrawerMenuType.VIEW_LV) }
            groupAddCoin.setOnClickListener { onClickMenu(DrawerMenuType.ADD_COIN) }
            mGroupAddPoint.setOnClickListener { onClickMenu(DrawerMenuType.ADD_POINT) }
        }
    }

    /**
     * Throws for an index outside 0 until getItemCount(); callers pass adapter positions already
     * checked against NO_POSITION.
     */
    fun getItem(position: Int): DrawerMenu {
        return menuItems[position]
    }

    /**
     * With no listener, taps are silently ignored.
     */
    fun onClickMenu(type: DrawerMenuType) {
        drawerMenuListener?.onMenuSelect(type)
    }

    // * Build Menu Item
    private fun buildMenu() {
        // Clearing first makes buildMenu safe to call again; every rebuild starts from an empty
        // list and re-adds the header at index 0, which getItemViewType and the set* methods rely
        // on.
        menuItems.clear()

        // * Add Header Menu
        menuItems.add(
            DrawerMenu(
                DrawerMenuType.HEADER,
                DrawerHeader(coinBalance, pointBalance, 0, 0)
            )
        )

        // * add tester tool
        if (GarvaToApplication.instance.appContext.getDevEnvironment(UrlProviderType.ALL) == DevEnvironment.DEV) {
            // In the DEV environment every user sees the tester tool; elsewhere only admins or
            // global testers do, and a null user gets none.
            menuItems.add(DrawerMenu(R.mipmap.ic_round_launcher,"Tester Tool", DrawerMenuType.TESTER_TOOL))
        } else {
            val user = GarvaToApplication.activeUser.user
            if(user != null && (user.isAdmin || user.isGlobalTester)) {
                menuItems.add(DrawerMenu(R.mipmap.ic_round_launcher,"Tester Tool", DrawerMenuType.TESTER_TOOL))
            }
        }

        // * Add Normal Menu
        if (AppHelpers.isLoggedIn(GarvaToApplication)) {

            menuItems.add(
                DrawerMenu(
                    R.drawable.ic_discount_code,
                    context.resources.getString(R.string.my_discount_code),
                    DrawerMenuType.DISCOUNT_CODE
                )
            )

            // Redeem appears only for logged-in users after setEnablePromotionCode(true) has
            // rebuilt the list.
            if (enablePromotionCode) {
                menuItems.add(
                    DrawerMenu(
                        R.drawable.ic_redeem,
                        context.resources.getString(R.string.menu_redeem),
                        DrawerMenuType.REDEEM
                    )
                )
            }

            menuItems.add(
                DrawerMenu(
                    R.drawable.ic_inventory,
                    context.resources.getString(R.string.menu_inventory),
                    DrawerMenuType.INVENTORY
                )
            )

            // This entry is drawn only as a divider: binding hides the icon and name views for
            // SEPARATE.
            menuItems.add(
                DrawerMenu(
                    R.drawable.ic_redeem,
                    null,
                    DrawerMenuType.SEPARATE
                )
            )

        } else {
            // Logged-out users get a single sign-in row in place of the discount, redeem,
            // inventory and divider rows.
            menuItems.add(
                    DrawerMenu(
                            R.drawable.ic_login_password,
                            context.resources.getString(R.string.sign_in),
                            DrawerMenuType.LOGIN
            ))
        }

        menuItems.add(
            DrawerMenu(
                R.drawable.ic_invite,
                context.resources.getString(R.string.menu_invite_friend),
                DrawerMenuType.INVITE_FRIEND
            )
        )

        // Needs both a logged-in state and setEnableReferralMenu(true).
        if (GarvaToApplication.instance.appContext.isLogin() && enableReferralMenu) {
            menuItems.add(
                DrawerMenu(
                    R.drawable.ic_referral_megaphone,
                    context.resources.getString(R.string.enter_the_referral_code),
                    DrawerMenuType.REFERRAL
                )
            )
        }

        menuItems.add(
            DrawerMenu(
                R.drawable.ic_rate_us,
                context.resources.getString(R.string.menu_rate_app),
                DrawerMenuType.RATE_APP
            )
        )

        menuItems.add(
            DrawerMenu(
                R.drawable.ic_menu_contact_us,
                context.resources.getString(R.string.menu_contact_us),
                DrawerMenuType.CONTACT_US
            )
        )

        // No support row when there is no active user or the user is a guest.
        GarvaToApplication.activeUser.user?.let {
            if (!it.isGuest) {
                menuItems.add(
                    DrawerMenu(
                        R.drawable.ic_help_center_24dp,
                        context.resources.getString(R.string.customer_support),
                        DrawerMenuType.CUSTOMER_SUPPORT
                    )
                )
            }
        }

        menuItems.add(
            DrawerMenu(
                R.drawable.ic_setting,
                context.resources.getString(R.string.menu_setting),
                DrawerMenuType.SETTING
            )
        )

        // * add change store menu
        val language = LanguageSetting.getLanguage(context)?.language
        // Example: language "th" and store "TH" both lowercase to "th"; with the change-store
        // config off, buildMenu returns and the list ends at Settings.
        val currentStore = SharedPrefUtils.getCurrentStore(context)

        // * without the config, the menu is hidden when the store matches the app language
        if (!SharedPrefUtils.getConfigEnableChangeStoreMenu(context)) {
            if (language?.lowercase(Locale.ENGLISH) == currentStore.lowercase(Locale.ENGLISH)) {
                // Returning here only skips the last row; everything added above stays in the
                // list.
                return
            }
        }

        // Example count: a logged-in non-guest in DEV with both flags off gets header, tester
        // tool, discount code, inventory, divider, invite, rate, contact, support, settings, then
        // this row, 11 in all.
        menuItems.add(
            DrawerMenu(
                R.drawable.ic_store,
                context.getString(R.string.select_store),
                DrawerMenuType.CHANGE_STORE
            )
        )
    }

    override fun getItemCount(): Int {
        return menuItems.size
    }

    /**
     * Rebuilds from current flags, user and store, then redraws every row; used when any of those
     * inputs change.
     */
    fun notifyDataChanged() {
        buildMenu()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = menuItems[position]
        if (holder is HeaderItem) {
            val header = data.header
            if (header != null) {
                val application = GarvaToApplication.instance
                // Both branches set visibility because a recycled header holder may carry the
                // previous state.
                if(SharedPrefUtils.getConfigDisablePoint(application.applicationContext)) {
                    holder.mGroupAddPoint.visibility = View.GONE
                }
                else {
                    holder.mGroupAddPoint.visibility = View.VISIBLE
                }

                holder.apply {
                    //Coin balance
                    val coinBalance = header.coinBalance
                    // 9999 is passed as the threshold argument to the helper's formatting.
                    mTxtCoinBalance.text = NumberFormatHelper.getNumberWithSuffix(coinBalance, 9999)

                    //Point balance
                    val pointBalance = header.pointBalance
                    mTxtPointBalance.text = NumberFormatHelper.getNumberWithSuffix(pointBalance, 9999)

                    //User Data
                    val user = GarvaToApplication.activeUser.user
                    // Profile image, frame, name and signature are set only when an active user
                    // exists; a null frame passes a null frame URL.
                    if (user != null) {
                        mUserProfileWithFrame.let {
                            val profileImage: String? = user.profileImageUrl
                            val frameImage: String? = user.frame?.imageUrl
                            it.setProfileImage(profileImage)
                            it.setFrameImage(frameImage)
                        }

                        mTxtUserName.text = user.nickname
                        mTxtUserSignature.text = user.signature
                    }
                }
            }
        } else if (holder is ListItem) {
            val listHolder = holder
            // The three branches each set all three views' visibility, so a recycled holder never
            // shows leftovers from its previous type.
            if (data.drawerMenuType == DrawerMenuType.SEPARATE) {
                listHolder.mSeparateView.visibility = View.VISIBLE
                listHolder.mRootItemView.visibility = View.GONE
                listHolder.mLoginMenu.visibility = View.GONE
            }
            else if(data.drawerMenuType == DrawerMenuType.LOGIN) {
                listHolder.mSeparateView.visibility = View.GONE
                listHolder.mRootItemView.visibility = View.GONE
                listHolder.mLoginMenu.visibility = View.VISIBLE
            }
            else {
                listHolder.mSeparateView.visibility = View.GONE
                listHolder.mLoginMenu.visibility = View.GONE
                listHolder.mRootItemView.visibility = View.VISIBLE
                listHolder.mImgMenuIcon.setImageResource(data.resIcon)
                listHolder.mTxtMenuName.text = data.menuName

                // The store is read at bind time, not at build time, so the flag follows the saved
                // store whenever the row is rebound.
                if (data.drawerMenuType == DrawerMenuType.CHANGE_STORE) {
                    listHolder.mImgFlag.visibility = View.VISIBLE
                    val currentStore = SharedPrefUtils.getCurrentStore(context)
                    if (currentStore == AdLanguage.TH.toString()) {
                        ImageLoaderHelper.loadWithCircleCrop(holder.itemView.context, holder.mImgFlag, R.drawable.ic_flag_th)
                    } else if (currentStore == AdLanguage.VI.toString()) {
                        ImageLoaderHelper.loadWithCircleCrop(holder.itemView.context, holder.mImgFlag, R.drawable.ic_flag_vi)
                    }
                    else {
                        ImageLoaderHelper.loadWithCircleCrop(holder.itemView.context, holder.mImgFlag, R.drawable.ic_flag_th)
                    }
                }
                else {
                    listHolder.mImgFlag.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the view itself; any viewType
     * other than the header's gets the menu layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = this.context
        return when (viewType) {
            headerViewType -> HeaderItem(LayoutInflater.from(context).inflate(R.layout.item_drawer_header, parent, false))
            else -> ListItem(LayoutInflater.from(context).inflate(R.layout.item_drawer_menu, parent, false))
        }
    }

    /**
     * Matches buildMenu, which always places the HEADER entry at index 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> headerViewType
            else -> listViewType
        }
    }

    // ! Public Function

    // * Set Coin
    fun setCurrentCoin(coin: Int) {
        // The header check guards the cast-free use of header; after buildMenu, index 0 always
        // holds the HEADER entry.
        val menu = menuItems.get(0)
        if (menu?.drawerMenuType == DrawerMenuType.HEADER) {
            // Stored in the field as well so the next rebuild keeps this value; only item 0 is
            // redrawn.
            coinBalance = coin

            menu.apply {
                header.coinBalance = coinBalance
            }
            notifyItemChanged(0)
        }
    }

    // * Set Point
    fun setCurrentPoint(point: Int) {
        val menu = menuItems.get(0)
        if (menu?.drawerMenuType == DrawerMenuType.HEADER) {
            // Same pattern as setCurrentCoin: cached for rebuilds, patched in the current header,
            // then only item 0 is refreshed.
            pointBalance = point

            menu.apply {
                header.pointBalance = pointBalance
            }
            notifyItemChanged(0)
        }
    }

    /**
     * Same as notifyDataChanged: the whole list is rebuilt so the redeem row can appear or
     * disappear.
     */
    fun setEnablePromotionCode(enableCode: Boolean) {
        enablePromotionCode = enableCode
        buildMenu()
        notifyDataSetChanged()
    }

    fun setEnableReferralMenu(isEnableReferralMenu: Boolean) {
        this.enableReferralMenu = isEnableReferralMenu
        notifyDataChanged()
    }

    /**
     * Read by buildMenu for the referral row.
     */
    private var enableReferralMenu: Boolean = false



    /**
     * Unlike coin and point, the count is not kept in a field; a later buildMenu recreates the
     * header only from coinBalance, pointBalance and two zeros.
     */
    fun setNotificationCount(count: Int) {
        val menu = menuItems.get(0)
        if (menu?.drawerMenuType == DrawerMenuType.HEADER) {
            menu.apply {
                header.notificationCount = count
            }
            notifyItemChanged(0)
        }
    }

    // ! Public Companion

    // * Static
    companion object {
        /**
         * Position 0 maps to headerViewType; every other position uses listViewType.
         */
        private const val headerViewType = 0
        private const val listViewType = 1
    }
}
