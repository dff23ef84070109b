/*
 * Retrofit declarations of the chat endpoints. Every call except the room list names its room
 * through the room_id query parameter.
 */
package bramerex.ru.fitnesskit.modules.chat.chat.model.backend

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import bramerex.ru.fitnesskit.modules.chat.chat.model.dto.ChatMessageDto
import bramerex.ru.fitnesskit.modules.chat.chat.model.dto.CompanionDto
import bramerex.ru.fitnesskit.modules.chat.chat.model.dto.SendMessageDto
import bramerex.ru.fitnesskit.modules.chat.chat_room.model.dto.ChatRoomItemDto

/**
 * The signed-in client's chat rooms and their messages; room 0 is the club's chat with its manager.
 */
interface ChatApiService {

    @GET("chat/rooms/")
    fun getChatRooms(): Observable<List<ChatRoomItemDto>>

    @GET("chat/messages/")
    fun getMessages(@Query("room_id") roomId: Int): Observable<List<ChatMessageDto>>

    /**
     * The room goes in the query and the text in the JSON body; the reply parses as a single
     * ChatMessageDto.
     */
    @POST("chat/messages/")
    fun sendMessage(@Query("room_id") roomId: Int, @Body dto: SendMessageDto): Observable<ChatMessageDto>

    /**
     * Details of the room's other member, which the presenter passes to the toolbar.
     */
    @GET("chat/companion/")
    fun getCompanion(@Query("room_id") roomId: Int): Observable<CompanionDto>
}
