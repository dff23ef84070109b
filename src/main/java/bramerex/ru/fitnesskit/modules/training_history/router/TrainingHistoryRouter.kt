/*
 * Navigation of the training history screen; it declares no moves.
 */
package bramerex.ru.fitnesskit.modules.training_history.router

interface TrainingHistoryRouter
