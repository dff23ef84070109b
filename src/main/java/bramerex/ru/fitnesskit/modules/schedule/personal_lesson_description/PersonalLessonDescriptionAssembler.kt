/*
 * Wires the personal lesson screen. It builds the presenter from an interactor over the app's
 * database, the shared lesson router and a resources provider. It then links the presenter and the
 * view both ways.
 */
package bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.router.LessonDescriptionRouterImpl
import bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.presenter.PersonalLessonDescriptionPresenterImpl
import bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.view.PersonalLessonDescriptionFragment
import bramerex.ru.fitnesskit.modules.scheduled_lessons.model.interactor.PersonalLessonDescriptionInteractorImpl

class PersonalLessonDescriptionAssembler {
    fun assemble(view: PersonalLessonDescriptionFragment) {
        // A fragment with no context yet gets nothing wired, and its presenter stays as it was.
        view.context?.let { context ->
            val db = FitnessKitApp.components(context).appComponent().db()
            val presenter = PersonalLessonDescriptionPresenterImpl(PersonalLessonDescriptionInteractorImpl(db),
                    LessonDescriptionRouterImpl(view.fragmentNavigator), ResourcesProviderImpl(context))
            presenter.setView(view)
            view.presenter = presenter
        }
    }
}
