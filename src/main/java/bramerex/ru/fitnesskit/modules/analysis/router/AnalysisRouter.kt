/*
 * Navigation out of the analysis list to one material's description screen.
 */
package bramerex.ru.fitnesskit.modules.analysis.router

import bramerex.ru.fitnesskit.base.BaseRouter

interface AnalysisRouter : BaseRouter {

    fun openAnalysisDescription(title: String, fileUrl: String)
}
