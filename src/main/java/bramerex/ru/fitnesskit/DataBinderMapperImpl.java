/*
 * Maps this app's data-bound layouts to their binding classes, in both directions. A static
 * SparseIntArray turns each R.layout resource id into a compact local constant from 1 to 77.
 * getDataBinder switches on that constant, checks that the root view's tag equals the expected
 * "layout/<name>_0" string, and builds the matching BindingImpl. getLayoutId goes the other way,
 * from tag string to R.layout id, through a HashMap, and convertBrIdToString turns a
 * binding-variable index into its name. collectDependencies returns the library's base adapters
 * mapper as the only dependency. The only state is static tables, filled once in class
 * initialisers and never changed afterwards in this code.
 */
package bramerex.ru.fitnesskit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import bramerex.ru.fitnesskit.databinding.CityItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentBackItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentBonusInfoBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentCenteredTitleItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentCheckboxBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentClubCardItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentCommonDebtItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentDebtCheckItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentDebtServiceItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentDefaultButtonItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentDepositBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentDepositInfoItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentDepositListItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentDescriptionItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentEmptyDividerBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentEmptySpaceBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentExitButtonBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentFilterCostBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentFoundClientItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentFoundItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentFreezeRemainBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentFullDividerBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentGroupClientBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentGroupClientHeaderBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentHeaderItem2BindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentHeaderItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentHeaderItemHalfHeightBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentHeaderItemKinextBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentIconTitleItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentLessonGroupItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentLessonHeaderItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentLessonPersonalItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentLineDividerBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentMembershipBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentMembershipInfoItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentNewsDescriptionItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentNewsDividerItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentNewsMediaItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentNewsTitleItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentOnlineMaterialCategoryItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentOnlineMaterialItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentPersonalLessonItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentPriceElementItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentProfileBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentProfileView2BindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentRecyclerViewBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentScheduledDividerBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentScheduledGroupLessonBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentServiceBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentServiceTitleItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentServicesImageItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentServicesItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentSingleImageItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentSolidDividerItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentStartMarginDividerItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentStatisticsItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentTeamListViewItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentTimePickerItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentTimetableBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentTimetableV2BindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentTitleCheckboxItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentTitleValueItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentTotalSumItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentTrainingItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentTransactionDateBindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentTransactionItem2BindingImpl;
import bramerex.ru.fitnesskit.databinding.ComponentTransactionItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.CurrentClubCardFragmentBindingImpl;
import bramerex.ru.fitnesskit.databinding.DashedDividerItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.PersonalAppointmentTrainerItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.SelectClubItemBindingImpl;
import bramerex.ru.fitnesskit.databinding.SelectorViewBindingImpl;
import bramerex.ru.fitnesskit.databinding.SurgutComponentPersonalManagerItemViewBindingImpl;
import bramerex.ru.fitnesskit.databinding.SurgutComponentSelectorViewBindingImpl;
import bramerex.ru.fitnesskit.databinding.SurgutComponentTitleBindingImpl;
import bramerex.ru.fitnesskit.databinding.SurgutComponentTitlePlusBindingImpl;
import bramerex.ru.fitnesskit.databinding.SurgutComponentTrainerItemViewBindingImpl;

