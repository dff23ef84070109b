/*
 * List adapter for the shop's category names. It reads each name from the presenter through the
 * base adapter and writes it into a single text view per row.
 */
package bramerex.ru.fitnesskit.modules.goods.goods.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseListViewAdapter2
import bramerex.ru.fitnesskit.modules.goods.goods.presenter.GoodsCategoriesPresenter

/** Rows of the shop's categories: the category's name. */
class GoodsCategoriesAdapter(context: Context?, presenter: GoodsCategoriesPresenter)
    : BaseListViewAdapter2<GoodsCategoriesPresenter, String>(context, presenter) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused as is; a new one is inflated only when none is given.
        val view = convertView ?: lInflater.inflate(R.layout.goods_categories_list_item, parent, false)
        // The row shows the name exactly as stored, so an empty category gives a blank row.
        view.findViewById<TextView>(R.id.name).text = getItem(position)
        return view
    }
}
