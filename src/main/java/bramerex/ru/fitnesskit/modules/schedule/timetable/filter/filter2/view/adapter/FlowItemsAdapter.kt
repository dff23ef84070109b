/*
 * Binds a fixed list of checkable titles to plain TextViews built in code, with no layout file. A
 * row's chosen state is only drawn here. A tap changes nothing in the adapter and calls the
 * listener, which decides what changes.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.view.adapter

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.fitnesskit.ui.components.items.TitleCheckboxItem
import bramerex.ru.fitnesskit.util.UIUtils

/** The lessons of one tab as words in lines; a tap reports the tab and the lesson. */
class FlowItemsAdapter(
    private val group: String,
    private val items: List<TitleCheckboxItem>,
    private val listener: ClickListener
) : RecyclerView.Adapter<FlowItemsAdapter.Holder>() {

    interface ClickListener {
        fun clicked(group: String, title: String)
    }

    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        /**
         * The padding is UIUtils.convertDpToPixel(8f), cut to whole pixels by toInt, on all four
         * sides.
         */
        val padding = UIUtils.convertDpToPixel(8f).toInt()
        return Holder(TextView(parent.context).apply { setPadding(padding, padding, padding, padding) })
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.textView.text = item.title
        // isSelected lets a state-list background or text color follow the choice, and bold marks
        // it without one.
        holder.textView.isSelected = item.isChecked
        holder.textView.setTypeface(null, if (item.isChecked) Typeface.BOLD else Typeface.NORMAL)
        // The listener is set again on every bind, so a recycled view reports its current item and
        // not the one it first showed.
        holder.textView.setOnClickListener { listener.clicked(group, item.title) }
    }

    override fun getItemCount() = items.size
}
