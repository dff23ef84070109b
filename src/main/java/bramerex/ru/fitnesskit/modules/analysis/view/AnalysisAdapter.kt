/*
 * List adapter that draws analysis rows from the presenter's data through BaseListViewAdapter2.
 */
package bramerex.ru.fitnesskit.modules.analysis.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseListViewAdapter2
import bramerex.ru.fitnesskit.modules.analysis.presenter.AnalysisData
import bramerex.ru.fitnesskit.modules.analysis.presenter.AnalysisPresenter

/** Rows of the analysis list: the material's title. */
class AnalysisAdapter(context: Context?, presenter: AnalysisPresenter)
    : BaseListViewAdapter2<AnalysisPresenter, AnalysisData>(context, presenter) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused when the list gives one. A new row takes the parent's layout
        // parameters without being attached to it.
        val view = convertView ?: lInflater.inflate(R.layout.analysis_list_item, parent, false)
        // The title is set on every call, since a reused row still shows its former title.
        view.findViewById<TextView>(R.id.name).text = getItem(position).title
        return view
    }
}
