package bramerex.ru.fitnesskit.app.club;

import io.realm.RealmObject;

/**
 * The single stored row that names the club the client chose.
 */
public class SelectedClub extends RealmObject {

    private Club club;

    public SelectedClub() {
    }

    public SelectedClub(Club club) {
        this.club = club;
    }

    public Club getClub() {
        return club;
    }

    public void setClub(Club club) {
        this.club = club;
    }
}
