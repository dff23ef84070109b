/*
 * Shows membership cards in a RecyclerView: each card gets a fixed accent color, a status badge,
 * remaining days with a valid-until date or a perpetual label, and optional extra text.
 * addRecyclerView must be called before the first bind, because every bind registers a one-shot
 * layout listener that refreshes that RecyclerView's item decorations. setData and clear replace
 * the whole list and trigger a full rebind. Every card's freeze control calls the same
 * freezeClickEvent callback, and getMembershipId maps a position back to a card id.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.view

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

import java.util.Date

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.profile.membership_details.MembershipSettings
import bramerex.ru.fitnesskit.util.DateFormatter
import bramerex.ru.fitnesskit.util.getDiffDaysBetweenTwoDates

class MembershipCardsAdapter(val context: Context, val freezeClickEvent: () -> Unit) :
    RecyclerView.Adapter<MembershipCardsAdapter.MembershipCardsHolder>() {
    /**
     * The list is public and mutable, so changes made outside setData or clear are not shown until
     * a notify call is made.
     */
    val items: MutableList<MembershipCardViewModel> = ArrayList()
    /**
     * Binding reads this field, so an item bound before addRecyclerView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MembershipCardsHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.membership_card_item, parent, false)
        return MembershipCardsHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MembershipCardsHolder, position: Int) {
        holder.bind(items[position], position)
        // Each bind, including a rebind of a recycled holder, registers its own layout listener
        // for that item.
        addItemDecoration(holder.itemView, recyclerView)
    }

    fun addRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    /**
     * A position equal to or beyond the list size returns an empty string instead of throwing.
     */
    fun getMembershipId(position: Int): String {
        return if (items.size > position) {
            items[position].id
        } else {
            ""
        }
    }

    /**
     * A null argument leaves the current cards untouched, while an empty list clears them.
     */
    fun setData(data: List<MembershipCardViewModel>?) {
        if (data == null) {
            return
        }
        items.clear()
        items.addAll(data)
        this.notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    private fun addItemDecoration(itemView: View, recyclerView: RecyclerView) {
        val observer = itemView.viewTreeObserver
        // Once the item has been laid out, refresh the list's decorations for its final size
        observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so it runs once per bind instead of on every
                // later layout pass.
                itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                recyclerView.invalidateItemDecorations()
            }
        })
    }

    private fun setupStatusTextAndBackground(status: String, statusText: TextView) {
        // Only the exact strings "NotActive" and "Active" are matched; any other status, unknown
        // ones included, is shown as frozen.
        when (status) {
            "NotActive" -> {
                statusText.text = context.getString(R.string.profile_membership_details_not_active)
                statusText.setTextColor(Color.parseColor("#B3B3B3"))
                statusText.setBackgroundResource(R.drawable.club_card_status_unactive_background)
            }
            "Active" -> {
                statusText.text = context.getString(R.string.profile_membership_details_is_active)
                statusText.setTextColor(Color.parseColor("#191919"))
                statusText.setBackgroundResource(R.drawable.club_card_status_active_background)
            }
            else -> {
                statusText.text = context.getString(R.string.profile_membership_details_is_froze)
                statusText.setTextColor(Color.parseColor("#ffffff"))
                statusText.setBackgroundResource(R.drawable.club_card_status_freesen_background)
            }
        }
    }

    inner class MembershipCardsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: MembershipCardViewModel, position: Int) = with(itemView) {
            // Holders are recycled, so every view property is set again on each bind rather than
            // relying on the inflated defaults.
            findViewById<TextView>(R.id.tvCardName).setTextColor(MembershipSettings.CLUB_CARD_COLOR)
            findViewById<TextView>(R.id.tvFreezeManage).setTextColor(MembershipSettings.CLUB_CARD_COLOR)
            findViewById<TextView>(R.id.tvLeftDays).setTextColor(MembershipSettings.CLUB_CARD_COLOR)
            findViewById<TextView>(R.id.tvExpiredPeriod).setTextColor(MembershipSettings.CLUB_CARD_COLOR)
            findViewById<TextView>(R.id.tvAddition).setTextColor(MembershipSettings.CLUB_CARD_COLOR)
            findViewById<ImageView>(R.id.ivClock).setColorFilter(MembershipSettings.CLUB_CARD_COLOR)
            findViewById<ImageView>(R.id.ivCalendar).setColorFilter(MembershipSettings.CLUB_CARD_COLOR)
            findViewById<ImageView>(R.id.ivInfo).setColorFilter(MembershipSettings.CLUB_CARD_COLOR)
            ImageViewCompat.setImageTintList(findViewById(R.id.ivClock), ColorStateList.valueOf(MembershipSettings.CLUB_CARD_COLOR))
            ImageViewCompat.setImageTintList(findViewById(R.id.ivCalendar), ColorStateList.valueOf(MembershipSettings.CLUB_CARD_COLOR))
            findViewById<TextView>(R.id.tvCardName).text = item.name
            setupStatusTextAndBackground(item.status, findViewById<TextView>(R.id.tvStatus))
            // Icons and date texts are reset here so a recycled card does not keep the previous
            // card's values when the branches below set nothing.
            findViewById<ImageView>(R.id.ivCalendar).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.ivClock).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tvLeftDays).text = ""
            findViewById<TextView>(R.id.tvExpiredPeriod).text = ""

            // A perpetual card takes precedence over an end date and shows only the clock with the
            // perpetual text. tvExpiredPeriod stays empty in this case.
            if (item.isPerpetual) {
                findViewById<ImageView>(R.id.ivClock).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvLeftDays).text = itemView.context.getString(R.string.is_perpetual)
            } else if (item.endDate != null) {
                var diff = getDiffDaysBetweenTwoDates(item.endDate!!).toInt()
                // A past end date shows 1 when diff is 0 and 0 otherwise; a future end date shows
                // diff plus 2, so a diff of 5 is displayed as 7.
                diff = if (item.endDate!! < Date() && diff == 0) 1
                else if (item.endDate!! < Date()) 0
                else diff + 2

                findViewById<TextView>(R.id.tvLeftDays).text = itemView.context.getString(R.string.profile_membership_details_days_left_with_arguments, diff)
                findViewById<TextView>(R.id.tvExpiredPeriod).text = itemView.context.getString(R.string.profile_membership_details_valid_until_with_arguments, DateFormatter.format(item.endDate!!))

                findViewById<ImageView>(R.id.ivCalendar).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivClock).visibility = View.VISIBLE
            }

            // Every card except the last is set to 90% of the screen width, for example 972 px on
            // a 1080 px wide display.
            if (position != this@MembershipCardsAdapter.itemCount - 1) {
                val layoutParams = itemView.layoutParams
                // Resources.getSystem gives the whole display's metrics, not the size of the
                // RecyclerView or its parent.
                layoutParams.width = (Resources.getSystem().displayMetrics.widthPixels * 0.9).toInt()
                itemView.layoutParams = layoutParams
            }

            // Only null hides the info row; an empty string still shows the icon and an empty
            // text.
            if (item.additionText != null) {
                findViewById<ImageView>(R.id.ivInfo).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvAddition).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvAddition).text = item.additionText
            } else {
                findViewById<ImageView>(R.id.ivInfo).visibility = View.GONE
                findViewById<TextView>(R.id.tvAddition).visibility = View.GONE
            }

            // The listener is replaced on each bind, and the callback receives no position, so the
            // caller has to work out the card itself, for example with getMembershipId.
            findViewById<TextView>(R.id.tvFreezeManage).setOnClickListener {
                this@MembershipCardsAdapter.freezeClickEvent()
            }
        }
    }
}
