/*
 * Shows the online materials for one category, passed in as a fragment argument, as a list drawn
 * by LastAdapter over a shared mutable list. OnlineMaterialsAssembler attaches the presenter. The
 * presenter loads data on the first request or on pull-to-refresh. It then calls showData or
 * showEmptyScreen, which refill the list and notify the adapter. Tapping a row sends that item's
 * title, fileUrl and url back to the presenter.
 */
package bramerex.ru.fitnesskit.modules.online_materials.view

import android.os.Bundle
import android.view.View
import com.github.nitrico.lastadapter.LastAdapter
import kotlinx.android.synthetic.main.online_materials_fragment.*
import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentTitleValueItemBinding
import bramerex.ru.fitnesskit.modules.online_materials.OnlineMaterialsAssembler
import bramerex.ru.fitnesskit.modules.online_materials.presenter.OnlineMaterialsPresenter
import bramerex.ru.fitnesskit.modules.online_materials.presenter.item.OnlineMaterialItem

class OnlineMaterialsFragment : BaseFragment<OnlineMaterialsPresenter>(), OnlineMaterialsView {
    companion object {
        private const val ONLINE_MATERIAL_ARGUMENT = "ONLINE_MATERIAL_ARGUMENT"

        /**
         * The category goes into the arguments bundle rather than a field, so the framework
         * restores it when the fragment is recreated.
         */
        fun newInstance(category: String) = OnlineMaterialsFragment().apply {
            arguments = Bundle().apply {
                putString(ONLINE_MATERIAL_ARGUMENT, category)
            }
        }
    }

    override fun getLayoutResource() = R.layout.online_materials_fragment
    /**
     * Without the argument, the category falls back to an empty string, which is still used for
     * the toolbar title and the request.
     */
    private val category: String by lazy {
        arguments?.getString(ONLINE_MATERIAL_ARGUMENT) ?: ""
    }
    /**
     * Lazy, so the list declared below is already initialized when the adapter is first built in
     * initViewsKotlin.
     */
    private val adapter by lazy {
        LastAdapter(list, BR.item)
                .map<OnlineMaterialItem, ComponentTitleValueItemBinding>(R.layout.component_title_value_item) {
                    onClick {
                        // The cast assumes every entry in the list is an OnlineMaterialItem.
                        val item = list[it.adapterPosition] as OnlineMaterialItem
                        presenter.onlineMaterialSelected(item.title, item.fileUrl, item.url)
                    }
                }
    }

    private var list: MutableList<Any> = mutableListOf()

    override fun initPresenter() {
        OnlineMaterialsAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(category)
        showToolbarBackButton(true)
        srlOnlineMaterials.setOnRefreshListener {
            // The spinner is hidden at once, before the reload finishes.
            srlOnlineMaterials.isRefreshing = false
            presenter.getOnlineMaterial(category)
        }
        adapter.into(rvOnlineMaterials)
    }

    override fun requestData() {
        // Data that is already shown is not fetched again; pull-to-refresh is the way to reload.
        if (adapter.itemCount == 0) {
            presenter.getOnlineMaterial(category)
        }
    }

    override fun showData(data: List<Any>) {
        tvNoMaterials.visibility = View.GONE
        // The list is changed in place because the adapter holds this same instance; assigning a
        // new list would leave the adapter showing the old one.
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
    }

    override fun showEmptyScreen() {
        list.clear()
        adapter.notifyDataSetChanged()
        tvNoMaterials.visibility = View.VISIBLE
    }
}
