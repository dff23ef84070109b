/*
 * A WebViewScreenFragment that shows one analysis material; its screen name comes from a string
 * resource. newInstance passes the title and link in the fragment's arguments.
 */
package bramerex.ru.fitnesskit.modules.analysis.view

import android.os.Bundle

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.web_view_screen.view.WebViewScreenFragment

class AnalysisDescriptionFragment: WebViewScreenFragment<Unit>() {

    override fun getScreenName(): String {
        return getString(R.string.analysis_title_descr_materials)
    }

    companion object {

        fun newInstance(title: String, webViewLink: String): AnalysisDescriptionFragment {
            val fragment = AnalysisDescriptionFragment()
            val bundle = Bundle()
            bundle.putString("SCREEN_TITLE", title)
            bundle.putString("WEB_VIEW_LINK", webViewLink)
            // Arguments set through a Bundle are kept by Android when the fragment is recreated.
            fragment.arguments = bundle
            return fragment
        }
    }
}
