/*
 * Reads and writes the timetable's Realm objects through DB; every read selects by club id or
 * trainer crm id.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.model.db

import io.realm.RealmObject
import java.util.Date
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.util.DateFormatterJson

/**
 * The stored timetable of the clubs.
 */
class TimeTableDB(val db: DB) {

    /** The club's lessons from [startDate] to [endDate], both days included, by day and start time. */
    fun loadTimeTable(startDate: Date, endDate: Date, clubId: Int): List<TimeTableLessonModel> {
        // The "yyyy-MM-dd" days compare as text in calendar order, so the string range includes
        // both ends.
        val start = DateFormatterJson.format(startDate)
        val end = DateFormatterJson.format(endDate)
        // All of the club's lessons are loaded, then filtered and sorted in memory.
        return db.findObjects(TimeTableLessonModel::class.java, "clubId", clubId)
            .filter { it.date in start..end }
            .sortedWith(compareBy({ it.date }, { it.startTime }))
    }

    fun loadTabs(clubId: Int): List<TimeTableTabModel> =
        db.findObjects(TimeTableTabModel::class.java, "clubId", clubId)

    fun findTrainer(crmId: String): TimeTableTrainerModel? =
        db.findObjects(TimeTableTrainerModel::class.java, "crmId", crmId).firstOrNull()

    fun deleteObjects(objects: List<RealmObject>) = db.deleteObjects(objects)

    fun persistObjects(objects: List<RealmObject>) = db.persistObjects(objects)
}
