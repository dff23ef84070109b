package bramerex.ru.fitnesskit.modules.news_new.presenter.item

import bramerex.ru.fitnesskit.modules.news_new.model.entity.Media

/**
 * A post with one picture.
 */
class PostSingleImageItem(val image: Media)
