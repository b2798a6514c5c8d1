/*
 * Builds share links and launches sharing for a set of social apps, the clipboard, saved images
 * and Facebook Stories from a bottom-sheet menu shown over one activity. Construction derives
 * environment-dependent base URLs first, then optionally seeds shareContent with the URL for a
 * ShareType, and chained setters append text or switch on extra menu entries before showMenuPopup
 * is called. A menu tap takes one of three paths: an AppsFlyer invite link when a referral code is
 * set, direct profile links when the type is CONTACT_US, or otherwise the accumulated
 * shareContent. Optional listeners hear which action was picked, when it counts as successful, and
 * when a loading dialog should show or hide.
 */
package com.melnevex.garvato.helper

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.appsflyer.share.LinkGenerator
import com.appsflyer.share.ShareInviteHelper
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.ShareStoryContent
import com.facebook.share.widget.MessageDialog
import com.facebook.share.widget.ShareDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.BuildConfig
import com.melnevex.garvato.R
import com.melnevex.garvato.extension.requestWriteMediaPermissions
import com.melnevex.garvato.helper.adapter.ShareMenuAdapter
import com.melnevex.garvato.helper.adapter.ShareMenuAdapter.ShareMenuModel
import com.melnevex.garvato.services.model.ShareModel
import com.melnevex.garvato.services.model.enums.AdLanguage
import com.melnevex.garvato.services.model.enums.DevEnvironment
import com.melnevex.garvato.services.model.enums.OgShareType
import com.melnevex.garvato.services.model.enums.ShareAction
import com.melnevex.garvato.services.model.enums.ShareMenuType
import com.melnevex.garvato.services.model.enums.ShareType
import com.melnevex.garvato.utils.SharedPrefUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.net.URLEncoder

import unnamed.BottomSheetCloseListener
import unnamed.CommonHelpers
import unnamed.DispatchConsumer
import unnamed.ProviderCallTask2
import unnamed.ShareHelperRunnable

/**
 * Mutable state such as shareContent, referralCode, the menu flags and the reused shareIntent
 * belongs to one instance, so a fresh helper is needed for each share to avoid carrying text or
 * intent settings over from an earlier one.
 */
class ShareHelper(internal val activity: Activity) {
  private var referralCode: String? = null
  private var registerSaveImageButton = false
  /**
   * When true, showMenuPopup adds a Facebook Story entry; the flag is set only by
   * enableShareToFacebookStoryButton.
   */
  private var registerShareToFacebookStoryButton = false
  /**
   * Package names are compared with the argument of contactGarvato to pick a fallback, and are
   * passed to isAppInstalled and setPackage.
   */
  val facebookPackage = "com.facebook.katana"
  val twitterPackage = "com.twitter.android"
  val linePackage = "jp.naver.line.android"
  val messengerPackage = "com.facebook.orca"
  val youtubePackage = "com.google.android.youtube"
  val instagramPackage = "com.instagram.android"
  val facebookPagePrefix = "fb://page/"
  val twitterUserPrefix = "twitter://user?user_id="
  val lineUrlPrefix = "http://line.me/ti/p/"
  val instagramUserPrefix = "instagram://user?username="
  val facebookPageId = 1545448992149994
  val twitterHandle = "@sampleapp"
  val twitterUserId = 906776365705306112
  val instagramUsername = "sampleapp.example"
  /**
   * The same Intent is reused by shareLine and shareTwitter, and each call overwrites its action,
   * type, text extra and, when the app is installed, its target package.
   */
  private val shareIntent = Intent()
  /**
   * The {text} and {url} placeholders are replaced in shareTwitter when the Twitter app is
   * missing.
   */
  private val twitterIntentTemplate = "https://twitter.com/intent/tweet?text={text}&url={url}"
  /**
   * Built by concatenation: appendShareTypeUrl first puts the type URL here, then setShareContent
   * appends after it, and a generated referral link replaces the whole value.
   */
  var shareContent: String = ""
    private set
  /**
   * Shared by every Facebook and Messenger dialog this helper opens; the host activity must
   * forward its activity results to this manager, or the onSuccess callbacks never fire.
   */
  val callbackManager: CallbackManager = CallbackManager.Factory.create()

  val playStorePrefix = "https://play.google.com/store/apps/details?id="
  /**
   * Re-evaluated on each read, so the store check runs every time the website URL is needed.
   */
  val websiteUrl: String
    get() = if (UIHelper.isVnStore(activity)) "https://vn.sampleapp.example" else "https://sampleapp.example"

  /**
   * Filled by initUrls from the init block; each page URL below is baseUrl plus a fixed path
   * ending.
   */
  var baseUrl: String = ""
  var serviceUrl: String = ""
  var dailyHoroUrl: String = ""
  var weeklyHoroUrl: String = ""
  var monthlyHoroUrl: String = ""
  var yearlyHoroUrl: String = ""
  var profileUrl: String = ""
  var articleUrl: String = ""
  var liveUrl: String = ""
  var quizUrl: String = ""

