/*
 * Contract for saving a chosen Service; the storage medium is left to implementations.
 */
package bramerex.ru.fitnesskit.storage

import bramerex.ru.fitnesskit.base.entity.Service

/**
 * Keeps the service the client picked until the flow that needs it reads it.
 */
interface ServiceStorage {
    fun setService(service: Service)
}
