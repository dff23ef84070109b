/*
 * Loads the family's users for MyFamilyView and forwards account switches. requestUsers takes
 * users from the interactor, puts the selected one first, wraps each in a UserItem and delivers
 * the list to the view on the main thread; switchClicked hands a token to the interactor.
 */
package bramerex.ru.fitnesskit.modules.profile.my_family.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.profile.my_family.model.interactor.MyFamilyInteractor
import bramerex.ru.fitnesskit.modules.profile.my_family.presenter.item.UserItem
import bramerex.ru.fitnesskit.modules.profile.my_family.view.MyFamilyView

class MyFamilyPresenterImpl(
    private val interactor: MyFamilyInteractor,
    view: MyFamilyView
) :
    BasePresenter2<MyFamilyView>(view), MyFamilyPresenter {

    /**
     * Each success or failure hides the progress bar before showing the users or the error, so the
     * loading state always ends.
     */
    override fun requestUsers() {
        view?.showProgressBar()

        // sortedBy orders false before true, so !isSelected puts selected users first and, being
        // stable, keeps the rest in order: [A, B*, C] becomes [B*, A, C].
        interactor.getUsers()
            // the selected user comes first
            .map { users -> users.sortedBy { !it.isSelected } }
            .map { users -> users.map { UserItem(it.name, true, it.isSelected, it.imageUrl, it.token) } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view?.hideProgressBar()
                    view?.showCommonErrorMessage()
                },

                onNext = {
                    view?.hideProgressBar()
                    view?.showUsers(it)
                }
            )
    }

    override fun switchClicked(token: String) {
        interactor.changeUser(token)
    }
}
