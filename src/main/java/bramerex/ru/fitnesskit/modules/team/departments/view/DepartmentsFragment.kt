/*
 * Lists department names through LastAdapter over a list that the fragment owns. The presenter
 * fills this list via showDepartments, and a tap on a title row reports that row's title back to
 * the presenter.
 */
package bramerex.ru.fitnesskit.modules.team.departments.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentTitleValueItemBinding
import bramerex.ru.fitnesskit.modules.team.departments.DepartmentsAssembler
import bramerex.ru.fitnesskit.modules.team.departments.presenter.DepartmentsPresenter
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem

/** The club's departments; a tap opens the team of that department. */
class DepartmentsFragment : BaseFragment<DepartmentsPresenter>(), DepartmentsView {

    /**
     * The adapter holds this same list, so the list must be changed in place and the change then
     * announced with notifyDataSetChanged.
     */
    private val list = mutableListOf<Any>()
    private val adapter = LastAdapter(list, BR.item)
            .map<TitleValueItem, ComponentTitleValueItemBinding>(R.layout.component_title_value_item) {
                onClick { holder ->
                    (list[holder.adapterPosition] as? TitleValueItem)?.let { presenter.departmentClicked(it.title) }
                }
            }
            .map<FullDividerItem>(R.layout.component_full_divider)

    override fun getLayoutResource(): Int = R.layout.departments_fragment

    override fun initPresenter() {
        // The assembler sets the presenter that the click handler and requestData call.
        DepartmentsAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.team_team_title_our_team))
        // The adapter is attached to the layout's recycler view after the base setup has run.
        adapter.into(requireView().findViewById<RecyclerView>(R.id.recyclerView))
    }

    override fun requestData() {
        presenter.requestDepartments()
    }

    override fun showDepartments(departments: List<Any>) {
        list.clear()
        list.addAll(departments)
        adapter.notifyDataSetChanged()
        // An empty list shows the no-connection label, and any rows remove it.
        if (list.isEmpty()) addErrorLabel(getString(R.string.team_team_no_connection)) else removeErrorLabel()
    }
}
