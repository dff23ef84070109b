/*
 * Wires the news screen by giving the fragment a presenter that is backed by an interactor on the
 * app's database.
 */
package bramerex.ru.fitnesskit.modules.news_new.assembler

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.modules.news_new.model.interactor.NewsInteractorImpl
import bramerex.ru.fitnesskit.modules.news_new.presenter.NewsPresenterImpl
import bramerex.ru.fitnesskit.modules.news_new.view.NewsFragment

class NewsAssembler {

    fun assemble(view: NewsFragment) {
        view.presenter = NewsPresenterImpl(view, NewsInteractorImpl(FitnessKitApp.components.appComponent().db()))
    }
}
