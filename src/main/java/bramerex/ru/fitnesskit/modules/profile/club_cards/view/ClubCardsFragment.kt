/*
 * Shows the club cards in a RecyclerView through LastAdapter with data binding. The fragment
 * builds its presenter through the assembler, forwards data requests and taps to it, and replaces
 * the whole list when cards arrive.
 */
package bramerex.ru.fitnesskit.modules.profile.club_cards.view

import android.os.Bundle
import android.view.View
import com.github.nitrico.lastadapter.LastAdapter
import kotlinx.android.synthetic.main.club_cards_fragment.*
import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentClubCardItemBinding
import bramerex.ru.fitnesskit.modules.profile.club_cards.ClubCardsAssembler
import bramerex.ru.fitnesskit.modules.profile.club_cards.presenter.ClubCardItem
import bramerex.ru.fitnesskit.modules.profile.club_cards.presenter.ClubCardsPresenter

/** The club cards on sale; a card opens its description with the buy button. */
class ClubCardsFragment : BaseFragment<ClubCardsPresenter>(), ClubCardsView {

    /**
     * Backing list shared with the adapter; it is changed in place so the adapter keeps the same
     * reference.
     */
    val list = mutableListOf<ClubCardItem>()

    private val adapter = LastAdapter(list, BR.item)
        .map<ClubCardItem, ComponentClubCardItemBinding>(R.layout.component_club_card_item) {
            // The tapped item is looked up by its adapter position in the current list.
            onClick { presenter.cardClicked(list[it.adapterPosition]) }
        }

    override fun getLayoutResource() = R.layout.club_cards_fragment

    override fun initPresenter() {
        ClubCardsAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.club_cards_title))
        adapter.into(clubCardsRecyclerView)
    }

    override fun requestData() {
        presenter.requestData()
    }

    override fun showCards(cards: List<ClubCardItem>) {
        // Clear and add rather than reassign, because the adapter holds this list;
        // notifyDataSetChanged then redraws every row.
        list.clear()
        list.addAll(cards)
        adapter.notifyDataSetChanged()
    }
}
