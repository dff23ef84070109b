/*
 * Drives the select-club screen. It forwards list requests to the interactor and maps the clubs it
 * gets back for the view. On a pick, an authenticated user's club is switched on the backend
 * first, while a guest's is switched locally at once. changeClub then stores the choice and either
 * closes the pull-up or opens the main app and finishes this screen.
 */
package bramerex.ru.fitnesskit.modules.selectclub.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.contacts.model.interactor.ContactsInteractor
import bramerex.ru.fitnesskit.modules.selectclub.model.interactor.SelectClubInteractor
import bramerex.ru.fitnesskit.modules.selectclub.model.interactor.SelectClubInteractorOutput
import bramerex.ru.fitnesskit.modules.selectclub.router.SelectClubRouter
import bramerex.ru.fitnesskit.modules.selectclub.view.SelectClubView
import bramerex.ru.fitnesskit.user.User

@Suppress("EXPERIMENTAL_API_USAGE")
class SelectClubPresenterImpl(
	view: SelectClubView,
	interactor: SelectClubInteractor,
	private val contactsInteractor: ContactsInteractor,
	private val router: SelectClubRouter,
	private val mapper: SelectClubUIMapper
) : BasePresenter<SelectClubView, SelectClubInteractor>(view, interactor), SelectClubPresenter,
	SelectClubInteractorOutput {

	override fun clubSelected(clubId: Int, returnBack: Boolean) {
		if (User.getInstance().isAuthenticated) {
			view?.showProgressBar()
			// Only the id is filled in; every other ClubData field keeps its default.
			contactsInteractor.changeClubBackend(ClubData(id = clubId))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeBy(
					onError = {
						ErrorHandler().handle(it)
						view?.hideProgressBar()
						view?.showCommonErrorMessage()
					},
					onNext = {
						view?.hideProgressBar()
						if (it) {
							// The local switch happens only after the backend answers true, on the
							// main thread.
							changeClub(clubId, returnBack)
						} else {
							// A false result leaves the stored club unchanged and shows the
							// generic error.
							view?.showCommonErrorMessage()
						}
					}
				)
		} else {
			// Guests skip the network call, so nothing can block the switch.
			changeClub(clubId, returnBack)
		}
	}

	private fun changeClub(clubId: Int, returnBack: Boolean) {
		interactor.selectClub(clubId)
		if (returnBack) {
			view.dismissPullUp()
		} else {
			router.openMainApp()
			view.finish()
		}
	}

	override fun requestClubs() {
		interactor.requestClubs()
	}

	override fun receiveClubs(clubs: List<ClubData>) {
		view?.showClubs(mapper.map(clubs))
	}
}
