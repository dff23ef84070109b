/*
 * Realm-stored message record that Gson can also fill from JSON. The realmGet$ and realmSet$
 * methods implement the Realm proxy interface by reading and writing the public fields directly.
 * Constructors assign through those setters, after injecting the Realm context when the instance
 * is a proxy, so writes on a managed object go through the proxy. A new message starts with empty
 * strings and both flags false, and id is its primary key.
 */
package bramerex.ru.fitnesskit.modules.messages.model.entity;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.razumovsky_ru_fitnesskit_modules_messages_model_entity_MessageRealmProxyInterface;

@Deprecated
public class Message extends RealmObject
    implements razumovsky_ru_fitnesskit_modules_messages_model_entity_MessageRealmProxyInterface {
  /**
   * Realm keeps at most one stored message per id value.
   */
  @PrimaryKey
  public int id;
  public String title;
  /**
   * Gson fills this field from the JSON key "description", not "text".
   */
  @SerializedName("description")
  public String text;
  public String date;
  public boolean isRead;
  public boolean isDeleted;

  /**
   * The context must be injected before the setters run, so that a proxy instance is ready when
   * they write.
   */
  public Message() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$title("");
    realmSet$text("");
    realmSet$date("");
    realmSet$isRead(false);
    realmSet$isDeleted(false);
  }

  /**
   * Writes the defaults first and then the arguments, so passing null stores null in place of the
   * empty-string default.
   */
  public Message(int mId, String mTitle, String mText, String mDate, boolean mIsRead, boolean mIsDeleted) {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$title("");
    realmSet$text("");
    realmSet$date("");
    realmSet$isRead(false);
    realmSet$isDeleted(false);
    realmSet$id(mId);
    realmSet$title(mTitle);
    realmSet$text(mText);
    realmSet$date(mDate);
    realmSet$isRead(mIsRead);
    realmSet$isDeleted(mIsDeleted);
  }

  /**
   * Creates a message that is unread and not deleted.
   */
  public Message(int mId, String mTitle, String mText, String mDate) {
    this(mId, mTitle, mText, mDate, false, false);
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override
  public String realmGet$date() {
    return date;
  }

  @Override
  public int realmGet$id() {
    return id;
  }

  @Override
  public boolean realmGet$isDeleted() {
    return isDeleted;
  }

  @Override
  public boolean realmGet$isRead() {
    return isRead;
  }

  @Override
  public String realmGet$text() {
    return text;
  }

  @Override
  public String realmGet$title() {
    return title;
  }

  @Override
  public void realmSet$date(String date) {
    this.date = date;
  }

  @Override
  public void realmSet$id(int id) {
    this.id = id;
  }

  @Override
  public void realmSet$isDeleted(boolean isDeleted) {
    this.isDeleted = isDeleted;
  }

  @Override
  public void realmSet$isRead(boolean isRead) {
    this.isRead = isRead;
  }

  @Override
  public void realmSet$text(String text) {
    this.text = text;
  }

  @Override
  public void realmSet$title(String title) {
    this.title = title;
  }
}
