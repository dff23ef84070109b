/*
 * Binds the membership card list item layout, whose root is a ConstraintLayout, to typed fields
 * for its icons and text views. The inflate overloads inflate the layout and pass the new root to
 * bind. bind checks each required child by id in a fixed order and builds the immutable binding
 * only after all of them are found. Otherwise it throws an exception naming the first missing id.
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

/**
 * A separate instance is needed for each inflated item, because the fields point into one specific
 * view tree.
 */
public final class MembershipCardItemBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot and cast from the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvAddition;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvExpiredPeriod;

  @NonNull
  public final TextView tvFreezeManage;

  @NonNull
  public final TextView tvLeftDays;

  @NonNull
  public final TextView tvStatus;

  private MembershipCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView7, @NonNull ImageView ivCalendar, @NonNull ImageView ivClock,
      @NonNull ImageView ivInfo, @NonNull TextView tvAddition, @NonNull TextView tvCardName,
      @NonNull TextView tvExpiredPeriod, @NonNull TextView tvFreezeManage,
      @NonNull TextView tvLeftDays, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imageView7 = imageView7;
    this.ivCalendar = ivCalendar;
    this.ivClock = ivClock;
    this.ivInfo = ivInfo;
    this.tvAddition = tvAddition;
    this.tvCardName = tvCardName;
    this.tvExpiredPeriod = tvExpiredPeriod;
    this.tvFreezeManage = tvFreezeManage;
    this.tvLeftDays = tvLeftDays;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout attributes are not turned into layout
    // params until the item is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, and attaching is done below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.membership_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the newly inflated root, so lookups stay within this item's own views.
    return bind(root);
  }

  @NonNull
  public static MembershipCardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ten lookups run in declared order. Each stores its id before searching, so if for example
    // ivClock is absent, id holds ivClock's id and tvAddition onward are not searched.
    missingId: {
      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      // findViewById returns null when the id is absent under the root. A view of the wrong type
      // throws ClassCastException on assignment.
      ImageView ivCalendar = rootView.findViewById(id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivClock;
      ImageView ivClock = rootView.findViewById(id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tvAddition;
      TextView tvAddition = rootView.findViewById(id);
      if (tvAddition == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = rootView.findViewById(id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvExpiredPeriod;
      TextView tvExpiredPeriod = rootView.findViewById(id);
      if (tvExpiredPeriod == null) {
        break missingId;
      }

      id = R.id.tvFreezeManage;
      TextView tvFreezeManage = rootView.findViewById(id);
      if (tvFreezeManage == null) {
        break missingId;
      }

      id = R.id.tvLeftDays;
      TextView tvLeftDays = rootView.findViewById(id);
      if (tvLeftDays == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root happens only here, after every child has been found.
      // A root of another type fails at this point.
      return new MembershipCardItemBinding((ConstraintLayout) rootView, imageView7, ivCalendar,
          ivClock, ivInfo, tvAddition, tvCardName, tvExpiredPeriod, tvFreezeManage, tvLeftDays,
          tvStatus);
    }
    // The numeric id is resolved to a package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
