/*
 * The screen exposes the manager it shows, so that data can be read back from the view.
 */
package bramerex.ru.fitnesskit.modules.profile.personal_manager.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.PersonalManager

interface PersonalManagerView : BaseView {

    /** The manager shown. */
    val personalManagerData: PersonalManager
}
