/*
 * Fills the membership details layout from a MembershipInfoItem. The name, days left, total visits
 * and visits balance are set as given, the end date is set with a prefix, and the status title is
 * shown with its resolved text colour and background. setItem and invalidateAll record dirty bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, reads every getter once, and writes all six bound views together. The description labels
 * and the button are only located, never written.
 */
package bramerex.ru.fitnesskit.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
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
import bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.item.MembershipInfoItem;
import bramerex.ru.fitnesskit.ui.ChangeFontTextView;
import bramerex.ru.fitnesskit.ui.DefaultButton;

public class ComponentMembershipInfoItemBindingImpl extends ComponentMembershipInfoItemBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // These views carry no bound values and are found by id; they fill slots 7 to 12 of the
    // bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusDescription, 7);
    sViewsWithIds.put(R.id.daysLeftDescription, 8);
    sViewsWithIds.put(R.id.endDateDescription, 9);
    sViewsWithIds.put(R.id.totalVisitsDescription, 10);
    sViewsWithIds.put(R.id.visitsBalanceDescription, 11);
    sViewsWithIds.put(R.id.submitButton, 12);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Bit 0 marks a new item and bit 1 a full invalidation; -1 sets every bit until invalidateAll
   * replaces it.
   */
  private long mDirtyFlags = -1;
  public ComponentMembershipInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 slots: 0 is the root, 1 name, 2 status, 3 days left, 4 end date, 5 total visits, 6 visits
    // balance, and 7 to 12 come from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ComponentMembershipInfoItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, not in index order; for example,
    // slot 8 follows slot 3 because daysLeftDescription comes right after daysLeft.
    super(bindingComponent, root, 0
        , (ChangeFontTextView) bindings[2]
        , (ChangeFontTextView) bindings[3]
        , (ChangeFontTextView) bindings[8]
        , (ChangeFontTextView) bindings[4]
        , (ChangeFontTextView) bindings[9]
        , (ChangeFontTextView) bindings[1]
        , (ChangeFontTextView) bindings[7]
        , (DefaultButton) bindings[12]
        , (ChangeFontTextView) bindings[5]
        , (ChangeFontTextView) bindings[10]
        , (ChangeFontTextView) bindings[6]
        , (ChangeFontTextView) bindings[11]
        );
    // Only the views that receive bound values had tags to clear; the root is then tagged so this
    // binding can be found from it.
    this.active.setTag(null);
    this.daysLeft.setTag(null);
    this.endDate.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    this.totalVisits.setTag(null);
    this.visitsBalance.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits with 0x2; the 0x3 mask below treats that the same as a new item.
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
    // Returns true only for the item id; another id is ignored with false, and a value of the
    // wrong type fails the cast.
    if (BR.item == variableId) {
      setItem((MembershipInfoItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable MembershipInfoItem Item) {
    // Stored before the flag is set, so a rebind triggered by the flag always sees this item.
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
      // Reading and zeroing together under the lock lets a concurrent setItem set a new bit that
      // schedules a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String ItemDaysLeft = null;
    String ItemDate = null;
    String StringValueOfItemDate = null;
    String ItemName = null;
    String ItemTotalVisits = null;
    int ItemStatusTextColor = 0;
    String ItemVisitsBalance = null;
    MembershipInfoItem Item = mItem;
    int ItemStatusBackgroundRes = 0;
    Drawable ItemStatusBackground = null;
    String ItemStatusTitle = null;
    Status ItemStatus = null;

    // Example: after construction the flags are 0x2, and a setItem makes them 0x3; either way 0x3
    // & 0x3 is non-zero and every value is reread.
    if ((dirtyFlags & 0x3L) != 0) {


        // With a null item, every text value stays null and those labels are cleared.
        if (Item != null) {
          // read Item.totalVisits
          ItemTotalVisits = Item.getTotalVisits();
          // read Item.daysLeft
          ItemDaysLeft = Item.getDaysLeft();
          // read Item.date
          ItemDate = Item.getDate();
          // read Item.name
          ItemName = Item.getName();
          // read Item.visitsBalance
          ItemVisitsBalance = Item.getVisitsBalance();
          // read Item.status
          ItemStatus = Item.getStatus();
        }


        // read ("по ") + (Item.date)
        StringValueOfItemDate = ("по ") + (ItemDate);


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

      ViewBindingAdapter.setBackground(this.active, ItemStatusBackground);
      TextViewBindingAdapter.setText(this.active, ItemStatusTitle);
      this.active.setTextColor(ItemStatusTextColor);
      TextViewBindingAdapter.setText(this.daysLeft, ItemDaysLeft);
      // Shows the prefixed text rather than the raw date; for example, a date of 01.02 becomes "по
      // 01.02".
      TextViewBindingAdapter.setText(this.endDate, StringValueOfItemDate);
      // Sets the name even when it equals the current text, while the adapter calls skip unchanged
      // text.
      this.name.setText(ItemName);
      TextViewBindingAdapter.setText(this.totalVisits, ItemTotalVisits);
      TextViewBindingAdapter.setText(this.visitsBalance, ItemVisitsBalance);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is registered and nothing can change through
    // this path.
    return false;
  }

}
