/*
 * Builds the scheduled-lessons module for ScheduledLessonsFragment, creating the interactors,
 * mapper, router and resource provider from the app database and the fragment's context. It then
 * ties them in both directions: the presenter gets its dependencies through its constructor, while
 * the two interactors that report back get the presenter as their output afterwards. The fragment
 * and presenter end up holding each other.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorImpl
import bramerex.ru.fitnesskit.modules.scheduled_lessons.model.interactor.PersonalLessonDescriptionInteractorImpl
import bramerex.ru.fitnesskit.modules.scheduled_lessons.model.interactor.ScheduledLessonsInteractorImpl
import bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.ScheduledLessonsMapperImpl
import bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.ScheduledLessonsPresenterImpl
import bramerex.ru.fitnesskit.modules.scheduled_lessons.router.ScheduledLessonsRouterImpl
import bramerex.ru.fitnesskit.modules.scheduled_lessons.view.ScheduledLessonsFragment

class ScheduledLessonsAssembler {
    fun assemble(view: ScheduledLessonsFragment)
    {
        // With no context attached, nothing is built and view.presenter stays as it was.
        view.context?.let { context ->
            val db = FitnessKitApp.components(context).appComponent().db()
            val interactor = ScheduledLessonsInteractorImpl(db)
            val mapper = ScheduledLessonsMapperImpl()
            val chatRoomIdInteractor = ChatRoomIdInteractorImpl(db)
            val router = ScheduledLessonsRouterImpl(view)
            val resourcesProvider = ResourcesProviderImpl(context)
            val personalLessonInteractor = PersonalLessonDescriptionInteractorImpl(db)
            val presenter = ScheduledLessonsPresenterImpl(
                interactor  = interactor,
                mapper      = mapper,
                router      = router,
                chatRoomIdInteractor = chatRoomIdInteractor,
                resources   = resourcesProvider,
                personalLessonInteractor = personalLessonInteractor
            )
            // The presenter can only be set as output once it exists, so the interactors are built
            // first and linked here.
            chatRoomIdInteractor.setOutput(presenter)
            personalLessonInteractor.setOutput(presenter)
            presenter.setView(view)
            view.presenter = presenter
        }
    }
}
