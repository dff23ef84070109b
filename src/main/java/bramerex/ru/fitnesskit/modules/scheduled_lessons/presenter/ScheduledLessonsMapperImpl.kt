/*
 * Turns client lesson DTOs into list rows and into the data the description screens open. Every
 * null field becomes an empty string, false or a fallback, and the design in Settings picks the
 * header type. Group lesson data is built as TimeTableLessonData with a TrainerData.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter

import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.model.PersonalLessonDescriptionData
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TrainerData
import bramerex.ru.fitnesskit.modules.scheduled_lessons.model.dto.ClientLessonDto
import bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.item.GroupLessonItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem2
import bramerex.ru.fitnesskit.ui.components.items.PersonalLessonItem
import bramerex.ru.fitnesskit.util.DateFormatterJson
import bramerex.ru.fitnesskit.util.MonthNameAndDateFormatter
import java.util.Date

class ScheduledLessonsMapperImpl : ScheduledLessonsMapper {

    /**
     * A missing date, or one that DateFormatterJson cannot parse, becomes the current moment.
     */
    private fun date(lesson: ClientLessonDto): Date =
            lesson.date?.let { DateFormatterJson.parse(it) } ?: Date()

    /**
     * First and last name are joined by a space and trimmed: "A" and "B" give "A B", "A" alone
     * gives "A", and no trainer gives an empty string.
     */
    private fun trainerName(lesson: ClientLessonDto) =
            "${lesson.trainer?.name.orEmpty()} ${lesson.trainer?.lastName.orEmpty()}".trim()

    override fun header(date: String): Any {
        // Any failure to parse or format, including a null parse result hit by !!, leaves the raw
        // string as the title.
        val title = try { MonthNameAndDateFormatter.format(DateFormatterJson.parse(date)!!) } catch (e: Exception) { date }
        // Only the OLD design gets HeaderItem; every other design gets HeaderItem2.
        return if (Settings.DESIGN == TypeDesign.OLD) HeaderItem(title) else HeaderItem2(title)
    }

    override fun groupItem(lesson: ClientLessonDto) = GroupLessonItem(lesson.name.orEmpty(), lesson.startTime.orEmpty(),
            lesson.endTime.orEmpty(), lesson.place.orEmpty(), trainerName(lesson), lesson.color.orEmpty())

    override fun personalItem(lesson: ClientLessonDto) = PersonalLessonItem(lesson.name.orEmpty(),
            lesson.startTime.orEmpty(), lesson.endTime.orEmpty(), lesson.place.orEmpty(), trainerName(lesson),
            lesson.trainer?.phone.orEmpty(), lesson.trainer?.id.orEmpty(), lesson.color.orEmpty())

    /**
     * Missing slots become -1. appointment is always true and tabId is always 1, and the fields
     * not named here keep TimeTableLessonData's defaults.
     */
    override fun lessonData(lesson: ClientLessonDto) = TimeTableLessonData(
            name = lesson.name.orEmpty(),
            startTime = lesson.startTime.orEmpty(),
            endTime = lesson.endTime.orEmpty(),
            place = lesson.place.orEmpty(),
            description = lesson.description.orEmpty(),
            dateFormatted = lesson.date.orEmpty(),
            date = date(lesson),
            trainer = lesson.trainer?.let {
                // The joined name fills both name and fullName, because the DTO has no separate
                // full name.
                TrainerData(it.id.orEmpty(), trainerName(lesson), trainerName(lesson), it.imageUrl.orEmpty(), it.position.orEmpty())
            },
            color = lesson.color.orEmpty(),
            pay = lesson.commercial ?: false,
            availability = lesson.availableSlots ?: -1,
            serviceId = lesson.serviceId.orEmpty(),
            appointmentId = lesson.appointmentId.orEmpty(),
            appointment = true,
            tabId = 1)

    /**
     * The arguments are positional, so their order must follow PersonalLessonDescriptionData's
     * constructor, and the trainer names stay separate here. A missing approved flag becomes
     * false, which sends a later cancel to the not-approved endpoint.
     */
    override fun personalLessonData(lesson: ClientLessonDto) = PersonalLessonDescriptionData(
            lesson.appointmentId.orEmpty(), lesson.name.orEmpty(), lesson.description.orEmpty(), lesson.place.orEmpty(),
            lesson.date.orEmpty(), lesson.startTime.orEmpty(), lesson.endTime.orEmpty(), lesson.color.orEmpty(),
            lesson.approved ?: false, lesson.trainer?.name.orEmpty(), lesson.trainer?.lastName.orEmpty(),
            lesson.trainer?.imageUrl.orEmpty(), lesson.trainer?.position.orEmpty(), lesson.trainer?.id.orEmpty())
}
