/*
 * Takes a context and presenter in its constructor but keeps neither and declares no members.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.view

import android.content.Context

import bramerex.ru.fitnesskit.modules.online_renta_service.presenter.OnlineRentaServicePresenter

class OnlineRentaServiceAdapter(context: Context, presenter: OnlineRentaServicePresenter) {

}
