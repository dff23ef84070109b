/*
 * Click handler for a post header's menu button. It asks the fragment to show the popup anchored
 * on the tapped view, using the link of the item captured at bind time.
 */
package bramerex.ru.fitnesskit.modules.news_new.view

import android.view.View
import com.github.nitrico.lastadapter.Holder
import bramerex.ru.fitnesskit.databinding.ComponentNewsTitleItemBinding
import bramerex.ru.fitnesskit.modules.news_new.presenter.item.PostTitleItem

internal class TitleMenuClickListener(
    private val item: PostTitleItem,
    private val fragment: NewsFragment,
    private val holder: Holder<ComponentNewsTitleItemBinding>
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.showPopupMenu(v, item.link)
    }

}
