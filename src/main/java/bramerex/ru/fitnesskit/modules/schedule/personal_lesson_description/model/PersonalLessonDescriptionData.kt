package bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A personal lesson as its screen shows it: [date] in DateFormatterJson form, times "HH:mm",
 * [color] "#RRGGBB" or empty; [isApproved] false while it is only a request.
 */
@Parcelize
data class PersonalLessonDescriptionData(
        val appointmentId: String,
        val lessonName: String,
        val description: String,
        val place: String,
        val date: String,
        val startTime: String,
        val endTime: String,
        val color: String,
        val isApproved: Boolean,
        val coachName: String,
        val coachLastName: String,
        val coachImage: String,
        val position: String,
        val coachId: String = ""
) : Parcelable
