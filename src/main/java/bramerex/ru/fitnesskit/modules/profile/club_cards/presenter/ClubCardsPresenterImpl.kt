/*
 * Loads all goods through the categories interactor, keeps only the memberships from the whole
 * category tree as cards, and routes a tapped card to its description screen.
 */
package bramerex.ru.fitnesskit.modules.profile.club_cards.presenter

import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.interactor.CategoriesInteractor
import bramerex.ru.fitnesskit.modules.goods.categories_v2.model.interactor.CategoriesInteractorOutput
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.profile.club_cards.router.ClubCardsRouter
import bramerex.ru.fitnesskit.modules.profile.club_cards.view.ClubCardsView
import bramerex.ru.fitnesskit.util.BalanceFormatter

/** The club cards on sale: the memberships among the club's goods, in every category. */
class ClubCardsPresenterImpl(
    interactor: CategoriesInteractor,
    private val formatter: BalanceFormatter,
    private val router: ClubCardsRouter
) : BasePresenter<ClubCardsView, CategoriesInteractor>(interactor), ClubCardsPresenter, CategoriesInteractorOutput {

    /**
     * The products behind the shown rows, kept so that a tapped row's id can be turned back into
     * its ProductData.
     */
    private var cards = emptyList<ProductData>()

    override fun requestData() {
        view?.showProgressBar()
        // The answer arrives later in receiveData, which hides the progress bar.
        interactor.requestGoods("")
    }

    override fun receiveData(category: CategoryData) {
        cards = memberships(category)
        view?.hideProgressBar()
        view?.showCards(cards.map {
            ClubCardItem(it.id, it.name, it.price, formatter.formatBalance(it.price.toString()), it.duration,
                it.oldPrice, it.description, it.needVerification)
        })
    }

    /**
     * Depth-first: a category's own memberships come before its children's, so a root holding A
     * with a child holding B gives A, B.
     */
    private fun memberships(category: CategoryData): List<ProductData> =
        category.products.filter { it.isMembership } + category.childCategories.flatMap { memberships(it) }

    override fun cardClicked(item: ClubCardItem) {
        // A tap on a product that is not in the last loaded list does nothing.
        cards.firstOrNull { it.id == item.productId }?.let { router.openCard(it) }
    }
}
