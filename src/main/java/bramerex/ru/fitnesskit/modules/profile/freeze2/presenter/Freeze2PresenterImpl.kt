/*
 * Starts without a view, and freezePressed returns early while none is attached. The interactor
 * reports back through the output callbacks, which hide the progress bar and, on success, confirm
 * and go back.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze2.presenter

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.base.ResourcesProvider
import bramerex.ru.fitnesskit.modules.profile.freeze2.model.interactor.Freeze2Interactor
import bramerex.ru.fitnesskit.modules.profile.freeze2.model.interactor.Freeze2InteractorImpl
import bramerex.ru.fitnesskit.modules.profile.freeze2.model.interactor.Freeze2InteractorOutput
import bramerex.ru.fitnesskit.modules.profile.freeze2.view.Freeze2View

/**
 * Freezes by the number of days picked; on success the screen says so and goes back. A refusal of the server
 * is shown by the network layer with the server's message.
 */
class Freeze2PresenterImpl(
    private val interactor: Freeze2Interactor,
    private val resourcesProvider: ResourcesProvider
) : BasePresenter2<Freeze2View>(null), Freeze2Presenter, Freeze2InteractorOutput {

    /**
     * Only the concrete Freeze2InteractorImpl can take an output here; any other interactor type
     * gets no output from this presenter.
     */
    init {
        (interactor as? Freeze2InteractorImpl)?.setOutput(this)
    }

    override fun freezePressed() {
        val view = view ?: return
        view.showProgressBar()
        // The membership id and day count are read from the view at the moment of the press.
        interactor.freeze(view.getMembershipId(), view.getFreezeCount())
    }

    override fun successFreeze() {
        view?.hideProgressBar()
        view?.showToast(resourcesProvider.getString(R.string.profile_freeze_success))
        // Going back comes last, after the toast has been posted.
        view?.back()
    }

    /**
     * Only the progress bar is hidden; this method shows no message.
     */
    override fun errorFreeze() {
        view?.hideProgressBar()
    }
}
