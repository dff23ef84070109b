package bramerex.ru.fitnesskit.modules.profile.membership_details.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.ListMembership
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Membership
import bramerex.ru.fitnesskit.modules.profile.membership_details.MembershipDetailsAssembler2
import bramerex.ru.fitnesskit.modules.profile.membership_details.model.entity.MembershipDetail
import bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.MembershipDetailsPresenter2

class MembershipDetailsFragment2 : BaseFragment<MembershipDetailsPresenter2>(), MembershipDetailsView2 {

    private val membershipCardsAdapter by lazy {
        MembershipCardsAdapter(
            requireContext()
        ) { saveCurrentPosition() }
    }
    private val membershipCardServicesAdapter by lazy { MembershipCardServicesAdapter() }

    private val snapHelper by lazy { CarouselSnapHelper() }

    override fun initPresenter() = MembershipDetailsAssembler2().assemble(this)

    override fun requestData() {
        // The list comes from the arguments on every call, so a recreated fragment can rebuild it
        // from its arguments.
        val data = arguments?.getParcelable<ListMembership>(IDS_ARG)?.data
        if (data != null) {
            presenter.requestMembershipDetails(
                (if (membershipCardsAdapter.itemCount == 0) {
                    // first() throws on an empty list, so newInstance must be given at least one
                    // membership.
                    data.first()
                } else {
                    // The saved index is read against the current list. If the list has shrunk
                    // since it was saved, this throws.
                    data[arguments?.getInt(CURRENT_POSITION_ARG) ?: 0]
                }).id
            )
            // The cards are reloaded with no visit text. showVisits fills it in later, matching
            // each card by id.
            membershipCardsAdapter.setData(
                data.map {
                    MembershipCardViewModel(
                        it.id,
                        it.name,
                        it.status,
                        it.endDate,
                        null,
                        it.isPerpetual
                    )
                }
            )
        }
    }

    internal fun saveCurrentPosition() {
        // This writes the snapped position into the arguments so that the next requestData reopens
        // the same card.
        arguments?.putInt(CURRENT_POSITION_ARG, getSnapPosition())
    }

    override fun getLayoutResource() = R.layout.membership_details_fragment2

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle("Клубные карты")
        showToolbarBackButton(true)
        requireView().findViewById<RecyclerView>(R.id.rvClubCards).apply {
            membershipCardsAdapter.addRecyclerView(this)
            snapHelper.attachToRecyclerView(this)
            adapter = membershipCardsAdapter

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Details are requested only once the carousel has stopped. The old services
                    // are cleared first so they never show under the new card.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        membershipCardServicesAdapter.clear()
                        presenter.requestMembershipDetails(
                            membershipCardsAdapter.getMembershipId(getSnapPosition())
                        )
                    }
                }
            })
        }
        requireView().findViewById<RecyclerView>(R.id.tvServices).apply {
            adapter = membershipCardServicesAdapter
        }
    }

    /**
     * When nothing is snapped, or there is no layout manager, this falls back to position 0.
     */
    private fun getSnapPosition() =
        snapHelper.findSnapView(requireView().findViewById<RecyclerView>(R.id.rvClubCards).layoutManager)
            ?.let {
                requireView().findViewById<RecyclerView>(R.id.rvClubCards)
                    .layoutManager?.getPosition(it)
            } ?: 0

    override fun showData(data: MembershipDetail) {
        membershipCardServicesAdapter.setData(data.services)
    }

    override fun showVisits(text: String, data: MembershipDetail) {
        // A result for an id that no longer has a card is dropped.
        membershipCardsAdapter.items.firstOrNull { it.id == data.id }?.let {
            it.additionText = text
            membershipCardsAdapter.notifyDataSetChanged()
        }
    }

    companion object {
        private const val CURRENT_POSITION_ARG = "current_position_arg"
        private const val IDS_ARG = "IDS_ARG"

        fun newInstance(ids: List<Membership>) =
            MembershipDetailsFragment2().also {
                it.arguments = Bundle().apply {
                    putParcelable(IDS_ARG, ListMembership(ids))
                }
            }
    }
}
