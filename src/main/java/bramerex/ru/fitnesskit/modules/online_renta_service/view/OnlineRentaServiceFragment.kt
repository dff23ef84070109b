/*
 * Shows the room rental form as a RecyclerView and forwards row taps to the presenter. Rows arrive
 * through showInfo, which copies them into the one list the adapter was built on and refreshes it,
 * while getData returns that same list. The date passed to newInstance stays in the arguments for
 * getSelectedTime.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.view

import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes

import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type

import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentTitleValueItemBinding
import bramerex.ru.fitnesskit.modules.online_renta_service.OnlineRentaServiceAssembler
import bramerex.ru.fitnesskit.modules.online_renta_service.presenter.OnlineRentaServicePresenter
import bramerex.ru.fitnesskit.modules.personal_training.presenter.item.DateTitleValueItem
import bramerex.ru.fitnesskit.modules.personal_training.presenter.item.ServicesTitleValueItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem

class OnlineRentaServiceFragment : BaseFragment<OnlineRentaServicePresenter>(),
    OnlineRentaServiceView {

    /**
     * Shared with the adapter and only changed in place, never reassigned, so the adapter always
     * sees current rows.
     */
    private val list = mutableListOf<Any>()
    private val adapter: LastAdapter

    init {
        // The click lambdas read presenter only on a tap, so it need not exist at construction;
        // both row types share one layout and differ only in the presenter call.
        adapter =
            LastAdapter(list, BR.item)
                .map<HeaderItem>(R.layout.component_header_item)
                .map<FullDividerItem>(R.layout.component_full_divider)
                .map<ServicesTitleValueItem>(Type<ComponentTitleValueItemBinding>(R.layout.component_title_value_item)
                    .onClick { presenter.roomClicked() })
                .map<DateTitleValueItem>(Type<ComponentTitleValueItemBinding>(R.layout.component_title_value_item)
                    .onClick { presenter.dateClicked() })
    }

    @LayoutRes
    override fun getLayoutResource() = R.layout.online_renta_service

    private fun setToolbar() {
        setToolbarTitle("Аренда помещения")
        showToolbarBackButton(true)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbar()
        adapter.into(requireView().findViewById(R.id.onlineRentaRv))
    }

    override fun requestData() {
        presenter.requestData()
    }

    override fun initPresenter() {
        OnlineRentaServiceAssembler().assemble(this)
    }

    override fun showInfo(data: List<Any>) {
        // Compares by content, so passing the list from getData skips the copy; without this check
        // clear would empty that very list before addAll reads it.
        if (this.list != data) {
            list.clear()
            list.addAll(data)
        }
        adapter.notifyDataSetChanged()
    }

    override fun showDatePicker() {
        TODO("Not yet implemented")
    }

    override fun getData() = list

    /**
     * Relies on newInstance having set the argument; with no arguments the cast of null to String
     * throws.
     */
    override fun getSelectedTime() = arguments?.get(DATE_CALENDAR_ARG) as String

    companion object {
        private const val DATE_CALENDAR_ARG = "DATE_CALENDAR_ARG"

        @JvmStatic
        fun newInstance(date: String) = OnlineRentaServiceFragment()
            .apply {
                arguments = Bundle().apply {
                    putString(DATE_CALENDAR_ARG, date)
                }
            }
    }
}
