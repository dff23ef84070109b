/*
 * Screen contract that reports which membership to freeze and for how many days.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze2.view

import bramerex.ru.fitnesskit.base.BaseView

interface Freeze2View : BaseView {

    fun getFreezeCount(): Int

    fun getMembershipId(): String
}
