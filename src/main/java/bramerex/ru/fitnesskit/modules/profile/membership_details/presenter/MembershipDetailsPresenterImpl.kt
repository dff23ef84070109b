/*
 * Turns one MembershipDetail into a flat list of row items for the view, rebuilt in full on each
 * answer. The presenter keeps the last answer, so freezeClicked works only after one has arrived.
 * Progress is shown on request and hidden on either answer.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.presenter

import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Status
import bramerex.ru.fitnesskit.modules.profile.membership_details.model.entity.MembershipDetail
import bramerex.ru.fitnesskit.modules.profile.membership_details.model.interactor.MembershipDetailsInteractor
import bramerex.ru.fitnesskit.modules.profile.membership_details.model.interactor.MembershipDetailsInteractorOutput
import bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.item.FreezeButtonItem
import bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.item.FreezeRemainItem
import bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.item.MembershipInfoItem
import bramerex.ru.fitnesskit.modules.profile.membership_details.router.MembershipDetailsRouter
import bramerex.ru.fitnesskit.modules.profile.membership_details.view.MembershipDetailsView
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem
import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem
import bramerex.ru.fitnesskit.util.DateFormatter
import bramerex.ru.fitnesskit.util.getDiffDaysBetweenTwoDates

/**
 * One membership in rows: its dates and visits, the freeze days left (when it can be frozen at all) with the
 * freeze button while at least the minimum is left, and its services.
 */
class MembershipDetailsPresenterImpl(
    interactor: MembershipDetailsInteractor,
    private val router: MembershipDetailsRouter
) : BasePresenter<MembershipDetailsView, MembershipDetailsInteractor>(interactor), MembershipDetailsPresenter,
    MembershipDetailsInteractorOutput {

    /**
     * Null until the first answer; it is set before the rows are built.
     */
    private var detail: MembershipDetail? = null

    override fun requestMembershipDetails(id: String) {
        view?.showProgressBar()
        interactor.requestMembershipDetails(id)
    }

    override fun receivedMembershipDetails(data: MembershipDetail) {
        detail = data
        view?.hideProgressBar()
        val rows = mutableListOf<Any>()
        // A missing end date leaves both its date and days-left texts empty. Days below zero show
        // as 0, so an expired membership reads 0 rather than -3.
        val end = data.endDate
        rows += MembershipInfoItem(
            data.name,
            end?.let { DateFormatter.format(it) } ?: "",
            Status.convert(data.status),
            end?.let { getDiffDaysBetweenTwoDates(it).coerceAtLeast(0L).toString() } ?: "",
            data.totalVisits?.toString() ?: "",
            data.visitsBalance?.toString() ?: ""
        )
        // A zero total means the membership has no freezing, so the whole block is left out.
        if (data.totalFreezeCount > 0) {
            rows += FullDividerItem()
            // For example, 10 days left of 30 puts both numbers in the text.
            rows += FreezeRemainItem("Осталось дней заморозки: ${data.freezeBalance} из ${data.totalFreezeCount}")
            // Needs some days left and at least the minimum: 5 left with a minimum of 7 hides the
            // button, as does 0 left with a minimum of 0.
            if (data.freezeBalance > 0 && data.freezeBalance >= data.minFreezeCount) rows += FreezeButtonItem()
        }
        // The header appears only when there are services; a service without an end date gets an
        // empty value.
        if (data.services.isNotEmpty()) {
            rows += HeaderItem("УСЛУГИ")
            data.services.forEach { service ->
                rows += TitleValueItem(service.name, service.endDate?.let { "до ${DateFormatter.format(it)}" } ?: "")
            }
        }
        view?.showData(rows)
    }

    override fun errorMembershipDetails() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }

    override fun freezeClicked() {
        // Passes the stored id and both freeze limits, not the whole membership.
        detail?.let { router.openFreeze(it.id, it.freezeBalance, it.minFreezeCount) }
    }
}
