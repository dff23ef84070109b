/*
 * What the trainer services presenter drives: showing the list rows.
 */
package bramerex.ru.fitnesskit.modules.trainer_services.view

import bramerex.ru.fitnesskit.base.BaseView

interface TrainerServicesView : BaseView {
    fun showData(data: List<Any>)
}
