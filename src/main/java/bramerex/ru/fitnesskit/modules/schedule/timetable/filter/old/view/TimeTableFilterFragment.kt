/*
 * Shows a schedule filter screen with two radio groups (part of day and fee) and a list of branch
 * checkboxes separated by dividers. Radio changes are written straight into the filter object and
 * enable the apply button. Branch toggles, resets and applies are passed to the presenter. The
 * presenter pushes branch rows in through showBranches and asks for redraws through
 * updateBranches.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RadioButton

import com.github.nitrico.lastadapter.LastAdapter

import kotlinx.android.synthetic.main.timetable_filter_fragment.*

import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentTitleCheckboxItemBinding
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.TimeTableFilterAssembler
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.DayPart
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.FeeFree
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.presenter.TimeTableFilterPresenter
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.StartMarginDividerItem
import bramerex.ru.fitnesskit.ui.components.items.TitleCheckboxItem

class TimeTableFilterFragment : BaseFragment<TimeTableFilterPresenter>(), TimeTableFilterView {

    /**
     * Backing list shared with the adapter, so it must be declared before the init block that
     * hands it over; holds dividers and TitleCheckboxItem rows mixed.
     */
    private val list = mutableListOf<Any>()

    private var tabAdapter: LastAdapter

    init {
        tabAdapter = LastAdapter(list, BR.item)
            .map<FullDividerItem>(R.layout.component_full_divider)
            .map<StartMarginDividerItem>(R.layout.component_start_margin_divider_item)
            .map<TitleCheckboxItem, ComponentTitleCheckboxItemBinding>(R.layout.component_title_checkbox_item) {
                    // Both the checkbox itself and the whole row toggle the branch
                    onBind { holder ->
                        holder.binding.checkBox.setOnClickListener {
                            // Bindings are reused by recycled holders, so the current item is read
                            // at click time rather than captured at bind.
                            val item = holder.binding.item ?: return@setOnClickListener
                            item.isChecked = !item.isChecked
                            presenter.branchSelected(item)
                        }
                    }
                    onClick {
                        val item = it.binding.item ?: return@onClick
                        item.isChecked = !item.isChecked
                        presenter.branchSelected(item)
                    }
            }
    }

    override fun getBranchItems(): List<TitleCheckboxItem> {
        // Drops the divider entries so that only checkbox rows reach the presenter.
        return list.filterIsInstance<TitleCheckboxItem>()
    }

    override fun updateBranches() {
        // Queues the refresh onto the list view's UI-thread message queue instead of notifying
        // immediately.
        tabsRecyclerView.post {
            tabAdapter.notifyDataSetChanged()
        }
    }

    private val tempFilter = Filter()

    override fun getLayoutResource(): Int = R.layout.timetable_filter_fragment

    override fun initPresenter() {
        TimeTableFilterAssembler().assemble(this)
    }

    override fun requestData() {
        presenter.requestData()
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle("Фильтры")
        showToolbarBackButton(true)
        val clearButton = Button(context).apply {
            setTextColor(Settings.COLOR_PRIMARY)
            background = null
            this.textSize = 12f
            this.visibility = View.VISIBLE
            text = "Сбросить"
        }
        addViewToToolbar(clearButton)
        clearButton.setOnClickListener {
            presenter.clearButtonClicked()
        }
        presenter.viewCreated()

        // Runs before the radio listeners are attached, so setting the saved selection here does
        // not enable the apply button.
        initialize()

        dayPart.setOnCheckedChangeListener { group, checkedId ->
            val index = dayPart.indexOfChild(dayPart.findViewById(checkedId))
            // Relies on the radio buttons being laid out in the same order as the enum constants,
            // so child index 0 maps to DayPart.values()[0]; initRadioButtons relies on the same
            // mapping in reverse.
            filter.dayPart = DayPart.values()[index]
            rightTextButton.isEnabled = true
        }

        feeFree.setOnCheckedChangeListener { group, checkedId ->
            val index = feeFree.indexOfChild(feeFree.findViewById(checkedId))
            filter.feeFree = FeeFree.values()[index]
            rightTextButton.isEnabled = true
        }

        rightTextButton.setOnClickListener {
            presenter.buttonApplyFilterClicked()
        }

        // LastAdapter's infix call that attaches the adapter to the recycler view.
        tabAdapter into tabsRecyclerView

    }

    override fun clearAllFilters() {
        filter.clear()
        // The listeners are already attached at this point, so re-checking the defaults re-enables
        // the apply button.
        initRadioButtons()
        // Expects at least one branch row to be loaded, since indexing an empty list throws.
        presenter.branchSelected(getBranchItems()[0])
    }

    override fun getFilter(): Filter {

        return tempFilter
    }

    private fun initialize() {
        dayPart.setTintColor(Settings.COLOR_PRIMARY)
        feeFree.setTintColor(Settings.COLOR_PRIMARY)
        // Copies the shared Filter instance into the filter this screen edits.
        filter.setFilter(Filter.getInstance())


        initRadioButtons()
    }

    private fun initRadioButtons() {

        (dayPart.getChildAt(filter.dayPart.ordinal) as RadioButton).isChecked = true
        (feeFree.getChildAt(filter.feeFree.ordinal) as RadioButton).isChecked = true

    }

    override fun showBranches(data: List<Any>) {
        // Replaces the list contents in place, so the adapter keeps the same list reference.
        list.clear()
        list.addAll(data)
        tabAdapter.notifyDataSetChanged()
    }
}
