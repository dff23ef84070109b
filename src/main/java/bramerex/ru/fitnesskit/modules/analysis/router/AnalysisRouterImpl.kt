/*
 * Router of the analysis list, using the navigator it inherits from BaseRouterImpl.
 */
package bramerex.ru.fitnesskit.modules.analysis.router

import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.base.BaseRouterImpl
import bramerex.ru.fitnesskit.modules.analysis.view.AnalysisDescriptionFragment

class AnalysisRouterImpl(fragmentNavigator: FragmentNavigator)
    : BaseRouterImpl(fragmentNavigator), AnalysisRouter {

    override fun openAnalysisDescription(title: String, fileUrl: String) {
        // The new fragment gets the material's title and file URL as its only inputs.
        fragmentNavigator.changeFragment(AnalysisDescriptionFragment.newInstance(title, fileUrl))
    }
}
