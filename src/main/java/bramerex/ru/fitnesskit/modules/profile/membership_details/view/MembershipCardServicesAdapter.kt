/*
 * Binds the services of a club card to list rows, and each bind writes the name and a count line
 * into the row's text views. setData replaces the whole list and clear empties it, and both redraw
 * every row at once with notifyDataSetChanged.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.entity.Service
import bramerex.ru.fitnesskit.util.DateSmallFormatter

/** The services of the club card in view: the name and what is left, with its end date when it has one. */
class MembershipCardServicesAdapter : RecyclerView.Adapter<MembershipCardServicesAdapter.ServiceHolder>() {

    private val items = mutableListOf<Service>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ServiceHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.membership_card_service_item, parent, false)
    )

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ServiceHolder, position: Int) {
        val item = items[position]
        holder.itemView.findViewById<TextView>(R.id.tvServiceName).text = item.name
        // A count of zero or less shows as nothing, and toInt drops any fraction, so 5.0 shows as
        // "5" rather than "5.0".
        val count = if (item.count > 0) item.count.toInt().toString() else ""
        // With an end date the line is the count, "до" and the short date, and trim drops the
        // leading space when the count is empty. Without an end date only the count shows.
        holder.itemView.findViewById<TextView>(R.id.tvCount).text =
            item.endDate?.let { "$count до ${DateSmallFormatter.format(it)}".trim() } ?: count
    }

    fun setData(data: List<Service>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    class ServiceHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
