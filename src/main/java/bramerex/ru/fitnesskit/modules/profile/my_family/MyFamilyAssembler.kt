/*
 * Wires up the family screen. It takes the database and user manager from the application
 * component, builds a cookie manager from the fragment's context, and uses them to build the DTO
 * mapper and the interactor. It then assigns a new presenter, built from that interactor and the
 * fragment, to the fragment.
 */
package bramerex.ru.fitnesskit.modules.profile.my_family

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.profile.my_family.model.interactor.MyFamilyInteractorImpl
import bramerex.ru.fitnesskit.modules.profile.my_family.model.mapper.MyFamilyDtoMapperImpl
import bramerex.ru.fitnesskit.modules.profile.my_family.presenter.MyFamilyPresenterImpl
import bramerex.ru.fitnesskit.modules.profile.my_family.view.MyFamilyFragment
import bramerex.ru.fitnesskit.network.interceptors.CookieManager

class MyFamilyAssembler {

    fun assemble(view: MyFamilyFragment) {
        // If the fragment has no context, for example when it is not attached, the method returns
        // and leaves the presenter unset.
        val context = view.context ?: return
        val db: DB = FitnessKitApp.components(context).appComponent().db()
        val cookieManager = CookieManager(context)
        val userManager = FitnessKitApp.components(context).appComponent().userManager()

        val myFamilyDtoMapper = MyFamilyDtoMapperImpl(cookieManager)
        val myFamilyInteractor = MyFamilyInteractorImpl(db, cookieManager, myFamilyDtoMapper, userManager)
        view.presenter = MyFamilyPresenterImpl(myFamilyInteractor, view)
    }
}
