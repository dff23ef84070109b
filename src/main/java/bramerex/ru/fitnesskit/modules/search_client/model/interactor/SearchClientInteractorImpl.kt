/*
 * Looks up clients for a search value through the clients API and records the client the user
 * picks into the flow storage. requestData makes the request on a new thread and switches to the
 * main thread. It turns each returned item into a Client and passes the list to interactorOutput.
 * Failures go to ErrorHandler instead of the output.
 */
package bramerex.ru.fitnesskit.modules.search_client.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.base.entity.Client
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.search_client.model.entity.Value
import bramerex.ru.fitnesskit.modules.search_client.model.flow_storage.SearchClientFlowStorage
import bramerex.ru.fitnesskit.network.ServiceFactory

class SearchClientInteractorImpl(db: DB, private val flowStorage: SearchClientFlowStorage?) :
    BaseInteractor<SearchClientInteractorOutput>(db), SearchClientInteractor {

    override fun requestData(value: Value) {
        ServiceFactory.getClientsApi().getClients(value)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Missing fields become empty strings, so a Client never gets null values; an item
                // with no phone gets a phone of "".
                it.map {
                    Client(
                        it.name ?: "",
                        it.lastName ?: "",
                        it.secondName ?: "",
                        it.phone ?: "",
                        it.crmId ?: "",
                        it.image ?: ""
                    )
                }
            }.subscribeBy(onError = {
                ErrorHandler().handle(it)
            }, onNext = {
                interactorOutput.receivedFoundClientsData(it)
            })
    }

    override fun saveClient(client: Client) {
        // With no flow storage the choice is dropped without error.
        flowStorage?.client = client
    }
}
