/*
 * Shows one lesson from an OldTimeTableLessonItem in a timetable row. The constructor maps 11
 * views and clears the tags on the bound ones. setItem marks the item dirty and schedules a pass,
 * and executeBindings reads item.data once to write times, name, place and teacher and to show or
 * hide the appointment and payment icons. The lesson data is taken on the thread that runs the
 * pass, while the dirty bits are guarded by the object's lock.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.R;

public class ComponentTimetableBindingImpl extends ComponentTimetableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views take no bound values, so they are found by their ids in slots 8 to 10
        // and keep their state between passes.
        sViewsWithIds.put(R.id.colorLessonImageView, 8);
        sViewsWithIds.put(R.id.lessonDescriptionPlaceLayout, 9);
        sViewsWithIds.put(R.id.lessonPlaceImageView, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ComponentTimetableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots are 0 for the root, 1 to 7 for bound views, and 8 to 10 for the id-only
        // views; the casts below rely on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ComponentTimetableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (bramerex.ru.fitnesskit.ui.ChangeFontTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (bramerex.ru.fitnesskit.ui.ChangeFontTextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (bramerex.ru.fitnesskit.ui.ChangeFontTextView) bindings[5]
            , (bramerex.ru.fitnesskit.ui.ChangeFontTextView) bindings[1]
            , (bramerex.ru.fitnesskit.ui.ChangeFontTextView) bindings[4]
            );
        this.appointmentLessonImageView.setTag(null);
        this.endTimeTextView.setTag(null);
        this.lessonNameTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payLessonImageView.setTag(null);
        this.placeTextView.setTag(null);
        this.startTimeTextView.setTag(null);
        this.teacherTextView.setTag(null);
        setRootTag(root);
        // Sets only the 0x2 bit, so the first pass runs with a null item, hides both icons and
        // sets the teacher text to the empty string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.item is accepted; any other id returns false and the item stays as it is.
        if (BR.item == variableId) {
            setItem((bramerex.ru.fitnesskit.modules.schedule.timetable.presenter.OldTimeTableLessonItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable bramerex.ru.fitnesskit.modules.schedule.timetable.presenter.OldTimeTableLessonItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Rebind is asked for after the change notice, so observers see the new item before the
        // views are redrawn.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int itemDataAppointmentVisibility = 0;
        boolean ItemDataAppointment = false;
        bramerex.ru.fitnesskit.modules.schedule.timetable.presenter.OldTimeTableLessonItem Item = mItem;
        java.lang.String ItemDataStartTime = null;
        java.lang.String ItemDataTrainerName = null;
        java.lang.String itemDataTrainerText = null;
        boolean ItemDataTrainerNull = false;
        bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TrainerData ItemDataTrainer = null;
        java.lang.String ItemDataEndTime = null;
        java.lang.String ItemDataPlace = null;
        java.lang.String ItemDataName = null;
        bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData ItemData = null;
        boolean ItemDataPay = false;
        int itemDataPayVisibility = 0;

        synchronized(this) {
            // Reading and clearing under the lock means a setItem during this pass gets a pass of
            // its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bits above 0x3 are never set in mDirtyFlags; they are added only to this local copy
        // below to record which branch was taken.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, ItemData stays null and every value below keeps its default of
                // false or null.
                if (Item != null) {
                    // read item.data
                    ItemData = Item.getData();
                }


                // When data is null, appointment and pay stay false and trainer stays null, so
                // both icons become GONE and the teacher text becomes "".
                if (ItemData != null) {
                    // read item.data.appointment
                    ItemDataAppointment = ItemData.getAppointment();
                    // read item.data.startTime
                    ItemDataStartTime = ItemData.getStartTime();
                    // read item.data.pay
                    ItemDataPay = ItemData.getPay();
                    // read item.data.trainer
                    ItemDataTrainer = ItemData.getTrainer();
                    // read item.data.endTime
                    ItemDataEndTime = ItemData.getEndTime();
                    // read item.data.place
                    ItemDataPlace = ItemData.getPlace();
                    // read item.data.name
                    ItemDataName = ItemData.getName();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(ItemDataAppointment) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(ItemDataPay) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read item.data.appointment ? View.VISIBLE : View.GONE
                itemDataAppointmentVisibility = ((ItemDataAppointment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read item.data.pay ? View.VISIBLE : View.GONE
                itemDataPayVisibility = ((ItemDataPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read item.data.trainer == null
                ItemDataTrainerNull = (ItemDataTrainer) == (null);


                if((dirtyFlags & 0x3L) != 0) {
                    // 0x8 marks a missing trainer and 0x4 a present one, so exactly one of them is
                    // set whenever this block runs.
                    if(ItemDataTrainerNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        // The trainer's name is read only on the 0x4 branch, so a missing trainer is never
        // dereferenced.
        if ((dirtyFlags & 0x4L) != 0) {

                if (ItemDataTrainer != null) {
                    // read item.data.trainer.name
                    ItemDataTrainerName = ItemDataTrainer.getName();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read item.data.trainer == null ? "" : item.data.trainer.name
                itemDataTrainerText = ((ItemDataTrainerNull) ? ("") : (ItemDataTrainerName));
        }
        // All seven view writes run together, so a changed item always updates every bound view.
        if ((dirtyFlags & 0x3L) != 0) {

            this.appointmentLessonImageView.setVisibility(itemDataAppointmentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeTextView, ItemDataEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lessonNameTextView, ItemDataName);
            this.payLessonImageView.setVisibility(itemDataPayVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeTextView, ItemDataPlace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeTextView, ItemDataStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherTextView, itemDataTrainerText);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor replaces
     * this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.data.trainer == null ? "" : item.data.trainer.name
        flag 3 (0x8L): item.data.trainer == null ? "" : item.data.trainer.name
        flag 4 (0x10L): item.data.appointment ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.data.appointment ? View.VISIBLE : View.GONE
        flag 6 (0x40L): item.data.pay ? View.VISIBLE : View.GONE
        flag 7 (0x80L): item.data.pay ? View.VISIBLE : View.GONE
    flag mapping end*/
}
