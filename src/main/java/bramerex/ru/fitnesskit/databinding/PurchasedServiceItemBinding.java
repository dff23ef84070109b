/*
 * Binds purchased_service_item, a ConstraintLayout holding one ImageView and two TextViews. bind
 * looks up ivArrowEnd, tvCount and tvServiceName in that order. It either returns a binding
 * holding all three or throws NullPointerException naming the first ID it could not find.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

public final class PurchasedServiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowEnd;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvServiceName;

  private PurchasedServiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowEnd, @NonNull TextView tvCount, @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.ivArrowEnd = ivArrowEnd;
    this.tvCount = tvCount;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchasedServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchasedServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters to the root while attach stays false, so the returned
    // view is the row itself, ready for bind.
    View root = inflater.inflate(R.layout.purchased_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchasedServiceItemBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed lookup jump straight to the shared error path, with id already
    // set to the view that was not found.
    missingId: {
      id = R.id.ivArrowEnd;
      ImageView ivArrowEnd = rootView.findViewById(id);
      if (ivArrowEnd == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with ClassCastException here, after all three
      // lookups have succeeded.
      return new PurchasedServiceItemBinding((ConstraintLayout) rootView, ivArrowEnd, tvCount,
          tvServiceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
