/*
 * Closed set of singleton display modes: three sheet sizes and two dialog kinds.
 */
package bramerex.ru.fitnesskit.ui

sealed class BottomSheetMode {
    object FullScreenMode: BottomSheetMode()
    object HalfScreenMode: BottomSheetMode()
    object PeekScreenMode: BottomSheetMode()
    object InputDialogMode: BottomSheetMode()
    object InfoDialogMode: BottomSheetMode()
}
