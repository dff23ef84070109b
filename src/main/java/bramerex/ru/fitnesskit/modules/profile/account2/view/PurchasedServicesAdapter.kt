/*
 * Shows purchased services in a RecyclerView, with one inflated row per Service. Callers replace
 * the whole list through setData or empty it with clear, and both trigger a full data-set change.
 * Each row shows the service name and a count line that gains a formatted end date when one
 * exists.
 */
package bramerex.ru.fitnesskit.modules.profile.account2.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.entity.Service
import bramerex.ru.fitnesskit.util.DateSmallFormatter

class PurchasedServicesAdapter : RecyclerView.Adapter<PurchasedServicesAdapter.PurchasedServicesHolder>(){

    /**
     * This list is owned by the adapter. setData copies elements into it rather than keeping the
     * caller's list.
     */
    private val items = mutableListOf<Service>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchasedServicesHolder {
        return PurchasedServicesHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.membership_card_service_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: PurchasedServicesHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * A null argument is ignored and keeps the current rows. An empty list clears them.
     */
    fun setData(data: List<Service>?){
        if (data != null) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    inner class PurchasedServicesHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: Service) {
            itemView.findViewById<TextView>(R.id.tvServiceName).text = item.name
            itemView.findViewById<TextView>(R.id.tvCount).text = item.count.toString()
            // When endDate is set the count text is overwritten, so count 3 with a date shows 3,
            // the literal separator, then the formatted date.
            item.endDate?.let {
                itemView.findViewById<TextView>(R.id.tvCount).text =
                    "${item.count} до ${DateSmallFormatter.format(it)}"
            }
        }
    }

}
