/*
 * Wraps Realm to store and query clubs, the selected club, the user, the FCM token, notifications
 * and any other RealmObject types. It works through two handles: deprecatedRealm, opened when the
 * object is built and kept open, and realm, which init() opens and close() closes and nulls.
 * Methods that use realm do nothing, or return empty or null, until init() has run.
 * getSelectedClubId and persistUser open their own short-lived instance and close it themselves.
 * Errors thrown inside write transactions are caught and passed to errorHandler instead of
 * reaching the caller.
 */
package bramerex.ru.fitnesskit.db

import android.util.Log
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmObject
import bramerex.ru.fitnesskit.app.club.Club
import bramerex.ru.fitnesskit.app.club.SelectedClub
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.fcm.FcmToken
import bramerex.ru.fitnesskit.modules.messages.model.db.NotificationModel
import bramerex.ru.fitnesskit.modules.profile.login.model.entity.UserDto
import bramerex.ru.fitnesskit.user.User

class DB(private val errorHandler: ErrorHandler) {

    /**
     * Null until init(); close() sets it back to null, so saveObject, getObjects and the other
     * realm-based calls become no-ops.
     */
    var realm: Realm? = null

    /**
     * Each call resets the default configuration and returns a new instance that the caller owns
     * and must close. Settings.DATABASE_MIGRATIONS_NEEDED decides whether data is migrated or
     * dropped.
     */
    fun createRealm() =
            when (Settings.DATABASE_MIGRATIONS_NEEDED) {
                true -> getRealmWithMigration()
                false -> getRealmWithoutMigration()
            }

    /**
     * Existing data at an older schema version is upgraded through DBMigration up to
     * REALM_SCHEMA_VERSION.
     */
    private fun getRealmWithMigration(): Realm {
        Realm.setDefaultConfiguration(
                RealmConfiguration.Builder()
                        .schemaVersion(REALM_SCHEMA_VERSION)
                        .migration(DBMigration())
                        .build()
        )
        return Realm.getDefaultInstance()
    }

    /**
     * When the stored schema differs, the stored data is deleted rather than migrated, so all
     * local data is lost.
     */
    private fun getRealmWithoutMigration(): Realm {
        Realm.setDefaultConfiguration(
                RealmConfiguration.Builder()
                        .schemaVersion(REALM_SCHEMA_VERSION)
                        .deleteRealmIfMigrationNeeded()
                        .build()
        )
        return Realm.getDefaultInstance()
    }

    //region Club

    fun persistSelectedClub(club: Club) {
        Log.d(TAG, "persistSelectedClub")
        try {
            // The selectedClub getter uses !!, so it throws when no SelectedClub row exists; the
            // catch below passes that error to errorHandler.
            deprecatedRealm.executeTransaction {
                selectedClub.club = club
            }
        } catch (e: Exception) {
            errorHandler.handle(e.localizedMessage)
        }
    }

    fun persistClubs(clubs: List<Club>, selectedClubId: Int) {
        Log.d(TAG, "persistClubs, selectedClubId: $selectedClubId")
        try {
            // Both tables are cleared before inserting, so clubs missing from the new list
            // disappear. For example, with selectedClubId 7 and no club of id 7, SelectedClub is
            // built with null.
            deprecatedRealm.executeTransaction {
                it.delete(Club::class.java)
                it.delete(SelectedClub::class.java)
                it.insertOrUpdate(clubs)
                it.insertOrUpdate(SelectedClub(clubs.firstOrNull { it.id == selectedClubId }))
            }
        } catch (e: Exception) {
            errorHandler.handle(e.localizedMessage)
        }
    }

    fun getSelectedClubId(): Int {
        // Uses its own instance because getSelectedClubIdAsync calls this on an io thread, and
        // Realm instances cannot be used across threads. Throws when no SelectedClub row is
        // stored.
        val tempRealm = createRealm()
        val localizedSelectedClub = tempRealm.where(SelectedClub::class.java).findFirst()!!
        val localizedSelectedClubId = localizedSelectedClub.club.id
        tempRealm.close()
        return localizedSelectedClubId
    }

    fun getSelectedClubIdAsync(): Observable<Int> =
            Observable.just(0)
                    .observeOn(Schedulers.io())
                    .map {
                        getSelectedClubId()
                    }

    /**
     * Returns null rather than throwing when no selected club is stored.
     */
    fun getSelectedClubOrNull(): SelectedClub? =
            deprecatedRealm.where(SelectedClub::class.java).findAll().firstOrNull()

