/*
 * Builds its presenter through the assembler, asks it for promotions, and passes every list that
 * arrives to the adapter, which can happen twice: the stored list, then the fresh one. Touches on
 * a card come back through the adapter's listener. Releasing a finger on a card grows that card
 * into its description with one shared animation, and the close button shrinks it again. Presses
 * of the chat and more-info buttons go to the presenter.
 */
package bramerex.ru.fitnesskit.modules.promotions.view

import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.promotions.PromotionsAssembler
import bramerex.ru.fitnesskit.modules.promotions.PromotionsSettings
import bramerex.ru.fitnesskit.modules.promotions.presenter.PromotionData
import bramerex.ru.fitnesskit.modules.promotions.presenter.PromotionsPresenter

/**
 * The club's promotions as cards; a tapped card opens into its full description.
 */
class PromotionsFragment : BaseFragment<PromotionsPresenter>(), PromotionsView,
    PromotionsAdapter.PromotionCardClickListener {

    private lateinit var adapter: PromotionsAdapter
    /**
     * One animation object serves all the cards, and its isOpened flag keeps a second card from
     * opening while one is already open.
     */
    private val animation = OpenCloseDescriptionAnimation()

    override fun getLayoutResource() = R.layout.promotion3_fragment

    override fun initPresenter() {
        PromotionsAssembler().assemble(this)
    }

    override fun requestData() {
        presenter.requestPromotions()
    }

    override fun initViews(view: View) {
        setToolbarTitle(PromotionsSettings.TITLE)
        // The list starts empty and fills when the presenter delivers its first list.
        adapter = PromotionsAdapter(emptyList(), this, requireContext(), this)
        view.findViewById<RecyclerView>(R.id.promotionsRecyclerView).let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
    }

    override fun showPromotions(promotions: List<PromotionData>) {
        adapter.setPromotions(promotions)
    }

    override fun touchEvent(v: View, event: MotionEvent, bitmap: Bitmap?, position: Int) {
        // Only the release of a finger opens a card, and only while no description is open. The
        // bitmap and position are not used.
        if (event.action == MotionEvent.ACTION_UP && !animation.isOpened) {
            val list = requireView().findViewById<RecyclerView>(R.id.promotionsRecyclerView)
            animation.view = v
            // The open card grows to the width and height of the list, which has been laid out by
            // the time a touch can arrive.
            animation.maxWidth = list.width
            animation.maxHeight = list.height
            animation.startOpening()
        }
    }

    override fun closeDescriptionClicked() {
        animation.startClosing()
    }

    /** The card shows its own picture; the open description is the same card. */
    override fun updateDescriptionImage(imageUrl: String, bitmap: Bitmap, position: Int) {
    }

    override fun writeToChatClicked(promotion: PromotionData) {
        presenter.writeToChatClicked(promotion)
    }

    override fun moreInfoClicked(promotion: PromotionData) {
        presenter.moreInfoClicked(promotion)
    }
}
