/*
 * Builds the form rows of the personal training screen from the services.
 */
package bramerex.ru.fitnesskit.modules.personal_training.presenter.item

import bramerex.ru.fitnesskit.base.entity.Service

interface PersonalTrainingUIItemCreator {
    fun create(services: List<Service>): List<Any>
}
