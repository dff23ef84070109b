/*
 * Binds the header of a post. It loads the brand logo at a fixed size, falls back to a default
 * image when there is no logo, and shows the menu button only when the post has a link. Taps on
 * that button go through TitleMenuClickListener to the fragment's popup menu.
 */
package bramerex.ru.fitnesskit.modules.news_new.view

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.nitrico.lastadapter.Holder
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.databinding.ComponentNewsTitleItemBinding
import bramerex.ru.fitnesskit.modules.news.VKNewsSettings
import bramerex.ru.fitnesskit.util.UIUtils

internal class TitleHolderBinder(private val fragment: NewsFragment) : (Holder<ComponentNewsTitleItemBinding>) -> Unit {

    override fun invoke(holder: Holder<ComponentNewsTitleItemBinding>) {
        // Rows without a bound item are left untouched.
        val item = holder.binding.item ?: return
        // The dp sizes are converted to pixels once and used both as the Glide target size and as
        // the view size, so the decoded image matches the view.
        val iconWidth = UIUtils.convertDpToPixel(VKNewsSettings.POST_ICON_WIDTH).toInt()
        val iconHeight = UIUtils.convertDpToPixel(VKNewsSettings.POST_ICON_HEIGHT).toInt()
        // Title
        if (item.logo.isNotEmpty()) {
            Glide
                .with(holder.binding.ivBrand.context)
                .load(item.logo)
                .apply(RequestOptions.noTransformation().override(iconWidth, iconHeight))
                .placeholder(R.drawable.vk_image)
                .into(holder.binding.ivBrand)
        } else {
            // Clearing first stops an earlier load on this recycled view from later overwriting
            // the default image.
            Glide.with(holder.binding.ivBrand.context).clear(holder.binding.ivBrand)
            holder.binding.ivBrand.setImageResource(R.drawable.vk_image)
        }
        holder.binding.ivBrand.let { imageView ->
            val layoutParams = imageView.layoutParams
            layoutParams.width = iconWidth
            layoutParams.height = iconHeight
            // Assigning the params back makes the view request a new layout with the new size.
            imageView.layoutParams = layoutParams
        }
        // GONE rather than INVISIBLE, so a post without a link leaves no gap for the button.
        holder.binding.ivMenu.visibility = if (item.link.isNotEmpty()) View.VISIBLE else View.GONE
        holder.binding.ivMenu.setOnClickListener(TitleMenuClickListener(item, fragment, holder))
    }
}