    @Deprecated("use getSelectedClubIdAsync instead")
    @get:JvmName("selectedClub")
    val selectedClub: SelectedClub
        get() = deprecatedRealm.where(SelectedClub::class.java).findFirst()!!

    // The callers use both forms of these: the function and the property.
    fun getSelectedClub(): SelectedClub = selectedClub
    /**
     * Distinct JVM getter names keep these properties from clashing with the
     * getSelectedClubId-style functions above, which compile to the same signatures.
     */
    @get:JvmName("selectedClubIdValue") val selectedClubId: Int get() = getSelectedClubId()
    @get:JvmName("selectedClubIdAsyncValue") val selectedClubIdAsync: Observable<Int> get() = getSelectedClubIdAsync()
    @get:JvmName("selectedClubOrNullValue") val selectedClubOrNull: SelectedClub? get() = getSelectedClubOrNull()

    /**
     * Log.d runs first and its return value is ignored; run only orders logging before the query.
     * The result is sorted by name.
     */
    fun loadClubs(): List<Club> = Log.d(TAG, "loadClubs").run {
        deprecatedRealm.where(Club::class.java).findAll().sort("name")
    }

    fun loadOldClubs(): List<Club> = Log.d(TAG, "loadClubs").run {
        // Same query as loadClubs but ordered by id.
        deprecatedRealm.where(Club::class.java).findAll().sort("id")
    }

    /**
     * Throws when no club has the given id.
     */
    fun findClubObject(id: Int): Club =
            deprecatedRealm.where(Club::class.java).equalTo("id", id).findFirst()!!

    //endregion

    @Deprecated("use getObjects instead")
    fun <Type : RealmObject> loadObjects(clazz: Class<Type>): List<Type> = Log.d(TAG, "loadObjects").run {
        deprecatedRealm.where(clazz).findAll()
    }

    @Deprecated("use saveObjects instead")
    fun persistObject(obj: RealmObject) {
        Log.d(TAG, "persistObject")
        try {
            deprecatedRealm.executeTransaction {
                it.insertOrUpdate(obj)
            }
        } catch (e: Exception) {
            errorHandler.handle(e.localizedMessage)
        }
    }

    @Deprecated("Use saveObjects instead")
    fun persistObjects(objects: List<RealmObject>) {
        Log.d(TAG, "persistObjects")
        try {
            deprecatedRealm.executeTransaction {
                it.insertOrUpdate(objects)
            }
        } catch (e: Exception) {
            errorHandler.handle(e.localizedMessage)
        }
    }

    /**
     * Can be called repeatedly; after this, realm-based methods do nothing until init() runs
     * again.
     */
    fun close() {
        realm?.close()
        realm = null
    }

    fun <Type : RealmObject> getObjects(clazz: Class<Type>): List<Type> = realm?.where(clazz)?.findAll() ?: emptyList()

    /**
     * Returns rows whose clubId field equals the selected club's id. The result is empty when
     * realm is null, no SelectedClub is stored, or that row has no club.
     */
    fun <Type : RealmObject> getObjectsFromCurrentClub(clazz: Class<Type>): List<Type> {
        val currentRealm = this.realm ?: return emptyList()
        val clubId = currentRealm.where(SelectedClub::class.java).findFirst()?.club?.id
        clubId?.let {
            return currentRealm.where(clazz).equalTo("clubId", it).findAll()
        }
        return emptyList()
    }

    fun <Type : RealmObject> removeAll(clazz: Class<Type>) {
        Log.d(TAG, "removeAll")
        try {
            realm?.executeTransaction {
                it.delete(clazz)
            }
        } catch (e: Exception) {
            errorHandler.handle(e.localizedMessage)
        }
    }

    fun removeObjects(objects: List<RealmObject>) {
        Log.d(TAG, "removeObjects")
        try {
            realm?.executeTransaction {
                // deleteFromRealm requires each object to be managed by the open realm.
                objects.forEach { it.deleteFromRealm() }
            }
        } catch (e: Exception) {
            errorHandler.handle(e.localizedMessage)
        }
    }

    fun saveObjects(objects: List<RealmObject>) {
        Log.d(TAG, "saveObjects")
        try {
            realm?.executeTransaction {
                it.insertOrUpdate(objects)
            }
        } catch (e: Exception) {
            errorHandler.handle(e.localizedMessage)
        }
    }

    fun saveObject(realmObject: RealmObject) {
        Log.d(TAG, "saveObject")
        try {
            realm?.executeTransaction {
                it.insertOrUpdate(realmObject)
            }
        } catch (e: Exception) {
            errorHandler.handle(e.localizedMessage)
        }
    }

