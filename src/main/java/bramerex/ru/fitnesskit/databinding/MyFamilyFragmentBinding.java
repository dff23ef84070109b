/*
 * Binds the my_family_fragment layout: the app's DefaultButton and a RecyclerView under a
 * LinearLayout root. Both inflate overloads inflate the layout and pass the root to bind. bind
 * requires both views and throws a NullPointerException naming the first missing id.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.DefaultButton;

public final class MyFamilyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DefaultButton switchBtn;

  @NonNull
  public final RecyclerView usersRV;

  /**
   * Private, so every instance has passed the lookups in bind.
   */
  private MyFamilyFragmentBinding(@NonNull LinearLayout rootView, @NonNull DefaultButton switchBtn,
      @NonNull RecyclerView usersRV) {
    this.rootView = rootView;
    this.switchBtn = switchBtn;
    this.usersRV = usersRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFamilyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFamilyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the call returns the layout root. Attaching then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.my_family_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFamilyFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switchBtn;
      // The assignment to DefaultButton throws ClassCastException if the view under this id is of
      // another class. A null result takes the missing-id path instead.
      DefaultButton switchBtn = rootView.findViewById(id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.usersRV;
      RecyclerView usersRV = rootView.findViewById(id);
      if (usersRV == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new MyFamilyFragmentBinding((LinearLayout) rootView, switchBtn, usersRV);
    }
    // switchBtn is checked first, so if both views are absent the message names switchBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
