/*
 * Reads the visit history through the scheduled lessons API, which is built anew on each call.
 */
package bramerex.ru.fitnesskit.modules.training_history.model

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.modules.scheduled_lessons.model.dto.VisitDto
import bramerex.ru.fitnesskit.network.ServiceFactory

/** The signed-in client's past visits from the club's server. */
class TrainingHistoryInteractor {

    /**
     * The request is subscribed on the IO scheduler, so callers only choose where to observe.
     */
    fun getHistory(): Observable<List<VisitDto>> =
            ServiceFactory.getScheduledLessonsApiService().getHistory().subscribeOn(Schedulers.io())
}
