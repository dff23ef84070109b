/*
 * Wraps the message_list_item layout, a ConstraintLayout root holding two ImageViews, three
 * ChangeFontTextView texts (title, body, date) and a divider View. The inflate overloads inflate
 * the layout without letting the inflater attach it, then pass the root to bind. bind resolves the
 * six children in a fixed order and returns a binding only if all of them are present. The first
 * absent child is reported by name in a NullPointerException.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.ChangeFontTextView;

public final class MessageListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ChangeFontTextView body;

  @NonNull
  public final ChangeFontTextView date;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final ChangeFontTextView title;

  private MessageListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ChangeFontTextView body, @NonNull ChangeFontTextView date, @NonNull View divider,
      @NonNull ImageView notificationImage, @NonNull ChangeFontTextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.body = body;
    this.date = date;
    this.divider = divider;
    this.notificationImage = notificationImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. parent, when given, only shapes
    // the root's layout parameters before the optional addView below.
    View root = inflater.inflate(R.layout.message_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Order decides which name the error reports. If arrow, body and date resolve but divider is
    // missing, id equals R.id.divider at the break, so the message names divider and
    // notificationImage and title are never looked up.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.body;
      ChangeFontTextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.date;
      ChangeFontTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.notificationImage;
      ImageView notificationImage = rootView.findViewById(id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.title;
      ChangeFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Every local is non-null by this point, because each null result above left the block
      // before reaching this return.
      return new MessageListItemBinding((ConstraintLayout) rootView, arrow, body, date, divider,
          notificationImage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
