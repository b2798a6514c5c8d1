/*
 * Supplies the article detail screen's view binding, inflating a new ActivityArticleDetailBinding
 * from the activity's layout inflater on every call.
 */
package com.melnevex.garvato.flow.article

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.melnevex.garvato.databinding.ActivityArticleDetailBinding

class ArticleBindingFactory(private val activity: AppCompatActivity) : Function0<ViewBinding> {

    override fun invoke(): ViewBinding {
        return ActivityArticleDetailBinding.inflate(activity.layoutInflater)
    }
}
