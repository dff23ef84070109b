/*
 * Turns the server's lesson, trainer and tab DTOs into the rows stored for the timetable. Each
 * nullable field becomes an empty string, false, zero or the unlimited-availability setting, so
 * the stored models never hold null. Lessons and tabs get a key that starts with the club id,
 * which keeps the same server id in two clubs apart.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.model.interactor

import bramerex.ru.fitnesskit.modules.schedule.timetable.ScheduleSettings
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.db.TimeTableLessonModel
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.db.TimeTableTabModel
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.db.TimeTableTrainerModel
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.dto.LessonDTO
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.dto.TabDTO
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.dto.TrainerDTO

/**
 * Makes the stored timetable from the server's; missing values become empty ones.
 */
class TimeTableDTOToModelMapper {

    fun mapLesson(dto: LessonDTO, clubId: Int) = TimeTableLessonModel(
        id = "$clubId:${dto.appointmentId.orEmpty()}",
        clubId = clubId,
        date = dto.date.orEmpty(),
        startTime = dto.startTime.orEmpty(),
        endTime = dto.endTime.orEmpty(),
        name = dto.name.orEmpty(),
        place = dto.place.orEmpty(),
        description = dto.description.orEmpty(),
        trainerId = dto.trainerId.orEmpty(),
        color = dto.color.orEmpty(),
        pay = dto.commercial ?: false,
        availability = dto.availableSlots ?: ScheduleSettings.AVAILABILITY_UNLIMITED,
        serviceId = dto.serviceId.orEmpty(),
        appointmentId = dto.appointmentId.orEmpty(),
        appointment = dto.clientRecorded ?: false,
        tabId = dto.tabId ?: 0,
        trainerChange = dto.trainerChange ?: false,
        newTrainerId = dto.newTrainerId.orEmpty(),
        isCancelled = dto.isCancelled ?: false
    )

    fun mapTrainer(dto: TrainerDTO) = TimeTableTrainerModel(
        crmId = dto.id.orEmpty(),
        name = dto.name.orEmpty(),
        fullName = dto.fullName.orEmpty(),
        imageUrl = dto.imageUrl.orEmpty(),
        position = dto.position.orEmpty()
    )

    fun mapTab(dto: TabDTO, clubId: Int) = TimeTableTabModel(
        key = "$clubId:${dto.id ?: 0}",
        id = dto.id ?: 0,
        clubId = clubId,
        name = dto.name.orEmpty()
    )
}
