/*
 * Wraps the views of the notification_description layout so callers reach the body text, date,
 * title, content container and a plain marker view through typed fields instead of repeated
 * lookups. Both inflate overloads end in bind, which looks up each child by id in a fixed order
 * and casts the root to ConstraintLayout. A binding is built only when all five children are
 * found. The first lookup that returns null ends the search and becomes a NullPointerException
 * that names that id.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.ChangeFontTextView;

public final class NotificationDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final View constraintView;

  @NonNull
  public final ChangeFontTextView date;

  @NonNull
  public final ConstraintLayout notificationContent;

  @NonNull
  public final ChangeFontTextView title;

  private NotificationDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView body, @NonNull View constraintView, @NonNull ChangeFontTextView date,
      @NonNull ConstraintLayout notificationContent, @NonNull ChangeFontTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.constraintView = constraintView;
    this.date = date;
    this.notificationContent = notificationContent;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false so the inflater returns the layout's
    // own root rather than the parent; attaching is done afterwards with addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the id that was not found; only a full pass through all five lookups reaches the
    // return inside the block.
    missingId: {
      id = R.id.body;
      TextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.constraintView;
      View constraintView = rootView.findViewById(id);
      if (constraintView == null) {
        break missingId;
      }

      id = R.id.date;
      ChangeFontTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.notificationContent;
      ConstraintLayout notificationContent = rootView.findViewById(id);
      if (notificationContent == null) {
        break missingId;
      }

      id = R.id.title;
      ChangeFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new NotificationDescriptionBinding((ConstraintLayout) rootView, body, constraintView,
          date, notificationContent, title);
    }
    // getResourceName turns the numeric id into its resource name, so if R.id.date is absent the
    // message names date rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
