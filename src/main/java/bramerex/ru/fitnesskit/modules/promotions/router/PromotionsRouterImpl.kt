/*
 * Leads from the promotions screen to chat by replacing the current fragment with a ChatFragment.
 * The chat's message field is prefilled with a greeting that asks for details about the chosen
 * promotion, with the promotion name inserted.
 */
package bramerex.ru.fitnesskit.modules.promotions.router

import bramerex.ru.fitnesskit.app.FragmentNavigator
import bramerex.ru.fitnesskit.base.BaseRouterImpl
import bramerex.ru.fitnesskit.modules.chat.chat.view.ChatFragment
import bramerex.ru.fitnesskit.modules.promotions.presenter.PromotionData

class PromotionsRouterImpl(fragmentNavigator: FragmentNavigator):
        BaseRouterImpl(fragmentNavigator),
        PromotionsRouter {

    override fun openChat(data: PromotionData) {
        fragmentNavigator.changeFragment(
                ChatFragment.newInstance(
                    roomId = 0,
                    text = "Здравствуйте! Не могли бы Вы подробнее рассказать об акции ${data.name}"
                )
        )
    }
}
