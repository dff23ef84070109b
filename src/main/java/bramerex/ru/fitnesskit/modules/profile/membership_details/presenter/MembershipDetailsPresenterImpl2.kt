/*
 * Serves the club cards' carousel. Each request loads one card's details, which go to the view as
 * the whole MembershipDetail rather than as rows. The last answer is kept so the freeze button
 * opens that card.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.presenter

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.base.ResourcesProvider
import bramerex.ru.fitnesskit.modules.profile.membership_details.model.entity.MembershipDetail
import bramerex.ru.fitnesskit.modules.profile.membership_details.model.interactor.MembershipDetailsInteractor
import bramerex.ru.fitnesskit.modules.profile.membership_details.model.interactor.MembershipDetailsInteractorOutput
import bramerex.ru.fitnesskit.modules.profile.membership_details.router.MembershipDetailsRouter
import bramerex.ru.fitnesskit.modules.profile.membership_details.view.MembershipDetailsView2

/**
 * The club cards' carousel: the details of the card in view, its visits left on the card, and its freezing.
 */
class MembershipDetailsPresenterImpl2(
    interactor: MembershipDetailsInteractor,
    private val resourcesProvider: ResourcesProvider,
    private val router: MembershipDetailsRouter
) : BasePresenter<MembershipDetailsView2, MembershipDetailsInteractor>(interactor), MembershipDetailsPresenter2,
    MembershipDetailsInteractorOutput {

    private var detail: MembershipDetail? = null

    override fun requestMembershipDetails(id: String) {
        // An empty id returns before the progress bar or any request, leaving the view as it was.
        if (id.isEmpty()) return
        view?.showProgressBar()
        interactor.requestMembershipDetails(id)
    }

    override fun receivedMembershipDetails(data: MembershipDetail) {
        detail = data
        view?.hideProgressBar()
        view?.showData(data)
        if (data.hasVisits()) {
            // Null counts format as 0; with 3 of 10 visits left, 3 and 10 go to the string
            // resource.
            view?.showVisits(resourcesProvider.getString(R.string.profile_membership_details_visits_left_with_arguments,
                data.visitsBalance ?: 0, data.totalVisits ?: 0), data)
        }
    }

    override fun errorMembershipDetails() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }

    override fun freezeClicked() {
        // detail changes only when an answer arrives, so while a new card loads this still opens
        // the previous one.
        detail?.let { router.openFreezeManage(it) }
    }
}
