/*
 * Shows a tarot reading as a spread of flip cards that the user can reveal, inspect and share.
 * onCreate reads the reading and deck from the intent, draws one distinct card per category
 * position and fetches court data for each card. init loads the card-back image with Glide, and
 * renderReadingSpread builds the row or column layout only from that load's callback. Cards are
 * handed out in order through nextCardIndex, and maps keyed by position index tie each view to its
 * model, so clicks and the detail screen agree. Sharing asks for permission, saves to a file,
 * uploads, requests a share link and shows a popup, with loadingDialog3 on screen throughout.
 */
package com.melnevex.garvato.flow.fortune.reading

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoActivity
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.databinding.ActivityCardRenderPreviewBinding
import com.melnevex.garvato.databinding.SpreadByColumnBinding
import com.melnevex.garvato.databinding.SpreadByRowBinding
import com.melnevex.garvato.extension.requestWriteMediaPermissions
import com.melnevex.garvato.flow.fortune.reading.customview.CardFlipView
import com.melnevex.garvato.flow.fortune.reading.model.MapTarotDeckList
import com.melnevex.garvato.flow.fortune.reading.model.TarotCourtModel
import com.melnevex.garvato.flow.fortune.reading.model.TarotCustomModel
import com.melnevex.garvato.flow.fortune.reading.model.TarotModel
import com.melnevex.garvato.flow.fortune.reading.model.TarotReadingModel
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.listener.UploadFileListener
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.services.model.ShareModel
import com.melnevex.garvato.services.model.enums.OgShareType
import com.melnevex.garvato.services.model.enums.ShareAction
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.SharedPrefUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import java.io.File
import java.util.ArrayList
import java.util.Random
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import unnamed.ActivityDelayedRunnable
import unnamed.TarotSavePermissionHandler
import unnamed.TarotPermissionResultLambda

class TarotRenderPreviewActivity : GarvatoActivity() {

  private val bindingLazy = lazy { ActivityCardRenderPreviewBinding.inflate(layoutInflater) }
  val binding get() = bindingLazy.value
  /**
   * The row and column spreads included in the layout (its root is a FrameLayout).
   */
  private val rowBindingLazy = lazy { binding.incSpreadByRow }
  private val columnBindingLazy = lazy { binding.incSpreadByColumn }
  private val rowBinding get() = rowBindingLazy.value
  private val columnBinding get() = columnBindingLazy.value

  /**
   * Filled in init in top-to-bottom order. Each spread group's index selects its container, so row
   * mode takes at most three groups and column mode four.
   */
  private val rowLayouts = mutableListOf<RelativeLayout>()
  private val columnLayouts = mutableListOf<RelativeLayout>()
  /**
   * Full-screen loading shown when sharing starts. It is dismissed when the share link arrives or
   * the upload fails.
   */
  val loadingDialog3 = LottieFullScreenLoading.newInstance(true)
  override fun getToolBar(): Toolbar {
    binding.incToolbarMain.toolbar
        .setBackgroundResource(android.R.color.transparent)
    return binding.incToolbarMain.toolbar
  }

  override fun getLayout(): View = binding.root

  /**
   * Card back as delivered by Glide. scaledCardBackBitmap is its copy at the current card size,
   * reset to null whenever a new back arrives so that renderReadingSpread rescales it.
   */
  private var cardBackBitmap: Bitmap? = null
  var scaledCardBackBitmap: Bitmap? = null
  /**
   * Cards drawn for this session in onCreate, one per category position, with no card drawn twice.
   */
  private var randomCards: ArrayList<TarotModel>? = null
  var reading: TarotReadingModel? = null
  /**
   * Overlay cards keyed by the code of the pattern they sit on. The map is not cleared between
   * renders, so an overlay whose key is already present is not built again.
   */
  private val overlayCardViews = hashMapOf<String, CardFlipView>()
  /**
   * Each card's RelativeLayout keyed by pattern code, used after the main pass to host overlays.
   */
  private val patternLayouts = hashMapOf<String, RelativeLayout>()
  /**
   * Card view for each index in categoryPositionList. modelsByPosition uses the same keys, so a
   * clicked position also finds its card in the detail screen.
   */
  val cardViewsByPosition = hashMapOf<Int, CardFlipView>()
  private val modelsByPosition = hashMapOf<Int, TarotModel>()
  /**
   * Cursor into randomCards, advanced only by getNextCardImageUrl, so randomCards[nextCardIndex -
   * 1] is the card most recently handed out.
   */
  private var nextCardIndex = 0
  var shareHelper: ShareHelper? = null
  var menu: Menu? = null
  override fun init() {
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = Color.TRANSPARENT
    WindowCompat.setDecorFitsSystemWindows(window, false)
    // With decor no longer fitting system windows, the root takes the status and navigation bar
    // sizes as padding so content stays clear of them. The insets are returned unconsumed.
    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
      val systemBars =
        insets.getInsets(WindowInsetsCompat.Type.systemBars())
      v.updatePadding(
        bottom = systemBars.bottom, top = systemBars.top,

        )
      insets
    }
    rowLayouts.add(rowBinding.row1)
    rowLayouts.add(rowBinding.row2)
    rowLayouts.add(rowBinding.row3)

