/*
 * Keeps its own copy of the deposits given to setData and binds each one to a card layout. The
 * text views are looked up on every bind instead of being cached in the holder. getItem reads a
 * deposit by position without an index error, and addRecyclerView attaches the carousel spacing.
 */
package bramerex.ru.fitnesskit.modules.profile.deposit.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit

/**
 * The deposit cards: balance, name and kind of account.
 */
class BillsAdapter : RecyclerView.Adapter<BillsAdapter.BillHolder>() {

    private val items = mutableListOf<Deposit>()

    /**
     * A bare holder: onBindViewHolder finds the card's text views through itemView each time.
     */
    class BillHolder(view: View) : RecyclerView.ViewHolder(view)

    fun setData(data: List<Deposit>) {
        // The caller's list is copied rather than kept, so later changes to it reach the adapter
        // only through another setData; a full refresh follows.
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Returns null for a position outside the list, for example -1 or items.size.
     */
    fun getItem(position: Int): Deposit? = items.getOrNull(position)

    /** Cards are spaced apart in the pager. */
    fun addRecyclerView(recyclerView: RecyclerView) {
        // Call this once per RecyclerView: each call adds another decoration, and RecyclerView
        // sums the insets of all of them.
        recyclerView.addItemDecoration(CarouselItemDecoration())
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BillHolder(LayoutInflater.from(parent.context).inflate(R.layout.deposit_bill_item, parent, false))

    override fun onBindViewHolder(holder: BillHolder, position: Int) {
        val deposit = items[position]
        val symbol = if (deposit.bonus) PaymentSettings.BONUS_SYMBOL else PaymentSettings.CURRENCY_SYMBOL
        // The balance is printed as is, followed by the bonus or currency symbol according to the
        // deposit's kind.
        holder.itemView.findViewById<TextView>(R.id.tvBillAmount).text = "${deposit.balance} $symbol"
        holder.itemView.findViewById<TextView>(R.id.tvBillName).text = deposit.name
        holder.itemView.findViewById<TextView>(R.id.tvBillType).text = if (deposit.bonus) "Бонусный" else "Лицевой счёт"
    }
}
