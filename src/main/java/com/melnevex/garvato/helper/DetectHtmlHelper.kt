package com.melnevex.garvato.helper

import android.text.Html
import android.widget.TextView
import com.melnevex.garvato.utils.ImageHtmlGetter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Server texts come as plain text or as HTML; these show either one in a TextView.
 */
object DetectHtmlHelper {

    private val htmlPattern = Regex("<(\"[^\"]*\"|'[^']*'|[^'\">])*>")

    fun isHtml(text: String?): Boolean = text != null && htmlPattern.containsMatchIn(text)

    /** True when the text parses as a JSON object or array. */
    fun isJSONValid(text: String?): Boolean {
        if (text == null) return false
        try {
            JSONObject(text)
        } catch (ex: JSONException) {
            try {
                JSONArray(text)
            } catch (ex1: JSONException) {
                return false
            }
        }
        return true
    }

    /** HTML is rendered (line breaks as <br>), plain text is set as it is. */
    fun setTextSupportHtml(textView: TextView, text: String?) {
        if (isHtml(text)) {
            textView.text = Html.fromHtml(text!!.replace("\n", "<br>"), Html.FROM_HTML_MODE_LEGACY)
        } else {
            textView.text = text
        }
    }

    /** As setTextSupportHtml, with <img src="name"> drawn from the app's drawables. */
    fun setTextSupportHtmlWithImage(textView: TextView, text: String?) {
        if (isHtml(text)) {
            textView.text = Html.fromHtml(
                text!!.replace("\n", "<br>"),
                Html.FROM_HTML_MODE_LEGACY,
                ImageHtmlGetter(textView.context),
                null
            )
        } else {
            textView.text = text
        }
    }
}
