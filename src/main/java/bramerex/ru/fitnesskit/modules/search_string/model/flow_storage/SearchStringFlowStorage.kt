/*
 * Declares the storage shared between the string search and the flow that opens it.
 */
package bramerex.ru.fitnesskit.modules.search_string.model.flow_storage

/**
 * Carries the string search's choices to its screen ([values]) and the picked one ([value]) back
 * to the flow that opened it.
 */
interface SearchStringFlowStorage {
    var value: String?
    var values: List<String>
}