    @Deprecated("use getObjects instead")
    fun <Type : RealmObject> allObjects(clazz: Class<Type>): List<Type> = Log.d(TAG, "allObjects").run {
        deprecatedRealm.where(clazz).findAll()
    }

    /**
     * Matches on the field named "id". Returns null both when realm is not open and when no row
     * matches.
     */
    fun <Type : RealmObject> searchObject(clazz: Class<Type>, id: Int): Type? =
            realm?.where(clazz)?.equalTo("id", id)?.findFirst()

    fun <Type : RealmObject> searchObjects(clazz: Class<Type>, fieldName: String, value: Int): List<Type> =
            realm?.where(clazz)?.equalTo(fieldName, value)?.findAll() ?: emptyList()

    /**
     * These overloads differ only in the type of value compared. All of them query
     * deprecatedRealm, not realm.
     */
    fun <Type : RealmObject> findObjects(clazz: Class<Type>, fieldName: String, value: String): List<Type> =
            deprecatedRealm.where(clazz).equalTo(fieldName, value).findAll()

    fun <Type : RealmObject> findObjects(clazz: Class<Type>, fieldName: String, value: Boolean): List<Type> =
            deprecatedRealm.where(clazz).equalTo(fieldName, value).findAll()

    fun <Type : RealmObject> findObjects(clazz: Class<Type>, fieldName: String, value: Int): List<Type> =
            deprecatedRealm.where(clazz).equalTo(fieldName, value).findAll()

    /**
     * Reuses the first stored UserDto, or a new one when none exists, and copies the in-memory
     * User.instance fields into it. tempRealm is closed even when the transaction fails, because
     * the catch swallows the error. Returns Unit.
     */
    fun persistUser() = createRealm()
            .let { tempRealm ->
                val userDto = tempRealm.where(UserDto::class.java).findFirst() ?: UserDto()
                try {
                    tempRealm.executeTransaction {
                        User.instance.let { user ->
                            userDto.name = user.name
                            userDto.lastName = user.lastName
                            userDto.gender = user.gender
                            userDto.imageURL = user.imageURL
                            userDto.email = user.email
                            userDto.isAuthenticated = user.isAuthenticated
                            userDto.role = user.role
                            userDto.birthDate = user.birthDate
                            tempRealm.insertOrUpdate(userDto)
                        }
                    }
                } catch (e: Exception) {
                    errorHandler.handle(e.localizedMessage)
                }
                tempRealm.close()
            }

    fun fcmTokenSavedOnbackend(savedOnBackend: Boolean) {
        init()
        val storedTokens = getObjects(FcmToken::class.java)
        // The flag is updated only when exactly one token is stored; zero or several tokens leave
        // the data unchanged.
        if (storedTokens.size == 1) {
            val storedToken = storedTokens[0]
            try {
                realm?.executeTransaction {
                    storedToken.savedOnBackend = savedOnBackend
                }
            } catch (e: Exception) {
                errorHandler.handle(e)
            }
        }
        // Closes the handle init() opened. Any realm the caller opened earlier was already closed
        // by init(), so it is not restored.
        close()
    }

    fun init() {
        // The previous instance is closed before it is replaced, so repeated init() calls don't
        // leave instances open.
        realm?.close()
        realm = createRealm()
    }

    @Deprecated("Use removeObjects instead")
    fun deleteObjects(objects: List<RealmObject>) {
        Log.d(TAG, "deleteObjects")
        try {
            deprecatedRealm.executeTransaction {
                objects.forEach { it.deleteFromRealm() }
            }
        } catch (e: Exception) {
            errorHandler.handle(e.localizedMessage)
        }
    }

    /**
     * Deletes through deprecatedRealm, so it works without init(), unlike removeAll.
     */
    fun <T : RealmObject> deleteAllObjects(clazz: Class<T>) {
        Log.d(TAG, "deleteAllObjects")
        try {
            deprecatedRealm.executeTransaction {
                it.delete(clazz)
            }
        } catch (e: Exception) {
            errorHandler.handle(e.localizedMessage)
        }
    }

    companion object {
        val TAG = "DB"
        /**
         * Must match the schema of the model classes; a mismatch triggers either DBMigration or
         * deletion, depending on createRealm's branch.
         */
        const val REALM_SCHEMA_VERSION: Long = 20
    }


    fun setNotificationRead(notificationId: Int) {
        this.init()
        val notification = searchObject(NotificationModel::class.java, notificationId)
        // When no notification has the id, the transaction still runs but changes nothing.
        realm?.executeTransaction {
            notification?.isRead = true
        }
        this.close()
    }

    @Deprecated("use realm instead")
    val deprecatedRealm: Realm = createRealm()
}
