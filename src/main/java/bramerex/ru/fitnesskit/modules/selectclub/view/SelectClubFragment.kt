/*
 * Shows a list for choosing a club. SelectClubAssembler wires in the presenter, and requestClubs
 * asks for the clubs. Rows passed to showClubs are drawn by a LastAdapter that binds club, city
 * and divider items to their layouts. Tapping a club sends its id and the returnBack flag to the
 * presenter.
 */
package bramerex.ru.fitnesskit.modules.selectclub.view

import android.os.Bundle
import android.view.View

import com.github.nitrico.lastadapter.LastAdapter

import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.CityItemBinding
import bramerex.ru.fitnesskit.databinding.SelectClubItemBinding
import bramerex.ru.fitnesskit.modules.selectclub.SelectClubAssembler
import bramerex.ru.fitnesskit.modules.selectclub.presenter.CityItem
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubItem
import bramerex.ru.fitnesskit.modules.selectclub.presenter.SelectClubPresenter
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.StartMarginDividerItem

class SelectClubFragment() : BaseFragment<SelectClubPresenter>(), SelectClubView {

    /** Kept in the arguments, so a fragment that Android makes again still returns back. */
    constructor(returnBack: Boolean) : this() {
        arguments = Bundle().apply { putBoolean(RETURN_BACK_ARG, returnBack) }
    }

    /**
     * Reads false when the fragment was made with the no-argument constructor, since its arguments
     * are then null.
     */
    val returnBack: Boolean
        get() = arguments?.getBoolean(RETURN_BACK_ARG) ?: false

    /**
     * The adapter is built over this same list, so it is refilled in place and never reassigned.
     */
    private var list: MutableList<Any> = mutableListOf()

    private val adapter = LastAdapter(list, BR.item)
            .map<ClubItem, SelectClubItemBinding>(R.layout.select_club_item) {
                // Only club rows get this handler, and the safe cast skips the call if the row at
                // that position is not a ClubItem.
                onClick {
                    (list[it.adapterPosition] as? ClubItem)?.let { clubItem ->
                        presenter.clubSelected(clubItem.id, returnBack)
                    }
                }
            }
            .map<CityItem, CityItemBinding>(R.layout.city_item)
            .map<FullDividerItem>(R.layout.component_full_divider)
            .map<StartMarginDividerItem>(R.layout.component_start_margin_divider_item)

    override fun initPresenter() {
        SelectClubAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        adapter.into(requireView().findViewById(R.id.recyclerView))
    }

    override fun requestData() {
        presenter.requestClubs()
    }

    override fun getLayoutResource() = R.layout.select_club_fragment

    override fun showClubs(data: List<Any>) {
        list.clear()
        list.addAll(data)
        // The whole list is replaced, so every row is bound again.
        adapter.notifyDataSetChanged()
    }

    override fun finish() {
        // Does nothing if the fragment has no activity.
        lifecycleActivity?.finish()
    }

    companion object {
        private const val RETURN_BACK_ARG = "RETURN_BACK_ARG"
    }
}
