/*
 * Binds a post description row into an expandable text view each time the adapter binds that row.
 * The collapse state is read from the bound item and written back to it. The text passes through
 * the fragment's link formatting and shows four lines with a coloured show-more label.
 */
package bramerex.ru.fitnesskit.modules.news_new.view

import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.github.nitrico.lastadapter.Holder
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.databinding.ComponentNewsDescriptionItemBinding
import bramerex.ru.fitnesskit.modules.news_new.NewsSettings

internal class DescriptionHolderBinder(val fragment: NewsFragment) : (Holder<ComponentNewsDescriptionItemBinding>) -> Unit {
    override fun invoke(holder: Holder<ComponentNewsDescriptionItemBinding>) {
        holder.binding.etvDescription.apply {
            // LinkMovementMethod makes the URLSpan links added by getSpannableString respond to
            // taps.
            movementMethod = LinkMovementMethod.getInstance()
            // A row with no bound item starts expanded (false).
            setCollapsed(holder.binding.item?.isCollapsed ?: false)
            // Remember the collapse state in the item so it survives rebinding
            setCollapseChangeListener { collapsed -> holder.binding.item?.isCollapsed = collapsed }
        }
        // A missing item yields empty text, so the view is cleared rather than left showing a
        // recycled row's text.
        val text = holder.binding.item?.description ?: ""
        holder.binding.etvDescription.setMainText(fragment.getSpannableString(text), TextView.BufferType.SPANNABLE)
        holder.binding.etvDescription.addShowMoreText(fragment.getString(R.string.show_more))
        holder.binding.etvDescription.setShowMoreColor(NewsSettings.MORE_BUTTON_COLOR)
        holder.binding.etvDescription.setShowingLine(4)
    }
}
