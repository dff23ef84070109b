/*
 * Callback interface that receives text updates as a plain String.
 */
package bramerex.ru.fitnesskit.ui

/**
 * Told the whole text of a search field after each change.
 */
interface TextChangeListener {
    fun onTextChanged(text: String)
}
