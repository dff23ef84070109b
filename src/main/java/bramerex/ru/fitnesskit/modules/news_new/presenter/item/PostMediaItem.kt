package bramerex.ru.fitnesskit.modules.news_new.presenter.item

import bramerex.ru.fitnesskit.modules.news_new.model.entity.Media

/**
 * Pictures of a post shown as a carousel.
 */
class PostMediaItem(val media: List<Media>)
