/*
 * Lists the freeze history of one membership. The presenter comes from FreezeManageAssembler in
 * initPresenter. requestData asks it for history by the membership id read from the arguments. The
 * presenter returns rows through showHistory, which replaces the list contents and refreshes the
 * LastAdapter bound to historyRecyclerView.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze3.view

import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import com.github.nitrico.lastadapter.LastAdapter
import kotlinx.android.synthetic.main.freeze_history_fragment.*
import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.profile.freeze3.FreezeManageAssembler
import bramerex.ru.fitnesskit.modules.profile.freeze3.presenter.FreezeHistoryPresenter
import bramerex.ru.fitnesskit.modules.profile.freeze2.view.Freeze2View
import bramerex.ru.fitnesskit.modules.profile.membership_details.model.entity.MembershipDetail
import bramerex.ru.fitnesskit.ui.components.items.CenteredTitleItem
import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem

// Вкладка истории заморозок абонемента
class FreezeHistoryFragment : BaseFragment<FreezeHistoryPresenter>(), Freeze2View, FreezeHistoryView {

    /**
     * The adapter keeps this exact list, so it must be changed in place and not reassigned.
     */
    val list = mutableListOf<Any>()

    /**
     * Binds each row through the layout variable BR.item, with a separate layout for title-value
     * rows and centered-title rows.
     */
    private val adapter = LastAdapter(list, BR.item)
        .map<TitleValueItem>(R.layout.component_title_value_item)
        .map<CenteredTitleItem>(R.layout.component_centered_title_item)

    override fun getFreezeCount(): Int {
        // Reads the NumberPicker from the inflated layout, so it is only valid after the view has
        // been created.
        return requireView().findViewById<NumberPicker>(R.id.numberPicker).value
    }

    override fun getMembershipId(): String {
        // With no arguments or no stored detail this yields an empty string. Newly created
        // instances get this bundle from newInstance or from the container.
        val membershipDetail = arguments?.getParcelable<MembershipDetail>(MEMBERSHIP_DETAIL_KEY)
        return membershipDetail?.id ?: ""
    }

    override fun requestData() {
        presenter.requestHistory(getMembershipId())
    }

    companion object {
        private const val MEMBERSHIP_DETAIL_KEY = "membership_detail_key"

        fun newInstance(membershipDetail: MembershipDetail): FreezeHistoryFragment {
            val args = Bundle()
            args.putParcelable(MEMBERSHIP_DETAIL_KEY, membershipDetail)
            val fragment = FreezeHistoryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initPresenter() {
        FreezeManageAssembler().assembleHistory(this)
    }

    override fun getLayoutResource(): Int = R.layout.freeze_history_fragment

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle("Заморозка")
        // Attaches the adapter to the recycler view from the layout, once the view exists.
        adapter.into(historyRecyclerView)
    }

    override fun showHistory(rows: List<Any>) {
        list.clear()
        list.addAll(rows)
        // Refreshes every row, since the whole list was replaced.
        adapter.notifyDataSetChanged()
    }
}
