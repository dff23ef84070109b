package bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.backend

import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.entity.ChatRoomDto
import bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.entity.UserCrmIdDto

/** Retrofit interface of the chat room with a club member; 404 when the member does not use the app. */
interface ChatRoomIdApiService {

    @POST("chat/room/")
    fun getChatRoomId(@Body dto: UserCrmIdDto): Observable<Response<ChatRoomDto>>
}
