/*
 * Shows the freeze management and freeze history screens as two tabs of a ViewPager tied to a
 * TabLayout. The container's arguments bundle, holding the membership detail, is handed to both
 * child fragments before the pager gets its adapter.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze3.view

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.profile.freeze2.presenter.Freeze2Presenter
import bramerex.ru.fitnesskit.modules.profile.membership_details.model.entity.MembershipDetail

// Контейнер с вкладками управления заморозкой и истории заморозок
class Freeze3Fragment : BaseFragment<Freeze2Presenter>(), BaseView {
    /**
     * Lazy because requireContext and childFragmentManager need an attached fragment, and children
     * are managed by this fragment, not the activity.
     */
    private val freezePagerAdapter: FreezePagerAdapter by lazy { FreezePagerAdapter(requireContext(), childFragmentManager) }

    companion object {
        private const val MEMBERSHIP_DETAIL_KEY = "membership_detail_key"
        fun newInstance(membershipDetail: MembershipDetail): Freeze3Fragment{
            val args = Bundle()
            // This clears services on the caller's own object before it is parceled, so the caller
            // sees an empty services list afterwards.
            membershipDetail.services = emptyList()
            args.putParcelable(MEMBERSHIP_DETAIL_KEY, membershipDetail)
            val fragment = Freeze3Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutResource(): Int = R.layout.freeze_fragment3

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.profile_freeze3_title))
        showToolbarBackButton(true)
        // Both tabs get the same Bundle instance, so each finds the membership under the same key,
        // which FreezeHistoryFragment also declares.
        freezePagerAdapter.freezeManageFragment.arguments = arguments
        freezePagerAdapter.freezeHistoryFragment.arguments = arguments
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = freezePagerAdapter
        // setupWithViewPager creates tabs from the adapter's page titles and keeps tab selection
        // and swiping in step.
        requireView().findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.viewPager))
    }
}