    columnLayouts.add(columnBinding.column1)
    columnLayouts.add(columnBinding.column2)
    columnLayouts.add(columnBinding.column3)
    columnLayouts.add(columnBinding.column4)

    // setup button listeners
    binding.btnOpenAllCard.setOnClickListener { revealAllCards() }
    binding.btnAskTeller.visibility = View.GONE
    binding.btnAskTeller.setOnClickListener {
    }

    // Load card back bitmap, then render reading spread once ready
    val that = this
    Glide.with(this)
      .asBitmap()
      .load(SharedPrefUtils.getTarotCardBackImageUrl(this))
      .into(object : CustomTarget<Bitmap>() {
        override fun onResourceReady(
          resource: Bitmap,
          transition: Transition<in Bitmap>?,
        ) {
          scaledCardBackBitmap = null
          cardBackBitmap = resource
          // Rendering needs drawn cards. With none, cardViewsByPosition stays empty and the stream
          // below emits nothing.
          if (that.randomCards.isNullOrEmpty().not()) {
            renderReadingSpread()
          }
          // Cards are handled one after another, each delayed 50 ms on the main thread, so with 5
          // cards the last is set about 250 ms after the loop starts.
          disposable.add(Observable.fromIterable(that.cardViewsByPosition.values)
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .concatMap {
              return@concatMap Observable.just(it)
                .delay(50, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            }
            .subscribe { cardView ->
              // The back gets the loaded back image; the card then stays on its front.
              cardBackBitmap?.let { bitmap -> cardView.setBackCardImg(bitmap) }
              cardView.flipCard(false)
              cardView.setEnable(false)
            })
        }

        override fun onLoadCleared(placeholder: Drawable?) {
          // Noop
        }
      })
  }

