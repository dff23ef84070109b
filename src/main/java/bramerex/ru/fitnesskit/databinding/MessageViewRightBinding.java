/*
 * Wraps the message_view_right layout, which has the same field types as the left-hand variant: a
 * LinearLayout root, a RelativeLayout bubble, four FrameLayout containers and a ChangeFontTextView
 * time label. Both inflate overloads produce the root view and delegate to bind. bind resolves all
 * six children, or throws a NullPointerException naming the first one it cannot find. getRoot
 * returns the same LinearLayout that bind received.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.ChangeFontTextView;

public final class MessageViewRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout fullBubbleContainer;

  @NonNull
  public final FrameLayout mainMessageContainer;

  @NonNull
  public final FrameLayout statusContainer;

  @NonNull
  public final ChangeFontTextView timeLabelText;

  @NonNull
  public final FrameLayout userIconContainer;

  @NonNull
  public final FrameLayout usernameContainer;

  private MessageViewRightBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout fullBubbleContainer, @NonNull FrameLayout mainMessageContainer,
      @NonNull FrameLayout statusContainer, @NonNull ChangeFontTextView timeLabelText,
      @NonNull FrameLayout userIconContainer, @NonNull FrameLayout usernameContainer) {
    this.rootView = rootView;
    this.fullBubbleContainer = fullBubbleContainer;
    this.mainMessageContainer = mainMessageContainer;
    this.statusContainer = statusContainer;
    this.timeLabelText = timeLabelText;
    this.userIconContainer = userIconContainer;
    this.usernameContainer = usernameContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageViewRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageViewRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the root before it is in any hierarchy. When the
    // caller asks for attachment, addView does it, and a null parent then throws.
    View root = inflater.inflate(R.layout.message_view_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageViewRightBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // If fullBubbleContainer and mainMessageContainer resolve but statusContainer does not, the
    // break leaves id at R.id.statusContainer and the remaining three views are never searched.
    missingId: {
      id = R.id.fullBubbleContainer;
      RelativeLayout fullBubbleContainer = rootView.findViewById(id);
      if (fullBubbleContainer == null) {
        break missingId;
      }

      id = R.id.mainMessageContainer;
      FrameLayout mainMessageContainer = rootView.findViewById(id);
      if (mainMessageContainer == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      FrameLayout statusContainer = rootView.findViewById(id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.timeLabelText;
      ChangeFontTextView timeLabelText = rootView.findViewById(id);
      if (timeLabelText == null) {
        break missingId;
      }

      id = R.id.userIconContainer;
      FrameLayout userIconContainer = rootView.findViewById(id);
      if (userIconContainer == null) {
        break missingId;
      }

      id = R.id.usernameContainer;
      FrameLayout usernameContainer = rootView.findViewById(id);
      if (usernameContainer == null) {
        break missingId;
      }

      // All six views are non-null here, which meets the constructor's @NonNull parameters. The
      // root must be a LinearLayout, or this cast throws.
      return new MessageViewRightBinding((LinearLayout) rootView, fullBubbleContainer,
          mainMessageContainer, statusContainer, timeLabelText, userIconContainer,
          usernameContainer);
    }
    // getResourceName converts the stored int into a readable name of the form package:type/entry
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
