package bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.item

/**
 * A group lesson the client is enrolled in; color is the lesson's colour as "#RRGGBB" or empty.
 */
class GroupLessonItem(
    val lessonName: String,
    val startTime: String,
    val endTime: String,
    val place: String,
    val userName: String,
    val color: String
)
