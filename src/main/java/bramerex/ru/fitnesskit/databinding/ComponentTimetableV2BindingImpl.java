/*
 * Binds a SurgutTimeTableLessonItem to a timetable row. Start time, end time, lesson name and
 * place go into text views, and two boolean flags, appointment and pay, toggle the visibility of
 * two icons. The data comes from item.getData(), a TimeTableLessonData, which is read only when
 * the item is non-null. setItem and invalidateAll mark bits in a lock-guarded dirty mask and
 * request a rebind; executeBindings snapshots and clears that mask and rewrites all six bound
 * views together. The remaining views, including the teacher text and several images, are only
 * resolved by id and exposed as fields, never written here.
 */
package bramerex.ru.fitnesskit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.R;

public class ComponentTimetableV2BindingImpl extends ComponentTimetableV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 12 are found by id; slots 1 to 6 are the data-bound views located through
        // their binding tags.
        sViewsWithIds.put(R.id.colorLessonImageView, 7);
        sViewsWithIds.put(R.id.containerImg, 8);
        sViewsWithIds.put(R.id.personImg, 9);
        sViewsWithIds.put(R.id.replaceImg, 10);
        sViewsWithIds.put(R.id.teacherTextView, 11);
        sViewsWithIds.put(R.id.lessonPlaceImageView, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ComponentTimetableV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots in all: the root at 0, six tag-bound views at 1 to 6 and six id-mapped
        // views at 7 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ComponentTimetableV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the base constructor's parameter order, not in slot order, so
        // each index must stay paired with the right view type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // Only the six bound views and the root have tags to clear; the id-mapped views are left
        // as they are.
        this.appointmentLessonImageView.setTag(null);
        this.endTimeTextView.setTag(null);
        this.lessonNameTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payLessonImageView.setTag(null);
        this.placeTextView.setTag(null);
        this.startTimeTextView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor calls this, so the all-ones starting mask is replaced by 0x2 and
                // a first pass is queued.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other variable ids return false, signalling that the variable is not part of this
        // layout.
        if (BR.item == variableId) {
            setItem((bramerex.ru.fitnesskit.modules.schedule.timetable.presenter.SurgutTimeTableLessonItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable bramerex.ru.fitnesskit.modules.schedule.timetable.presenter.SurgutTimeTableLessonItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: a pending refresh of 0x2 becomes 0x3; both bits fall inside the 0x3 mask,
            // so a single pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is ever reported here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the mask out under the lock means a setItem arriving mid-pass leaves a new
            // bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData itemData = null;
        java.lang.String itemDataStartTime = null;
        java.lang.String itemDataEndTime = null;
        java.lang.String itemDataName = null;
        java.lang.String itemDataPlace = null;
        // These default to false, so a missing item or missing data hides both icons.
        boolean itemDataAppointment = false;
        boolean itemDataPay = false;
        int itemDataAppointmentViewVISIBLEViewGONE = 0;
        int itemDataPayViewVISIBLEViewGONE = 0;
        bramerex.ru.fitnesskit.modules.schedule.timetable.presenter.SurgutTimeTableLessonItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // Each read is guarded separately, so a null item or an item with null data yields
                // null texts and false flags instead of failing.
                if (item != null) {
                    // read item.data
                    itemData = item.getData();
                }
                if (itemData != null) {
                    // read itemData.startTime
                    itemDataStartTime = itemData.getStartTime();
                }
                if (itemData != null) {
                    // read itemData.endTime
                    itemDataEndTime = itemData.getEndTime();
                }
                if (itemData != null) {
                    // read itemData.name
                    itemDataName = itemData.getName();
                }
                if (itemData != null) {
                    // read itemData.place
                    itemDataPlace = itemData.getPlace();
                }
                if (itemData != null) {
                    // read itemData.appointment
                    itemDataAppointment = itemData.getAppointment();
                }
                if (itemData != null) {
                    // read itemData.pay
                    itemDataPay = itemData.getPay();
                }
                // Example: appointment true maps to VISIBLE; false, including the null-data
                // default, maps to GONE, which also removes the icon from layout space.
                itemDataAppointmentViewVISIBLEViewGONE = ((itemDataAppointment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                itemDataPayViewVISIBLEViewGONE = ((itemDataPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.appointmentLessonImageView.setVisibility(itemDataAppointmentViewVISIBLEViewGONE);
            // Null text from missing data clears the view instead of keeping the previous row's
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeTextView, itemDataEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lessonNameTextView, itemDataName);
            // The pay icon follows the same VISIBLE-or-GONE rule as the appointment icon.
            this.payLessonImageView.setVisibility(itemDataPayViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeTextView, itemDataPlace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeTextView, itemDataStartTime);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
