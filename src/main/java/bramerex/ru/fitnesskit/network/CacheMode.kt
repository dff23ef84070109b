/*
 * Chooses whether a request may be answered from a stored reply.
 */
package bramerex.ru.fitnesskit.network

/**
 * DEFAULT always asks the server; WITH_BACKUP answers from the cached copy of the last reply when there is one.
 */
enum class CacheMode {
    DEFAULT,
    WITH_BACKUP
}