/**
 * Turns a layout resource id plus an inflated root view into the concrete binding object for that
 * layout, and answers reverse lookups from tag to layout id and from variable id to name. It keeps
 * no instance fields: every table it reads is static, so any two instances behave the same. To add
 * a layout, a maintainer must change four places together: a new constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder, and an InnerLayoutIdLookup key.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout constants cover 1 to 77 with no gaps and no repeats. Zero is not used, and
   * that matters: SparseIntArray.get returns 0 for a missing key, and getDataBinder treats
   * anything not above 0 as "not handled here". A new constant must be positive and different from
   * every other one, or two layouts would land in the same switch case.
   */
  private static final int LAYOUT_CITYITEM = 1;

  private static final int LAYOUT_COMPONENTBACKITEM = 2;

  /**
   * Each constant's only use is as a value in INTERNAL_LAYOUT_ID_LOOKUP and as a case label in
   * getDataBinder. Renaming one changes nothing at runtime, but changing its number must keep it
   * unique within the 1 to 77 range or beyond it.
   */
  private static final int LAYOUT_COMPONENTBONUSINFO = 3;

  private static final int LAYOUT_COMPONENTCENTEREDTITLEITEM = 4;

  private static final int LAYOUT_COMPONENTCHECKBOX = 5;

  private static final int LAYOUT_COMPONENTCLUBCARDITEM = 6;

  private static final int LAYOUT_COMPONENTCOMMONDEBTITEM = 7;

  private static final int LAYOUT_COMPONENTDEBTCHECKITEM = 8;

  private static final int LAYOUT_COMPONENTDEBTSERVICEITEM = 9;

  private static final int LAYOUT_COMPONENTDEFAULTBUTTONITEM = 10;

  private static final int LAYOUT_COMPONENTDEPOSIT = 11;

  private static final int LAYOUT_COMPONENTDEPOSITINFOITEM = 12;

  private static final int LAYOUT_COMPONENTDEPOSITLISTITEM = 13;

  private static final int LAYOUT_COMPONENTDESCRIPTIONITEM = 14;

  private static final int LAYOUT_COMPONENTEMPTYDIVIDER = 15;

  private static final int LAYOUT_COMPONENTEMPTYSPACE = 16;

  private static final int LAYOUT_COMPONENTEXITBUTTON = 17;

  private static final int LAYOUT_COMPONENTFILTERCOST = 18;

  private static final int LAYOUT_COMPONENTFOUNDCLIENTITEM = 19;

  private static final int LAYOUT_COMPONENTFOUNDITEM = 20;

  private static final int LAYOUT_COMPONENTFREEZEREMAIN = 21;

  private static final int LAYOUT_COMPONENTFULLDIVIDER = 22;

  private static final int LAYOUT_COMPONENTGROUPCLIENT = 23;

  private static final int LAYOUT_COMPONENTGROUPCLIENTHEADER = 24;

  private static final int LAYOUT_COMPONENTHEADERITEM = 25;

  /**
   * The two header constants, 25 and 26, belong to separate resources whose names differ only by a
   * trailing digit. They are kept apart so that each layout resolves to its own binding class and
   * tag string.
   */
  private static final int LAYOUT_COMPONENTHEADERITEM2 = 26;

  private static final int LAYOUT_COMPONENTHEADERITEMHALFHEIGHT = 27;

  private static final int LAYOUT_COMPONENTHEADERITEMKINEXT = 28;

  private static final int LAYOUT_COMPONENTICONTITLEITEM = 29;

  private static final int LAYOUT_COMPONENTLESSONGROUPITEM = 30;

  private static final int LAYOUT_COMPONENTLESSONHEADERITEM = 31;

  private static final int LAYOUT_COMPONENTLESSONPERSONALITEM = 32;

  private static final int LAYOUT_COMPONENTLINEDIVIDER = 33;

  private static final int LAYOUT_COMPONENTMEMBERSHIP = 34;

  private static final int LAYOUT_COMPONENTMEMBERSHIPINFOITEM = 35;

  private static final int LAYOUT_COMPONENTNEWSDESCRIPTIONITEM = 36;

  private static final int LAYOUT_COMPONENTNEWSDIVIDERITEM = 37;

  private static final int LAYOUT_COMPONENTNEWSMEDIAITEM = 38;

  private static final int LAYOUT_COMPONENTNEWSTITLEITEM = 39;

  private static final int LAYOUT_COMPONENTONLINEMATERIALCATEGORYITEM = 40;

  private static final int LAYOUT_COMPONENTONLINEMATERIALITEM = 41;

  private static final int LAYOUT_COMPONENTPERSONALLESSONITEM = 42;

  private static final int LAYOUT_COMPONENTPRICEELEMENTITEM = 43;

  private static final int LAYOUT_COMPONENTPROFILE = 44;

  private static final int LAYOUT_COMPONENTPROFILEVIEW2 = 45;

  private static final int LAYOUT_COMPONENTRECYCLERVIEW = 46;

  private static final int LAYOUT_COMPONENTSCHEDULEDDIVIDER = 47;

  private static final int LAYOUT_COMPONENTSCHEDULEDGROUPLESSON = 48;

  private static final int LAYOUT_COMPONENTSERVICE = 49;

  /**
   * Values 50, 51 and 52 are not assigned in declaration order. The services image item and
   * services item take 51 and 52, while the service title item declared just below takes 50. The
   * lookup and the switch only need the values to be distinct, so the order of declaration has no
   * effect on behaviour.
   */
  private static final int LAYOUT_COMPONENTSERVICESIMAGEITEM = 51;

  private static final int LAYOUT_COMPONENTSERVICESITEM = 52;

  private static final int LAYOUT_COMPONENTSERVICETITLEITEM = 50;

  private static final int LAYOUT_COMPONENTSINGLEIMAGEITEM = 53;

  private static final int LAYOUT_COMPONENTSOLIDDIVIDERITEM = 54;

  private static final int LAYOUT_COMPONENTSTARTMARGINDIVIDERITEM = 55;

  private static final int LAYOUT_COMPONENTSTATISTICSITEM = 56;

  private static final int LAYOUT_COMPONENTTEAMLISTVIEWITEM = 57;

  private static final int LAYOUT_COMPONENTTIMEPICKERITEM = 58;

  private static final int LAYOUT_COMPONENTTIMETABLE = 59;

  private static final int LAYOUT_COMPONENTTIMETABLEV2 = 60;

  private static final int LAYOUT_COMPONENTTITLECHECKBOXITEM = 61;

  private static final int LAYOUT_COMPONENTTITLEVALUEITEM = 62;

  private static final int LAYOUT_COMPONENTTOTALSUMITEM = 63;

  private static final int LAYOUT_COMPONENTTRAININGITEM = 64;

  private static final int LAYOUT_COMPONENTTRANSACTIONDATE = 65;

  private static final int LAYOUT_COMPONENTTRANSACTIONITEM = 66;

  private static final int LAYOUT_COMPONENTTRANSACTIONITEM2 = 67;

  /**
   * From here on the layouts lack the component_ prefix. The prefix plays no part in any lookup,
   * because every table here is keyed either by the R.layout int or by the full tag string.
   */
  private static final int LAYOUT_CURRENTCLUBCARDFRAGMENT = 68;

  private static final int LAYOUT_DASHEDDIVIDERITEM = 69;

  private static final int LAYOUT_PERSONALAPPOINTMENTTRAINERITEM = 70;

  private static final int LAYOUT_SELECTCLUBITEM = 71;

  private static final int LAYOUT_SELECTORVIEW = 72;

  private static final int LAYOUT_SURGUTCOMPONENTPERSONALMANAGERITEMVIEW = 73;

  private static final int LAYOUT_SURGUTCOMPONENTSELECTORVIEW = 74;

  private static final int LAYOUT_SURGUTCOMPONENTTITLE = 75;

  private static final int LAYOUT_SURGUTCOMPONENTTITLEPLUS = 76;

  /**
   * The highest value, 77, equals the number of layouts and the initial capacity given to both
   * lookup tables. A 78th layout would take 78 next. The capacities would then just be starting
   * sizes, since SparseIntArray and HashMap both grow as needed.
   */
  private static final int LAYOUT_SURGUTCOMPONENTTRAINERITEMVIEW = 77;

  /**
   * Keyed by the app's R.layout resource ids, which are large arbitrary ints, and mapped to the
   * compact 1 to 77 constants so that getDataBinder can switch on small case labels.
   * SparseIntArray keeps its keys in a sorted array and finds them by binary search, with no
   * Integer boxing. The 77 is an initial capacity, not a limit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(77);

  static {
    // This static block runs once, when the class is initialised, so the table is full before any
    // getDataBinder call can read it. Every R.layout field put here also needs a tag key in
    // InnerLayoutIdLookup and a case in the switch. A layout put here without a case would pass
    // the lookup, drop out of the switch and come back as null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.city_item, LAYOUT_CITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_back_item, LAYOUT_COMPONENTBACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_bonus_info, LAYOUT_COMPONENTBONUSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_centered_title_item, LAYOUT_COMPONENTCENTEREDTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_checkbox, LAYOUT_COMPONENTCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_club_card_item, LAYOUT_COMPONENTCLUBCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_common_debt_item, LAYOUT_COMPONENTCOMMONDEBTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_debt_check_item, LAYOUT_COMPONENTDEBTCHECKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_debt_service_item, LAYOUT_COMPONENTDEBTSERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_default_button_item, LAYOUT_COMPONENTDEFAULTBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_deposit, LAYOUT_COMPONENTDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_deposit_info_item, LAYOUT_COMPONENTDEPOSITINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_deposit_list_item, LAYOUT_COMPONENTDEPOSITLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_description_item, LAYOUT_COMPONENTDESCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_empty_divider, LAYOUT_COMPONENTEMPTYDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_empty_space, LAYOUT_COMPONENTEMPTYSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_exit_button, LAYOUT_COMPONENTEXITBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_filter_cost, LAYOUT_COMPONENTFILTERCOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_found_client_item, LAYOUT_COMPONENTFOUNDCLIENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_found_item, LAYOUT_COMPONENTFOUNDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_freeze_remain, LAYOUT_COMPONENTFREEZEREMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_full_divider, LAYOUT_COMPONENTFULLDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_group_client, LAYOUT_COMPONENTGROUPCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_group_client_header, LAYOUT_COMPONENTGROUPCLIENTHEADER);
    // component_header_item and component_header_item2 map to 25 and 26. Swapping the two
    // constants here would send each layout into the other's case, where its tag would fail the
    // check and throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_header_item, LAYOUT_COMPONENTHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_header_item2, LAYOUT_COMPONENTHEADERITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_header_item_half_height, LAYOUT_COMPONENTHEADERITEMHALFHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_header_item_kinext, LAYOUT_COMPONENTHEADERITEMKINEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_icon_title_item, LAYOUT_COMPONENTICONTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_lesson_group_item, LAYOUT_COMPONENTLESSONGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_lesson_header_item, LAYOUT_COMPONENTLESSONHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_lesson_personal_item, LAYOUT_COMPONENTLESSONPERSONALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_line_divider, LAYOUT_COMPONENTLINEDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_membership, LAYOUT_COMPONENTMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_membership_info_item, LAYOUT_COMPONENTMEMBERSHIPINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_news_description_item, LAYOUT_COMPONENTNEWSDESCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_news_divider_item, LAYOUT_COMPONENTNEWSDIVIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_news_media_item, LAYOUT_COMPONENTNEWSMEDIAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_news_title_item, LAYOUT_COMPONENTNEWSTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_online_material_category_item, LAYOUT_COMPONENTONLINEMATERIALCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_online_material_item, LAYOUT_COMPONENTONLINEMATERIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_personal_lesson_item, LAYOUT_COMPONENTPERSONALLESSONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_price_element_item, LAYOUT_COMPONENTPRICEELEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_profile, LAYOUT_COMPONENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_profile_view2, LAYOUT_COMPONENTPROFILEVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_recycler_view, LAYOUT_COMPONENTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_scheduled_divider, LAYOUT_COMPONENTSCHEDULEDDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_scheduled_group_lesson, LAYOUT_COMPONENTSCHEDULEDGROUPLESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_service, LAYOUT_COMPONENTSERVICE);
    // Entries are put in layout-name order, which places the service title item, value 50, between
    // values 49 and 51. SparseIntArray sorts its keys by R.layout id on insert anyway, so the
    // order of these puts has no effect.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_service_title_item, LAYOUT_COMPONENTSERVICETITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_services_image_item, LAYOUT_COMPONENTSERVICESIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_services_item, LAYOUT_COMPONENTSERVICESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_single_image_item, LAYOUT_COMPONENTSINGLEIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_solid_divider_item, LAYOUT_COMPONENTSOLIDDIVIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_start_margin_divider_item, LAYOUT_COMPONENTSTARTMARGINDIVIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_statistics_item, LAYOUT_COMPONENTSTATISTICSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_team_list_view_item, LAYOUT_COMPONENTTEAMLISTVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_time_picker_item, LAYOUT_COMPONENTTIMEPICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_timetable, LAYOUT_COMPONENTTIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_timetable_v2, LAYOUT_COMPONENTTIMETABLEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_title_checkbox_item, LAYOUT_COMPONENTTITLECHECKBOXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_title_value_item, LAYOUT_COMPONENTTITLEVALUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_total_sum_item, LAYOUT_COMPONENTTOTALSUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_training_item, LAYOUT_COMPONENTTRAININGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_transaction_date, LAYOUT_COMPONENTTRANSACTIONDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_transaction_item, LAYOUT_COMPONENTTRANSACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_transaction_item2, LAYOUT_COMPONENTTRANSACTIONITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.current_club_card_fragment, LAYOUT_CURRENTCLUBCARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashed_divider_item, LAYOUT_DASHEDDIVIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_appointment_trainer_item, LAYOUT_PERSONALAPPOINTMENTTRAINERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_club_item, LAYOUT_SELECTCLUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selector_view, LAYOUT_SELECTORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.surgut_component_personal_manager_item_view, LAYOUT_SURGUTCOMPONENTPERSONALMANAGERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.surgut_component_selector_view, LAYOUT_SURGUTCOMPONENTSELECTORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.surgut_component_title, LAYOUT_SURGUTCOMPONENTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.surgut_component_title_plus, LAYOUT_SURGUTCOMPONENTTITLEPLUS);
    // Last of the 77 entries. Its value, 77, is the highest constant, so the table holds exactly
    // as many keys as there are switch cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.surgut_component_trainer_item_view, LAYOUT_SURGUTCOMPONENTTRAINERITEMVIEW);
  }

  /**
   * Looks up layoutId in INTERNAL_LAYOUT_ID_LOOKUP, then requires the root view's tag to equal the
   * exact string for that layout before building its binding. It returns null only when layoutId
   * is not mapped here. For a mapped layout it either returns a new binding or throws. The
   * component argument is passed unchanged into the binding constructor, and each call builds a
   * new binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0 here, because that is SparseIntArray's default for absent
    // keys, and control skips straight to the null return. For example, a layout id absent from
    // the static table, such as one from another module, is declined without its view being
    // examined.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be mapped, so views of unrelated layouts
      // never need a tag. Each case compares with the string literal on the left of equals, so a
      // tag that is not a String fails the match and throws IllegalArgumentException, not
      // ClassCastException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A mapped layout whose root has no tag stops here with a plain RuntimeException. A tag
        // that is present but wrong throws IllegalArgumentException in its case instead, so the
        // two failures can be told apart by their exact exception class.
        throw new RuntimeException("view must have a tag");
      }
      // Every case below follows one pattern. It compares the tag with "layout/<resource name>_0";
      // on a match it constructs the matching BindingImpl with (component, view), and otherwise it
      // throws IllegalArgumentException naming the layout and the tag received. Each case either
      // returns or throws, so none falls through into the next.
      switch(localizedLayoutId) {
        // Trace: for R.layout.city_item the lookup gives 1 and this case runs. A root tagged
        // "layout/city_item_0" yields a new CityItemBindingImpl. A root tagged
        // "layout/select_club_item_0" throws here, even though that tag is valid for another
        // layout, because the tag must belong to the layout id passed in.
        case  LAYOUT_CITYITEM: {
          if("layout/city_item_0".equals(tag)) {
            return new CityItemBindingImpl(component, view);
          }
          // The message names the layout's resource name and appends the received tag by string
          // concatenation, so any non-null tag, whatever its type, appears through its toString.
          throw new IllegalArgumentException("The tag for city_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTBACKITEM: {
          if("layout/component_back_item_0".equals(tag)) {
            return new ComponentBackItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_back_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTBONUSINFO: {
          if("layout/component_bonus_info_0".equals(tag)) {
            return new ComponentBonusInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_bonus_info is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTCENTEREDTITLEITEM: {
          if("layout/component_centered_title_item_0".equals(tag)) {
            return new ComponentCenteredTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_centered_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTCHECKBOX: {
          if("layout/component_checkbox_0".equals(tag)) {
            return new ComponentCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTCLUBCARDITEM: {
          if("layout/component_club_card_item_0".equals(tag)) {
            return new ComponentClubCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_club_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTCOMMONDEBTITEM: {
          if("layout/component_common_debt_item_0".equals(tag)) {
            return new ComponentCommonDebtItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_common_debt_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTDEBTCHECKITEM: {
          if("layout/component_debt_check_item_0".equals(tag)) {
            return new ComponentDebtCheckItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_debt_check_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTDEBTSERVICEITEM: {
          if("layout/component_debt_service_item_0".equals(tag)) {
            return new ComponentDebtServiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_debt_service_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTDEFAULTBUTTONITEM: {
          if("layout/component_default_button_item_0".equals(tag)) {
            return new ComponentDefaultButtonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_default_button_item is invalid. Received: " + tag);
        }
        // Tags are matched whole, not by prefix. "layout/component_deposit_info_item_0" begins
        // with this layout's name but is rejected here; only the deposit info case below accepts
        // it.
        case  LAYOUT_COMPONENTDEPOSIT: {
          if("layout/component_deposit_0".equals(tag)) {
            return new ComponentDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTDEPOSITINFOITEM: {
          if("layout/component_deposit_info_item_0".equals(tag)) {
            return new ComponentDepositInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_deposit_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTDEPOSITLISTITEM: {
          if("layout/component_deposit_list_item_0".equals(tag)) {
            return new ComponentDepositListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_deposit_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTDESCRIPTIONITEM: {
          if("layout/component_description_item_0".equals(tag)) {
            return new ComponentDescriptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_description_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTEMPTYDIVIDER: {
          if("layout/component_empty_divider_0".equals(tag)) {
            return new ComponentEmptyDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_empty_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTEMPTYSPACE: {
          if("layout/component_empty_space_0".equals(tag)) {
            return new ComponentEmptySpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_empty_space is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTEXITBUTTON: {
          if("layout/component_exit_button_0".equals(tag)) {
            return new ComponentExitButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_exit_button is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTFILTERCOST: {
          if("layout/component_filter_cost_0".equals(tag)) {
            return new ComponentFilterCostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_filter_cost is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTFOUNDCLIENTITEM: {
          if("layout/component_found_client_item_0".equals(tag)) {
            return new ComponentFoundClientItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_found_client_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTFOUNDITEM: {
          if("layout/component_found_item_0".equals(tag)) {
            return new ComponentFoundItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_found_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTFREEZEREMAIN: {
          if("layout/component_freeze_remain_0".equals(tag)) {
            return new ComponentFreezeRemainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_freeze_remain is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTFULLDIVIDER: {
          if("layout/component_full_divider_0".equals(tag)) {
            return new ComponentFullDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_full_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTGROUPCLIENT: {
          if("layout/component_group_client_0".equals(tag)) {
            return new ComponentGroupClientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_group_client is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTGROUPCLIENTHEADER: {
          if("layout/component_group_client_header_0".equals(tag)) {
            return new ComponentGroupClientHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_group_client_header is invalid. Received: " + tag);
        }
        // The same whole-string rule holds across the four header layouts: component_header_item,
        // component_header_item2, component_header_item_half_height and
        // component_header_item_kinext. Each has its own constant and tag, so a view inflated from
        // one cannot be bound through another's id.
        case  LAYOUT_COMPONENTHEADERITEM: {
          if("layout/component_header_item_0".equals(tag)) {
            return new ComponentHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTHEADERITEM2: {
          if("layout/component_header_item2_0".equals(tag)) {
            return new ComponentHeaderItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_header_item2 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTHEADERITEMHALFHEIGHT: {
          if("layout/component_header_item_half_height_0".equals(tag)) {
            return new ComponentHeaderItemHalfHeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_header_item_half_height is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTHEADERITEMKINEXT: {
          if("layout/component_header_item_kinext_0".equals(tag)) {
            return new ComponentHeaderItemKinextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_header_item_kinext is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTICONTITLEITEM: {
          if("layout/component_icon_title_item_0".equals(tag)) {
            return new ComponentIconTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_icon_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTLESSONGROUPITEM: {
          if("layout/component_lesson_group_item_0".equals(tag)) {
            return new ComponentLessonGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_lesson_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTLESSONHEADERITEM: {
          if("layout/component_lesson_header_item_0".equals(tag)) {
            return new ComponentLessonHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_lesson_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTLESSONPERSONALITEM: {
          if("layout/component_lesson_personal_item_0".equals(tag)) {
            return new ComponentLessonPersonalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_lesson_personal_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTLINEDIVIDER: {
          if("layout/component_line_divider_0".equals(tag)) {
            return new ComponentLineDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_line_divider is invalid. Received: " + tag);
        }
        // Like the deposit pair, component_membership and component_membership_info_item share a
        // leading name but have separate constants, 34 and 35, and separate binding classes.
        case  LAYOUT_COMPONENTMEMBERSHIP: {
          if("layout/component_membership_0".equals(tag)) {
            return new ComponentMembershipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_membership is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTMEMBERSHIPINFOITEM: {
          if("layout/component_membership_info_item_0".equals(tag)) {
            return new ComponentMembershipInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_membership_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTNEWSDESCRIPTIONITEM: {
          if("layout/component_news_description_item_0".equals(tag)) {
            return new ComponentNewsDescriptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_news_description_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTNEWSDIVIDERITEM: {
          if("layout/component_news_divider_item_0".equals(tag)) {
            return new ComponentNewsDividerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_news_divider_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTNEWSMEDIAITEM: {
          if("layout/component_news_media_item_0".equals(tag)) {
            return new ComponentNewsMediaItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_news_media_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTNEWSTITLEITEM: {
          if("layout/component_news_title_item_0".equals(tag)) {
            return new ComponentNewsTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_news_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTONLINEMATERIALCATEGORYITEM: {
          if("layout/component_online_material_category_item_0".equals(tag)) {
            return new ComponentOnlineMaterialCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_online_material_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTONLINEMATERIALITEM: {
          if("layout/component_online_material_item_0".equals(tag)) {
            return new ComponentOnlineMaterialItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_online_material_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTPERSONALLESSONITEM: {
          if("layout/component_personal_lesson_item_0".equals(tag)) {
            return new ComponentPersonalLessonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_personal_lesson_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTPRICEELEMENTITEM: {
          if("layout/component_price_element_item_0".equals(tag)) {
            return new ComponentPriceElementItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_price_element_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTPROFILE: {
          if("layout/component_profile_0".equals(tag)) {
            return new ComponentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTPROFILEVIEW2: {
          if("layout/component_profile_view2_0".equals(tag)) {
            return new ComponentProfileView2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_profile_view2 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTRECYCLERVIEW: {
          if("layout/component_recycler_view_0".equals(tag)) {
            return new ComponentRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTSCHEDULEDDIVIDER: {
          if("layout/component_scheduled_divider_0".equals(tag)) {
            return new ComponentScheduledDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_scheduled_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTSCHEDULEDGROUPLESSON: {
          if("layout/component_scheduled_group_lesson_0".equals(tag)) {
            return new ComponentScheduledGroupLessonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_scheduled_group_lesson is invalid. Received: " + tag);
        }
        // component_service, component_service_title_item and component_services_item have close
        // names, and each case checks only its own full tag literal. A one-character slip in one
        // literal would make every view of that layout throw here.
        case  LAYOUT_COMPONENTSERVICE: {
          if("layout/component_service_0".equals(tag)) {
            return new ComponentServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_service is invalid. Received: " + tag);
        }
        // This case carries constant 50, yet it is listed before the cases for 51 and 52. Java
        // matches switch labels by value, so the position of a case makes no difference.
        case  LAYOUT_COMPONENTSERVICETITLEITEM: {
          if("layout/component_service_title_item_0".equals(tag)) {
            return new ComponentServiceTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_service_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTSERVICESIMAGEITEM: {
          if("layout/component_services_image_item_0".equals(tag)) {
            return new ComponentServicesImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_services_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTSERVICESITEM: {
          if("layout/component_services_item_0".equals(tag)) {
            return new ComponentServicesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_services_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTSINGLEIMAGEITEM: {
          if("layout/component_single_image_item_0".equals(tag)) {
            return new ComponentSingleImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_single_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTSOLIDDIVIDERITEM: {
          if("layout/component_solid_divider_item_0".equals(tag)) {
            return new ComponentSolidDividerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_solid_divider_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTSTARTMARGINDIVIDERITEM: {
          if("layout/component_start_margin_divider_item_0".equals(tag)) {
            return new ComponentStartMarginDividerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_start_margin_divider_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTSTATISTICSITEM: {
          if("layout/component_statistics_item_0".equals(tag)) {
            return new ComponentStatisticsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_statistics_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTTEAMLISTVIEWITEM: {
          if("layout/component_team_list_view_item_0".equals(tag)) {
            return new ComponentTeamListViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_team_list_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTTIMEPICKERITEM: {
          if("layout/component_time_picker_item_0".equals(tag)) {
            return new ComponentTimePickerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_time_picker_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTTIMETABLE: {
          if("layout/component_timetable_0".equals(tag)) {
            return new ComponentTimetableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_timetable is invalid. Received: " + tag);
        }
        // component_timetable and component_timetable_v2 map to 59 and 60, each with its own
        // binding class. A root from one layout passed with the other's id fails the tag check.
        case  LAYOUT_COMPONENTTIMETABLEV2: {
          if("layout/component_timetable_v2_0".equals(tag)) {
            return new ComponentTimetableV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_timetable_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTTITLECHECKBOXITEM: {
          if("layout/component_title_checkbox_item_0".equals(tag)) {
            return new ComponentTitleCheckboxItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_title_checkbox_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTTITLEVALUEITEM: {
          if("layout/component_title_value_item_0".equals(tag)) {
            return new ComponentTitleValueItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_title_value_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTTOTALSUMITEM: {
          if("layout/component_total_sum_item_0".equals(tag)) {
            return new ComponentTotalSumItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_total_sum_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTTRAININGITEM: {
          if("layout/component_training_item_0".equals(tag)) {
            return new ComponentTrainingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_training_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTTRANSACTIONDATE: {
          if("layout/component_transaction_date_0".equals(tag)) {
            return new ComponentTransactionDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_transaction_date is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTTRANSACTIONITEM: {
          if("layout/component_transaction_item_0".equals(tag)) {
            return new ComponentTransactionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_transaction_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTTRANSACTIONITEM2: {
          if("layout/component_transaction_item2_0".equals(tag)) {
            return new ComponentTransactionItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_transaction_item2 is invalid. Received: " + tag);
        }
        // Layouts without the component_ prefix go through exactly the same check, because the
        // case is chosen from the resource id, not from the name.
        case  LAYOUT_CURRENTCLUBCARDFRAGMENT: {
          if("layout/current_club_card_fragment_0".equals(tag)) {
            return new CurrentClubCardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for current_club_card_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHEDDIVIDERITEM: {
          if("layout/dashed_divider_item_0".equals(tag)) {
            return new DashedDividerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashed_divider_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALAPPOINTMENTTRAINERITEM: {
          if("layout/personal_appointment_trainer_item_0".equals(tag)) {
            return new PersonalAppointmentTrainerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_appointment_trainer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTCLUBITEM: {
          if("layout/select_club_item_0".equals(tag)) {
            return new SelectClubItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_club_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTORVIEW: {
          if("layout/selector_view_0".equals(tag)) {
            return new SelectorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selector_view is invalid. Received: " + tag);
        }
        // The last five cases follow the same tag-then-construct pattern as the rest. Their shared
        // name prefix gives them no special handling.
        case  LAYOUT_SURGUTCOMPONENTPERSONALMANAGERITEMVIEW: {
          if("layout/surgut_component_personal_manager_item_view_0".equals(tag)) {
            return new SurgutComponentPersonalManagerItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for surgut_component_personal_manager_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SURGUTCOMPONENTSELECTORVIEW: {
          if("layout/surgut_component_selector_view_0".equals(tag)) {
            return new SurgutComponentSelectorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for surgut_component_selector_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SURGUTCOMPONENTTITLE: {
          if("layout/surgut_component_title_0".equals(tag)) {
            return new SurgutComponentTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for surgut_component_title is invalid. Received: " + tag);
        }
        case  LAYOUT_SURGUTCOMPONENTTITLEPLUS: {
          if("layout/surgut_component_title_plus_0".equals(tag)) {
            return new SurgutComponentTitlePlusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for surgut_component_title_plus is invalid. Received: " + tag);
        }
        // Final case, for constant 77. A new layout's case would go alongside, with a literal
        // equal to its InnerLayoutIdLookup key.
        case  LAYOUT_SURGUTCOMPONENTTRAINERITEMVIEW: {
          if("layout/surgut_component_trainer_item_view_0".equals(tag)) {
            return new SurgutComponentTrainerItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for surgut_component_trainer_item_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, or is mapped to a constant
    // with no case. Returning null rather than throwing reports the layout as unhandled by this
    // mapper, unlike the tag failures above, which throw.
    return null;
  }

  /**
   * Overload for layouts inflated into several root views. It returns null at once for a null or
   * empty array. For a mapped layout it still requires the first view to carry a tag. No layout
   * here has a case for this form, so every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload. An unmapped id skips the tag check entirely and
    // returns null, even when the first view has no tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read. Tags on the later views in the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // The only return value of this overload after the null or empty guard and the tag check.
    return null;
  }

  /**
   * Reverse of the tag check: given a root view's tag string, returns its R.layout id, or 0 when
   * the tag is null or not one of the 77 known strings. For example,
   * "layout/component_profile_view2_0" returns R.layout.component_profile_view2, while
   * "layout/component_profile_view2_1" returns 0, because keys must match exactly.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag answers 0 without touching InnerLayoutIdLookup, so a null query does not trigger
    // that class's initialisation.
    if(tag == null) {
      return 0;
    }
    // The first reference to InnerLayoutIdLookup initialises that holder class. Its 77 entries are
    // therefore built on the first non-null tag lookup, not when this mapper loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers. Checking for null before unboxing turns an absent key into 0
    // instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable index to its name through InnerBrLookup, for example 1 to "cardItem"
   * and 5 to "payment". Any other index, including negative ones and 6 or above, returns null,
   * because SparseArray.get gives null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new one-element list holding a new instance of the data binding library's
   * base adapters mapper. The list's size hint of 1 matches that single entry. The list is not
   * cached, so changes a caller makes to it do not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the six variable names, indexed 0 to 5. As a static nested class it is initialised only
   * when convertBrIdToString first reads sKeys, so the SparseArray is not built if names are never
   * asked for.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Index 0 holds "_all", the name the data binding library reserves for all variables at
      // once. Indices 1 to 5 follow in alphabetical order of name.
      sKeys.put(0, "_all");
      sKeys.put(1, "cardItem");
      sKeys.put(2, "data");
      sKeys.put(3, "item");
      sKeys.put(4, "money");
      sKeys.put(5, "payment");
    }
  }

  /**
   * Holds the tag-to-resource map used by getLayoutId. Its keys are the same strings getDataBinder
   * compares against. If a key here and the literal in the matching case drift apart, getLayoutId
   * and getDataBinder disagree about which tag belongs to a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 77, HashMap rounds the table up to 128 buckets with a resize
     * threshold of 96 at the default 0.75 load factor. All 77 entries therefore fit without a
     * resize, with room for 19 more before one happens.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(77);

    static {
      // Each value is the same R.layout int used as a key in INTERNAL_LAYOUT_ID_LOOKUP. Passing
      // getLayoutId("layout/city_item_0") back into getDataBinder as layoutId reaches the
      // city_item case, which accepts that same tag.
      sKeys.put("layout/city_item_0", R.layout.city_item);
      sKeys.put("layout/component_back_item_0", R.layout.component_back_item);
      sKeys.put("layout/component_bonus_info_0", R.layout.component_bonus_info);
      sKeys.put("layout/component_centered_title_item_0", R.layout.component_centered_title_item);
      sKeys.put("layout/component_checkbox_0", R.layout.component_checkbox);
      sKeys.put("layout/component_club_card_item_0", R.layout.component_club_card_item);
      sKeys.put("layout/component_common_debt_item_0", R.layout.component_common_debt_item);
      sKeys.put("layout/component_debt_check_item_0", R.layout.component_debt_check_item);
      sKeys.put("layout/component_debt_service_item_0", R.layout.component_debt_service_item);
      sKeys.put("layout/component_default_button_item_0", R.layout.component_default_button_item);
      sKeys.put("layout/component_deposit_0", R.layout.component_deposit);
      sKeys.put("layout/component_deposit_info_item_0", R.layout.component_deposit_info_item);
      sKeys.put("layout/component_deposit_list_item_0", R.layout.component_deposit_list_item);
      sKeys.put("layout/component_description_item_0", R.layout.component_description_item);
      sKeys.put("layout/component_empty_divider_0", R.layout.component_empty_divider);
      sKeys.put("layout/component_empty_space_0", R.layout.component_empty_space);
      sKeys.put("layout/component_exit_button_0", R.layout.component_exit_button);
      sKeys.put("layout/component_filter_cost_0", R.layout.component_filter_cost);
      sKeys.put("layout/component_found_client_item_0", R.layout.component_found_client_item);
      sKeys.put("layout/component_found_item_0", R.layout.component_found_item);
      sKeys.put("layout/component_freeze_remain_0", R.layout.component_freeze_remain);
      sKeys.put("layout/component_full_divider_0", R.layout.component_full_divider);
      sKeys.put("layout/component_group_client_0", R.layout.component_group_client);
      sKeys.put("layout/component_group_client_header_0", R.layout.component_group_client_header);
      sKeys.put("layout/component_header_item_0", R.layout.component_header_item);
      // "layout/component_header_item2_0" and "layout/component_header_item_0" are different keys.
      // HashMap compares whole strings, so each resolves to its own resource id.
      sKeys.put("layout/component_header_item2_0", R.layout.component_header_item2);
      sKeys.put("layout/component_header_item_half_height_0", R.layout.component_header_item_half_height);
      sKeys.put("layout/component_header_item_kinext_0", R.layout.component_header_item_kinext);
      sKeys.put("layout/component_icon_title_item_0", R.layout.component_icon_title_item);
      sKeys.put("layout/component_lesson_group_item_0", R.layout.component_lesson_group_item);
      sKeys.put("layout/component_lesson_header_item_0", R.layout.component_lesson_header_item);
      sKeys.put("layout/component_lesson_personal_item_0", R.layout.component_lesson_personal_item);
      sKeys.put("layout/component_line_divider_0", R.layout.component_line_divider);
      sKeys.put("layout/component_membership_0", R.layout.component_membership);
      sKeys.put("layout/component_membership_info_item_0", R.layout.component_membership_info_item);
      sKeys.put("layout/component_news_description_item_0", R.layout.component_news_description_item);
      sKeys.put("layout/component_news_divider_item_0", R.layout.component_news_divider_item);
      sKeys.put("layout/component_news_media_item_0", R.layout.component_news_media_item);
      sKeys.put("layout/component_news_title_item_0", R.layout.component_news_title_item);
      sKeys.put("layout/component_online_material_category_item_0", R.layout.component_online_material_category_item);
      sKeys.put("layout/component_online_material_item_0", R.layout.component_online_material_item);
      sKeys.put("layout/component_personal_lesson_item_0", R.layout.component_personal_lesson_item);
      sKeys.put("layout/component_price_element_item_0", R.layout.component_price_element_item);
      sKeys.put("layout/component_profile_0", R.layout.component_profile);
      sKeys.put("layout/component_profile_view2_0", R.layout.component_profile_view2);
      sKeys.put("layout/component_recycler_view_0", R.layout.component_recycler_view);
      sKeys.put("layout/component_scheduled_divider_0", R.layout.component_scheduled_divider);
      sKeys.put("layout/component_scheduled_group_lesson_0", R.layout.component_scheduled_group_lesson);
      sKeys.put("layout/component_service_0", R.layout.component_service);
      sKeys.put("layout/component_service_title_item_0", R.layout.component_service_title_item);
      sKeys.put("layout/component_services_image_item_0", R.layout.component_services_image_item);
      sKeys.put("layout/component_services_item_0", R.layout.component_services_item);
      sKeys.put("layout/component_single_image_item_0", R.layout.component_single_image_item);
      sKeys.put("layout/component_solid_divider_item_0", R.layout.component_solid_divider_item);
      sKeys.put("layout/component_start_margin_divider_item_0", R.layout.component_start_margin_divider_item);
      sKeys.put("layout/component_statistics_item_0", R.layout.component_statistics_item);
      sKeys.put("layout/component_team_list_view_item_0", R.layout.component_team_list_view_item);
      sKeys.put("layout/component_time_picker_item_0", R.layout.component_time_picker_item);
      sKeys.put("layout/component_timetable_0", R.layout.component_timetable);
      sKeys.put("layout/component_timetable_v2_0", R.layout.component_timetable_v2);
      sKeys.put("layout/component_title_checkbox_item_0", R.layout.component_title_checkbox_item);
      sKeys.put("layout/component_title_value_item_0", R.layout.component_title_value_item);
      sKeys.put("layout/component_total_sum_item_0", R.layout.component_total_sum_item);
      sKeys.put("layout/component_training_item_0", R.layout.component_training_item);
      sKeys.put("layout/component_transaction_date_0", R.layout.component_transaction_date);
      sKeys.put("layout/component_transaction_item_0", R.layout.component_transaction_item);
      sKeys.put("layout/component_transaction_item2_0", R.layout.component_transaction_item2);
      sKeys.put("layout/current_club_card_fragment_0", R.layout.current_club_card_fragment);
      sKeys.put("layout/dashed_divider_item_0", R.layout.dashed_divider_item);
      sKeys.put("layout/personal_appointment_trainer_item_0", R.layout.personal_appointment_trainer_item);
      sKeys.put("layout/select_club_item_0", R.layout.select_club_item);
      sKeys.put("layout/selector_view_0", R.layout.selector_view);
      sKeys.put("layout/surgut_component_personal_manager_item_view_0", R.layout.surgut_component_personal_manager_item_view);
      sKeys.put("layout/surgut_component_selector_view_0", R.layout.surgut_component_selector_view);
      sKeys.put("layout/surgut_component_title_0", R.layout.surgut_component_title);
      sKeys.put("layout/surgut_component_title_plus_0", R.layout.surgut_component_title_plus);
      // Last of the 77 keys, matching the final put in INTERNAL_LAYOUT_ID_LOOKUP and the final
      // case in getDataBinder. All three tables list the same layouts in the same name order.
      sKeys.put("layout/surgut_component_trainer_item_view_0", R.layout.surgut_component_trainer_item_view);
    }
  }
}
