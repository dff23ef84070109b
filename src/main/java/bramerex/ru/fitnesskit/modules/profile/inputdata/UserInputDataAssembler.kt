/*
 * Builds the profile data presenter with an interactor on the app's user manager, a router on the
 * fragment's navigator and a resources provider, then stores it in view.presenter.
 */
package bramerex.ru.fitnesskit.modules.profile.inputdata

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.profile.inputdata.model.interactor.UserInputDataInteractorImpl
import bramerex.ru.fitnesskit.modules.profile.inputdata.presenter.UserInputDataPresenterImpl
import bramerex.ru.fitnesskit.modules.profile.inputdata.router.UserInputDataRouterImpl
import bramerex.ru.fitnesskit.modules.profile.inputdata.view.UserInputDataFragment

class UserInputDataAssembler {

    fun assemble(view: UserInputDataFragment) {
        // Needs an attached context: when view.context is null, nothing is built and presenter is
        // left as it was.
        view.context?.let {
            // The user manager comes from the app component reached through this context.
            val interactor = UserInputDataInteractorImpl(FitnessKitApp.components(it).appComponent().userManager())
            view.presenter = UserInputDataPresenterImpl(view, interactor,
                    UserInputDataRouterImpl(view.fragmentNavigator), ResourcesProviderImpl(it))
        }
    }
}
