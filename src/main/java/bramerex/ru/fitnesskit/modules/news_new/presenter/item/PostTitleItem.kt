package bramerex.ru.fitnesskit.modules.news_new.presenter.item

/**
 * Title row of a post: the source name, its logo and the post link for the menu.
 */
class PostTitleItem(
    val name: String,
    val logo: String,
    val link: String
)
