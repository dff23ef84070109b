/*
 * Shows a department's team as a RecyclerView list and routes item clicks to the presenter. The
 * department arrives in the fragment arguments via newInstance; requestData passes it to the
 * presenter, which later calls showEmployees with mapped items. Those items go into list, the same
 * mutable list LastAdapter renders, so updates refill it in place and then notify the adapter.
 */
package bramerex.ru.fitnesskit.modules.team.team.view

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.github.nitrico.lastadapter.LastAdapter

import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.SurgutComponentTrainerItemViewBinding
import bramerex.ru.fitnesskit.modules.team.team.assembler.TeamAssembler
import bramerex.ru.fitnesskit.modules.team.team.presenter.TeamPresenter
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.ui.components.items.surgut.TrainerViewItem

open class TeamFragment constructor(): BaseFragment<TeamPresenter>(), TeamView {

    companion object {
        private const val DEPARTMENT_ARG = "DEPARTMENT_ARG"

        /**
         * Stores the department under DEPARTMENT_ARG so getDepartment can read it later.
         */
        fun newInstance(department: String): TeamFragment {
            return TeamFragment().apply {
                arguments = Bundle().apply {
                    putString("DEPARTMENT_ARG", department)
                }
            }
        }
    }

    private val list = mutableListOf<Any>()
    /**
     * LastAdapter binds each item to the layout's BR.item variable; TrainerViewItem rows open the
     * coach found through item.employee.coach, and rows with no coach ignore the click.
     */
    private var adapter = LastAdapter(list, BR.item)
        .map<TrainerViewItem, SurgutComponentTrainerItemViewBinding>(R.layout.surgut_component_trainer_item_view) {
            onClick {
                it.binding.item?.employee?.coach?.let { coach ->
                    presenter.employeeClicked(coach)
                }
            }
        }
        .map<EmptySpaceItem>(R.layout.component_empty_space)

    override fun getLayoutResource(): Int {
        return R.layout.team_fragment
    }

    override fun initPresenter() {
        TeamAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.team_team_title_our_team))
        showToolbarBackButton(true)
        adapter.into(requireView().findViewById<RecyclerView>(R.id.employeesRecyclerView))
    }

    override fun requestData() {
        presenter?.requestCoaches(getDepartment())
    }

    /**
     * An empty result shows the no-connection label; otherwise the label is removed and the
     * adapter redrawn from the refilled list.
     */
    override fun showEmployees(employees: List<Any>) {
        list.clear()
        list.addAll(employees)
        if (employees.isEmpty()) {
            addErrorLabel(getString(R.string.team_team_no_connection))
        } else {
            removeErrorLabel()
            adapter.notifyDataSetChanged()
        }
    }

    private fun getDepartment(): String {
        // Missing arguments or a missing key give an empty department string.
        return arguments?.getString(DEPARTMENT_ARG).orEmpty()
    }
}
