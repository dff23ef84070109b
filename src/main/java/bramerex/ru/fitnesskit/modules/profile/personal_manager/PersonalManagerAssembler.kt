/*
 * Wires the personal manager screen by building the router, a chat room id interactor over the app
 * database and a string resource provider, then joining them into the presenter and linking it
 * back to the fragment.
 */
package bramerex.ru.fitnesskit.modules.profile.personal_manager

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorImpl
import bramerex.ru.fitnesskit.modules.profile.personal_manager.presenter.PersonalManagerPresenterImpl
import bramerex.ru.fitnesskit.modules.profile.personal_manager.router.PersonalManagerRouterImpl
import bramerex.ru.fitnesskit.modules.profile.personal_manager.view.PersonalManagerFragment

class PersonalManagerAssembler {

    fun assemble(view: PersonalManagerFragment) {
        // Without an attached context nothing is built, and the fragment's presenter is not
        // assigned here.
        view.context?.let {
            val db = FitnessKitApp.components(it).appComponent().db()
            val router =
                PersonalManagerRouterImpl(view.fragmentNavigator, view)
            val chatRoomIdInteractor = ChatRoomIdInteractorImpl(db)
            val resourceProvider = ResourcesProviderImpl(it)

            val presenter = PersonalManagerPresenterImpl(
                router,
                chatRoomIdInteractor,
                resourceProvider
            )
            // Both links are set before the presenter reaches the fragment: the view for UI calls,
            // and the interactor output so that chat lookups report back to this presenter.
            presenter.setView(view)
            chatRoomIdInteractor.setOutput(presenter)
            view.presenter = presenter
        }
    }
}
