package unnamed

import android.view.View
import com.melnevex.garvato.flow.home.createpost.adapter.CreatePostHeaderAdapter

// [action] selects the header item: 0 price, 1 image cover, anything else category.
internal class `CreatePostHeaderClickListener`(
  private val adapter: CreatePostHeaderAdapter,
  private val action: Int,
) : View.OnClickListener {
  override fun onClick(view: View?) {
    // Any action other than 0 or 1 falls through to the category click.
    when (action) {
      0 -> adapter.listener.onItemArticlePriceClick()
      1 -> adapter.listener.onItemArticleImageCoverClick()
      else -> adapter.listener.onItemArticleCategoryClick()
    }
  }
}
