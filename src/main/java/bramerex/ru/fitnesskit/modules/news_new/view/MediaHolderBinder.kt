/*
 * Turns each media row into a horizontal carousel over the item's media, snapping one page per
 * swipe, with an indicator that tracks the current page.
 */
package bramerex.ru.fitnesskit.modules.news_new.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.github.nitrico.lastadapter.Holder
import bramerex.ru.fitnesskit.databinding.ComponentNewsMediaItemBinding

internal object MediaHolderBinder : (Holder<ComponentNewsMediaItemBinding>) -> Unit {

    override fun invoke(holder: Holder<ComponentNewsMediaItemBinding>) {
        holder.binding.rvMedia.apply {
            adapter = MediaAdapter(holder.binding.item?.media)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // PagerSnapHelper.attachToRecyclerView throws if an OnFlingListener is already set, so
            // clearing it first lets a recycled row be bound again.
            this.onFlingListener = null
            PagerSnapHelper().attachToRecyclerView(this)

        }
        holder.binding.indicator.attachToRecyclerView(holder.binding.rvMedia)
    }
}