  /**
   * Renders the tarot reading card spread dynamically (row/column mode), applying rotations,
   * custom overlays, and listeners for card clicks.
   */
  private fun renderReadingSpread() {
    val that = this
    // A null reading or render counts as column mode; only isReferRow == true shows the row
    // layout.
    val isRow = reading?.render?.isReferRow
    rowBinding.rootSpreadByRow.visibility = if (isRow == true) View.VISIBLE else View.GONE
    columnBinding.rootSpreadByColumn.visibility = if (isRow == true) View.GONE else View.VISIBLE
    val display = this.windowManager.defaultDisplay
    val displayPoint = Point()
    display.getSize(displayPoint)
    val rawScreenWidth = displayPoint.x
    val scaleRatio = if (UIHelper.getIsLargeScreen()) {
      1.5
    } else {
      1.7
    }
    // Three cards per line by default. With a 1080 px width and dpToPx(12) giving 36, the width is
    // 360 - 108 = 252, and on a normal screen the height is 252 × 1.7 = 428.4, rounded to 428.
    var cardWidth = ((rawScreenWidth / 3) - (UIHelper.dpToPx(12) * 3))
    var cardHeight = (cardWidth * scaleRatio).roundToInt()
    paddingDp = 10
    // More than seven positions fit four per line. With a 1080 px width and dpToPx(8) giving 24,
    // that is 270 - 96 = 174 wide and 296 high (174 × 1.7 = 295.8).
    if ((reading?.categoryPositionList?.size ?: 0) > 7) {
      cardWidth = ((rawScreenWidth / 4) - (UIHelper.dpToPx(8) * 4))
      cardHeight = (cardWidth * scaleRatio).roundToInt()
    } else if ((reading?.categoryPositionList?.size ?: 0) == 1) {
      // paddingDp is in the companion object, so it outlives this activity. It is set back to 10
      // before each render, so only a single card gets 30.
      paddingDp = 30
      // A single card is much wider: 1080 / 1.5 = 720, minus 96, gives 624.
      cardWidth = (rawScreenWidth / 1.5).toInt() - (UIHelper.dpToPx(8) * 4)
      cardHeight = (cardWidth * scaleRatio).roundToInt()
    }

    // Scale the back bitmap just once to (cardWidth, cardHeight)
    if (scaledCardBackBitmap == null) {
      scaledCardBackBitmap = Bitmap.createScaledBitmap(
        cardBackBitmap!!, cardWidth, cardHeight, true
      )
    }

    // Rebuilding starts from empty containers and an empty position map, so a repeated render
    // leaves no stale card views.
    cardViewsByPosition.clear()
    rowBinding.row1.removeAllViews()
    rowBinding.row2.removeAllViews()
    rowBinding.row3.removeAllViews()
    columnBinding.column1.removeAllViews()
    columnBinding.column2.removeAllViews()
    columnBinding.column3.removeAllViews()
    columnBinding.column4.removeAllViews()

    // Build card views for each pattern/position
    reading?.render?.patterns?.forEachIndexed { row, patterns ->
      val positionCategories = mutableListOf<RelativeLayout>()
      patterns.forEachIndexed { index, patternModel ->
        val positionCode = patternModel.code ?: ""
        // A pattern with no matching category position (codes compared ignoring case) gets no card
        // and does not use one up.
        val categoryPositionModel =
          reading?.categoryPositionList?.firstOrNull { it.code.equals(positionCode, true) }
        if (categoryPositionModel != null) {
          // Must come before applyReversedRotation, which reads the card just handed out at
          // nextCardIndex - 1.
          val nextCardImageUrl = getNextCardImageUrl()
          val cardView = CardFlipView(this)
          cardView.setFrontCardImg(nextCardImageUrl)
          cardView.setPaddingSpaceForFlip(UIHelper.dpToPx(paddingDp))
          cardView.flipListener = object : CardFlipView.CardFlipListener {
            override fun onFlipFinish() {

            }

            // Tapping any face-down card reveals the whole spread, not just that card.
            override fun onBackCardClick(view: View) {
              Trackers.gaTracker?.trackTarotReadingRevealedEvent()
              revealAllCards()
            }


            // Opens the detail screen at this card's position, found by looking the view up in
            // cardViewsByPosition.
            override fun onFrontCardClick(view: View) {
              openCardDetail(findCardPositionClick(cardView))
            }


          }
          applyReversedRotation(cardView)
          cardView.visibility = View.INVISIBLE

          val relative = RelativeLayout(that)
          val padding = UIHelper.dpToPx(10)
          val lp = RelativeLayout.LayoutParams(cardWidth, cardHeight)
          lp.setMargins(padding / 2, padding, padding / 2, padding)
          // Each card after the first is anchored to the previous card's layout: END_OF in a row,
          // BELOW in a column. The previous layout's id is already set when this rule refers to
          // it.
          if (positionCategories.size > 0) {
            if (isRow == true) {
              lp.addRule(
                RelativeLayout.END_OF, positionCategories[positionCategories.size - 1].id
              )
            } else {
              lp.addRule(
                RelativeLayout.BELOW, positionCategories[positionCategories.size - 1].id
              )
            }
          }
          relative.layoutParams = lp
          // A generated id lets the next card's layout rule refer to this one.
          relative.id = View.generateViewId()

          // Important: use a LinearLayout.LayoutParams for cardView
          val cardLayoutParams = LinearLayout.LayoutParams(cardWidth, cardHeight)
          cardLayoutParams.gravity = Gravity.CENTER

          relative.addView(cardView, cardLayoutParams)

          if (isRow == true) {
            rowLayouts[row].addView(relative)
            rowLayouts[row].visibility = View.VISIBLE
          } else {
            columnLayouts[row].addView(relative)
            columnLayouts[row].visibility = View.VISIBLE
          }
          patternLayouts[patternModel.code ?: ""] = relative
          positionCategories.add(relative)

          // The key is the code's index in categoryPositionList; indexOfPosition returns 0 for a
          // code it does not find.
          val pos = indexOfPosition(patternModel.code ?: "")
          // The same card whose image URL was just set on cardView.
          val model = randomCards!![nextCardIndex - 1]
          cardViewsByPosition[pos] = cardView
          modelsByPosition[pos] = model
          val customOverlays = mutableListOf<TarotCustomModel>()
          // Collects custom models whose overlay code matches any pattern in the current group,
          // not only this pattern, so the same list is rebuilt for each pattern in the group.
          reading?.render?.customModelList?.let{
            val list = reading!!.render!!.patterns!![row]
            it.forEach { model ->
              list.forEach {
                if (model.overlay.equals(it.code, true)) {
                  customOverlays.add(model)
                }
              }
            }

          }
          if (customOverlays.isNotEmpty()) {

            // The containsKey check stops an overlay from being built twice when several patterns
            // in a group collect it.
            customOverlays.forEach { customModel ->
              if (overlayCardViews.containsKey(customModel.overlay)) {
                return@forEach
              }
              val nextCardImageUrl = getNextCardImageUrl()
              val overlayCardView = CardFlipView(this).also {
                it.setFrontCardImg(nextCardImageUrl)
                it.setPaddingSpaceForFlip(UIHelper.dpToPx(paddingDp))
                it.flipListener = object : CardFlipView.CardFlipListener {
                  override fun onFlipFinish() {

                  }

                  override fun onBackCardClick(view: View) {
                    Trackers.gaTracker?.trackTarotReadingRevealedEvent()
                    revealAllCards()
                  }


                  override fun onFrontCardClick(view: View) {
                    openCardDetail(findCardPositionClick(it))
                  }
                }
                // The overlay's own rotation is set first, then reversal adds 180 degrees; for
                // example, rotate 90 on a reversed card ends at 270.
                it.rotation = customModel.rotate.toFloat()
                applyReversedRotation(it)
                it.visibility = View.INVISIBLE
              }
              overlayCardViews[customModel.overlay ?: ""] = overlayCardView
              // The position key comes from the overlay's own code, while overlayCardViews is
              // keyed by the code of the card it covers.
              val pos = indexOfPosition(customModel.code ?: "")
              val model = randomCards!![nextCardIndex - 1]
              cardViewsByPosition[pos] = overlayCardView
              modelsByPosition[pos] = model
            }
          }
        }
      }
    }

    // Place each overlay card on top of the layout of the pattern it overlays
    if (overlayCardViews.size > 0) {
      // Runs after all patterns are laid out, so every target layout exists. An overlay whose
      // target code has no layout is left unattached.
      overlayCardViews.keys.forEach {
        val position = patternLayouts[it] ?: return@forEach
        val cardView = overlayCardViews[it]!!
        val cardLayoutParams = LinearLayout.LayoutParams(cardWidth, cardHeight)
        cardLayoutParams.gravity = Gravity.CENTER
        // Add to the pattern layout
        position.addView(cardView, cardLayoutParams)


        // Raises the pattern's layout above its siblings so the overlay is drawn over neighbouring
        // cards.
        position.bringToFront()
      }
    }
    Trackers.gaTracker?.trackTarotReadingAlignedEvent()

  }

