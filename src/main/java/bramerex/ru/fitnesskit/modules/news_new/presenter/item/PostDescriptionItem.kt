package bramerex.ru.fitnesskit.modules.news_new.presenter.item

/**
 * Text of a post; isCollapsed keeps the show-more state between rebinds.
 */
class PostDescriptionItem(
    val description: String,
    var isCollapsed: Boolean = true
)
