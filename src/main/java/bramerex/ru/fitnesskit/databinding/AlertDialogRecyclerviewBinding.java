/*
 * Wraps the alert_dialog_recyclerview layout, a LinearLayout holding one RecyclerView, in a
 * binding whose fields are set only after the RecyclerView is found. The inflate overloads produce
 * the tree and bind checks it, so callers get either a complete binding or an exception.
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

public final class AlertDialogRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView alertDialogRecyclerView;

  private AlertDialogRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView alertDialogRecyclerView) {
    this.rootView = rootView;
    this.alertDialogRecyclerView = alertDialogRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root, which bind then
    // expects to be a LinearLayout.
    View root = inflater.inflate(R.layout.alert_dialog_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break straight to the shared error path after the
    // block, with id recording which view was missing.
    missingId: {
      id = R.id.alertDialogRecyclerView;
      RecyclerView alertDialogRecyclerView = rootView.findViewById(id);
      if (alertDialogRecyclerView == null) {
        break missingId;
      }

      return new AlertDialogRecyclerviewBinding((LinearLayout) rootView, alertDialogRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
