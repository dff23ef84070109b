/*
 * Shows the details of one membership as a RecyclerView list of mixed row types. The id given to
 * newInstance is read back from the arguments in requestData and passed to the presenter, which
 * later calls showData with the rows to show. showData replaces the contents of the shared list in
 * place, and the adapter, built over that same list, picks a layout for each row by its class.
 * Clicks on the freeze button row go back to the presenter.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.view

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.github.nitrico.lastadapter.LastAdapter

import kotlinx.android.synthetic.main.membership_details_fragment.*

import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentFreezeRemainBinding
import bramerex.ru.fitnesskit.databinding.ComponentMembershipInfoItemBinding
import bramerex.ru.fitnesskit.databinding.ComponentTitleValueItemBinding
import bramerex.ru.fitnesskit.modules.profile.membership_details.MembershipDetailsAssembler
import bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.MembershipDetailsPresenter
import bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.item.FreezeButtonItem
import bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.item.FreezeRemainItem
import bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.item.MembershipInfoItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem
import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem

class MembershipDetailsFragment : BaseFragment<MembershipDetailsPresenter>(), MembershipDetailsView {

    companion object {

        private const val ID_ARG = "ID_ARG"

        /**
         * Stores the id in the arguments bundle, where requestData reads it under the same key.
         */
        fun newInstance(id: String): MembershipDetailsFragment {
            val bundle = Bundle()
            bundle.putString(ID_ARG, id)
            val fragment = MembershipDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The adapter holds this exact list object, so it must be changed in place, never reassigned.
     */
    var list: MutableList<Any> = mutableListOf()

    private val adapter = LastAdapter(list, BR.item)
        .map<HeaderItem>(R.layout.component_header_item)
        .map<MembershipInfoItem, ComponentMembershipInfoItemBinding>(R.layout.component_membership_info_item) {
            onBind {
                // Rows of other types at this position are skipped.
                val item = list[it.adapterPosition] as? MembershipInfoItem ?: return@onBind

                var visibility = View.VISIBLE
                // Visit fields are hidden when the total is not a whole number or is zero or less;
                // for example "0" or "abc" gives GONE, while "12" keeps them visible.
                val totalVisitsCount = item.totalVisits.toIntOrNull()
                if (totalVisitsCount == null || totalVisitsCount <= 0) {
                    visibility = View.GONE
                }

                it.binding.apply {
                    totalVisits.visibility = visibility
                    totalVisitsDescription.visibility = visibility
                    visitsBalance.visibility = visibility
                    visitsBalanceDescription.visibility = visibility

                    //append the configured addition to endDate
                    if (endDate.text.isNotBlank() && Settings.MEMBERSHIP_INFO_ITEM_DATE_ADDITION.isNotBlank()) {
                        endDate.text = "${endDate.text} ${Settings.MEMBERSHIP_INFO_ITEM_DATE_ADDITION}"
                    }
                }
            }
        }
        .map<FullDividerItem>(R.layout.component_full_divider)
        .map<FreezeRemainItem, ComponentFreezeRemainBinding>(R.layout.component_freeze_remain) {
            onBind {
                // Tints the icon with the primary color on every bind.
                it.binding.icon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            }
        }
        .map<TitleValueItem>(R.layout.component_title_value_item)
        .map<FreezeButtonItem, ComponentTitleValueItemBinding>(R.layout.component_title_value_item) {
            onClick {
                presenter.freezeClicked()
            }
        }

    override fun initPresenter() {
        MembershipDetailsAssembler().assemble(this)
    }

    override fun requestData() {
        // Without a String id in the arguments, nothing is requested.
        val membershipId = arguments?.get(ID_ARG) as String? ?: return
        presenter.requestMembershipDetails(membershipId)
    }

    override fun getLayoutResource() = R.layout.membership_details_fragment

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        // Attaches the adapter once the views exist, since recyclerView comes from the inflated
        // layout.
        adapter.into(recyclerView)

        setToolbarTitle(getString(R.string.profile_membership_details_title))
        showToolbarBackButton(true)
    }

    override fun showData(data: List<Any>) {
        // Clears and refills the shared list, then redraws every row.
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
    }

}
