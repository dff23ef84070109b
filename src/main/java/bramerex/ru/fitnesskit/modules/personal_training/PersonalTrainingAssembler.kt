/*
 * Wires the personal training screen. One database instance feeds both the appointment interactor
 * and the chat room interactor. The presenter gets those two, the row creator, a coach router over
 * the navigator and the fragment, and a resources provider.
 */
package bramerex.ru.fitnesskit.modules.personal_training

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorImpl
import bramerex.ru.fitnesskit.modules.personal_training.presenter.PersonalTrainingPresenterImpl
import bramerex.ru.fitnesskit.modules.personal_training.presenter.item.PersonalTrainingUIItemCreatorImpl
import bramerex.ru.fitnesskit.modules.personal_training.view.PersonalTrainingFragment
import bramerex.ru.fitnesskit.modules.team.coach.router.CoachRouterImpl
import bramerex.ru.fitnesskit.modules.team.personal_appointment.model.interactor.PersonalAppointmentInteractor

class PersonalTrainingAssembler {
    fun assemble(view: PersonalTrainingFragment) {
        // requireContext throws when the fragment is detached.
        val context = view.requireContext()
        val db = FitnessKitApp.components(context).appComponent().db()
        val chat = ChatRoomIdInteractorImpl(db)
        val presenter = PersonalTrainingPresenterImpl(view, PersonalAppointmentInteractor(db), chat,
                PersonalTrainingUIItemCreatorImpl(), CoachRouterImpl(view.fragmentNavigator, view), ResourcesProviderImpl(context))
        // The chat interactor reports to the presenter. Its success and error callbacks hide the
        // progress bar that chatClicked showed.
        chat.setOutput(presenter)
        view.presenter = presenter
    }
}
