/*
 * Fetches a club's timetable for a date range from the network and replaces the locally stored
 * lessons and tabs for that range. A loading condition gates each request. `requestLessons` runs
 * the call on a new thread and handles the result on the main thread. On success, `persistLessons`
 * swaps the stored data, the output is notified and the loading date is recorded. On failure the
 * recorded date is cleared and the output gets an error for the same range.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.model.interactor

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.ScheduleLoadingCondition
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.db.TimeTableDB
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.dto.TimeTableDTO
import bramerex.ru.fitnesskit.network.ServiceFactory
import bramerex.ru.fitnesskit.util.DateFormatterJson

internal class TimeTableInteractorImpl(
    private val timeTableDB: TimeTableDB,
    private val mapper: TimeTableDTOToModelMapper,
    private val condition: ScheduleLoadingCondition
) : BaseInteractor<TimeTableInteractorOutput>(timeTableDB.db), TimeTableInteractor {

    override fun requestLessons(startDate: Date, endDate: Date) {
        // When the condition rejects the range, no request is made, but the output still receives
        // `error` so the caller can release its pending state for that range.
        if (condition.check(startDate, endDate)) {
            // The club id is read once and passed to `persistLessons`, so the results are stored
            // under the club that was selected when the request began.
            val id = db.selectedClub.club.id
            ServiceFactory.timeTableApiService
                .getTimeTable(
                    id,
                    DateFormatterJson.format(startDate),
                    DateFormatterJson.format(endDate)
                )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        ErrorHandler().handle(it)
                        condition.cleanLastScheduleLoadingDate(startDate, endDate)
                        interactorOutput.error(startDate, endDate)
                    },
                    onNext = { timeTable ->
                        persistLessons(timeTable, startDate, endDate, id)
                        interactorOutput.lessonsReceived(startDate, endDate)
                        condition.persistLastScheduleLoadingDate(startDate, endDate)
                    }
                )
        } else {
            ErrorHandler().handle("Last schedule loading date was ${condition.loadLastScheduleLoadingDate(startDate, endDate)}")
            ErrorHandler().handle("Wait some time to make a timetable request")
            interactorOutput.error(startDate, endDate)
        }
    }

    private fun persistLessons(timeTable: TimeTableDTO, startDate: Date, endDate: Date, selectedClubId: Int) {
        // The end date is exclusive, so one day is subtracted before querying stored lessons: a
        // Monday-to-next-Monday request reads stored lessons from Monday through Sunday.
        val actualEndDate = Calendar.getInstance()
        actualEndDate.time = endDate
        actualEndDate.add(Calendar.DAY_OF_YEAR, -1)

        val oldLessons = timeTableDB.loadTimeTable(startDate, actualEndDate.time, selectedClubId)
        val oldTabs = timeTableDB.loadTabs(selectedClubId)

        // A null section in the response maps to an empty list, so a missing lessons or tabs
        // section still deletes the old rows without adding replacements.
        val lessons = timeTable.lessons?.map { mapper.mapLesson(it, selectedClubId) }.orEmpty()
        val trainers = timeTable.trainers?.map { mapper.mapTrainer(it) }.orEmpty()
        val tabs = timeTable.tabs?.map { mapper.mapTab(it, selectedClubId) }.orEmpty()

        // Old rows are deleted before new ones are persisted; trainers are only ever added here,
        // never deleted.
        timeTableDB.deleteObjects(oldLessons)
        timeTableDB.persistObjects(lessons)
        timeTableDB.deleteObjects(oldTabs)
        timeTableDB.persistObjects(tabs)
        timeTableDB.persistObjects(trainers)
    }

    /**
     * Looks up the club whose id equals `selectedClubId` and yields an empty string when no club
     * matches.
     */
    override fun clubName(): Single<String> = Single.just(db.loadClubs().find { it.id == db.selectedClubId }?.name.orEmpty())
}
