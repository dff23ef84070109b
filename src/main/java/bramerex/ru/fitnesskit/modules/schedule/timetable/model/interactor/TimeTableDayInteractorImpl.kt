/*
 * Reads one day's lessons of the selected club from the local timetable store and passes them to
 * the output as display data, with their trainers attached. An empty result is told apart from a
 * week that was never fetched by asking ScheduleLoadingCondition whether a load of that week was
 * recorded.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.model.interactor

import java.util.Calendar
import java.util.Date
import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.ScheduleLoadingCondition
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.db.TimeTableDB
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TrainerData
import bramerex.ru.fitnesskit.util.DateFormatterJson
import bramerex.ru.fitnesskit.util.getStartOfWeek

/**
 * The lessons of one day, from the timetable that [TimeTableInteractorImpl] stored.
 */
class TimeTableDayInteractorImpl(
    private val timeTableDB: TimeTableDB,
    private val condition: ScheduleLoadingCondition
) : BaseInteractor<TimeTableDayInteractorOutput>(timeTableDB.db), TimeTableDayInteractor {

    override fun requestLessons(date: Date) {
        // Start and end are the same date, so only that day is read; the club id is read on every
        // call.
        val lessons = timeTableDB.loadTimeTable(date, date, db.selectedClub.club.id)
        // An empty day of a week that was loaded still goes on as an empty list, which the
        // presenter shows as no lessons found.
        if (lessons.isEmpty() && !weekLoaded(date)) {
            interactorOutput?.lessonsNotLoaded()
            return
        }
        interactorOutput?.lessonsReceived(lessons.map { lesson ->
            val trainer = timeTableDB.findTrainer(lesson.trainerId)
            // If the stored date string does not parse, date falls back to the requested day,
            // while dateFormatted keeps the raw string.
            TimeTableLessonData(
                name = lesson.name,
                startTime = lesson.startTime,
                endTime = lesson.endTime,
                place = lesson.place,
                description = lesson.description,
                dateFormatted = lesson.date,
                date = DateFormatterJson.parse(lesson.date) ?: date,
                trainer = trainer?.let { TrainerData(it.crmId, it.name, it.fullName, it.imageUrl, it.position) },
                color = lesson.color,
                pay = lesson.pay,
                availability = lesson.availability,
                serviceId = lesson.serviceId,
                appointmentId = lesson.appointmentId,
                appointment = lesson.appointment,
                tabId = lesson.tabId,
                trainerChange = lesson.trainerChange,
                newTrainerId = lesson.newTrainerId,
                isCancelled = lesson.isCancelled
            )
        })
    }

    /** The week of the day was loaded, as the timetable asks for it: from its start for a week. */
    private fun weekLoaded(date: Date): Boolean {
        val start = date.getStartOfWeek()
        // Calendar.add carries across year ends, so a week that starts in the last days of a year
        // ends in the next year.
        val end = Calendar.getInstance().apply {
            time = start
            add(Calendar.WEEK_OF_YEAR, 1)
        }.time
        return condition.loadLastScheduleLoadingDate(start, end).isNotEmpty()
    }
}