  /**
   * Index of the position whose code equals the given one exactly, with case counting. Returns 0
   * when none matches or the reading has no positions.
   */
  private fun indexOfPosition(code: String): Int {
    reading?.categoryPositionList?.forEachIndexed { index, tarotPositionModel ->
      if (tarotPositionModel.code == code) {
        return index
      }
    }
    return 0
  }

  /**
   * Hands out cards in drawn order. Once randomCards is used up, it returns an empty string and
   * leaves the cursor unchanged.
   */
  private fun getNextCardImageUrl(): String {
    var imageUrl = ""
    if (nextCardIndex < randomCards!!.size) {
      imageUrl = randomCards!![nextCardIndex].imageUrl ?: ""
      nextCardIndex++
    }
    return imageUrl
  }

  /**
   * fromCallable defers the read until subscription, so a null back bitmap surfaces as an error on
   * the stream rather than at this call.
   */
  fun getImageBitmap(): Observable<Bitmap> {
    return Observable.fromCallable { this.cardBackBitmap!! }
  }

  /**
   * Emits the back at card size, with the same deferred null behaviour as getImageBitmap.
   */
  fun getImageBitmapBgTransparent(): Observable<Bitmap> {
    return Observable.fromCallable {
      return@fromCallable scaledCardBackBitmap!!
    }
  }

  // === Helper: Rotate cards if reversed
  private fun applyReversedRotation(view: CardFlipView) {
    // Reads the card just handed out, so the caller must have called getNextCardImageUrl first. A
    // reversed card gets 180 degrees added to the view's current rotation.
    if (randomCards.isNullOrEmpty() == false) {
      val model = randomCards!![nextCardIndex - 1]
      if (model.isReversed) {
        view.rotation = view.rotation + 180
      }
    }
  }

