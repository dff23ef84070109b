/*
 * Shows coach services by reusing the categories fragment, with its presenter wired through
 * CoachServicesAssembler. newInstance stores the seller id in the fragment arguments.
 */
package bramerex.ru.fitnesskit.modules.team.coach_services.view

import android.os.Bundle
import bramerex.ru.fitnesskit.modules.goods.categories_v2.view.CategoriesFragment
import bramerex.ru.fitnesskit.modules.team.coach_services.CoachServicesAssembler

class CoachServicesFragment : CategoriesFragment() {

    override fun initPresenter() {
        CoachServicesAssembler().assemble(this)
    }

    companion object {
        fun newInstance(sellerId: String): CategoriesFragment {
            val fragment = CoachServicesFragment()
            val arguments = Bundle()
            // The seller id is stored under this literal key, so any reader of these arguments
            // must use the same string.
            arguments.putString("SELLER_ID_ARGUMENT", sellerId)
            fragment.arguments = arguments
            return fragment
        }
    }
}
