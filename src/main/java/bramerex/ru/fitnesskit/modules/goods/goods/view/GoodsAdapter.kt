/*
 * List adapter for a category's products; it reads each row's ProductData from the presenter
 * through the base adapter. Each row is one text line that joins the product name, the formatted
 * price and the currency name.
 */
package bramerex.ru.fitnesskit.modules.goods.goods.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseListViewAdapter2
import bramerex.ru.fitnesskit.modules.goods.goods.GoodsSettings
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.goods.goods.presenter.GoodsPresenter
import bramerex.ru.fitnesskit.util.BalanceFormatter

/** Rows of a category's products: the name and the price in the shop's currency. */
class GoodsAdapter(context: Context?, presenter: GoodsPresenter)
    : BaseListViewAdapter2<GoodsPresenter, ProductData>(context, presenter) {

    /**
     * One formatter per adapter, reused for every row.
     */
    private val balanceFormatter = BalanceFormatter()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses the recycled row when the list offers one and inflates the layout only otherwise.
        val view = convertView ?: lInflater.inflate(R.layout.goods_list_item, parent, false)
        val product = getItem(position)
        // Builds the text as name, a comma, the formatted price and GoodsSettings.CURRENCY_NAME,
        // which is read each time a row binds.
        view.findViewById<TextView>(R.id.name).text =
                "${product.name}, ${balanceFormatter.formatBalance(product.price)} ${GoodsSettings.CURRENCY_NAME}"
        return view
    }
}
