/*
 * Builds the scheduled-lessons module for ScheduledLessonsFragment2 with the same steps as
 * ScheduledLessonsAssembler, except that no personal lesson interactor is created or passed in.
 * The presenter is built from the database-backed interactor, mapper, router and resources, then
 * linked back to the chat room interactor and the fragment.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorImpl
import bramerex.ru.fitnesskit.modules.scheduled_lessons.model.interactor.ScheduledLessonsInteractorImpl
import bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.ScheduledLessonsMapperImpl
import bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.ScheduledLessonsPresenterImpl
import bramerex.ru.fitnesskit.modules.scheduled_lessons.router.ScheduledLessonsRouterImpl
import bramerex.ru.fitnesskit.modules.scheduled_lessons.view.ScheduledLessonsFragment2

class ScheduledLessonsAssembler2 {
    fun assemble(view: ScheduledLessonsFragment2)
    {
        // If the fragment has no context, no parts are created and the fragment gets no presenter.
        view.context?.let { context ->
            val db = FitnessKitApp.components(context).appComponent().db()
            val interactor = ScheduledLessonsInteractorImpl(db)
            val mapper = ScheduledLessonsMapperImpl()
            val chatRoomIdInteractor = ChatRoomIdInteractorImpl(db)
            val router = ScheduledLessonsRouterImpl(view)
            val resourcesProvider = ResourcesProviderImpl(context)
            val presenter = ScheduledLessonsPresenterImpl(
                interactor  = interactor,
                mapper      = mapper,
                router      = router,
                chatRoomIdInteractor = chatRoomIdInteractor,
                resources   = resourcesProvider
            )
            // Only the chat room interactor reports to the presenter here, since this assembler
            // creates no other interactor with an output.
            chatRoomIdInteractor.setOutput(presenter)
            presenter.setView(view)
            view.presenter = presenter
        }
    }
}
