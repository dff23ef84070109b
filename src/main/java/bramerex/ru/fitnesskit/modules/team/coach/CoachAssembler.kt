/*
 * Builds the coach screen's module. It makes the router, the chat room id interactor and the
 * resources provider, hands them to CoachPresenterImpl, and links the presenter, interactor and
 * fragment to each other.
 */
package bramerex.ru.fitnesskit.modules.team.coach

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorImpl
import bramerex.ru.fitnesskit.modules.team.coach.presenter.CoachPresenterImpl
import bramerex.ru.fitnesskit.modules.team.coach.router.CoachRouterImpl
import bramerex.ru.fitnesskit.modules.team.coach.view.CoachFragment

class CoachAssembler {
    fun assemble(view: CoachFragment) {
        // With no context, as before the fragment is attached, nothing is built and view.presenter
        // is not assigned.
        view.context?.let { context ->
            val db = FitnessKitApp.components(context).appComponent().db()
            val router = CoachRouterImpl(view.fragmentNavigator, view)
            val interactor = ChatRoomIdInteractorImpl(db = db)
            val resourceProvider = ResourcesProviderImpl(context = context)
            val presenter = CoachPresenterImpl(
                    router = router,
                    chatRoomIdInteractor = interactor,
                    resourceProvider = resourceProvider
            )
            presenter.setView(view)
            // Closes the loop so interactor results reach the presenter.
            interactor.setOutput(presenter)
            view.presenter = presenter
        }
    }
}
