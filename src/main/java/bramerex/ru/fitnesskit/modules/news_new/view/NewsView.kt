/*
 * Screen contract of the news feed: either the built rows or an error screen.
 */
package bramerex.ru.fitnesskit.modules.news_new.view

import bramerex.ru.fitnesskit.base.BaseView

interface NewsView : BaseView {
    fun showData(data: List<Any>)
    fun showErrorScreen()
}
