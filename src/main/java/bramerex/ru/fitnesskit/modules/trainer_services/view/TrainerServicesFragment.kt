/*
 * Shows the services as a RecyclerView of service rows and divider lines, and forwards user
 * actions to the presenter. The assembler builds the presenter, requestData triggers the load, and
 * search text is relayed as it is typed. The presenter sends back ready-made items through
 * showData, which refills the list behind the adapter.
 */
package bramerex.ru.fitnesskit.modules.trainer_services.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentTitleValueItemBinding
import bramerex.ru.fitnesskit.databinding.TrainerServicesFragmentBinding
import bramerex.ru.fitnesskit.modules.trainer_services.TrainerServicesAssembler
import bramerex.ru.fitnesskit.modules.trainer_services.presenter.ServiceTitleValueItem
import bramerex.ru.fitnesskit.modules.trainer_services.presenter.TrainerServicesPresenter
import bramerex.ru.fitnesskit.ui.TextChangeListener
import bramerex.ru.fitnesskit.ui.components.items.LineDividerItem

class TrainerServicesFragment : BaseFragment<TrainerServicesPresenter>(), TrainerServicesView, TextChangeListener {

    private lateinit var binding: TrainerServicesFragmentBinding

    override fun getLayoutResource() = R.layout.trainer_services_fragment

    /**
     * The adapter is built around this list object, so showData replaces its contents in place and
     * notifies the adapter instead of assigning a new list.
     */
    var list: MutableList<Any> = mutableListOf()

    /**
     * Layouts are chosen by item type: ServiceTitleValueItem gets the title/value layout with a
     * click handler, and LineDividerItem gets the divider layout.
     */
    private var adapter = LastAdapter(list, BR.item)
            .map<ServiceTitleValueItem, ComponentTitleValueItemBinding>(R.layout.component_title_value_item) {
                onClick {
                    // The clicked position is looked up in the list, and only service rows report
                    // a selection.
                    list[it.adapterPosition].let {
                        if (it is ServiceTitleValueItem) {
                            presenter.serviceSelected(it.service)
                        }
                    }
                }
            }
            .map<LineDividerItem>(R.layout.component_line_divider)

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = TrainerServicesFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View) {
        super.initViews(view)
        // binding is a lateinit assigned in createView, so reading it before that throws.
        adapter.into(binding.servicesRecyclerView)
        setToolbarTitle(getString(R.string.choose_service))
        binding.searchView.addTextChangeListener(this)
    }

    override fun initPresenter() = TrainerServicesAssembler().assemble(this)

    override fun requestData() {
        super.requestData()
        presenter.requestServices()
    }

    override fun showData(data: List<Any>) {
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
    }

    override fun onTextChanged(text: String) {
        presenter.searchChanged(text)
    }

}
