/*
 * Holds typed references to the ScrollView root of the freeze_manage_fragment layout and to six
 * required children: a button, a calendar view and four text views. Inflation creates the tree and
 * passes its root to bind, which resolves the children one by one in a fixed order; the first
 * missing ID aborts binding with a NullPointerException naming it, so a caller never receives a
 * partly filled binding.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.DefaultButton;

public final class FreezeManageFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final DefaultButton freezeButton;

  @NonNull
  public final MaterialCalendarView mcvCalendar;

  @NonNull
  public final TextView tvDaysLeft;

  @NonNull
  public final TextView tvDaysLeftTxt;

  @NonNull
  public final TextView tvMinFreezeCount;

  @NonNull
  public final TextView tvStatus;

  private FreezeManageFragmentBinding(@NonNull ScrollView rootView,
      @NonNull DefaultButton freezeButton, @NonNull MaterialCalendarView mcvCalendar,
      @NonNull TextView tvDaysLeft, @NonNull TextView tvDaysLeftTxt,
      @NonNull TextView tvMinFreezeCount, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.freezeButton = freezeButton;
    this.mcvCalendar = mcvCalendar;
    this.tvDaysLeft = tvDaysLeft;
    this.tvDaysLeftTxt = tvDaysLeftTxt;
    this.tvMinFreezeCount = tvMinFreezeCount;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FreezeManageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreezeManageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and returned as itself; when attachToParent is set it is added
    // to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.freeze_manage_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreezeManageFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // shared error code, with id left at the failing view.
    missingId: {
      id = R.id.freezeButton;
      DefaultButton freezeButton = rootView.findViewById(id);
      if (freezeButton == null) {
        break missingId;
      }

      id = R.id.mcvCalendar;
      // Like every lookup here, a view found under this ID but of a different class fails with
      // ClassCastException at the assignment, not with the missing-view message.
      MaterialCalendarView mcvCalendar = rootView.findViewById(id);
      if (mcvCalendar == null) {
        break missingId;
      }

      id = R.id.tvDaysLeft;
      TextView tvDaysLeft = rootView.findViewById(id);
      if (tvDaysLeft == null) {
        break missingId;
      }

      id = R.id.tvDaysLeftTxt;
      TextView tvDaysLeftTxt = rootView.findViewById(id);
      if (tvDaysLeftTxt == null) {
        break missingId;
      }

      id = R.id.tvMinFreezeCount;
      TextView tvMinFreezeCount = rootView.findViewById(id);
      if (tvMinFreezeCount == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Every reference is non-null at this point because each lookup above either succeeded or
      // left the block.
      return new FreezeManageFragmentBinding((ScrollView) rootView, freezeButton, mcvCalendar,
          tvDaysLeft, tvDaysLeftTxt, tvMinFreezeCount, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
