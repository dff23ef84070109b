/*
 * Shows promotion cards in a RecyclerView and hands every tap and touch to a
 * PromotionCardClickListener. setPromotions swaps the whole list, and each ViewHolder binds a
 * card's text, its link-aware description and a button whose label and action depend on whether
 * the promotion has a url. The image is loaded with Glide into a custom target; the loaded bitmap
 * goes to the listener and is passed along with later touch events on that card.
 */
package bramerex.ru.fitnesskit.modules.promotions.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.android.synthetic.main.promotion_item_v3.view.*
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.promotions.presenter.PromotionData
import bramerex.ru.fitnesskit.util.setWebAndPhoneNumberLinks

class PromotionsAdapter(
    private var promotions: List<PromotionData>,
    private val cardClickListener: PromotionCardClickListener,
    private val context: Context,
    private val fragment: Fragment
) : RecyclerView.Adapter<PromotionsAdapter.ViewHolder>() {

    /**
     * The count follows whatever list setPromotions last stored.
     */
    override fun getItemCount() = promotions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.promotion_item_v3, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(
            position = position,
            promotion = promotions[position]
        )
    }

    /**
     * Only the reference is replaced; notifyDataSetChanged rebinds every visible row, with no
     * item-level diffing.
     */
    fun setPromotions(promotionsList: List<PromotionData>) {
        promotions = promotionsList
        notifyDataSetChanged()
    }

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Remembers this holder's last Glide request so that a rebind of a recycled holder can
         * clear it before starting a new one.
         */
        private var target: SimpleTarget<Bitmap>? = null

        fun bind(position: Int, promotion: PromotionData) {
            view.title.text = promotion.name
            // Without LinkMovementMethod the links created in the description would not respond to
            // taps.
            view.description.movementMethod = LinkMovementMethod.getInstance()
            view.description.text = setWebAndPhoneNumberLinks(promotion.description, fragment)
            view.closeDescriptionButton.setOnClickListener {
                cardClickListener.closeDescriptionClicked()
            }
            // A null or empty url turns the button into "write to chat"; any other url makes it a
            // "more" button.
            if (promotion.url.isNullOrEmpty()) {
                view.moreButton.text = context.getString(R.string.promotions_button_text_write_to_chat)
                view.moreButton.setOnClickListener {
                    cardClickListener.writeToChatClicked(promotion)
                }
            } else {
                view.moreButton.text = context.getString(R.string.promotions_button_text_more)
                view.moreButton.setOnClickListener {
                    cardClickListener.moreInfoClicked(promotion)
                }
            }
            // Filled in once Glide has loaded the image
            var viewBitmap: Bitmap? = null
            // Returning true consumes every touch on the card. The listener gets the position
            // given to this bind and viewBitmap, which stays null until the image has loaded.
            view.setOnTouchListener { v, event ->
                cardClickListener.touchEvent(v, event, viewBitmap, position)
                true
            }
            // Clearing the old request keeps an image that is still loading for a previous
            // promotion from landing in this reused row.
            target?.let { Glide.with(context).clear(it) }
            target = Glide.with(context)
                .asBitmap()
                .load(promotion.imageUrl)
                .placeholder(R.drawable.placeholder)
                .dontAnimate()
                .into(object: SimpleTarget<Bitmap>() {
                    // The ImageView is looked up on each callback, and the call is skipped when it
                    // is absent.
                    override fun onLoadStarted(placeholder: Drawable?) {
                        view.findViewById<ImageView>(R.id.imageView)?.setImageDrawable(placeholder)
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        view.findViewById<ImageView>(R.id.imageView)?.setImageBitmap(resource)
                        // The listener receives the url, the decoded bitmap and the bound
                        // position, for example to refresh an open description view.
                        cardClickListener.updateDescriptionImage(promotion.imageUrl, resource, position)
                        // Set after the listener call, so touches on this card from now on carry
                        // the bitmap.
                        viewBitmap = resource
                    }
                })
        }
    }

    /**
     * Callbacks the adapter raises; the fragment that owns the list implements them.
     */
    interface PromotionCardClickListener {
        fun touchEvent(v: View, event: MotionEvent, bitmap: Bitmap?, position: Int)
        fun closeDescriptionClicked()
        fun updateDescriptionImage(imageUrl: String, bitmap: Bitmap, position: Int)
        fun writeToChatClicked(promotion: PromotionData)
        fun moreInfoClicked(promotion: PromotionData)
    }
}
