package bramerex.ru.fitnesskit.modules.profile.freeze3.view

import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.profile.freeze2.presenter.Freeze2Presenter
import bramerex.ru.fitnesskit.modules.profile.freeze2.view.Freeze2View
import bramerex.ru.fitnesskit.modules.profile.membership_details.model.entity.MembershipDetail

// Вкладка истории заморозок абонемента
class FreezeHistoryFragment : BaseFragment<Freeze2Presenter>(), Freeze2View {
    override fun getFreezeCount(): Int {
        // This needs a view with a numberPicker; before the view exists or without one, it throws.
        return requireView().findViewById<NumberPicker>(R.id.numberPicker).value
    }

    override fun getMembershipId(): String {
        val membershipDetail = arguments?.getParcelable<MembershipDetail>(MEMBERSHIP_DETAIL_KEY)
        // With no arguments or no detail this returns an empty id rather than failing.
        return membershipDetail?.id ?: ""
    }

    /**
     * Empty, so this tab asks for no data.
     */
    override fun requestData() {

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

    /**
     * Empty, so the presenter is never set here.
     */
    override fun initPresenter() {

    }

    override fun getLayoutResource(): Int = R.layout.freeze_history_fragment

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle("Заморозка")
    }
}
