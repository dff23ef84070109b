package bramerex.ru.fitnesskit.ui.components.items

/**
 * A booked personal lesson in the client's list; color is the lesson colour as "#rrggbb" or empty.
 */
open class PersonalLessonItem(
    val lessonName: String,
    val startTime: String,
    val endTime: String,
    val place: String,
    val userName: String,
    val phone: String,
    val userCrmId: String,
    val color: String = ""
)
