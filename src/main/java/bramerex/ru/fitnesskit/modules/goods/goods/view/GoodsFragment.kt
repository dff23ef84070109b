/*
 * Shows the products of one category for a seller, both read from fragment arguments that
 * newInstance stores. The category sets the toolbar title and is passed to the product request. A
 * missing or empty category gives the default products title and a request with an empty category.
 * Taps are forwarded to the presenter by position. updateView refreshes the adapter and toggles
 * the empty-list label from the presenter's count. GoodsAssembler.assembleProducts builds the
 * presenter.
 */
package bramerex.ru.fitnesskit.modules.goods.goods.view

import android.os.Bundle
import android.view.View
import kotlinx.android.synthetic.main.goods_fragment.*

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.goods.goods.GoodsAssembler
import bramerex.ru.fitnesskit.modules.goods.goods.GoodsSettings
import bramerex.ru.fitnesskit.modules.goods.goods.presenter.GoodsPresenter

/**
 * ВЬЮ-контракт апи для экрана со списком товаров
 */
class GoodsFragment : BaseFragment<GoodsPresenter>(), GoodsView {

    companion object {
        const val CATEGORY_ARG = "CATEGORY_ARG"
        const val SELLER_ID_ARGUMENT: String = "SELLER_ID_ARGUMENT"

        /**
         * Values go into the arguments Bundle so Android keeps them when it recreates the
         * fragment. For example, newInstance("Drinks", "7") gives a toolbar title of Drinks and a
         * seller id of "7".
         */
        @JvmStatic
        fun newInstance(category: String, sellerId: String) : GoodsFragment {
            val goodsFragment = GoodsFragment()

            val bundle = Bundle().apply {
                putString(CATEGORY_ARG, category)
                putString(SELLER_ID_ARGUMENT, sellerId)
            }

            goodsFragment.arguments = bundle

            return goodsFragment
        }
    }

    override fun getSellerId(): String {
        // Returns an empty string when there are no arguments or no seller id in them.
        return arguments?.getString(SELLER_ID_ARGUMENT) ?: ""
    }

    /**
     * Обновление ui
     */
    override fun updateView() {
        // The nullable access and the as? cast make the refresh do nothing when the list view or
        // its adapter is not yet present.
        val adapter = listView?.adapter as? GoodsAdapter
        adapter?.notifyDataSetChanged()

        if (presenter.count == 0) {
            addErrorLabel(getString(R.string.goods_text_empty))
        } else {
            removeErrorLabel()
        }
    }

    /**
     * Инициализация вьюшек
     */
    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        setToolbarTitle()

        listView.adapter = GoodsAdapter(context, this.presenter)
        listView.setOnItemClickListener { parent, view, position, id ->
            presenter.productTapped(position)
        }
    }

    /**
     * Установка тайтла тулбара
     */
    fun setToolbarTitle() {
        // The as? cast gives null for a missing or non-string argument, and a null or empty
        // category falls back to GoodsSettings.PRODUCTS_TITLE.
        val category: String? = arguments?.get(CATEGORY_ARG) as? String?

        val title = if (category.isNullOrEmpty()) GoodsSettings.PRODUCTS_TITLE else category
        setToolbarTitle(title)
    }

    /**
     * При вызове этого метода презентер должен быть заассембаллен каким-то ассемблером
     */
    override fun initPresenter() {
        GoodsAssembler().assembleProducts(this)
    }

    /**
     * Вьюшки требуют каких то данных, подгрузим их
     */
    override fun requestData() {
        // A missing or non-string category argument becomes an empty string, which is what gets
        // passed to requestProducts.
        val category: String = arguments?.get(CATEGORY_ARG) as? String? ?: ""
        presenter.requestProducts(if (category.isEmpty()) "" else category)
    }

    /**
     * @resource на нужный файл ресурсов
     */
    override fun getLayoutResource(): Int {
        return R.layout.goods_fragment
    }
}
