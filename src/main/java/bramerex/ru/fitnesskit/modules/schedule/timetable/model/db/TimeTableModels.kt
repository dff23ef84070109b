/*
 * Realm schemas for a club's stored timetable: lessons, trainers and tabs. Lessons refer to
 * trainers and tabs by id values, not by Realm links.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.model.db

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A stored lesson of a club's timetable; [id] is the club and the lesson's appointment id, [date]
 * is "yyyy-MM-dd". Realm needs open classes whose fields all have defaults.
 */
open class TimeTableLessonModel(
    @PrimaryKey
    var id: String = "",
    var clubId: Int = 0,
    var date: String = "",
    var startTime: String = "",
    var endTime: String = "",
    var name: String = "",
    var place: String = "",
    var description: String = "",
    var trainerId: String = "",
    var color: String = "",
    var pay: Boolean = false,
    var availability: Int = -1,
    var serviceId: String = "",
    var appointmentId: String = "",
    var appointment: Boolean = false,
    var tabId: Int = 0,
    var trainerChange: Boolean = false,
    var newTrainerId: String = "",
    var isCancelled: Boolean = false
) : RealmObject()

/**
 * Trainers are keyed by crm id alone, not per club.
 */
open class TimeTableTrainerModel(
    @PrimaryKey
    var crmId: String = "",
    var name: String = "",
    var fullName: String = "",
    var imageUrl: String = "",
    var position: String = ""
) : RealmObject()

/** A tab (kind of lessons) of a club; [key] is the club and the tab's id. */
open class TimeTableTabModel(
    @PrimaryKey
    var key: String = "",
    var id: Int = 0,
    var clubId: Int = 0,
    var name: String = ""
) : RealmObject()
