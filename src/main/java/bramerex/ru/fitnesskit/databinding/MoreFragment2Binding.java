/*
 * Holds typed references to the views of the more_fragment2 layout, so callers read fields instead
 * of repeating findViewById calls. Callers either inflate the layout through an inflate overload
 * or wrap an already inflated tree with bind, and both paths end in bind. bind finds every
 * required view in a fixed order and wraps the two header sub-trees in their own binding objects.
 * Only then does it build the instance. If any view is absent, no instance is made and a
 * NullPointerException names the first id that could not be found.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

public final class MoreFragment2Binding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reached only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivNotifications;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final LinearLayout llClientsInClubArea;

  @NonNull
  public final FrameLayout moreHeaderPlace;

  /**
   * This is a binding object, not a view. bind builds it by calling
   * MoreHeaderRegisterViewBinding.bind on the view found under moreRegisterArea, so the children
   * of that header are checked as well.
   */
  @NonNull
  public final MoreHeaderRegisterViewBinding moreRegisterArea;

  /**
   * Built the same way from the view under moreUnregisterArea. Both header bindings are required,
   * so the layout must contain both sub-trees even if only one is shown at a time.
   */
  @NonNull
  public final MoreHeaderUnregisterViewBinding moreUnregisterArea;

  @NonNull
  public final RecyclerView rvMenuItems;

  @NonNull
  public final TextView tvNotificationCount;

  @NonNull
  public final TextView tvOnlineCount;

  @NonNull
  public final TextView tvOnlineCountText;

  @NonNull
  public final View vSeparator;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MoreFragment2Binding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivNotifications, @NonNull ImageView ivQRCode,
      @NonNull LinearLayout llClientsInClubArea, @NonNull FrameLayout moreHeaderPlace,
      @NonNull MoreHeaderRegisterViewBinding moreRegisterArea,
      @NonNull MoreHeaderUnregisterViewBinding moreUnregisterArea,
      @NonNull RecyclerView rvMenuItems, @NonNull TextView tvNotificationCount,
      @NonNull TextView tvOnlineCount, @NonNull TextView tvOnlineCountText,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.ivNotifications = ivNotifications;
    this.ivQRCode = ivQRCode;
    this.llClientsInClubArea = llClientsInClubArea;
    this.moreHeaderPlace = moreHeaderPlace;
    this.moreRegisterArea = moreRegisterArea;
    this.moreUnregisterArea = moreUnregisterArea;
    this.rvMenuItems = rvMenuItems;
    this.tvNotificationCount = tvNotificationCount;
    this.tvOnlineCount = tvOnlineCount;
    this.tvOnlineCountText = tvOnlineCountText;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when the caller asks to attach. Passing parent still lets
    // LayoutInflater build layout params from it, and with attach false the call returns the
    // layout root rather than the parent, which is the view bind needs. When attachToParent is
    // true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.more_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreFragment2Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id before searching, so a break leaves id naming the
    // view just missed. Lookups run in field order, so only the first missing view is ever
    // reported.
    missingId: {
      id = R.id.ivNotifications;
      ImageView ivNotifications = rootView.findViewById(id);
      if (ivNotifications == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      ImageView ivQRCode = rootView.findViewById(id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.llClientsInClubArea;
      LinearLayout llClientsInClubArea = rootView.findViewById(id);
      if (llClientsInClubArea == null) {
        break missingId;
      }

      id = R.id.moreHeaderPlace;
      FrameLayout moreHeaderPlace = rootView.findViewById(id);
      if (moreHeaderPlace == null) {
        break missingId;
      }

      id = R.id.moreRegisterArea;
      // Found as a plain View because only its binding is kept. The nested bind below searches
      // inside this view and throws with its own missing id if one of the header's children is
      // absent.
      View moreRegisterArea = rootView.findViewById(id);
      if (moreRegisterArea == null) {
        break missingId;
      }
      MoreHeaderRegisterViewBinding binding_moreRegisterArea = MoreHeaderRegisterViewBinding.bind(moreRegisterArea);

      id = R.id.moreUnregisterArea;
      View moreUnregisterArea = rootView.findViewById(id);
      if (moreUnregisterArea == null) {
        break missingId;
      }
      MoreHeaderUnregisterViewBinding binding_moreUnregisterArea = MoreHeaderUnregisterViewBinding.bind(moreUnregisterArea);

      id = R.id.rvMenuItems;
      RecyclerView rvMenuItems = rootView.findViewById(id);
      if (rvMenuItems == null) {
        break missingId;
      }

      id = R.id.tvNotificationCount;
      TextView tvNotificationCount = rootView.findViewById(id);
      if (tvNotificationCount == null) {
        break missingId;
      }

      id = R.id.tvOnlineCount;
      TextView tvOnlineCount = rootView.findViewById(id);
      if (tvOnlineCount == null) {
        break missingId;
      }

      id = R.id.tvOnlineCountText;
      TextView tvOnlineCountText = rootView.findViewById(id);
      if (tvOnlineCountText == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a NestedScrollView,
      // for example a view that is not the root of this layout.
      return new MoreFragment2Binding((NestedScrollView) rootView, ivNotifications, ivQRCode,
          llClientsInClubArea, moreHeaderPlace, binding_moreRegisterArea, binding_moreUnregisterArea,
          rvMenuItems, tvNotificationCount, tvOnlineCount, tvOnlineCountText, vSeparator);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing ivQRCode yields a message ending in id/ivQRCode rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
