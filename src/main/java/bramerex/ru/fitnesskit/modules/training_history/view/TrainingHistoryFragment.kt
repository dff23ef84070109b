/*
 * Android fragment showing the training history as a RecyclerView list with a toolbar title and
 * back button. It binds a shared mutable list to a LastAdapter, and the presenter pushes mixed row
 * items into it through showTrainingHistory. The list is changed in place and then the adapter is
 * notified, so the adapter and the list must stay the same instances.
 */
package bramerex.ru.fitnesskit.modules.training_history.view

import android.os.Bundle
import android.view.View

import com.github.nitrico.lastadapter.BR
import com.github.nitrico.lastadapter.LastAdapter

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentTrainingItemBinding
import bramerex.ru.fitnesskit.modules.training_history.TrainingHistoryAssembler
import bramerex.ru.fitnesskit.modules.training_history.presenter.TrainingHistoryPresenter
import bramerex.ru.fitnesskit.modules.training_history.presenter.item.TrainingItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem

class TrainingHistoryFragment : BaseFragment<TrainingHistoryPresenter>(), TrainingHistoryView {
    override fun getLayoutResource(): Int = R.layout.training_history_fragment

    // Setup lists adapter
    private val list = mutableListOf<Any>()
    /**
     * LastAdapter keeps this exact list and binds each element to its layout's BR.item variable,
     * choosing the layout by the element's class: HeaderItem, TrainingItem or FullDividerItem.
     */
    private val adapter = LastAdapter(list, BR.item)
        .map<HeaderItem>(R.layout.component_header_item_half_height)
        .map<TrainingItem, ComponentTrainingItemBinding>(R.layout.component_training_item) {
        }
        .map<FullDividerItem>(R.layout.component_full_divider)

    override fun initPresenter() {
        // Wiring is left to TrainingHistoryAssembler, which receives this view so it can attach
        // the presenter.
        TrainingHistoryAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        // The base setup runs first, before the toolbar is configured here.
        super.initViewsKotlin(view, savedInstanceState)

        setToolbarTitle(getString(R.string.training_history_title_lessons_history))
        showToolbarBackButton(true)

        // Setup recycler view
        adapter.into(requireView().findViewById(R.id.trainingHistoryLayout))
    }

    override fun requestData() {
        presenter.requestData()
    }

    /**
     * The data mixes header, training and divider objects, in the order the rows should appear.
     */
    override fun showTrainingHistory(data: List<Any>) {
        // The list is cleared and refilled rather than replaced, because the adapter holds a
        // reference to this same instance.
        list.clear()
        list.addAll(data)

        // An empty result shows the empty-history label; any non-empty result removes it, so a
        // label left by an earlier empty load disappears.
        if (data.isEmpty()) {
            addErrorLabel(getString(R.string.training_history_empty))
        } else {
            removeErrorLabel()
        }

        // Called only after the list is refilled, so that the RecyclerView redraws every row from
        // the new contents.
        adapter.notifyDataSetChanged()
    }

}
