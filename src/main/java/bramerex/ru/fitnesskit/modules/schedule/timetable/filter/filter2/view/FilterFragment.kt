/*
 * Builds a filter screen as a single RecyclerView whose rows are item objects of several classes
 * held in one shared mutable list, with LastAdapter choosing each row's layout and binding by the
 * item's class. The presenter fills the screen through showFilterData, which swaps the list
 * contents and refreshes the adapter. Taps on time and cost selectors, flow items, branch title
 * rows and the apply and reset buttons are all forwarded to the presenter. initPresenter hands the
 * fragment to FilterAssembler, and initViewsKotlin attaches the adapter to the layout's
 * recyclerView2.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.view

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatButton

import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type

import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentRecyclerViewBinding
import bramerex.ru.fitnesskit.databinding.SurgutComponentSelectorViewBinding
import bramerex.ru.fitnesskit.databinding.SurgutComponentTitlePlusBinding
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.FilterAssembler
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.FilterPresenter
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.item.BranchTitlePlusItem
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.item.CostSelectorItem
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.item.FlowRecyclerItem
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.item.TimeSelectorItem
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.item.TrainersTitlePlusItem
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.view.adapter.FlowItemsAdapter
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TabData
import bramerex.ru.fitnesskit.ui.SpacesItemDecoration
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.surgut.TitleItem
import bramerex.ru.fitnesskit.ui.components.views.surgut.SelectorView
import bramerex.ru.fitnesskit.ui.flowlayoutmanager.Alignment
import bramerex.ru.fitnesskit.ui.flowlayoutmanager.FlowLayoutManager
import bramerex.ru.fitnesskit.util.UIUtils

class FilterFragment : BaseFragment<FilterPresenter>(), FilterView {

    /**
     * The adapter keeps this exact list object, so contents must be changed in place; assigning a
     * new list to this var would leave the adapter showing the old one.
     */
    var list = mutableListOf<Any>()
    private var listTabs: List<TabData> = listOf()

    /**
     * Each map call ties an item class to a layout, and BR.item names the binding variable that
     * receives the row's object.
     */
    private val adapter = LastAdapter(list, BR.item)
        .map<EmptySpaceItem>(R.layout.component_empty_space)
        .map<TitleItem>(R.layout.surgut_component_title)
        .map<TimeSelectorItem>(
            Type<SurgutComponentSelectorViewBinding>(
                layoutRes = R.layout.surgut_component_selector_view
            ).onBind {
                // Time and cost rows share one selector layout and differ only in the listener
                // passed, which routes the tapped index to timeClicked or costClicked.
                if (it.binding.item != null) {
                    it.binding.selectorView.initialize(
                        it.binding.item,
                        timeSelectorListener
                    )
                }
            }
        )
        .map<CostSelectorItem>(
            Type<SurgutComponentSelectorViewBinding>(
                layoutRes = R.layout.surgut_component_selector_view
            ).onBind {
                if (it.binding.item != null) {
                    it.binding.selectorView.initialize(
                        it.binding.item,
                        costSelectorListener
                    )
                }
            }
        )
        .map<FlowRecyclerItem>(
            Type<ComponentRecyclerViewBinding>(
                layoutRes = R.layout.component_recycler_view
            )
                .onCreate {
                    // Setup happens in onCreate so each holder gets its layout manager and 8 dp
                    // spacing decoration once; adding the decoration on every bind would stack
                    // spacing on recycled holders.
                    if (list[it.adapterPosition] is FlowRecyclerItem) {
                        val layoutManager = FlowLayoutManager()
                            .setAlignment(Alignment.LEFT)
                        layoutManager.setAutoMeasureEnabled(true)
                        it.binding.recyclerView.layoutManager = layoutManager
                        it.binding.recyclerView.addItemDecoration(
                            SpacesItemDecoration(
                                UIUtils.convertDpToPixel(
                                    8f
                                ).toInt()
                            )
                        )
                    }
                }
                .onBind {
                    // A fresh FlowItemsAdapter is built on every bind from the row's branch name
                    // and items, so rebinding always shows the current items; a row of another
                    // class leaves the nested list unchanged.
                    val flowRecyclerItem = list[it.adapterPosition] as? FlowRecyclerItem
                    if (flowRecyclerItem != null) {
                        val flowItemsAdapter = FlowItemsAdapter(
                            flowRecyclerItem.branchName,
                            flowRecyclerItem.items,
                            branchLessonItemClickListener
                        )
                        it.binding.recyclerView.adapter = flowItemsAdapter
                    }
                }
        )
        .map<EmptySpaceItem>(R.layout.component_empty_space)
        .map<TitleItem>(R.layout.surgut_component_title)
        .map<EmptySpaceItem>(R.layout.component_empty_space)
        .map<FullDividerItem>(R.layout.component_full_divider)
        .map<BranchTitlePlusItem>(
            Type<SurgutComponentTitlePlusBinding>(
                layoutRes = R.layout.surgut_component_title_plus
            ).onClick { it.binding.item?.text?.let { branchName -> presenter.branchClicked(branchName) } }
                .onBind {
                    // Tints the plus badge with the configured colours on each bind; the click
                    // handler above sends the item's text to branchClicked and does nothing when
                    // the item or its text is null.
                    UIUtils.setColorDrawable(
                        Settings.COLOR_PRIMARY,
                        it.binding.plusBackground.background
                    )
                    it.binding.plus.setColorFilter(Settings.PRIMARY_TEXT_COLOR)
                }
        )
        .map<TrainersTitlePlusItem>(R.layout.surgut_component_title_plus)

    /**
     * Declared after the adapter but only read inside bind callbacks, which run once the fragment
     * is fully constructed, so the forward reference resolves.
     */
    val timeSelectorListener = object : SelectorView.ClickListener {
        override fun clicked(index: Int) {
            presenter.timeClicked(index)
        }
    }

    val costSelectorListener = object : SelectorView.ClickListener {
        override fun clicked(index: Int) {
            presenter.costClicked(index)
        }
    }

    val branchLessonItemClickListener = object : FlowItemsAdapter.ClickListener {
        override fun clicked(group: String, title: String) {
            presenter.branchLessonClicked(group, title)
        }
    }

    /**
     * FilterAssembler receives this fragment; the presenter property used throughout is expected
     * to be set by that call.
     */
    override fun initPresenter() {
        FilterAssembler().assemble(this)
    }

    override fun getLayoutResource() = R.layout.timetable_filter2_fragment

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.shedule_timetable_filte2_title_filter))
        showToolbarBackButton(true)
        // requireView throws if the fragment has no view yet, so this setup depends on running
        // from the view-creation path.
        adapter.into(requireView().findViewById(R.id.recyclerView2))
        requireView().findViewById<AppCompatButton>(R.id.applyBtn).setOnClickListener {
            presenter.applyClicked()
        }
        requireView().findViewById<AppCompatButton>(R.id.throwOffBtn).setOnClickListener {
            presenter.resetClicked()
        }
    }

    override fun requestData() {
        presenter.requestData()
    }

    /**
     * Clearing then adding keeps the adapter's list reference valid; notifyDataSetChanged rebinds
     * every row, rebuilding each nested flow adapter, and an empty branch list leaves the screen
     * blank.
     */
    override fun showFilterData(branch: List<Any>) {
        list.clear()
        list.addAll(branch)
        adapter.notifyDataSetChanged()
    }

    /**
     * Replaces any previously stored tabs with the given list.
     */
    override fun showTabs(tabs: List<TabData>) {
        listTabs = tabs
    }
}
