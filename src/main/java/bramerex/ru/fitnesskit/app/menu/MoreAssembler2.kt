package bramerex.ru.fitnesskit.app.menu

/**
 * The assembler of the "more" screen of the new design.
 */
class MoreAssembler2 : MoreAssembler()
