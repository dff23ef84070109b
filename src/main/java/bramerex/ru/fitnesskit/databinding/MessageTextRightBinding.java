/*
 * Wraps the message_text_right layout, a lone TextView that serves both as root and as
 * messageText. bind only validates and casts the given view, so getRoot and messageText return one
 * object.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

public final class MessageTextRightBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView messageText;

  private MessageTextRightBinding(@NonNull TextView rootView, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTextRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTextRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_text_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTextRightBinding bind(@NonNull View rootView) {
    // Annotations alone do not stop a null caller, so this check throws before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root. Changing messageText's text or style also changes what
    // getRoot() shows, and a root that is not a TextView fails this cast.
    TextView messageText = (TextView) rootView;

    return new MessageTextRightBinding((TextView) rootView, messageText);
  }
}
