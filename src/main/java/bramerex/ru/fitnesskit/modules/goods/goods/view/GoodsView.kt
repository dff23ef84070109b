/*
 * View contract of the products list: redraw after new data, and supply the seller id that taps
 * pass on.
 */
package bramerex.ru.fitnesskit.modules.goods.goods.view

import bramerex.ru.fitnesskit.base.BaseView

interface GoodsView : BaseView {
    fun updateView()
    fun getSellerId(): String
}
