/*
 * Shows a search screen where the user types a name or phone and gets matching clients as a list.
 * initPresenter builds the presenter with the flow storage that newInstance put into the
 * arguments. Text input feeds presenter.requestData, and the presenter sends results back through
 * showFoundClientsData, which refills the list the adapter shows. Tapping a client row reports
 * that item to the presenter.
 */
package bramerex.ru.fitnesskit.modules.search_client.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding

import com.github.nitrico.lastadapter.LastAdapter
import com.jakewharton.rxbinding2.widget.textChanges

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.search_client_fragment.*

import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentFoundClientItemBinding
import bramerex.ru.fitnesskit.modules.search_client.SearchClientAssembler
import bramerex.ru.fitnesskit.modules.search_client.model.entity.Value
import bramerex.ru.fitnesskit.modules.search_client.model.flow_storage.SearchClientFlowStorage
import bramerex.ru.fitnesskit.modules.search_client.presenter.SearchClientPresenter
import bramerex.ru.fitnesskit.modules.search_client.presenter.item.FoundClientItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem
import bramerex.ru.fitnesskit.ui.components.views.RoundedTextView

class SearchClientFragment : BaseFragment<SearchClientPresenter>(), SearchClientView {

    /**
     * The adapter and the click handler both use this same list object, so results are changed in
     * place and the list is never reassigned.
     */
    internal var list: MutableList<Any> = mutableListOf()

    @SuppressLint("CheckResult")
    private var adapter = LastAdapter(list, BR.item)
        .map<HeaderItem, ViewDataBinding>(R.layout.component_header_item)
        .map<FullDividerItem>(R.layout.component_full_divider)
        .map<FoundClientItem, ComponentFoundClientItemBinding>(R.layout.component_found_client_item) {
            onClick {
                hideKeyboard()
                // Takes the tapped row's item by adapter position, and the cast expects that
                // position to hold a FoundClientItem.
                presenter.foundClientItemClicked(list[it.adapterPosition] as FoundClientItem)
            }
        }

    override fun initPresenter() {
        // The safe cast gives null if the argument is missing or of another type, and then the
        // shared instance is used.
        val storage = arguments?.get(FLOW_STORAGE_ARGUMENT) as? SearchClientFlowStorage
        SearchClientAssembler().assemble(this, storage ?: SearchClientFlowStorage.getInstance())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RoundedTextView>(R.id.searchClientEditText).editText.hint =
                getString(R.string.search_client_hint_input_name_or_phone)
        // Search only once more than two characters are typed, after a pause in input
        view.findViewById<RoundedTextView>(R.id.searchClientEditText).editText.textChanges()
                .filter { it.length > 2 }
                .debounce(500L, TimeUnit.MILLISECONDS)
                .subscribe { presenter.requestData(Value(it.toString())) }
    }

    companion object {
        private const val FLOW_STORAGE_ARGUMENT = "FLOW_STORAGE_ARGUMENT"

        fun newInstance(flowStorage: SearchClientFlowStorage): SearchClientFragment {
            val args = Bundle().apply {
                // The storage is stored under the same key that initPresenter reads.
                putParcelable(FLOW_STORAGE_ARGUMENT, flowStorage)
            }
            val fragment = SearchClientFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun showFoundClientsData(data: List<Any>) {
        // Clearing and refilling keeps the list object the adapter already holds.
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
    }

    override fun getLayoutResource(): Int = R.layout.search_client_fragment

    /**
     * Nothing loads up front, because searching starts only from text input.
     */
    override fun requestData() {
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.search_client_title_add_client))
        // Attaches the adapter after the view exists, so the RecyclerView can be found.
        adapter.into(searchClientRecyclerView)
    }
}
