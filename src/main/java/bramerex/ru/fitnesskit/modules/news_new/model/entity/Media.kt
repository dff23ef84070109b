package bramerex.ru.fitnesskit.modules.news_new.model.entity

/**
 * One picture of a post: its file address and size in pixels.
 */
class Media(
    val file: String,
    val width: Int,
    val height: Int
)