  /**
   * Flips each card in map order, waiting 50 ms after each flip before the next, because concatMap
   * holds further cards until the timer ends. The button is relabelled and rebound at once, so its
   * next tap opens the detail screen at position 0.
   */
  fun revealAllCards() {
    disposable.add(Observable.fromIterable(cardViewsByPosition.values)
      .subscribeOn(Schedulers.single())
      .observeOn(AndroidSchedulers.mainThread())
      .concatMap {
        it.flipCard(true)
        return@concatMap Observable.timer(50, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
      }
      .subscribe {
      })
    binding.txtOpenAllCard.text = getString(R.string.read_card_detail)
    binding.btnOpenAllCard.setOnClickListener { openCardDetail() }
  }

  /**
   * Reverse lookup by view equality; returns 0 when the view is not in the map.
   */
  private fun findCardPositionClick(v: CardFlipView): Int {
    cardViewsByPosition.forEach { (pos, view) ->
      if (view == v) {
        return pos
      }
    }
    return 0
  }

  /**
   * Without drawn cards there is nothing to show, so an error dialog appears and the activity
   * finishes from its callback.
   */
  fun openCardDetail(pos: Int = 0) {
    if (randomCards.isNullOrEmpty()) {
      DialogHelper.showErrorDialog(
        this, getString(R.string.something_went_wrong)
      ) { finish() }
      return
    }
    val intent = Intent(this, TarotDetailActivity::class.java)
    intent.putExtra("tarot_reading_model", reading)
    intent.putExtra("tarot_reading_position", pos)
    // Passes the position-to-card map so the detail screen sees the same cards at the same
    // positions.
    intent.putExtra("tarot_deck_list", MapTarotDeckList(modelsByPosition))
    this.startActivity(intent)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    shareHelper?.callbackManager?.onActivityResult(requestCode, resultCode, data) // Share: Facebook
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // The reading and the drawn cards are in place before super.onCreate(savedInstanceState) is
    // called.
    if (intent != null) {
      reading = intent.getParcelableExtra("tarot_reading_model")
      val deckList: ArrayList<TarotModel>? =
        intent.getParcelableArrayListExtra("tarot_deck_list")
      val uniqueTarotCards = ArrayList<TarotModel>()
      if (deckList.isNullOrEmpty() == false) {
        // Randomize cards for current session
        val limitNum: Int = reading?.categoryPositionList?.size ?: 0
        val cardCount = deckList.size
        val swapCardCount = deckList.size * 2
        var i = 0
        while (i < limitNum) {
          // A number below twice the deck size is halved when it passes the last index. With 78
          // cards, 30 stays 30 and 100 becomes 50.
          val randomNumber = Random().nextInt(swapCardCount)
          val randomIndex = if (randomNumber > (cardCount - 1)) randomNumber / 2 else randomNumber
          val uniqueTarotModel = deckList[randomIndex]
          // A duplicate undoes the increment below, so the loop keeps drawing until it has
          // limitNum distinct cards.
          if (uniqueTarotCards.contains(uniqueTarotModel).not()) {
            // Each drawn card is marked upright.
            uniqueTarotModel.isReversed = false
            uniqueTarotCards.add(uniqueTarotModel)
            AdLog.d("reversed", "reversed = false")
          } else {
            i--
          }
          i++
        }
      }
      randomCards = uniqueTarotCards

      // Each card's court is fetched after its suit request, and the result replaces the card's
      // court. Errors are dropped.
      randomCards!!.forEach { model ->
        GarvaToApplication.getUserContext().getTarotSuit(model.suitId ?: "").subscribeOn(
          Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread()).flatMap {
          return@flatMap model.tarotCourtModel?.let { court ->
            GarvaToApplication.getUserContext().getTarotCourt(court.id ?: "")
          }
        }.subscribe(object : Observer<TarotCourtModel> {
          override fun onSubscribe(d: Disposable) {
            // Held in disposable together with the activity's other subscriptions.
            disposable.add(d)
          }

          override fun onNext(tarotModels: TarotCourtModel) {
            model.tarotCourtModel = tarotModels
          }

          override fun onError(e: Throwable) {
          }

          override fun onComplete() {
          }
        })
      }
    }

    super.onCreate(savedInstanceState)
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    this.menu = menu
    // The toolbar shows the share item (R.menu.share_menu).
    ActivityDelayedRunnable(this, 28).run()
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The loading screen appears before the permission request and stays up through saving and
    // uploading.
    if (item.itemId == R.id.action_share) {
      loadingDialog3.show(supportFragmentManager, "share tarot")
      loadingDialog3.setContent(getString(R.string.txt_wait_a_sec))
      // Granted: the spread's picture is saved, uploaded and shared through a new ShareHelper.
      disposable.add(RxPermissions(this).requestWriteMediaPermissions().subscribe { TarotPermissionResultLambda(this).invoke(it) })
    }
    return super.onOptionsItemSelected(item)
  }

  fun saveImageToFileAndUpload(bitmap: Bitmap) {
    // 0 when no user is signed in.
    val userId = GarvaToApplication.activeUser.user?.userId ?: 0
    // Nothing happens when shareHelper is null.
    shareHelper?.saveImageToFile(bitmap, object : ShareHelper.SaveImageListener {
      override fun onSaveImageFinish(path: File) {
        val imagePath = path.absolutePath
        uploadImage(
          imagePath,
          object : UploadFileListener {
            override fun onUploadFinish(fileModel: FileModel) {
              // The temporary file is deleted once uploaded, and also on failure below.
              deleteTempShareFile(path)
              val url = fileModel.fileUrl
              shareHelper?.getShareLinkTarot(
                disposable,
                OgShareType.OPEN_TAROT,
                userId,
                url ?: "",
                reading?.alignment ?: "",
                reading?.meaningType ?: "",
                object : ShareHelper.ShareListener {
                  override fun onRequestShareLinkFinish(t: ShareModel) {
                    loadingDialog3.dismiss()
                    showPopupShare(t)
                  }
                })
            }

            override fun onUploadFail(t: Throwable) {
              deleteTempShareFile(path)
              loadingDialog3.dismiss()
            }

            override fun onProgress(bytesUploaded: Long, totalBytes: Long) {

            }
          })
      }
    })
  }

  private fun uploadImage(imageUrl: String, listener: UploadFileListener) {
    // This local shadows the activity's disposable; the last line of the method adds it to the
    // activity's set.
    val disposable = GarvaToApplication.getUserContext().uploadImage(
      this,
      File(imageUrl),
      listener
    ).subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeWith(object : DisposableSubscriber<FileModel>() {
        override fun onError(t: Throwable) {
          // Shows the error, then lets the caller delete its temporary file and close the loading
          // screen.
          DialogHelper.showErrorDialog(this@TarotRenderPreviewActivity, t, null)
          listener.onUploadFail(t)
        }

        override fun onNext(fileModel: FileModel) {
          listener.onUploadFinish(fileModel)
        }

        override fun onComplete() {

        }

      })
    this.disposable.add(disposable)

  }

  //Show Popup
  private fun showPopupShare(shareModel: ShareModel) {
    // Without a share helper, no popup is shown.
    val helper = shareHelper ?: return
    helper.setShareContent(shareModel.response)
    helper.enableSaveImageButton()
    helper.addButtonActionListener(object : ShareHelper.ShareButtonActionListener {
      override fun onSelectedAction(action: ShareAction) {
        // Only the save action is handled here.
        if (action == ShareAction.SAVE_IMAGE) {
          saveTarot()
        }
      }

      override fun onShareSuccessful(action: ShareAction) {
        Trackers.gaTracker?.trackReadingShareEvent(action)
      }
    })
    helper.showMenuPopup()
  }

  private fun saveTarot() {
    disposable.add(RxPermissions(this).requestWriteMediaPermissions().subscribe { TarotSavePermissionHandler(this).invoke(it) })
  }

  private fun deleteTempShareFile(file: File): Boolean {
    val isDeleted = file.delete()
    // Rescanning the path lets the media index reflect that the file is gone. Callers do not use
    // the returned result, which is only logged.
    MediaScannerConnection.scanFile(this, arrayOf(file.absolutePath), null, null)
    AdLog.d("share", "delete temp share file status = $isDeleted")
    return isDeleted
  }

  override fun onStart() {
    super.onStart()
    GarvaToApplication.getInstance().firebaseAnalytics.setCurrentScreen(this, "tarot_reading", null)
  }

  override fun setUpActionbar(actionBar: ActionBar?) {
    super.setUpActionbar(actionBar)
    actionBar?.setDisplayHomeAsUpEnabled(true)
    binding.incToolbarMain.txtTitleToolbar.text = reading?.name
  }

  companion object {
    /**
     * Padding in dp passed to setPaddingSpaceForFlip for each card.
     */
    private var paddingDp = 10
  }
}
