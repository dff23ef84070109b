/*
 * A Realm record holding the push token and whether the backend has accepted it. The public
 * two-argument constructor fixes the primary key id at 1, and Realm uses the empty constructor.
 */
package bramerex.ru.fitnesskit.fcm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FcmToken extends RealmObject {

    @PrimaryKey
    int id = 1;
    String token = "";
    public boolean savedOnBackend = false;

    FcmToken(int id, String token, boolean savedOnBackend) {
        this.id = id;
        this.token = token;
        this.savedOnBackend = savedOnBackend;
    }

    public FcmToken(String token, boolean savedOnBackend) {
        this(1, token, savedOnBackend);
    }

    public FcmToken() {

    }
}