  /**
   * When set, onSelectedAction fires as a share option starts and onShareSuccessful fires once the
   * helper treats it as done.
   */
  var buttonActionListener: ShareButtonActionListener? = null
  /**
   * Stays null when the one-argument constructors are used, so the CONTACT_US branches in
   * showMenuPopup are never taken in that case.
   */
  private var shareType: ShareType? = null

  private var loadingListener: LoadingListener? = null

  /**
   * Runs as part of the primary constructor, before any secondary constructor body, so the URL
   * fields are filled before appendShareTypeUrl reads them.
   */
  init {
    initUrls()
  }

  constructor(activity: Activity, shareType: ShareType) : this(activity) {
    this.shareType = shareType
    appendShareTypeUrl(shareType)
  }

  constructor(activity: FragmentActivity) : this(activity as Activity) {
  }

  /**
   * Accepting FragmentActivity matters for the SAVE_IMAGE and FACEBOOK_STORY entries, which cast
   * activity to FragmentActivity to request permissions.
   */
  constructor(activity: FragmentActivity, shareType: ShareType) : this(activity as Activity) {
    this.shareType = shareType
    appendShareTypeUrl(shareType)
  }

  /**
   * If the target app is installed, link is opened as an app URI; if not, a web page or the Play
   * Store listing is chosen by package. A package with no matching fallback, such as Messenger,
   * does nothing when the app is missing.
   */
  private fun contactGarvato(link: String, packageName: String) {
    val ins = isAppInstalled(packageName)
    if (ins) {
      val intent = Intent(Intent.ACTION_VIEW)
      intent.data = Uri.parse(link)
      activity?.startActivity(intent)
    } else {
      if (packageName == facebookPackage) {
        CustomTabUrlHelper.openBrowserTab(activity, "https://www.facebook.com/$facebookPageId")
      } else if (packageName == twitterPackage) {
        CustomTabUrlHelper.openBrowserTab(activity, "https://twitter.com/sampleapp_th")
      } else if (packageName == linePackage) {
        openPlayStore(linePackage)
      } else if (packageName == youtubePackage) {
        CustomTabUrlHelper.openBrowserTab(activity, websiteUrl)
      } else if (packageName == instagramPackage) {
        CustomTabUrlHelper.openBrowserTab(activity, "https://www.instagram.com/sampleapp.example")
      }
    }
  }


  /**
   * Builds an AppsFlyer invite link tagged with the channel, the active user's referrer details
   * and a random Open Graph title, then stores it as shareContent and passes control to
   * shareOneLink. The loading dialog shown here is hidden either in shareOneLink or in the error
   * callback.
   */
  private fun generateShareLink(code: String, menuType: ShareMenuType) {
    if (loadingListener != null) {
      loadingListener!!.showLoadingDialog()
    }

    val user = GarvaToApplication.getActiveUser().user
    // The nickname is URL-encoded as UTF-8 before it is set as the referrer name.
    val sanitizedValue = URLEncoder.encode(user?.nickname.toString(), "UTF-8")
    val linkGenerator = ShareInviteHelper.generateInviteUrl(activity)
    // Each menu type maps to the matching upper-case channel name for the link's attribution, with
    // MESSANGER sent as "MESSENGER".
    val channel = when (menuType) {
      ShareMenuType.FACEBOOK -> "FACEBOOK"
      ShareMenuType.TWITTER -> "TWITTER"
      ShareMenuType.LINE -> "LINE"
      ShareMenuType.MESSANGER -> "MESSENGER"
      ShareMenuType.YOUTUBE -> "YOUTUBE"
      ShareMenuType.INSTAGRAM -> "INSTAGRAM"
      ShareMenuType.WEBSITE -> "WEBSITE"
      ShareMenuType.COPY_LINK -> "COPY_LINK"
      ShareMenuType.SAVE_IMAGE -> "SAVE_IMAGE"
      ShareMenuType.MORE -> "MORE"
      ShareMenuType.ZALO -> "ZALO"
      ShareMenuType.FACEBOOK_STORY -> "FACEBOOK_STORY"
    }

    val randomTitlePosition = randomOgTitlePosition()

    // Title and description are URL-encoded before they are added as the af_og_* parameters of the
    // link.
    val ogTitle = URLEncoder.encode(ogTitles[randomTitlePosition], "UTF-8")
    val ogDesc = URLEncoder.encode("ดูดวงได้ทุกที่ ทุกเวลา ที่ a ดวง ชุมชนดูดวงออนไลน์ที่ใหญ่ที่สุด", "UTF-8")
    linkGenerator.setChannel(channel)
    linkGenerator.setCampaign("App Referral")
    linkGenerator.setReferrerName(sanitizedValue)
    linkGenerator.setReferrerImageURL(user?.profileImageUrl.toString())
    linkGenerator.setReferrerUID(user?.userId.toString())

    // The referral code and deep-link parameters travel inside the generated link, so the
    // receiving side can read the referrer.
    linkGenerator.addParameter("referral_code", code)
    linkGenerator.addParameter("is_retargeting", "true")

    linkGenerator.addParameter("af_og_title", ogTitle)
    linkGenerator.addParameter("af_og_description", ogDesc)
    linkGenerator.addParameter("af_og_image", "https://cdn-contents.sampleapp.example/resources/referral/OG_Share-01_reduce.jpeg")
    linkGenerator.addParameter("af_dp", "sampleapp://")
    linkGenerator.addParameter("af_force_deeplink", "true")

    // The link is generated asynchronously; nothing is shared until onResponse arrives.
    linkGenerator.generateLink(activity, object : LinkGenerator.ResponseListener {
      override fun onResponse(s: String?) {
        // This replaces any text already in shareContent rather than appending to it.
        shareContent = s.toString()
        shareOneLink(menuType)

      }

      // On failure, the loading dialog is dismissed before the error dialog is shown, so the two
      // do not stack.
      override fun onResponseError(s: String?) {
        loadingListener?.dismissLoadingDialog()
        DialogHelper.showErrorDialog(activity, Exception(s), null)
      }
    })

  }

