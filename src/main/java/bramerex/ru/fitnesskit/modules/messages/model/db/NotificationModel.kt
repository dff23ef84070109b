/*
 * Stores one notification as a Realm object, with id as its primary key.
 */
package bramerex.ru.fitnesskit.modules.messages.model.db

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every field has a default, which gives Realm the no-argument constructor it needs.
 */
open class NotificationModel(

        @PrimaryKey
        var id: Int = 0,
        var title: String = "",
        var text: String = "",
        var date: String = "",
        var isRead: Boolean = false

) : RealmObject()
