/*
 * Contract of the news presenter: start loading posts into the view.
 */
package bramerex.ru.fitnesskit.modules.news_new.presenter

interface NewsPresenter {
    fun fetchNewsPosts()
}
