/*
 * Wires the debts screen by hand. The debts interactor works over the app database with its DTO
 * mapper. The presenter also gets a UI mapper, a router on the fragment's navigator and a
 * resources provider on the fragment's context.
 */
package bramerex.ru.fitnesskit.modules.profile.debts

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.profile.debts.model.interactor.DebtsInteractorImpl
import bramerex.ru.fitnesskit.modules.profile.debts.model.mapper.DebtDtoMapperImpl
import bramerex.ru.fitnesskit.modules.profile.debts.presenter.DebtUIMapperImpl
import bramerex.ru.fitnesskit.modules.profile.debts.presenter.DebtsPresenterImpl
import bramerex.ru.fitnesskit.modules.profile.debts.router.DebtsRouterImpl
import bramerex.ru.fitnesskit.modules.profile.debts.view.DebtsFragment

class DebtsAssembler {

    fun assemble(view: DebtsFragment) {
        // requireContext throws when the fragment is detached, so this must run once the fragment
        // is attached.
        val context = view.requireContext()
        val db = FitnessKitApp.components(context).appComponent().db()
        val presenter = DebtsPresenterImpl(DebtsInteractorImpl(db, DebtDtoMapperImpl()), DebtUIMapperImpl(),
            DebtsRouterImpl(view.fragmentNavigator), ResourcesProviderImpl(context))
        presenter.setView(view)
        view.presenter = presenter
    }
}
