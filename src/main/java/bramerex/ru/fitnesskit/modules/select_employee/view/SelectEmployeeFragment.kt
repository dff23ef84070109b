/*
 * Hosts the trainer selection screen. It reads the product and its employee services from fragment
 * arguments, shows the items the presenter supplies in a RecyclerView, and forwards trainer taps
 * to the presenter. Instances should come from newInstance, because the getters read only the
 * PRODUCT_ARG and EMPLOYEES_ARG entries it writes.
 */
package bramerex.ru.fitnesskit.modules.select_employee.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.BR
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.SurgutComponentTrainerItemViewBinding
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.goods.product_description.model.entity.EmployeeService
import bramerex.ru.fitnesskit.modules.select_employee.SelectEmployeeAssembler
import bramerex.ru.fitnesskit.modules.select_employee.presenter.SelectEmployeePresenter
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.surgut.TrainerViewItem

class SelectEmployeeFragment : BaseFragment<SelectEmployeePresenter>(), SelectEmployeeView {

    /**
     * The adapter holds this exact list instance, so it must be changed in place and never
     * reassigned.
     */
    val list: MutableList<Any> = mutableListOf()

    private val adapter = LastAdapter(list, BR.item)
            .map<TrainerViewItem>(Type<SurgutComponentTrainerItemViewBinding>(R.layout.surgut_component_trainer_item_view).onClick {
                (list[it.adapterPosition] as? TrainerViewItem)?.let { item ->
                    presenter.trainerClicked(item)
                }
            })
            .map<FullDividerItem>(R.layout.component_full_divider)
            .map<EmptySpaceItem>(R.layout.component_empty_space)

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        setToolbarTitle("Выберите тренера")

        // The inflated layout must contain a RecyclerView with id recyclerView; requireView throws
        // if the fragment has no view yet.
        adapter.into(requireView().findViewById<RecyclerView>(R.id.recyclerView))
    }

    override fun requestData() {
        presenter.requestData()
    }

    override fun getLayoutResource() = R.layout.select_employee_fragment

    /**
     * All rows are replaced at once, and notifyDataSetChanged redraws every row because no diff is
     * computed.
     */
    override fun showTrainers(data: List<Any>) {
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
    }

    /**
     * The presenter falls back to this when no employee services were passed. A missing product or
     * id list gives an empty list.
     */
    override fun getEmployeeIds(): List<String> {
        return getProduct()?.employees ?: emptyList()
    }

    override fun getEmployees(): List<EmployeeService> {

        // Array entries that are not EmployeeService are skipped. Missing arguments or a missing
        // array give an empty list, which sends the presenter to getEmployeeIds.
        val e = mutableListOf<EmployeeService>()

        arguments?.let {
            it.getParcelableArray(EMPLOYEES_ARG)?.let { employees ->
                employees.forEach {
                    (it as? EmployeeService)?.let {
                        e.add(it)
                    }
                }
            }
        }

        return e
    }

    override fun getProduct(): ProductData? {
        return arguments?.let {
            it.get(PRODUCT_ARG) as? ProductData
        }
    }

    override fun initPresenter() {
        SelectEmployeeAssembler().assemble(this)
    }

    companion object {

        private const val PRODUCT_ARG = "PRODUCT_ARG"
        private const val EMPLOYEES_ARG = "EMPLOYEES_ARG"


        fun newInstance(
                productData: ProductData,
                employees: List<EmployeeService>
        ): SelectEmployeeFragment {
            val fragment = SelectEmployeeFragment()
            val args = Bundle()

            args.putParcelable(PRODUCT_ARG, productData)
            // The list is stored as a Parcelable array, which getEmployees reads back with
            // getParcelableArray.
            args.putParcelableArray(EMPLOYEES_ARG, employees.toTypedArray())

            fragment.arguments = args
            return fragment
        }

    }
}
