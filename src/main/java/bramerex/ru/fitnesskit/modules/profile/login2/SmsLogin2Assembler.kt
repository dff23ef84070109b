/*
 * Wires the phone-entry login screen. Its presenter takes the view, a router over the fragment's
 * navigator and a resources provider, with no interactor; nothing is wired without a context.
 */
package bramerex.ru.fitnesskit.modules.profile.login2

import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.profile.login2.presenter.SmsLogin2PresenterImpl
import bramerex.ru.fitnesskit.modules.profile.login2.router.SmsLogin2RouterImpl
import bramerex.ru.fitnesskit.modules.profile.login2.view.SmsLogin2Fragment

class SmsLogin2Assembler {

    fun assemble(view: SmsLogin2Fragment) {
        view.context?.let {
            view.presenter = SmsLogin2PresenterImpl(view, SmsLogin2RouterImpl(view.fragmentNavigator),
                    ResourcesProviderImpl(it))
        }
    }
}
