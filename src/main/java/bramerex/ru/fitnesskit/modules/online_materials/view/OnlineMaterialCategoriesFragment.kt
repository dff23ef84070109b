/*
 * Shows online material categories in a pull-to-refresh list. The assembler wires up the
 * presenter, which loads the categories and answers through showData or showEmptyScreen. Both
 * calls replace the contents of one shared list that backs the lazily built adapter. Tapping a row
 * hands that row's category name back to the presenter.
 */
package bramerex.ru.fitnesskit.modules.online_materials.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.github.nitrico.lastadapter.LastAdapter

import kotlinx.android.synthetic.main.online_material_categories_fragment.*

import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentTitleValueItemBinding
import bramerex.ru.fitnesskit.modules.online_materials.OnlineMaterialCategoriesAssembler
import bramerex.ru.fitnesskit.modules.online_materials.presenter.OnlineMaterialCategoriesPresenter
import bramerex.ru.fitnesskit.modules.online_materials.presenter.item.OnlineMaterialCategoryItem

class OnlineMaterialCategoriesFragment: BaseFragment<OnlineMaterialCategoriesPresenter>(), OnlineMaterialCategoriesView {

    override fun getLayoutResource(): Int = R.layout.online_material_categories_fragment

    override fun initPresenter() {
        OnlineMaterialCategoriesAssembler()
                .assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle("Онлайн категории")
        showToolbarBackButton(true)
        // A pull always reloads, even when rows are already shown.
        srlOnlineMaterialCategories.setOnRefreshListener {
            // The spinner is hidden at once rather than when the load finishes.
            srlOnlineMaterialCategories.isRefreshing = false
            presenter.getOnlineMaterialCategories()
        }
        adapter.into(rvOnlineMaterialCategories)
    }

    override fun requestData() {
        // Loads only when the list is empty, so rows already loaded are kept and not fetched
        // again.
        if (adapter.itemCount == 0) presenter.getOnlineMaterialCategories()
    }

    override fun showData(data: List<Any>) {
        tvNoCategories.visibility = View.GONE
        // The list is cleared and refilled in place, not replaced, because the adapter keeps a
        // reference to this same list object.
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
    }

    override fun showEmptyScreen() {
        list.clear()
        adapter.notifyDataSetChanged()
        tvNoCategories.visibility = View.VISIBLE
    }

    /**
     * Built on first use. By then the list has already been initialised, so the adapter wraps it.
     */
    private val adapter by lazy {
        LastAdapter(list, BR.item)
                .map<OnlineMaterialCategoryItem, ComponentTitleValueItemBinding>(R.layout.component_title_value_item) {
                    onBind {
                        it.itemView.contentDescription = getString(R.string.online_material_content_description)
                        it.itemView.findViewById<ImageView>(R.id.arrow).contentDescription = getString(R.string.open_arrow_content_description)
                    }
                    onClick {
                        // The row position indexes straight into the list. The cast holds while
                        // only category items are added to it.
                        presenter.onlineMaterialCategorySelected((list[it.adapterPosition] as OnlineMaterialCategoryItem).category)
                    }
                }
    }

    private var list: MutableList<Any> = mutableListOf()

}
