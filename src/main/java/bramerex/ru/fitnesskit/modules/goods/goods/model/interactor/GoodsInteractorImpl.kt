/*
 * Reads every stored Product from the database and keeps those of one category, in their stored
 * order. It converts each one to ProductData and passes the list straight to the interactor's
 * output.
 */
package bramerex.ru.fitnesskit.modules.goods.goods.model.interactor

import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.Product
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData

class GoodsInteractorImpl(db: DB) : GoodsInteractor(db) {

    override fun requestProducts(category: String) {
        // Matching is exact string equality. A category of "Yoga" keeps only products whose
        // category is exactly "Yoga", and an empty category keeps every product.
        val products = db.loadObjects(Product::class.java)
                .filter { category.isEmpty() || it.category == category }
                .map { ProductData(it) }
        interactorOutput.receiveProducts(products)
    }
}
