/*
 * Navigation of the online materials module through the shared fragment navigator. Picking a
 * category opens its materials screen. Picking a material opens its file in the web view screen,
 * under the material's title.
 */
package bramerex.ru.fitnesskit.modules.online_materials.router

import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.base.BaseRouterImpl
import bramerex.ru.fitnesskit.modules.online_materials.view.OnlineMaterialsFragment
import bramerex.ru.fitnesskit.modules.web_view_screen.view.WebViewScreenFragment

class OnlineMaterialRouter(fragmentNavigator: FragmentNavigator) : BaseRouterImpl(fragmentNavigator) {

    fun openOnlineMaterials(category: String) {
        // The new screen receives the category through newInstance.
        fragmentNavigator.changeFragment(OnlineMaterialsFragment.newInstance(category))
    }

    /** The material's file opens in the app's web view. */
    fun openOnlineMaterialDescription(title: String, fileUrl: String) {
        fragmentNavigator.changeFragment(WebViewScreenFragment.newInstance(title, fileUrl))
    }
}
