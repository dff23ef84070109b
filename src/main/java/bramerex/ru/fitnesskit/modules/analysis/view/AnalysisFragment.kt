/*
 * Shows the list of analysis materials, with an empty-state label when there are none. The
 * fragment sets up the toolbar and a list adapter backed by the presenter, asks the presenter for
 * data, and redraws when updateView is called. Taps on rows are forwarded to the presenter by
 * position.
 */
package bramerex.ru.fitnesskit.modules.analysis.view

import android.os.Bundle
import android.view.View

import kotlinx.android.synthetic.main.analysis_fragment.view.*

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.analysis.AnalysisAssembler
import bramerex.ru.fitnesskit.modules.analysis.AnalysisSettings
import bramerex.ru.fitnesskit.modules.analysis.presenter.AnalysisPresenter

class AnalysisFragment: BaseFragment<AnalysisPresenter>(), AnalysisView {

    override fun getLayoutResource(): Int {
        return R.layout.analysis_fragment
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        setToolbarTitle(AnalysisSettings.TITLE)
        showToolbarBackButton(true)

        // The adapter reads counts and items through the presenter, so it sees new data without
        // the adapter being rebuilt.
        this.view!!.listView.adapter = AnalysisAdapter(context, presenter)
        // The row position i is passed on as the index into the presenter's list.
        this.view!!.listView.setOnItemClickListener { _, _, i, _ ->
            presenter.analysisSelected(i)
        }
    }

    override fun initPresenter() {
        AnalysisAssembler().assemble(this)
    }

    override fun requestData() {
        presenter.requestAnalysis()
    }

    override fun updateView() {
        (view!!.listView?.adapter as? AnalysisAdapter)?.notifyDataSetChanged()
        // A count of 0 covers both an empty result and a failed load, since the interactor reports
        // errors as an empty list.
        if (presenter.getAnalysisCount() == 0) {
            addErrorLabel(AnalysisSettings.EMPTY_TEXT)
        } else {
            removeErrorLabel()
        }
    }
}
