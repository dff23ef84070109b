/*
 * Router for the training history screen that holds its fragment and adds no navigation.
 */
package bramerex.ru.fitnesskit.modules.training_history.router

import bramerex.ru.fitnesskit.base.BaseView

class TrainingHistoryRouterImpl(
    val fragment: BaseView
) : TrainingHistoryRouter{
}
