/*
 * Asks the server for the chat room that matches a user's CRM id and turns the reply into calls on
 * the interactor output. The request runs on a new thread and results come back on the Android
 * main thread, so output callbacks may touch views. Status 200 gives the room id with the user's
 * profile, and 404 gives a user-not-found callback. Every other status, or a stream error, gives
 * error().
 */
package bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.chat.chat_room.presenter.UserProfileData
import bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.entity.ChatRoomDto
import bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.entity.UserCrmIdDto
import bramerex.ru.fitnesskit.network.ServiceFactory

import retrofit2.Response

class ChatRoomIdInteractorImpl(db: DB) : BaseInteractor<ChatRoomIdInteractorOutput>(db), ChatRoomIdInteractor {

    override fun requestChatRoomId(userCrmId: String) {
        val dto = UserCrmIdDto(userCrmId)

        ServiceFactory.getChatRoomIdApiService().getChatRoomId(dto)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { interactorOutput.error(); ErrorHandler().handle(it) },
                        onNext = { it: Response<ChatRoomDto> ->
                            when (it.code()) {
                                HTTP_OK -> {
                                    // Missing body or fields fall back to defaults: a 200 with an
                                    // empty body gives room id 0, empty names and user id 0.
                                    interactorOutput.getChatRoomSuccess(it.body()?.roomId ?: 0, UserProfileData(it.body()?.user?.userName ?: "",
                                            lastName = it.body()?.user?.lastName ?: "",
                                            userId = it.body()?.user?.userId ?: 0))
                                }
                                HTTP_NOT_FOUND -> {
                                    interactorOutput.getChatErrorUserNotFound()
                                }
                                else -> {
                                    // Statuses such as 401 or 500 end up here.
                                    interactorOutput.error()
                                }

                            }

                        }
                )


    }


    companion object {
        private const val HTTP_NOT_AUTHORIZED = 401
        private const val HTTP_PAYMENT_REQUIRED = 402
        private const val HTTP_FORBIDDEN = 403
        private const val HTTP_NOT_FOUND = 404
        private const val HTTP_CONFLICT = 409
        private const val HTTP_LESSON_NOT_AVAILABLE = 412
        private const val HTTP_OK = 200


    }


}
