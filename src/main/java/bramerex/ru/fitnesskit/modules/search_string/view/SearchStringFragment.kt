/*
 * Shows a search screen with an edit text prefilled from the fragment arguments. Its debounced
 * text changes go to the presenter's requestData, and the presenter fills the RecyclerView rows
 * back through showData. The adapter and showData share one mutable list, so that list instance
 * must never be replaced. Tapping a found item hides the keyboard and passes that item to the
 * presenter.
 */
package bramerex.ru.fitnesskit.modules.search_string.view

import android.os.Bundle
import android.view.View

import com.github.nitrico.lastadapter.LastAdapter
import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.search_fragment.*

import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentFoundItemBinding
import bramerex.ru.fitnesskit.modules.search_string.SearchStringAssembler
import bramerex.ru.fitnesskit.modules.search_string.presenter.SearchStringPresenter
import bramerex.ru.fitnesskit.modules.search_string.presenter.item.FoundItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem

class SearchStringFragment : BaseFragment<SearchStringPresenter>(), SearchStringView {

    override fun initPresenter() {
        SearchStringAssembler().assemble(this)
    }

    /**
     * Clears and refills the list in place instead of reassigning it, because the adapter holds a
     * reference to this exact list. notifyDataSetChanged then redraws every row.
     */
    override fun showData(data: List<Any>) {
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
    }

    internal var list: MutableList<Any> = ArrayList()
    private var textChangesDisposable: Disposable? = null

    /**
     * Disposes the text-change subscription before the view is torn down, so no pending debounced
     * callback reads searchEditText afterwards.
     */
    override fun onDestroyView() {
        textChangesDisposable?.dispose()
        textChangesDisposable = null
        super.onDestroyView()
    }
    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.search_string_title_choose_name_for_lesson))

        searchEditText.editText.setText(getInitialValue())
        searchEditText.editText.hint = resources.getString(R.string.search_string_input_name_for_lesson)

        // textChanges also emits the current text when subscribed, so the prefilled value triggers
        // one request too. Each keystroke restarts the 500 ms timer, so keys typed at 0, 200 and
        // 400 ms give one request at about 900 ms. observeOn brings the result back to the main
        // thread, because debounce emits on another scheduler.
        val observable = RxTextView.textChanges(searchEditText.editText)
        textChangesDisposable = observable
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                presenter.requestData(searchEditText.editText.text.toString())
            }
        adapter.into(searchRecyclerView)
    }

    /**
     * Property initializers run in declaration order, so list already exists here and the adapter
     * binds that same instance. The adapter is attached to the RecyclerView only later, in
     * initViewsKotlin.
     */
    private val adapter = LastAdapter(list, BR.item)
        .map<FullDividerItem>(R.layout.component_full_divider)
        .map<FoundItem, ComponentFoundItemBinding>(R.layout.component_found_item) {
            onClick {
                hideKeyboard()
                // The cast relies on this click handler being registered only for the FoundItem
                // layout, so the row at adapterPosition holds a FoundItem.
                presenter.foundItemClicked(list[it.adapterPosition] as FoundItem)
            }
        }

    override fun getLayoutResource(): Int {
        return R.layout.search_fragment
    }

    override fun requestData() {
        // ignore
    }

    companion object {
        private const val VALUE_ARGUMENT = "VALUE_ARGUMENT"
        fun newInstance(value: String): SearchStringFragment {
            return SearchStringFragment().apply {
                arguments = Bundle().apply {
                    putString(VALUE_ARGUMENT, value)
                }
            }
        }
    }

    private fun getInitialValue(): String {
        // Falls back to an empty string when there are no arguments or no stored value.
        return arguments?.getString(VALUE_ARGUMENT) ?: ""
    }
}
