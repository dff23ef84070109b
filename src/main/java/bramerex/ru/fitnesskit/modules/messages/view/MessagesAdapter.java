/*
 * Feeds a list of notifications to a list view. Count and items are fetched from the presenter by
 * position on every call, so the adapter keeps no copy and shows whatever the presenter currently
 * holds. getView reuses the recycled row when one is given, then fills in the title, body and
 * date. Read rows hide the marker image and use a grey text color, while unread rows show the
 * image and use a stronger color.
 */
package bramerex.ru.fitnesskit.modules.messages.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.Date;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.messages.model.entity.Notification;
import bramerex.ru.fitnesskit.modules.messages.presenter.NotificationsPresenter;
import bramerex.ru.fitnesskit.util.DateTimeFormatter;

public class MessagesAdapter extends BaseAdapter {

  protected LayoutInflater lInflater;
  protected Context context;
  protected NotificationsPresenter presenter;
  private Typeface mediumTypeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);


  MessagesAdapter(Context context, NotificationsPresenter messagesPresenter) {
    this.context = context;
    presenter = messagesPresenter;
    lInflater = (LayoutInflater) context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @Override
  public int getCount() {
    return presenter.getMessagesCount();
  }

  @Override
  public Notification getItem(int position) {
    return presenter.getNotification(position);
  }

  @Override
  public long getItemId(int position) {
    // Uses the position as the id, so an item's id changes whenever items ahead of it are added or
    // removed.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View view = convertView;
    // Inflates only when there is no recycled row; attachToRoot false leaves adding the row to the
    // list itself.
    if (view == null) {
      view = lInflater.inflate(R.layout.message_list_item, parent, false);
    }

    TextView title = (TextView) view.findViewById(R.id.title);
    title.setText(getItem(position).getTitle());

    ImageView image = (ImageView) view.findViewById(R.id.notificationImage);

    TextView description = (TextView) view.findViewById(R.id.body);
    description.setText(getItem(position).getDescription());

    TextView date = (TextView) view.findViewById(R.id.date);

    Date itemDate = getItem(position).getDate();
    if (itemDate != null) {
      date.setText(DateTimeFormatter.INSTANCE.format(itemDate));
    }

    // Both branches set the image visibility and all three text colors, so a recycled row never
    // keeps the previous item's read styling.
    if (getItem(position).isRead()) {
      // hideImage
      image.setVisibility(View.INVISIBLE);

      // ContextCompat.getColor resolves the color resource against this context.
      int color = ContextCompat.getColor(context, R.color.textDayGrey500NightGrey400);
      title.setTextColor(color);
      description.setTextColor(color);
      date.setTextColor(color);
    } else {
      //showImage
      image.setVisibility(View.VISIBLE);

      int color = ContextCompat.getColor(context, R.color.textDayBlack400NightWhite500);
      title.setTextColor(color);
      description.setTextColor(color);
      date.setTextColor(color);
    }

    return view;
  }
}
