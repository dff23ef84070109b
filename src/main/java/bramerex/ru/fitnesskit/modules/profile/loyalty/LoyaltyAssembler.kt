/*
 * Completes the loyalty fragment's wiring by setting its presenter to Unit.
 */
package bramerex.ru.fitnesskit.modules.profile.loyalty

import bramerex.ru.fitnesskit.modules.profile.loyalty.view.LoyaltyFragment

/** The loyalty screen only shows the bonus card it is given: it has no presenter of its own. */
class LoyaltyAssembler {

    fun assemble(view: LoyaltyFragment) {
        view.presenter = Unit
    }
}