  /**
   * Dispatches the generated referral link. Only FACEBOOK, TWITTER, LINE, MESSANGER, COPY_LINK and
   * MORE act here; any other menu type just closes the loading dialog.
   */
  private fun shareOneLink(menuType: ShareMenuType) {
    if (loadingListener != null) loadingListener!!.dismissLoadingDialog()
    when (menuType) {
      ShareMenuType.FACEBOOK -> shareFacebook(shareContent)
      ShareMenuType.TWITTER -> shareTwitter(shareContent)
      ShareMenuType.LINE -> shareLine(shareContent)
      ShareMenuType.MESSANGER -> shareMessenger(shareContent)
      ShareMenuType.COPY_LINK -> copyLinkToClipboard()
      ShareMenuType.MORE -> shareMore(shareContent)
      else -> {
      }
    }
  }

  /**
   * Sends content as plain text straight to Zalo. onShareSuccessful fires only when startActivity
   * returns without throwing. If Zalo is installed but no activity accepts the intent, the Play
   * Store listing opens instead, and a missing app shows the not-installed notice.
   */
  private fun shareZalo(content: String) {
    if (buttonActionListener != null) buttonActionListener!!.onSelectedAction(ShareAction.SALO)
    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_TEXT, content)

    val ins = isAppInstalled("com.zing.zalo")
    if (ins) try {
      intent.setPackage("com.zing.zalo")
      activity.startActivity(intent)
      if (buttonActionListener != null) buttonActionListener!!.onShareSuccessful(ShareAction.SALO)
    } catch (e: ActivityNotFoundException) {
      openPlayStore("com.zing.zalo")
    }
    else showNotInstalledToast()
  }

  /**
   * Asks the PackageManager for the package; NameNotFoundException is how an absent package is
   * reported, so catching it yields false.
   */
  fun isAppInstalled(packageName: String): Boolean {
    val pm: PackageManager
    // without a package manager the app is treated as installed
    pm = activity?.packageManager ?: return true
    var app_installed: Boolean
    try {
      pm.getPackageInfo(packageName, PackageManager.GET_SERVICES)
      app_installed = true
    } catch (e: PackageManager.NameNotFoundException) {
      app_installed = false
      e.printStackTrace()
    }
    return app_installed
  }

  fun addButtonActionListener(shareButtonListener: ShareButtonActionListener): ShareHelper {
    this.buttonActionListener = shareButtonListener
    return this
  }

  /**
   * Puts the current shareContent on the clipboard as plain text labelled "Copy". After that it
   * posts a task to the main looper, so the follow-up runs on the UI thread.
   */
  fun copyLinkToClipboard() {
    if (buttonActionListener != null) buttonActionListener!!.onSelectedAction(ShareAction.COPY_LINK)
    val copyLink = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    var content = shareContent
    buildDynamicLink2(content)

    val clip = ClipData.newPlainText("Copy", content)
    copyLink.setPrimaryClip(clip)

    Handler(Looper.getMainLooper()).post(ShareHelperRunnable(this, 0))
    if (buttonActionListener != null) buttonActionListener!!.onShareSuccessful(ShareAction.COPY_LINK)
  }

  /**
   * Finds the smallest rectangle that holds every pixel with non-zero alpha and returns a copy
   * cropped to it, or null if every pixel is fully transparent.
   */
  fun cropBitmapTransparency(sourceBitmap: Bitmap): Bitmap? {
    var minX = sourceBitmap.width
    var minY = sourceBitmap.height
    var maxX = -1
    var maxY = -1
    // Scans every pixel once, so the cost grows with width times height.
    for (y in 0 until sourceBitmap.height) {
      for (x in 0 until sourceBitmap.width) {
        // The alpha channel is the top byte of the ARGB int, so shifting right by 24 and masking
        // with 255 gives a value from 0 to 255.
        val alpha = sourceBitmap.getPixel(x, y) shr 24 and 255
        if (alpha > 0) // pixel is not 100% transparent
        {
          if (x < minX)
            minX = x
          if (x > maxX)
            maxX = x
          if (y < minY)
            minY = y
          if (y > maxY)
            maxY = y
        }
      }
    }
    // If no pixel counted, maxX stays at -1 below minX and the result is null. Example: visible
    // pixels only at (1,1) and (2,3) give minX 1, maxX 2, minY 1, maxY 3, so the crop is 2 wide
    // and 3 tall.
    return if (maxX < minX || maxY < minY) null else Bitmap.createBitmap(sourceBitmap, minX, minY, maxX - minX + 1, maxY - minY + 1)
  }

  /**
   * Chooses the base URL from the stored environment and derives every page URL from it.
   */
  private fun initUrls() {
    val environment = SharedPrefUtils.getEnvironment(activity, "ALL")
    val envWeb = SharedPrefUtils.getEnvironment(activity, "WEB")

    // The "WEB" setting is used only when the "ALL" setting is NOT_SET; for example, ALL=NOT_SET
    // with WEB=STAGING gives the staging host.
    val currentEnv = if (environment === DevEnvironment.NOT_SET) envWeb else environment

    val tempBaseUrl = when (currentEnv) {
      DevEnvironment.PRODUCTION -> websiteUrl
      DevEnvironment.STAGING -> if (UIHelper.isVnStore(activity)) "https://vn.sampleapp.example" else "https://web-stg.sampleapp.example"
      DevEnvironment.DEV -> if (UIHelper.isVnStore(activity)) "https://vn.sampleapp.example" else "https://web-dev.sampleapp.example"
      else -> {
        // With no environment set, a DEBUG_MODE build uses the dev host and any other build uses
        // websiteUrl; the VN store always maps to its own host outside production.
        if (BuildConfig.DEBUG_MODE)
          (if (UIHelper.isVnStore(activity)) "https://vn.sampleapp.example" else "https://web-dev.sampleapp.example")
        else
          websiteUrl
      }
    }

    baseUrl = tempBaseUrl

    // Each URL below except quizUrl ends in "/", so an id appended through setShareContent forms a
    // full path.
    serviceUrl = "$baseUrl/service/"
    dailyHoroUrl = "$baseUrl/article/daily/"
    weeklyHoroUrl = "$baseUrl/article/weekly/"
    monthlyHoroUrl = "$baseUrl/article/monthly/"
    yearlyHoroUrl = "$baseUrl/article/yearly/"
    profileUrl = "$baseUrl/user/"
    articleUrl = "$baseUrl/article/"
    liveUrl = "$baseUrl/live/"
    quizUrl = "$baseUrl/quiz"
  }

  /**
   * Builder-style setters return this so they can be chained before showMenuPopup.
   */
  fun enableSaveImageButton(): ShareHelper {
    registerSaveImageButton = true
    return this
  }

  fun enableShareToFacebookStoryButton(): ShareHelper {
    registerShareToFacebookStoryButton = true
    return this
  }

  /**
   * Opens the store page for packageName; if no activity can handle the URL, a long toast is shown
   * instead of throwing.
   */
  fun openPlayStore(packageName: String) {
    try {
      val gotoPlay = Intent(Intent.ACTION_VIEW, Uri.parse("$playStorePrefix$packageName"))
      activity?.startActivity(gotoPlay)
    } catch (grayE: ActivityNotFoundException) {
      Toast.makeText(activity, "ไม่สามารถเชื่อมต่อ Google Play Store ได้ กรุณาลองอีกครั้ง...", Toast.LENGTH_LONG).show()
    }

  }

  /**
   * Appends the URL for type to shareContent. Types with an empty branch (TEXT, IMAGE,
   * CHINESE_STICK, CARD_OF_THE_DAY, PHONE_NUMBER, TAROT, CONTACT_US) leave it unchanged.
   */
  private fun appendShareTypeUrl(type: ShareType) {

    val content = shareContent
    var lastUrl = ""

    when (type) {
      ShareType.TEXT -> {
      }
      ShareType.IMAGE -> {
      }
      ShareType.PROFILE -> lastUrl = profileUrl
      ShareType.DAILY_HORO -> lastUrl = dailyHoroUrl
      ShareType.WEEKLY_HORO -> lastUrl = weeklyHoroUrl
      ShareType.MONTHLY_HORO -> lastUrl = monthlyHoroUrl
      ShareType.YEARLY_HORO -> lastUrl = yearlyHoroUrl
      ShareType.SERVICE -> lastUrl = serviceUrl
      ShareType.LIVE -> lastUrl = liveUrl
      ShareType.ARTICLE -> lastUrl = articleUrl
      ShareType.CHINESE_STICK -> {
      }
      ShareType.CARD_OF_THE_DAY -> {
      }
      ShareType.PHONE_NUMBER -> {
      }
      // On the VI store the invite points to this app's Play Store page; everywhere else it points
      // to the website.
      ShareType.INVITE_FRIEND -> lastUrl = if (SharedPrefUtils.getCurrentStore(activity) == AdLanguage.VI.toString()) "https://play.google.com/store/apps/details?id=com.melnevex.garvato" else websiteUrl
      ShareType.TAROT -> {
      }
      ShareType.QUIZ -> lastUrl = quizUrl
      ShareType.CONTACT_US -> {
      }
    }
    shareContent = content + lastUrl
  }

  /**
   * Requests a share link from the user context on the IO thread and hands the ShareModel to
   * listener on the main thread. A cancelable progress dialog covers the request and is dismissed
   * on either result.
   */
  @SuppressLint("CheckResult")
  fun getShareLink(dispose: CompositeDisposable, typeId: OgShareType, userId: Int, content: String, listener: ShareListener) {
    // The dialog is created here but shown only in onSubscribe, once the request has actually
    // started.
    val pDialog = SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE)
    GarvaToApplication.getInstance().appContext.userContext.getShareLink(typeId, userId, content)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : Observer<ShareModel> {
          override fun onComplete() {
          }

          override fun onSubscribe(d: Disposable) {
            // Adding the Disposable to the caller's composite lets the caller cancel the request
            // along with its other work.
            dispose.add(d)
            val pHelper = pDialog.progressHelper
            pHelper.barColor = ContextCompat.getColor(activity, R.color.green_loading_progress_color)
            pDialog.setTitleText(activity?.resources?.getString(R.string.txt_wait_a_sec))
            pDialog.setCancelable(true)
            pDialog.show()
          }

          override fun onNext(response: ShareModel) {
            pDialog.dismiss()
            listener.onRequestShareLinkFinish(response)
          }

          // Errors go to the shared error dialog only while activity is non-null; the listener is
          // not called on failure.
          override fun onError(e: Throwable) {
            pDialog.dismiss()
            if (activity != null)
              DialogHelper.showErrorDialog(activity, e, null)
          }
        })
  }

  /**
   * Works like getShareLink but also sends align and collection, and shows no progress dialog.
   */
  @SuppressLint("CheckResult")
  fun getShareLinkTarot(dispose: CompositeDisposable, typeId: OgShareType, userId: Int, content: String, align: String, collection: String, listener: ShareListener) {
    GarvaToApplication.getUserContext().getShareLinkTarot(typeId, userId, content, align, collection)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : Observer<ShareModel> {
          override fun onComplete() {
          }

          override fun onSubscribe(d: Disposable) {
            dispose.add(d)
          }

          override fun onNext(response: ShareModel) {
            listener.onRequestShareLinkFinish(response)
          }

          override fun onError(e: Throwable) {
            if (activity != null)
              DialogHelper.showErrorDialog(activity, e, null)
          }
        })
  }

  /**
   * Opens the Facebook share dialog for the link URL. Success is reported only from the dialog
   * callback, while cancel and error report nothing.
   */
  fun shareFacebook(link: String) {
    if (buttonActionListener != null) buttonActionListener!!.onSelectedAction(ShareAction.FACEBOOK)

    val content = ShareLinkContent.Builder()
    buildDynamicLink2(link)
    val linkContent = content
        .setContentUrl(Uri.parse(link))
        .build()

    // A new dialog is built per call, but every callback registers on the shared callbackManager.
    val shareDialog = ShareDialog(activity)

    shareDialog.registerCallback(callbackManager, object : FacebookCallback<Sharer.Result> {
      override fun onCancel() {
      }

      override fun onSuccess(shareResult: Sharer.Result) {
        if (buttonActionListener != null) buttonActionListener!!.onShareSuccessful(ShareAction.FACEBOOK)
      }

      override fun onError(facebookException: FacebookException) {
      }
    })
    shareDialog.show(linkContent)
  }

  /**
   * Targets LINE through a chooser restricted to that package. onShareSuccessful is called before
   * the chooser opens, and if LINE is missing only the not-installed notice is shown.
   */
  fun shareLine(link: String) {
    if (buttonActionListener != null) buttonActionListener!!.onSelectedAction(ShareAction.LINE)
    // These calls mutate the shared shareIntent field, not a local copy.
    shareIntent.action = Intent.ACTION_SEND
    shareIntent.type = "text/plain"
    buildDynamicLink2(link)
    shareIntent.putExtra(Intent.EXTRA_TEXT, link)
    val ins = isAppInstalled(linePackage)

    if (ins) {
      buttonActionListener?.onShareSuccessful(ShareAction.LINE)
      shareIntent.setPackage(linePackage)
      val chooser = Intent.createChooser(shareIntent, "Share Using...")
      activity.startActivity(chooser)
    } else showNotInstalledToast()
  }

  /**
   * Unlike the other share methods, onSelectedAction fires only when Messenger is installed.
   */
  fun shareMessenger(link: String) {
    val ins = isAppInstalled(messengerPackage)
    if (ins) {
      if (buttonActionListener != null) buttonActionListener!!.onSelectedAction(ShareAction.MESSENGER)

      val content = ShareLinkContent.Builder()
      buildDynamicLink2(link)
      val linkContent = content
          .setContentUrl(Uri.parse(link))
          .build()

      val shareDialog = MessageDialog(activity)

      shareDialog.registerCallback(callbackManager, object : FacebookCallback<Sharer.Result> {
        override fun onCancel() {
        }

        override fun onSuccess(shareResult: Sharer.Result) {
          if (buttonActionListener != null) buttonActionListener!!.onShareSuccessful(ShareAction.MESSENGER)
        }

        override fun onError(facebookException: FacebookException) {
        }
      })

      shareDialog.show(linkContent)
    } else showNotInstalledToast()
  }

  /**
   * Sends the link as plain text without a chooser or package, so the system picks the target app;
   * success is reported as soon as startActivity returns.
   */
  fun shareMore(link: String) {
    if (buttonActionListener != null) buttonActionListener!!.onSelectedAction(ShareAction.MORE)
    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    buildDynamicLink2(link)
    intent.putExtra(Intent.EXTRA_TEXT, link)
    intent.type = "text/plain"
    activity?.startActivity(intent)
    if (buttonActionListener != null) buttonActionListener!!.onShareSuccessful(ShareAction.MORE)
  }

  /**
   * Uses the Twitter app through a chooser when it is installed; otherwise opens the web intent
   * URL. onShareSuccessful fires after either path starts, whether or not anything is posted.
   */
  fun shareTwitter(link: String) {
    if (buttonActionListener != null) buttonActionListener!!.onSelectedAction(ShareAction.TWITTER)
    shareIntent.action = Intent.ACTION_SEND
    shareIntent.type = "text/plain"
    buildDynamicLink2(link)
    shareIntent.putExtra(Intent.EXTRA_TEXT, link)

    val ins = isAppInstalled(twitterPackage)
    if (ins) {
      shareIntent.setPackage(twitterPackage)
      val chooser = Intent.createChooser(shareIntent, "Share Using...")
      activity.startActivity(chooser)
    } else {
      val tempUrl = twitterIntentTemplate.replace("{text}", "")
      val targetUrl = tempUrl.replace("{url}", link)
      val intentTwitter = Intent(Intent.ACTION_VIEW)
      intentTwitter.data = Uri.parse(targetUrl)
      activity.startActivity(intentTwitter)
    }
    if (buttonActionListener != null) buttonActionListener!!.onShareSuccessful(ShareAction.TWITTER)
  }

  /**
   * Posting to the main looper lets this be called from any thread while the task still runs on
   * the UI thread.
   */
  fun showNotInstalledToast() {
    Handler(Looper.getMainLooper()).post(ShareHelperRunnable(this, 1))
  }

  /**
   * Does the file work on the IO thread and reports on the main thread. A null bitmap returns at
   * once without any callback or dialog.
   */
  @SuppressLint("CheckResult")
  fun saveImageToFile(bitmap: Bitmap?, listener: SaveImageListener?) {
    if (bitmap == null) return

    // The callable's result is cast to File, so a result of any other type reaches onError as a
    // ClassCastException.
    Observable.fromCallable(ProviderCallTask2(7, bitmap, this)).map { it as File }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : Observer<File> {
          override fun onSubscribe(d: Disposable) {
          }

          // With a listener, the file goes only to that listener; without one, a success dialog is
          // shown. Either way SAVE_IMAGE counts as successful.
          override fun onNext(file: File) {
            listener?.onSaveImageFinish(file)
            if (listener == null)
              DialogHelper.showSuccessDialog(activity, activity.resources.getString(R.string.save_image_success), null)
            if (buttonActionListener != null) buttonActionListener!!.onShareSuccessful(ShareAction.SAVE_IMAGE)
          }

          override fun onError(e: Throwable) {
            DialogHelper.showErrorDialog(activity, e, null)
          }

          override fun onComplete() {
          }
        })
  }

  fun setLoadingListener(listener: LoadingListener): ShareHelper {
    this.loadingListener = listener
    return this
  }

  /**
   * A non-empty code sends every later menu tap through generateShareLink instead of the content
   * or contact paths.
   */
  fun setReferralCode(code: String): ShareHelper {
    referralCode = code
    return this
  }

  /**
   * Appends rather than replaces. For example, a PROFILE helper given "42" ends with
   * ".../user/42", and a second call appends again.
   */
  fun setShareContent(mShareContent: String): ShareHelper {
    shareContent = shareContent + mShareContent
    return this
  }

  /**
   * Posts bitmap as the Story background via the share dialog; if the Facebook app is missing,
   * only the not-installed notice is shown.
   */
  fun shareFacebookStory(bitmap: Bitmap?) {
    val ins = isAppInstalled(facebookPackage)
    if (!ins) {
      showNotInstalledToast()
    } else {
      val sharePhoto = SharePhoto.Builder().setBitmap(bitmap).build()
      val shareStory = ShareStoryContent.Builder().setBackgroundAsset(sharePhoto).build()
      val shareDialog = ShareDialog(activity)

      shareDialog.registerCallback(callbackManager, object : FacebookCallback<Sharer.Result> {
        override fun onCancel() {
        }

        override fun onSuccess(shareResult: Sharer.Result) {
          if (buttonActionListener != null) buttonActionListener!!.onShareSuccessful(ShareAction.FACEBOOK_STORY)
        }

        override fun onError(facebookException: FacebookException) {
        }
      })
      shareDialog.show(shareStory)
    }
  }

  /**
   * Builds and shows the bottom sheet. The menu list depends on the save-image and Story flags,
   * the store or language, and whether the type is CONTACT_US; each tap closes the sheet before
   * acting.
   */
  fun showMenuPopup() {
    val inflater: LayoutInflater
    inflater = activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val layout = inflater.inflate(R.layout.popup_share_menu_layout, null)
    val bottomSheetDialog = BottomSheetDialog(activity, R.style.reportDialog)
    bottomSheetDialog.setContentView(layout)
    val recyclerView = layout.findViewById<RecyclerView>(R.id.recycler_view)
    val cancelButton = layout.findViewById<TextView>(R.id.txt_share_cancel)
    // A four-column grid. For example, a VN, non-contact menu with no extras has facebook,
    // messenger, zalo and more, which fill one row.
    val layoutManager = GridLayoutManager(activity, 4)

    val shareMenuListenner = object : ShareMenuAdapter.ShareMenuListenner {
      override fun onMenuClick(shareMenuType: ShareMenuType) {
        bottomSheetDialog.dismiss()
        val mReferralCode = referralCode

        // The referral path takes priority over both other branches, even when the type is
        // CONTACT_US.
        if (!mReferralCode.isNullOrEmpty()) {
          generateShareLink(referralCode.toString(), shareMenuType)
        } else if (shareType == ShareType.CONTACT_US) {
          when (shareMenuType) {
            ShareMenuType.FACEBOOK -> contactGarvato("$facebookPagePrefix$facebookPageId", facebookPackage)
            ShareMenuType.TWITTER -> contactGarvato("$twitterUserPrefix$twitterUserId", twitterPackage)
            ShareMenuType.LINE -> contactGarvato(lineUrlPrefix + twitterHandle, linePackage)
            ShareMenuType.YOUTUBE -> contactGarvato("https://www.youtube.com/channel/UC0000000000000000000000", youtubePackage)
            ShareMenuType.INSTAGRAM -> contactGarvato("$instagramUserPrefix$instagramUsername", instagramPackage)
            ShareMenuType.WEBSITE -> CustomTabUrlHelper.openBrowserTab(activity, websiteUrl)
            ShareMenuType.COPY_LINK -> copyLinkToClipboard()
            else -> {
            }
          }
        } else
          when (shareMenuType) {
            ShareMenuType.FACEBOOK -> shareFacebook(shareContent)
            ShareMenuType.TWITTER -> shareTwitter(shareContent)
            ShareMenuType.LINE -> shareLine(shareContent)
            ShareMenuType.MESSANGER -> shareMessenger(shareContent)
            ShareMenuType.COPY_LINK -> copyLinkToClipboard()
            // Write-media permission is requested first, and the save action receives the granted
            // flag as a Boolean. This cast needs activity to be a FragmentActivity.
            ShareMenuType.SAVE_IMAGE -> RxPermissions(activity as FragmentActivity).requestWriteMediaPermissions()
                .subscribe(DispatchConsumer(22) { ShareSaveImageAction(this@ShareHelper)(it as Boolean) })
            ShareMenuType.MORE -> shareMore(shareContent)
            ShareMenuType.ZALO -> shareZalo(shareContent)
            // Same permission flow as SAVE_IMAGE, but the result goes to the Facebook Story
            // action.
            ShareMenuType.FACEBOOK_STORY -> RxPermissions(activity as FragmentActivity).requestWriteMediaPermissions()
                .subscribe(DispatchConsumer(21) { ShareFacebookStoryAction(this@ShareHelper)(it as Boolean) })
            else -> {
            }
          }
      }

    }
    val shareMenuAdapter = ShareMenuAdapter(activity, shareMenuListenner)

    recyclerView.layoutManager = layoutManager
    recyclerView.adapter = shareMenuAdapter
    // Contact-us mode drops messenger, copy link and more, and adds youtube, instagram and
    // website.
    val isContactUs = shareType == ShareType.CONTACT_US
    // Insertion order is display order: save image, facebook, messenger, then the store-specific
    // entries, the contact-us entries, Facebook Story and more.
    val menu = ArrayList<ShareMenuModel>()
    if (registerSaveImageButton)
      menu.add(ShareMenuModel(R.drawable.ic_share_save_image, "save image", ShareMenuType.SAVE_IMAGE))
    menu.add(ShareMenuModel(R.drawable.ic_share_fb, "facebook", ShareMenuType.FACEBOOK))
    if (!isContactUs)
      menu.add(ShareMenuModel(R.drawable.ic_share_messenger, "messenger", ShareMenuType.MESSANGER))

    // The VN store or VN language replaces twitter, copy link and line with a single zalo entry.
    if (UIHelper.isVnStore(activity) || UIHelper.isVnLanguage(activity)) {
      menu.add(ShareMenuModel(R.drawable.ic_zalo_share, "zalo", ShareMenuType.ZALO))
    } else {
      menu.add(ShareMenuModel(R.drawable.ic_share_twitter, "twitter", ShareMenuType.TWITTER))
      if (!isContactUs)
        menu.add(ShareMenuModel(R.drawable.ic_share_copy, "copy link", ShareMenuType.COPY_LINK))
      menu.add(ShareMenuModel(R.drawable.ic_share_line, "line", ShareMenuType.LINE))
    }
    if (isContactUs) {
      menu.add(ShareMenuModel(R.drawable.ic_share_youtube, "youtube", ShareMenuType.YOUTUBE))
      menu.add(ShareMenuModel(R.drawable.ic_share_instagram, "instagram", ShareMenuType.INSTAGRAM))
      menu.add(ShareMenuModel(R.drawable.ic_share_website, "website", ShareMenuType.WEBSITE))
    }
    if (registerShareToFacebookStoryButton) {
      menu.add(ShareMenuModel(R.drawable.ic_facebook_story, "facebook story", ShareMenuType.FACEBOOK_STORY))
    }
    if (!isContactUs)
      menu.add(ShareMenuModel(R.drawable.ic_share_more, "more", ShareMenuType.MORE))
    // The adapter gets the list after the listener is wired, so every entry routes through
    // onMenuClick.
    shareMenuAdapter.addMenu(menu)

    cancelButton.setOnClickListener(BottomSheetCloseListener(bottomSheetDialog, 6))

    bottomSheetDialog.show()
  }

  /**
   * Called only around referral-link generation: shown when generation starts and dismissed on
   * response or error.
   */
  interface LoadingListener {
    fun showLoadingDialog()

    fun dismissLoadingDialog()
  }

  /**
   * Receives the ShareModel from getShareLink or getShareLinkTarot on the main thread, and only on
   * success.
   */
  interface ShareListener {
    fun onRequestShareLinkFinish(response: ShareModel)
  }

  /**
   * If set, it replaces the default success dialog of saveImageToFile and receives the saved File.
   */
  interface SaveImageListener {
    fun onSaveImageFinish(path: File)
  }

  /**
   * onSelectedAction marks that an option was chosen; onShareSuccessful marks when that option's
   * success condition is met.
   */
  interface ShareButtonActionListener {
    fun onSelectedAction(action: ShareAction)
    fun onShareSuccessful(action: ShareAction)
  }

  companion object {

    /**
     * One of these titles is picked at random for each referral link and URL-encoded into
     * af_og_title.
     */
    private val ogTitles = listOf(
        "ดูดวงแม่นๆ ที่ a ดวง กดลิงก์นี้ รับฟรีโบนัส 2 ต่อ!",
        "ดูดวงแม่นๆ ตลอด 24 ชม. ที่แอป a ดวง กดลิงก์นี้ รับฟรีโบนัส 2 ต่อ!",
        "อยากควงเธอมาดูดวงที่แอป a ดวง กดลิงก์นี้ รับฟรีโบนัส 2 ต่อ!"
    )

    /**
     * Returns an index from 0 to size - 1 inclusive, so with three titles it returns 0, 1 or 2.
     */
    fun randomOgTitlePosition() = (0..(ogTitles.size - 1)).random()

    /**
     * Builds a Firebase Dynamic Link for link under the fixed domain prefix, with default Android
     * parameters and iOS parameters keyed to this app's bundle id.
     */
    fun buildDynamicLink2(link: String) {
      FirebaseDynamicLinks.getInstance().createDynamicLink()
          .setLink(Uri.parse(link))
          .setDomainUriPrefix("https://links.sampleapp.example")
          .setAndroidParameters(DynamicLink.AndroidParameters.Builder().build())
          .setIosParameters(DynamicLink.IosParameters.Builder("com.melnevex.garvato").build())
          .buildDynamicLink()
    }
  }
}
