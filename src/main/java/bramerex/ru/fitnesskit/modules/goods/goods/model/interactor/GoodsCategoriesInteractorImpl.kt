/*
 * Delivers the distinct category names of the selected club's goods to interactorOutput twice:
 * first from products already stored in db, then from the server's list. Each successful network
 * response replaces all stored Product objects before the second delivery. On a network error,
 * ErrorHandler handles it and the cached categories remain the last result.
 */
package bramerex.ru.fitnesskit.modules.goods.goods.model.interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.Product
import bramerex.ru.fitnesskit.network.ServiceFactory

/**
 * Реализация [GoodsCategoriesInteractor]
 */
class GoodsCategoriesInteractorImpl(db: DB) : GoodsCategoriesInteractor(db) {

    override fun requestCategories() {
        val localProducts = loadProductsFromDB()
        val clubId = db.selectedClub.club.id

        println(db.selectedClub)

        // Cached categories are sent at once, before the request finishes; with nothing stored
        // this sends an empty list.
        interactorOutput.receiveCategories(extractCategories(localProducts))

        // The request runs on a new thread, and results come back on the Android main thread,
        // where the db writes and the output call happen.
        val networkObservable: Observable<List<Product>> =
            ServiceFactory.getGoodsApiService().getProducts(clubId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        networkObservable.subscribeBy(
            onError = {
                ErrorHandler().handle(it)
            },
            onNext = {
                db.deleteAllObjects(Product::class.java)
                db.persistObjects(it)

                interactorOutput.receiveCategories(extractCategories(it))
            }
        )
    }

    /**
     * Метод-хэлпер вычленит все имена категорий товаров из листа [products]
     */
    private fun extractCategories(products: List<Product>): List<String> {
        // The set removes duplicates, so products in categories A, A and B give two names; the
        // list follows the HashSet's order, not the products' order.
        val set: HashSet<String> = HashSet()

        products.forEach {
            set.add(it.getCategory())
        }

        val returnList = mutableListOf<String>()
        returnList.addAll(set)

        return returnList
    }

    /**
     * Метод-хэлпер для загрузки всех товаров из базы
     */
    private fun loadProductsFromDB(): List<Product> {
        return db.loadObjects(Product::class.java)
    }
}
