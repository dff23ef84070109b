package bramerex.ru.fitnesskit.modules.news_new.presenter.item

/**
 * Space between two posts.
 */
class PostDividerSpaceItem
