/*
 * Fills the membership row from a MembershipItem: the name, the date, and the status title with
 * its text colour and background. Both setItem and invalidateAll set a bit in mDirtyFlags and ask
 * for a rebind. Later, executeBindings takes and clears the flags under the object lock, reads the
 * item and its Status, resolves the colour and drawable resources against the root view's context,
 * and writes the results to the views. No observable fields are watched, so a change inside the
 * item reaches the views only after setItem or invalidateAll runs again.
 */
package bramerex.ru.fitnesskit.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Status;
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.MembershipItem;
import bramerex.ru.fitnesskit.ui.ChangeFontTextView;

public class ComponentMembershipBindingImpl extends ComponentMembershipBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only the arrow is located by its id, into slot 4 of the bindings array; slots 0 to 3 hold
    // the views that carry bound values.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.arrow, 4);
  }
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final ChangeFontTextView mboundView2;

  /**
   * Bit 0 marks a new item and bit 1 a full invalidation; starting at -1 sets every bit until the
   * constructor's invalidateAll replaces it.
   */
  private long mDirtyFlags = -1;
  public ComponentMembershipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 is the root layout, 1 the name, 2 the date label, 3 the status label and 4 the
    // arrow.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ComponentMembershipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ChangeFontTextView) bindings[3]
        , (ImageView) bindings[4]
        , (ChangeFontTextView) bindings[1]
        );
    // Clears the tags on the views that carry bindings once they are located, then tags the root
    // so this binding can be found from it.
    this.active.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (ChangeFontTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending item bit is dropped; the 0x3 mask in executeBindings
      // still rebinds everything either way.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the item variable is accepted, and any other id returns false; a value of another type
    // fails the cast.
    if (BR.item == variableId) {
      setItem((MembershipItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable MembershipItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // flag bitposition 0 is used for Item
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing inside the lock means a setItem that arrives during binding sets a
      // fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String ItemDate = null;
    int ItemStatusTextColor = 0;
    String ItemName = null;
    MembershipItem Item = mItem;
    int ItemStatusBackgroundRes = 0;
    Drawable ItemStatusBackground = null;
    String ItemStatusTitle = null;
    Status ItemStatus = null;

    // Example: invalidateAll leaves 0x2, and a later setItem makes it 0x3; 0x3 & 0x3 is non-zero,
    // so both cases reach the same full read of the item.
    if ((dirtyFlags & 0x3L) != 0) {


        // A null item leaves date, name and status null, so the labels are cleared instead of
        // keeping old text.
        if (Item != null) {
          // read Item.date
          ItemDate = Item.getDate();
          // read Item.name
          ItemName = Item.getName();
          // read Item.status
          ItemStatus = Item.getStatus();
        }


        if (ItemStatus != null) {
          // read Item.status.title
          ItemStatusTitle = ItemStatus.getTitle();
          // read Item.status.textColor
          ItemStatusTextColor = ItemStatus.getTextColor();
          // read Item.status.background
          ItemStatusBackgroundRes = ItemStatus.getBackground();
        }
        // resolve the color and background resources
        ItemStatusTextColor = ContextCompat.getColor(getRoot().getContext(), ItemStatusTextColor);
        ItemStatusBackground = ContextCompat.getDrawable(getRoot().getContext(), ItemStatusBackgroundRes);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.active, ItemStatusTitle);
      this.active.setTextColor(ItemStatusTextColor);
      ViewBindingAdapter.setBackground(this.active, ItemStatusBackground);
      TextViewBindingAdapter.setText(this.mboundView2, ItemDate);
      // Unlike the adapter calls above, which skip text equal to what is already shown, this sets
      // the name unconditionally.
      this.name.setText(ItemName);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is registered and there is never a field change
    // to react to.
    return false;
  }

}
