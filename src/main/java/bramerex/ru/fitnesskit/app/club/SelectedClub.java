/*
 * Realm object holding one reference to a Club. The constructor and the getClub/setClub pair all
 * delegate to the realmGet$/realmSet$ accessors, so only those two methods touch the field. The
 * empty constructor lets Realm create instances.
 */
package bramerex.ru.fitnesskit.app.club;

import io.realm.RealmObject;

/**
 * The single stored row that names the club the client chose. Written in the shape of a
 * Realm-enhanced class: the field is reached through realmGet$/realmSet$ accessors.
 */
public class SelectedClub extends RealmObject {

    private Club club;

    public SelectedClub() {
    }

    public SelectedClub(Club club) {
        realmSet$club(club);
    }

    public Club getClub() {
        return realmGet$club();
    }

    public void setClub(Club club) {
        realmSet$club(club);
    }

    public Club realmGet$club() {
        return club;
    }

    public void realmSet$club(Club club) {
        this.club = club;
    }
}
