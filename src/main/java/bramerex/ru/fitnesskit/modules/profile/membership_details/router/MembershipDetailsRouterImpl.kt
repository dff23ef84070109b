/*
 * Puts the matching freeze fragment in place of the current one through the view's fragment
 * navigator. The list design gets the id, the balance and the minimum, and the calendar design
 * gets the whole detail.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.router

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.profile.freeze2.view.Freeze2Fragment
import bramerex.ru.fitnesskit.modules.profile.freeze3.view.Freeze3Fragment
import bramerex.ru.fitnesskit.modules.profile.membership_details.model.entity.MembershipDetail

class MembershipDetailsRouterImpl(private val view: BaseView) : MembershipDetailsRouter {

    override fun openFreeze(id: String, balance: Int, min: Int) {
        view.fragmentNavigator.changeFragment(Freeze2Fragment.newInstance(id, balance, min))
    }

    override fun openFreezeManage(detail: MembershipDetail) {
        view.fragmentNavigator.changeFragment(Freeze3Fragment.newInstance(detail))
    }
}
