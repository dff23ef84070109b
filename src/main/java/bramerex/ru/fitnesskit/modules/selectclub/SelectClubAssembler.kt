/*
 * Wires the select-club module by hand for one fragment. It builds the interactor over the app
 * database and a ClubSelectionManagerImpl, plus the router, the UI mapper and a contacts
 * interactor. It hands them all to a new presenter, then links presenter and view both ways. It
 * has to run once the fragment has a context.
 */
package bramerex.ru.fitnesskit.modules.selectclub

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.contacts.model.interactor.ContactsInteractorImpl
import bramerex.ru.fitnesskit.modules.selectclub.model.ClubSelectionManagerImpl
import bramerex.ru.fitnesskit.modules.selectclub.model.interactor.SelectClubInteractor
import bramerex.ru.fitnesskit.modules.selectclub.model.interactor.SelectClubInteractorImpl
import bramerex.ru.fitnesskit.modules.selectclub.presenter.SelectClubPresenterImpl
import bramerex.ru.fitnesskit.modules.selectclub.presenter.SelectClubUIMapperImpl
import bramerex.ru.fitnesskit.modules.selectclub.router.SelectClubRouter
import bramerex.ru.fitnesskit.modules.selectclub.router.SelectClubRouterImpl
import bramerex.ru.fitnesskit.modules.selectclub.view.SelectClubFragment

class SelectClubAssembler {
	fun assemble(view: SelectClubFragment) {
		// With no attached context nothing is built and view.presenter stays unset.
		val context = view.context ?: return
		val db = FitnessKitApp.components(context).appComponent().db()
		val clubSelectionManager = ClubSelectionManagerImpl(view.lifecycleActivity)
		val selectClubInteractor: SelectClubInteractor = SelectClubInteractorImpl(db, clubSelectionManager)
		val router: SelectClubRouter = SelectClubRouterImpl(view)
		val mapper = SelectClubUIMapperImpl(ResourcesProviderImpl(context))
		// The same database instance backs both this and the select-club interactor.
		val contactsInteractor = ContactsInteractorImpl(db)
		val presenter =
			SelectClubPresenterImpl(view, selectClubInteractor, contactsInteractor, router, mapper)
		presenter.setView(view)
		view.presenter = presenter
	}
}
