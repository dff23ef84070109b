/*
 * Inflates a data-bound layout into itself. initialize rebuilds the options from a SelectorItem:
 * one equal-width TextView per title, with the selected one marked and bold. A tap only reports
 * the index to the listener. The view does not move the selection itself, so initialize must be
 * called again to show a new choice.
 */
package bramerex.ru.fitnesskit.ui.components.views.surgut

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import bramerex.ru.fitnesskit.databinding.SelectorViewBinding
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.item.SelectorItem

/**
 * A row of options of which one is selected; a tap on an option reports its index.
 */
class SelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface ClickListener {
        fun clicked(index: Int)
    }

    private val binding = SelectorViewBinding.inflate(LayoutInflater.from(context), this, true)

    /** Nothing is shown for no item. */
    fun initialize(item: SelectorItem?, listener: ClickListener) {
        item ?: return
        binding.item = item
        val options = binding.root as LinearLayout
        // Clearing first means a repeat call to initialize does not add duplicate options.
        options.removeAllViews()
        item.items.forEachIndexed { index, title ->
            val option = TextView(context)
            option.text = title
            option.gravity = Gravity.CENTER
            // 8 dp of padding, converted to pixels for the current density.
            val padding = (8 * resources.displayMetrics.density).toInt()
            option.setPadding(padding, padding, padding, padding)
            // A selectedIndex outside the list leaves every option unselected.
            if (index == item.selectedIndex) {
                option.isSelected = true
                option.setTypeface(option.typeface, Typeface.BOLD)
            }
            option.setOnClickListener { listener.clicked(index) }
            // Width 0 with weight 1 splits the row evenly, so three options each take a third.
            options.addView(option, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
