/*
 * Starts without a view, and the constructor does not register this presenter as the interactor's
 * output. Whoever builds it must therefore set it as the output for successFreeze and errorFreeze
 * to be called.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze3.presenter

import java.util.Date

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.base.ResourcesProvider
import bramerex.ru.fitnesskit.modules.profile.freeze2.model.interactor.Freeze2Interactor
import bramerex.ru.fitnesskit.modules.profile.freeze2.model.interactor.Freeze2InteractorOutput
import bramerex.ru.fitnesskit.modules.profile.freeze3.view.FreezeManagerView

/** Freezes by a range of days; on success the card shows as frozen. */
class FreezeManagePresenterImpl(
    private val interactor: Freeze2Interactor,
    private val resourcesProvider: ResourcesProvider
) : BasePresenter2<FreezeManagerView>(null), FreezeManagePresenter, Freeze2InteractorOutput {

    override fun freezeClicked(membershipId: String, startDate: Date, endDate: Date) {
        view?.showProgressBar()
        // The interactor takes Date values while the request body holds date strings, so the
        // interactor does the conversion.
        interactor.freeze(membershipId, startDate, endDate)
    }

    override fun successFreeze() {
        view?.hideProgressBar()
        // The card is switched to frozen before the toast, and the screen stays open, unlike the
        // freeze-by-days flow.
        view?.freezed()
        view?.showToast(resourcesProvider.getString(R.string.profile_freeze_success))
    }

    override fun errorFreeze() {
        // Only the progress bar is hidden on failure; this method shows no message.
        view?.hideProgressBar()
    }
}
