/*
 * Shows the list of goods categories. Setup sets the toolbar title, attaches an adapter built on
 * the presenter and forwards taps to it. requestData asks the presenter for categories. When it
 * reports, updateView refreshes the adapter and shows the empty-list label if the presenter's
 * count is zero. GoodsAssembler.assemble builds the presenter.
 */
package bramerex.ru.fitnesskit.modules.goods.goods.view

import android.os.Bundle
import android.view.View
import kotlinx.android.synthetic.main.goods_categories_fragment.*

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.goods.goods.GoodsAssembler
import bramerex.ru.fitnesskit.modules.goods.goods.GoodsSettings
import bramerex.ru.fitnesskit.modules.goods.goods.presenter.GoodsCategoriesPresenter

/**
 * ВЬЮ фрагмента экрана категорий
 */
@Deprecated("Use @{CategoriesFragment}")
class GoodsCategoriesFragment : BaseFragment<GoodsCategoriesPresenter>(), GoodsCategoriesView {

    /**
     * Инициализация вьюшек
     */
    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        setToolbarTitle(GoodsSettings.CATEGORIES_TITLE)

        // Only the tapped row's position is forwarded to the presenter.
        listView.setOnItemClickListener { parent, view, position, id ->
            presenter.categoryTapped(position)
        }

        listView.adapter = GoodsCategoriesAdapter(context, this.presenter)
    }

    /**
     * Вьюшки требуют каких то данных, подгрузим их
     */
    override fun requestData() {
        presenter.requestCategories()
    }

    /**
     * Обновление ui
     */
    override fun updateView() {
        // The nullable access and the as? cast make this refresh do nothing when the list view or
        // its adapter does not exist yet.
        val adapter = listView?.adapter as? GoodsCategoriesAdapter
        adapter?.notifyDataSetChanged()

        // A count of zero shows GoodsSettings.EMPTY_GOODS_LIST in place of the list, and any other
        // count removes that label.
        if (presenter.count == 0) {
            addErrorLabel(GoodsSettings.EMPTY_GOODS_LIST)
        } else {
            removeErrorLabel()
        }
    }

    /**
     * При вызове этого метода презентер должен быть заассембаллен каким-то ассемблером
     */
    override fun initPresenter() {
        GoodsAssembler().assemble(this)
    }

    /**
     * @resource на нужный файл ресурсов
     */
    override fun getLayoutResource(): Int {
        return R.layout.goods_categories_fragment
    }

    override fun getSellerId(): String {
        return ""
    }
}
