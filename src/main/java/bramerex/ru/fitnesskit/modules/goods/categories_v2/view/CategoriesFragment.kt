/*
 * Shows a seller's goods categories and products in a RecyclerView, with taps passed on to the
 * presenter. Two factories put the seller id and either a parcelable category or a category string
 * into the arguments. initPresenter hands the category string to the assembler, and
 * initViewsKotlin or setCategory fills categoryData. requestData then picks full loading or
 * loading from that category. The presenter pushes items into showData, which refills the one list
 * shared by both adapters, attaches a grid or a linear adapter, and shows an empty-state label
 * when nothing came back.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.github.nitrico.lastadapter.LastAdapter
import kotlinx.android.synthetic.main.categories_fragment.view.*
import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentServicesImageItemBinding
import bramerex.ru.fitnesskit.databinding.ComponentServicesItemBinding
import bramerex.ru.fitnesskit.modules.goods.categories_v2.CategoriesAssembler
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoriesPresenter
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.mapper.CategoryItem
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.mapper.ProductItem
import bramerex.ru.fitnesskit.modules.goods.goods.GoodsSettings
import bramerex.ru.fitnesskit.ui.SpacesItemDecoration
import bramerex.ru.fitnesskit.util.UIUtils

open class CategoriesFragment : BaseFragment<CategoriesPresenter>(), CategoriesView {
    companion object {
        private const val CATEGORY_ARGUMENT = "CATEGORY_ARGUMENT"
        private const val CATEGORY_STRING_ARGUMENT = "CATEGORY_STRING_ARGUMENT"
        const val SELLER_ID_ARGUMENT = "SELLER_ID_ARGUMENT"
        /**
         * Stores only the parcelable category, so getCategoryString returns an empty string for
         * fragments built here.
         */
        fun newInstance(category: CategoryData, sellerId: String): CategoriesFragment {
            val fragment = CategoriesFragment()
            val bundle = Bundle()
            bundle.putParcelable(CATEGORY_ARGUMENT, category)
            bundle.putString(SELLER_ID_ARGUMENT, sellerId)
            fragment.arguments = bundle
            return fragment
        }
        /**
         * Stores no parcelable category, so categoryData stays null after initViewsKotlin and
         * requestData goes to presenter.requestData unless setCategory runs first.
         */
        fun newInstance(category: String, sellerId: String): CategoriesFragment {
            val fragment = CategoriesFragment()
            val bundle = Bundle()
            bundle.putString(SELLER_ID_ARGUMENT, sellerId)
            bundle.putString(CATEGORY_STRING_ARGUMENT, category)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutResource( ): Int { return R.layout.categories_fragment }

    var categoryData: CategoryData? = null
    /**
     * A missing argument or missing arguments bundle gives an empty string, not null.
     */
    override fun getSellerId(): String = arguments?.getString(SELLER_ID_ARGUMENT) ?: ""
    override fun getCategory() = categoryData
    private fun getCategoryString(): String = arguments?.getString(CATEGORY_STRING_ARGUMENT) ?: ""
    /**
     * The toolbar title is refreshed here because it is derived from categoryData.
     */
    override fun setCategory(categoryData: CategoryData) { this.categoryData = categoryData
        setToolbar()
    }
    override fun getScreenName(): String {
        // The templated title is used only for a non-empty name that differs from the generic
        // categories string. For example, "Shoes" is formatted into the template, while a null
        // name, "" or the generic name gives the plain text.
        return if (!getCategory()?.category.isNullOrEmpty() && getCategory()?.category != getString(R.string.categories_name_categories)) {
            getString(R.string.categories_text_goods_categories_with_arguments, getCategory()?.category?:"")
        } else { getString(R.string.categories_text_goods_categories)}
    }
    override fun initPresenter() { CategoriesAssembler().assemble(this, getCategoryString()) }
    /**
     * A known category skips a fresh request and lets the presenter build its state from that
     * category.
     */
    override fun requestData() { if (getCategory() == null) presenter.requestData() else { presenter.initFromCategory() }}

    /**
     * Both adapters hold this same instance and showData changes it in place, so it must never be
     * reassigned.
     */
    private var list = mutableListOf<Any>()
    /**
     * Grid variant: both item types use the image layout. onBind reads the item back by
     * adapterPosition and checks its type before Glide loads the image with a placeholder.
     */
    private val adapterGrid = LastAdapter(list, BR.item)
            .map<CategoryItem, ComponentServicesImageItemBinding>(R.layout.component_services_image_item) {
                onBind { holder ->
                    list[holder.adapterPosition].let {
                        if (it is CategoryItem) {
                            Glide.with(requireContext()).load(it.image).placeholder(R.drawable.default_goods).dontAnimate().into(holder.binding.imageService)
                        }
                    }
                }
                onClick { holder ->
                    list[holder.adapterPosition].let {
                        if (it is CategoryItem) {
                            presenter.categoryClicked(it)
                        }
                    }
                }
            }.map<ProductItem, ComponentServicesImageItemBinding>(R.layout.component_services_image_item) {
                onBind { holder ->
                    list[holder.adapterPosition].let {
                        if (it is ProductItem) {
                            Glide.with(requireContext()).load(it.image).placeholder(R.drawable.default_goods).dontAnimate().into(holder.binding.imageService)
                        }
                    }
                }
                onClick { holder ->
                    list[holder.adapterPosition].let {
                        if (it is ProductItem) {
                            presenter.productClicked(it)
                        }
                    }
                }
            }

    /**
     * Linear variant: same types and click routing, but no image loading on bind.
     */
    private val adapter = LastAdapter(list, BR.item)
        .map<CategoryItem, ComponentServicesItemBinding>(R.layout.component_services_item) {
            onClick { holder ->
                list[holder.adapterPosition].let {
                    if (it is CategoryItem) {
                        presenter.categoryClicked(it)
                    }
                }
            }
        }.map<ProductItem, ComponentServicesItemBinding>(R.layout.component_services_item) {
            onClick { holder ->
                list[holder.adapterPosition].let {
                    if (it is ProductItem) {
                        presenter.productClicked(it)
                    }
                }
            }
        }
    /**
     * setupRV runs before the notifications so the adapter it attaches sees the new items. Both
     * adapters are notified because either one may be the attached one.
     */
    override fun showData(data: List<Any>) { list.clear()
        list.addAll(data)
        setupRV()
        adapterGrid.notifyDataSetChanged()
        adapter.notifyDataSetChanged()
        if (list.isEmpty()) addErrorLabel(getString(R.string.categories_title_no_goods))
        else removeErrorLabel()
    }
    /**
     * With no category the title falls back to the generic categories name. The back button is
     * shown in both cases.
     */
    private fun setToolbar() { setToolbarTitle(getCategory()?.category ?: getString(R.string.categories_name_categories))
        showToolbarBackButton(true)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) { super.initViewsKotlin(view, savedInstanceState)
        // This is null when the string factory was used.
        categoryData = arguments?.getParcelable(CATEGORY_ARGUMENT)
        setToolbar()
    }

    // Grid layout is used only when enabled and at least one item has a picture
    private fun setupRV() {
        // With grid enabled, a two-column grid with 8dp spacing is used only when some item has an
        // image. Otherwise, and whenever grid is disabled, the linear list is used.
        if (GoodsSettings.USE_GRID) {
            if (isPictureAvailableInList(list)) {
                requireView().coachRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
                requireView().coachRecyclerView.addItemDecoration(SpacesItemDecoration(UIUtils.convertDpToPixel(8f).toInt()))
                adapterGrid.into(requireView().coachRecyclerView) }
            else { requireView().coachRecyclerView.layoutManager = LinearLayoutManager(requireContext())
                adapter.into(requireView().coachRecyclerView) }
        } else { requireView().coachRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            adapter.into(requireView().coachRecyclerView) }
    }

    /**
     * Scans until the first CategoryItem or ProductItem with a non-empty image and ignores items
     * of other types. For example, [CategoryItem(image ""), ProductItem(image "a.png")] returns
     * true on the second item, while an empty list returns false.
     */
    private fun isPictureAvailableInList(list: List<Any>): Boolean {
        for (item in list) {
            if (item is CategoryItem) {
                if (item.image.isNotEmpty()) return true
                continue
            } else if (item is ProductItem) {
                if (item.image.isNotEmpty()) return true
            }
        }
        return false
    }
}
