package com.melnevex.garvato.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.melnevex.garvato.flow.fortune.reading.TarotCardMeaningActivity
import com.melnevex.garvato.flow.fortune.reading.TarotCardRandomActivity
import com.melnevex.garvato.flow.fortune.reading.model.TarotReadingModel

/**
 * Screen openers shared by the tarot screens.
 */
object ActivityUtils {
    /**
     * After the shuffle, the deck result: TarotCardRandomActivity reads the reading from
     * "tarot_reading_model". The launcher carries the result back; requestCode names the caller.
     */
    fun gotoTarotDeckResult(
        activity: Activity,
        readingModel: TarotReadingModel?,
        launcher: ActivityResultLauncher<Intent>,
        requestCode: Int
    ) {
        val intent = Intent(activity, TarotCardRandomActivity::class.java)
        intent.putExtra("tarot_reading_model", readingModel)
        launcher.launch(intent)
    }

    /** The deck with every card's meaning (TarotReadingActivity's card-meaning entry). */
    fun gotoTarotCardMeaningActivity(context: Context) {
        context.startActivity(Intent(context, TarotCardMeaningActivity::class.java))
    }
}
