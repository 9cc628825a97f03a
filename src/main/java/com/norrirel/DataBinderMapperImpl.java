/*
 * Maps this module's layout resources to their binding classes, so the androidx data-binding
 * runtime can turn an inflated root view into a typed ViewDataBinding. The runtime passes a
 * resource id, and a static SparseIntArray turns it into a dense local id from 1 to 153. A switch
 * on that local id checks the root view's tag against the one exact string expected for that
 * layout, and only on a match builds the matching BindingImpl. Two nested holder classes serve the
 * reverse path, from tag string back to resource id, and the lookup of a binding-variable name by
 * its integer id. Each layout appears in five places that must stay in step: an import, a LAYOUT_
 * constant, a put in the static block, a switch case and a tag entry in InnerLayoutIdLookup.
 */
package com.norrirel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrirel.databinding.AccessRightsUsersLayoutBindingImpl;
import com.norrirel.databinding.ActivityAttachmentDetailsBindingImpl;
import com.norrirel.databinding.ActivityBrowserBindingImpl;
import com.norrirel.databinding.ActivityDriveCloudBindingImpl;
import com.norrirel.databinding.ActivityMainBindingImpl;
import com.norrirel.databinding.ActivityNavigationBindingImpl;
import com.norrirel.databinding.ActivityProfileBindingImpl;
import com.norrirel.databinding.ActivitySettingsFunnelBindingImpl;
import com.norrirel.databinding.ActivitySettingsProjectBindingImpl;
import com.norrirel.databinding.ActivitySettingsWorkspacesBindingImpl;
import com.norrirel.databinding.ActivitySocialLinkingBindingImpl;
import com.norrirel.databinding.AppbarSettingBindingImpl;
import com.norrirel.databinding.AssigneeBottomSheetBindingImpl;
import com.norrirel.databinding.BottomSheetAccessoriesBindingImpl;
import com.norrirel.databinding.BottomSheetAvatarSettingsBindingImpl;
import com.norrirel.databinding.BottomSheetCalendarBindingImpl;
import com.norrirel.databinding.BottomSheetChangePhotoBindingImpl;
import com.norrirel.databinding.BottomSheetCreateDealBindingImpl;
import com.norrirel.databinding.BottomSheetCreateTaskBindingImpl;
import com.norrirel.databinding.BottomSheetImportImageBindingImpl;
import com.norrirel.databinding.BottomSheetImportLinkBindingImpl;
import com.norrirel.databinding.BottomSheetLinkBindingImpl;
import com.norrirel.databinding.BottomSheetNumberSpinnerBindingImpl;
import com.norrirel.databinding.BottomSheetShareDocumentBindingImpl;
import com.norrirel.databinding.BottomSheetStatusEditAccessPermissionBindingImpl;
import com.norrirel.databinding.BottomSheetTimeSpinnerBindingImpl;
import com.norrirel.databinding.ColumnBoardHeaderBindingImpl;
import com.norrirel.databinding.ColumnBoardItemBindingImpl;
import com.norrirel.databinding.DefaultBottomSheetBindingImpl;
import com.norrirel.databinding.DeleteAccountBottomSheetBindingImpl;
import com.norrirel.databinding.DialogConfirmationDeleteBindingImpl;
import com.norrirel.databinding.DialogLinkFileBindingImpl;
import com.norrirel.databinding.EditTagBottomSheetBindingImpl;
import com.norrirel.databinding.EfFragmentImagePickerBindingImpl;
import com.norrirel.databinding.EfImagepickerItemImageBindingImpl;
import com.norrirel.databinding.EmptyLayoutRecyclerviewBindingImpl;
import com.norrirel.databinding.FragmentAboutAppBindingImpl;
import com.norrirel.databinding.FragmentAudioPlayerBindingImpl;
import com.norrirel.databinding.FragmentCalendarBindingImpl;
import com.norrirel.databinding.FragmentCalendarWidgetBindingImpl;
import com.norrirel.databinding.FragmentColorAndIconAvatarBindingImpl;
import com.norrirel.databinding.FragmentColorSettingProjectBindingImpl;
import com.norrirel.databinding.FragmentCommandsSettingsWorkspaceBindingImpl;
import com.norrirel.databinding.FragmentCommentManagerBindingImpl;
import com.norrirel.databinding.FragmentCreateCommandBindingImpl;
import com.norrirel.databinding.FragmentDecorationSettingsBindingImpl;
import com.norrirel.databinding.FragmentDialogActionFileBindingImpl;
import com.norrirel.databinding.FragmentDialogDefaultBindingImpl;
import com.norrirel.databinding.FragmentDocumentActionBindingImpl;
import com.norrirel.databinding.FragmentEmojiAvatarBindingImpl;
import com.norrirel.databinding.FragmentFileManagerBindingImpl;
import com.norrirel.databinding.FragmentFilterDealBindingImpl;
import com.norrirel.databinding.FragmentFilterTaskBindingImpl;
import com.norrirel.databinding.FragmentGalleryCoverBindingImpl;
import com.norrirel.databinding.FragmentGroupingBindingImpl;
import com.norrirel.databinding.FragmentInviteTeamBindingImpl;
import com.norrirel.databinding.FragmentKnowledgeBaseBindingImpl;
import com.norrirel.databinding.FragmentLinkAvatarBindingImpl;
import com.norrirel.databinding.FragmentListRepresentationBindingImpl;
import com.norrirel.databinding.FragmentMainDealManagerBindingImpl;
import com.norrirel.databinding.FragmentMainSettingsWorkspaceBindingImpl;
import com.norrirel.databinding.FragmentMainTaskManagerBindingImpl;
import com.norrirel.databinding.FragmentManagerBoardBindingImpl;
import com.norrirel.databinding.FragmentNotificationPermissionBindingImpl;
import com.norrirel.databinding.FragmentNotificationsBindingImpl;
import com.norrirel.databinding.FragmentProfileSettingsBindingImpl;
import com.norrirel.databinding.FragmentReadPdfBindingImpl;
import com.norrirel.databinding.FragmentRichEditorBindingImpl;
import com.norrirel.databinding.FragmentSearchManagerBindingImpl;
import com.norrirel.databinding.FragmentSearchRecyclerViewBindingImpl;
import com.norrirel.databinding.FragmentSectionAccountBindingImpl;
import com.norrirel.databinding.FragmentSectionSecurityBindingImpl;
import com.norrirel.databinding.FragmentSelectTextSizeBindingImpl;
import com.norrirel.databinding.FragmentSettingWorkspaseBindingImpl;
import com.norrirel.databinding.FragmentSettingsFunnelBindingImpl;
import com.norrirel.databinding.FragmentSettingsProjectBindingImpl;
import com.norrirel.databinding.FragmentSwitchMainServiceBindingImpl;
import com.norrirel.databinding.FragmentTasksBindingImpl;
import com.norrirel.databinding.FragmentTeamGeneralBindingImpl;
import com.norrirel.databinding.FragmentTeamWorkspaceBindingImpl;
import com.norrirel.databinding.FragmentUnsplashCoverBindingImpl;
import com.norrirel.databinding.FragmentUploadAvatarBindingImpl;
import com.norrirel.databinding.FragmentVideoPlayerBindingImpl;
import com.norrirel.databinding.HelpBottomSheetDialogBindingImpl;
import com.norrirel.databinding.ItemAmoutAttributeBindingImpl;
import com.norrirel.databinding.ItemAnotherEditorBindingImpl;
import com.norrirel.databinding.ItemAssigneeListBindingImpl;
import com.norrirel.databinding.ItemAttachedFileBindingImpl;
import com.norrirel.databinding.ItemAttachedListBindingImpl;
import com.norrirel.databinding.ItemAttributeAssigneesBindingImpl;
import com.norrirel.databinding.ItemAttributeBindingImpl;
import com.norrirel.databinding.ItemAttributeContactBindingImpl;
import com.norrirel.databinding.ItemBlockComponentBindingImpl;
import com.norrirel.databinding.ItemBoardListBindingImpl;
import com.norrirel.databinding.ItemBottomSheetTeamListBindingImpl;
import com.norrirel.databinding.ItemBottomSheetWithIconListBindingImpl;
import com.norrirel.databinding.ItemBottomSheetWithImageListBindingImpl;
import com.norrirel.databinding.ItemCheckboxSettingWidgetLayoutBindingImpl;
import com.norrirel.databinding.ItemChoosingAccessoryAttributeBindingImpl;
import com.norrirel.databinding.ItemChoosingAccessoryListBindingImpl;
import com.norrirel.databinding.ItemColorsAvatarDelegateBindingImpl;
import com.norrirel.databinding.ItemCommentListBindingImpl;
import com.norrirel.databinding.ItemCoverGalleryBindingImpl;
import com.norrirel.databinding.ItemCoverLoadingUnsplashBindingImpl;
import com.norrirel.databinding.ItemCoverUnsplashBindingImpl;
import com.norrirel.databinding.ItemDealListBindingImpl;
import com.norrirel.databinding.ItemDeleteAccoutListBindingImpl;
import com.norrirel.databinding.ItemDividerEditorBindingImpl;
import com.norrirel.databinding.ItemDocumentDirBindingImpl;
import com.norrirel.databinding.ItemDocumentListBindingImpl;
import com.norrirel.databinding.ItemFileEditorBindingImpl;
import com.norrirel.databinding.ItemFunnelAttributeBindingImpl;
import com.norrirel.databinding.ItemFunnelListBindingImpl;
import com.norrirel.databinding.ItemHelpModalBindingImpl;
import com.norrirel.databinding.ItemIconAvatarDelegateBindingImpl;
import com.norrirel.databinding.ItemIconsAndEmojiDelegateBindingImpl;
import com.norrirel.databinding.ItemImageEditorBindingImpl;
import com.norrirel.databinding.ItemImageUploaderEditorBindingImpl;
import com.norrirel.databinding.ItemInviteListBindingImpl;
import com.norrirel.databinding.ItemLoadAttachmentBindingImpl;
import com.norrirel.databinding.ItemOpengraphLinkBindingImpl;
import com.norrirel.databinding.ItemProjectListBindingImpl;
import com.norrirel.databinding.ItemSeekbarSettingWidgetLayoutBindingImpl;
import com.norrirel.databinding.ItemSettingEditorBindingImpl;
import com.norrirel.databinding.ItemSettingsProfileListBindingImpl;
import com.norrirel.databinding.ItemSignatureListBindingImpl;
import com.norrirel.databinding.ItemSubtasksListBindingImpl;
import com.norrirel.databinding.ItemTableEditorBindingImpl;
import com.norrirel.databinding.ItemTagListBindingImpl;
import com.norrirel.databinding.ItemTeamListBindingImpl;
import com.norrirel.databinding.ItemTimeZoneListBindingImpl;
import com.norrirel.databinding.ItemTitleComponentBindingImpl;
import com.norrirel.databinding.ItemTitleSettingWidgetLayoutBindingImpl;
import com.norrirel.databinding.ItemYoutubeEditorBindingImpl;
import com.norrirel.databinding.ItemYoutubeLinkEditorBindingImpl;
import com.norrirel.databinding.LayoutCalendarBindingImpl;
import com.norrirel.databinding.LayoutChangePhotoBindingImpl;
import com.norrirel.databinding.LayoutEmptyPlugCoverBindingImpl;
import com.norrirel.databinding.LayoutEmptyPlugSearchBindingImpl;
import com.norrirel.databinding.LayoutHeaderBottomSheetBindingImpl;
import com.norrirel.databinding.LayoutLoadingComponentBindingImpl;
import com.norrirel.databinding.LayoutMembersBindingImpl;
import com.norrirel.databinding.LayoutSignatureDetailsBindingImpl;
import com.norrirel.databinding.RemindNotificationBottomSheetBindingImpl;
import com.norrirel.databinding.RepeatingBottomSheetBindingImpl;
import com.norrirel.databinding.StatusesDealHeaderLayoutBindingImpl;
import com.norrirel.databinding.TagsBottomSheetBindingImpl;
import com.norrirel.databinding.ToolbarDealBindingImpl;
import com.norrirel.databinding.ToolbarDefaultBindingImpl;
import com.norrirel.databinding.ToolbarManagerDealBindingImpl;
import com.norrirel.databinding.ToolbarManagerTaskBindingImpl;
import com.norrirel.databinding.ToolbarSettingBindingImpl;
import com.norrirel.databinding.ToolbarTaskBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once during class initialization, then
 * only read. Any number of instances therefore share the same lookups, and each call to
 * getDataBinder or collectDependencies builds a fresh object instead of handing back a cached one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   * Zero therefore means "layout not handled here", and the "> 0" test in both getDataBinder
   * overloads depends on no real entry ever using it.
   */
  private static final int LAYOUT_ACCESSRIGHTSUSERSLAYOUT = 1;

  /**
   * The values rise by one in the alphabetical order of the layout names, which gives every layout
   * a unique small positive int to switch on. The number carries no meaning beyond being distinct
   * and above zero, so code always refers to the constant and never to the literal.
   */
  private static final int LAYOUT_ACTIVITYATTACHMENTDETAILS = 2;

  private static final int LAYOUT_ACTIVITYBROWSER = 3;

  private static final int LAYOUT_ACTIVITYDRIVECLOUD = 4;

  /**
   * The value 5 is what INTERNAL_LAYOUT_ID_LOOKUP returns for R.layout.activity_main, and it is
   * the value that selects the ActivityMainBindingImpl case. Renumbering is harmless as long as
   * the value stays unique and positive, because every use goes through this name.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYNAVIGATION = 6;

  private static final int LAYOUT_ACTIVITYPROFILE = 7;

  private static final int LAYOUT_ACTIVITYSETTINGSFUNNEL = 8;

  private static final int LAYOUT_ACTIVITYSETTINGSPROJECT = 9;

  private static final int LAYOUT_ACTIVITYSETTINGSWORKSPACES = 10;

  private static final int LAYOUT_ACTIVITYSOCIALLINKING = 11;

  /**
   * appbar_setting sorts between activity_social_linking and assignee_bottom_sheet, so it takes
   * 12. Inserting a new layout alphabetically before it would shift every later value by one,
   * which is harmless because each use goes through the name and not through the literal.
   */
  private static final int LAYOUT_APPBARSETTING = 12;

  private static final int LAYOUT_ASSIGNEEBOTTOMSHEET = 13;

  private static final int LAYOUT_BOTTOMSHEETACCESSORIES = 14;

  private static final int LAYOUT_BOTTOMSHEETAVATARSETTINGS = 15;

  private static final int LAYOUT_BOTTOMSHEETCALENDAR = 16;

  private static final int LAYOUT_BOTTOMSHEETCHANGEPHOTO = 17;

  private static final int LAYOUT_BOTTOMSHEETCREATEDEAL = 18;

  private static final int LAYOUT_BOTTOMSHEETCREATETASK = 19;

  private static final int LAYOUT_BOTTOMSHEETIMPORTIMAGE = 20;

  private static final int LAYOUT_BOTTOMSHEETIMPORTLINK = 21;

  /**
   * bottom_sheet_link gets 22 and bottom_sheet_import_link gets 21. The two names share the "link"
   * ending but are separate layouts with separate cases, and neither tag is ever accepted for the
   * other.
   */
  private static final int LAYOUT_BOTTOMSHEETLINK = 22;

  private static final int LAYOUT_BOTTOMSHEETNUMBERSPINNER = 23;

  private static final int LAYOUT_BOTTOMSHEETSHAREDOCUMENT = 24;

  private static final int LAYOUT_BOTTOMSHEETSTATUSEDITACCESSPERMISSION = 25;

  private static final int LAYOUT_BOTTOMSHEETTIMESPINNER = 26;

  private static final int LAYOUT_COLUMNBOARDHEADER = 27;

  private static final int LAYOUT_COLUMNBOARDITEM = 28;

  private static final int LAYOUT_DEFAULTBOTTOMSHEET = 29;

  private static final int LAYOUT_DELETEACCOUNTBOTTOMSHEET = 30;

  private static final int LAYOUT_DIALOGCONFIRMATIONDELETE = 31;

  private static final int LAYOUT_DIALOGLINKFILE = 32;

  private static final int LAYOUT_EDITTAGBOTTOMSHEET = 33;

  /**
   * The ef_ layouts take 34 and 35. Because "ef" sorts after "edit" and before "empty", they sit
   * between edit_tag_bottom_sheet at 33 and empty_layout_recyclerview at 36.
   */
  private static final int LAYOUT_EFFRAGMENTIMAGEPICKER = 34;

  private static final int LAYOUT_EFIMAGEPICKERITEMIMAGE = 35;

  private static final int LAYOUT_EMPTYLAYOUTRECYCLERVIEW = 36;

  /**
   * Fragment layouts fill 37 to 83 without a gap. The one out-of-order declaration inside that
   * range is explained at LAYOUT_FRAGMENTSETTINGWORKSPASE below.
   */
  private static final int LAYOUT_FRAGMENTABOUTAPP = 37;

  private static final int LAYOUT_FRAGMENTAUDIOPLAYER = 38;

  private static final int LAYOUT_FRAGMENTCALENDAR = 39;

  private static final int LAYOUT_FRAGMENTCALENDARWIDGET = 40;

  private static final int LAYOUT_FRAGMENTCOLORANDICONAVATAR = 41;

  private static final int LAYOUT_FRAGMENTCOLORSETTINGPROJECT = 42;

  private static final int LAYOUT_FRAGMENTCOMMANDSSETTINGSWORKSPACE = 43;

  private static final int LAYOUT_FRAGMENTCOMMENTMANAGER = 44;

  private static final int LAYOUT_FRAGMENTCREATECOMMAND = 45;

  private static final int LAYOUT_FRAGMENTDECORATIONSETTINGS = 46;

  private static final int LAYOUT_FRAGMENTDIALOGACTIONFILE = 47;

  private static final int LAYOUT_FRAGMENTDIALOGDEFAULT = 48;

  private static final int LAYOUT_FRAGMENTDOCUMENTACTION = 49;

  private static final int LAYOUT_FRAGMENTEMOJIAVATAR = 50;

  private static final int LAYOUT_FRAGMENTFILEMANAGER = 51;

  private static final int LAYOUT_FRAGMENTFILTERDEAL = 52;

  private static final int LAYOUT_FRAGMENTFILTERTASK = 53;

  private static final int LAYOUT_FRAGMENTGALLERYCOVER = 54;

  private static final int LAYOUT_FRAGMENTGROUPING = 55;

  private static final int LAYOUT_FRAGMENTINVITETEAM = 56;

  private static final int LAYOUT_FRAGMENTKNOWLEDGEBASE = 57;

  private static final int LAYOUT_FRAGMENTLINKAVATAR = 58;

  private static final int LAYOUT_FRAGMENTLISTREPRESENTATION = 59;

  private static final int LAYOUT_FRAGMENTMAINDEALMANAGER = 60;

  private static final int LAYOUT_FRAGMENTMAINSETTINGSWORKSPACE = 61;

  private static final int LAYOUT_FRAGMENTMAINTASKMANAGER = 62;

  private static final int LAYOUT_FRAGMENTMANAGERBOARD = 63;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONPERMISSION = 64;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 65;

  private static final int LAYOUT_FRAGMENTPROFILESETTINGS = 66;

  private static final int LAYOUT_FRAGMENTREADPDF = 67;

  private static final int LAYOUT_FRAGMENTRICHEDITOR = 68;

  private static final int LAYOUT_FRAGMENTSEARCHMANAGER = 69;

  private static final int LAYOUT_FRAGMENTSEARCHRECYCLERVIEW = 70;

  private static final int LAYOUT_FRAGMENTSECTIONACCOUNT = 71;

  private static final int LAYOUT_FRAGMENTSECTIONSECURITY = 72;

  private static final int LAYOUT_FRAGMENTSELECTTEXTSIZE = 73;

  /**
   * This constant is 75 even though it is declared right after 73. fragment_settings_funnel sorts
   * after fragment_setting_workspase, because at their first difference the underscore (code 95)
   * comes before "s" (code 115).
   */
  private static final int LAYOUT_FRAGMENTSETTINGSFUNNEL = 75;

  /**
   * The value 76 follows 75 in the same sorted run. Only its uniqueness matters to the switch, not
   * where it is declared.
   */
  private static final int LAYOUT_FRAGMENTSETTINGSPROJECT = 76;

  /**
   * The value 74 belongs to fragment_setting_workspase, whose name sorts before
   * fragment_settings_funnel: "setting_" and "settings" first differ where "_" meets "s", and the
   * underscore is smaller. Declaration order has no effect, because the switch matches on value.
   * Case labels must be distinct compile-time constants, so a copy-pasted duplicate value fails to
   * compile rather than misrouting a view.
   */
  private static final int LAYOUT_FRAGMENTSETTINGWORKSPASE = 74;

  /**
   * Numbering carries on from 77 once the three out-of-order settings constants end. Values 74, 75
   * and 76 are each used exactly once, so the full range 1 to 153 has no holes.
   */
  private static final int LAYOUT_FRAGMENTSWITCHMAINSERVICE = 77;

  private static final int LAYOUT_FRAGMENTTASKS = 78;

  private static final int LAYOUT_FRAGMENTTEAMGENERAL = 79;

  private static final int LAYOUT_FRAGMENTTEAMWORKSPACE = 80;

  private static final int LAYOUT_FRAGMENTUNSPLASHCOVER = 81;

  private static final int LAYOUT_FRAGMENTUPLOADAVATAR = 82;

  private static final int LAYOUT_FRAGMENTVIDEOPLAYER = 83;

  /**
   * help_bottom_sheet_dialog at 84 closes the block of names starting before "i". The item_
   * layouts begin at the next value.
   */
  private static final int LAYOUT_HELPBOTTOMSHEETDIALOG = 84;

  /**
   * item_ layouts occupy 85 to 135, which is 51 values. The misspelling "amout" is part of the
   * resource name, so it must appear the same way in the constant, the put, the case tag and the
   * InnerLayoutIdLookup key.
   */
  private static final int LAYOUT_ITEMAMOUTATTRIBUTE = 85;

  private static final int LAYOUT_ITEMANOTHEREDITOR = 86;

  private static final int LAYOUT_ITEMASSIGNEELIST = 87;

  private static final int LAYOUT_ITEMATTACHEDFILE = 88;

  private static final int LAYOUT_ITEMATTACHEDLIST = 89;

  private static final int LAYOUT_ITEMATTRIBUTE = 90;

  private static final int LAYOUT_ITEMATTRIBUTEASSIGNEES = 91;

  private static final int LAYOUT_ITEMATTRIBUTECONTACT = 92;

  private static final int LAYOUT_ITEMBLOCKCOMPONENT = 93;

  private static final int LAYOUT_ITEMBOARDLIST = 94;

  private static final int LAYOUT_ITEMBOTTOMSHEETTEAMLIST = 95;

  private static final int LAYOUT_ITEMBOTTOMSHEETWITHICONLIST = 96;

  private static final int LAYOUT_ITEMBOTTOMSHEETWITHIMAGELIST = 97;

  private static final int LAYOUT_ITEMCHECKBOXSETTINGWIDGETLAYOUT = 98;

  private static final int LAYOUT_ITEMCHOOSINGACCESSORYATTRIBUTE = 99;

  private static final int LAYOUT_ITEMCHOOSINGACCESSORYLIST = 100;

  private static final int LAYOUT_ITEMCOLORSAVATARDELEGATE = 101;

  private static final int LAYOUT_ITEMCOMMENTLIST = 102;

  private static final int LAYOUT_ITEMCOVERGALLERY = 103;

  private static final int LAYOUT_ITEMCOVERLOADINGUNSPLASH = 104;

  private static final int LAYOUT_ITEMCOVERUNSPLASH = 105;

  private static final int LAYOUT_ITEMDEALLIST = 106;

  private static final int LAYOUT_ITEMDELETEACCOUTLIST = 107;

  private static final int LAYOUT_ITEMDIVIDEREDITOR = 108;

  private static final int LAYOUT_ITEMDOCUMENTDIR = 109;

  private static final int LAYOUT_ITEMDOCUMENTLIST = 110;

  private static final int LAYOUT_ITEMFILEEDITOR = 111;

  private static final int LAYOUT_ITEMFUNNELATTRIBUTE = 112;

  private static final int LAYOUT_ITEMFUNNELLIST = 113;

  private static final int LAYOUT_ITEMHELPMODAL = 114;

  private static final int LAYOUT_ITEMICONAVATARDELEGATE = 115;

  private static final int LAYOUT_ITEMICONSANDEMOJIDELEGATE = 116;

  private static final int LAYOUT_ITEMIMAGEEDITOR = 117;

  private static final int LAYOUT_ITEMIMAGEUPLOADEREDITOR = 118;

  private static final int LAYOUT_ITEMINVITELIST = 119;

  private static final int LAYOUT_ITEMLOADATTACHMENT = 120;

  private static final int LAYOUT_ITEMOPENGRAPHLINK = 121;

  private static final int LAYOUT_ITEMPROJECTLIST = 122;

  private static final int LAYOUT_ITEMSEEKBARSETTINGWIDGETLAYOUT = 123;

  private static final int LAYOUT_ITEMSETTINGEDITOR = 124;

  private static final int LAYOUT_ITEMSETTINGSPROFILELIST = 125;

  private static final int LAYOUT_ITEMSIGNATURELIST = 126;

  private static final int LAYOUT_ITEMSUBTASKSLIST = 127;

  private static final int LAYOUT_ITEMTABLEEDITOR = 128;

  private static final int LAYOUT_ITEMTAGLIST = 129;

  private static final int LAYOUT_ITEMTEAMLIST = 130;

  private static final int LAYOUT_ITEMTIMEZONELIST = 131;

  private static final int LAYOUT_ITEMTITLECOMPONENT = 132;

  private static final int LAYOUT_ITEMTITLESETTINGWIDGETLAYOUT = 133;

  private static final int LAYOUT_ITEMYOUTUBEEDITOR = 134;

  private static final int LAYOUT_ITEMYOUTUBELINKEDITOR = 135;

  /**
   * The plain layout_ prefixed resources run from 136 to 143. Because "layout_" sorts after
   * "item_", they follow the item block directly.
   */
  private static final int LAYOUT_LAYOUTCALENDAR = 136;

  private static final int LAYOUT_LAYOUTCHANGEPHOTO = 137;

  private static final int LAYOUT_LAYOUTEMPTYPLUGCOVER = 138;

  private static final int LAYOUT_LAYOUTEMPTYPLUGSEARCH = 139;

  private static final int LAYOUT_LAYOUTHEADERBOTTOMSHEET = 140;

  private static final int LAYOUT_LAYOUTLOADINGCOMPONENT = 141;

  private static final int LAYOUT_LAYOUTMEMBERS = 142;

  private static final int LAYOUT_LAYOUTSIGNATUREDETAILS = 143;

  /**
   * The bottom-sheet layouts whose names do not start with "bottom_sheet"
   * (remind_notification_bottom_sheet, repeating_bottom_sheet and tags_bottom_sheet) are numbered
   * by their leading word. That is why they sit near the end and not beside 14 to 26.
   */
  private static final int LAYOUT_REMINDNOTIFICATIONBOTTOMSHEET = 144;

  private static final int LAYOUT_REPEATINGBOTTOMSHEET = 145;

  private static final int LAYOUT_STATUSESDEALHEADERLAYOUT = 146;

  private static final int LAYOUT_TAGSBOTTOMSHEET = 147;

  /**
   * The toolbar_ layouts take 148 to 153. toolbar_deal comes before toolbar_default because "deal"
   * and "defa" first differ at "a" against "f".
   */
  private static final int LAYOUT_TOOLBARDEAL = 148;

  private static final int LAYOUT_TOOLBARDEFAULT = 149;

  private static final int LAYOUT_TOOLBARMANAGERDEAL = 150;

  private static final int LAYOUT_TOOLBARMANAGERTASK = 151;

  private static final int LAYOUT_TOOLBARSETTING = 152;

  /**
   * The highest local id is 153, equal to the number of LAYOUT_ constants and to the capacity
   * passed to both lookup tables. A new layout needs the next free value, or a renumbering that
   * keeps every value unique.
   */
  private static final int LAYOUT_TOOLBARTASK = 153;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The capacity of 153 lets
   * all the puts below fit without the backing arrays growing; it is only a sizing hint, and a
   * 154th entry would still work after one reallocation. Lookups use a binary search over the
   * sorted keys, so with 153 entries a get takes at most 8 probes, since 2^8 = 256 is the first
   * power of two above 153.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(153);

  static {
    // R.layout ids are large values assigned outside this class, so they cannot serve as switch
    // labels here. Each one is translated into the compact local id that getDataBinder switches
    // on. A resource id missing from this block makes both getDataBinder overloads return null for
    // that layout instead of throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.access_rights_users_layout, LAYOUT_ACCESSRIGHTSUSERSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.activity_attachment_details, LAYOUT_ACTIVITYATTACHMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.activity_browser, LAYOUT_ACTIVITYBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.activity_drive_cloud, LAYOUT_ACTIVITYDRIVECLOUD);
    // Trace: getDataBinder(component, view, R.layout.activity_main) looks up this entry, receives
    // 5, and goes to the case that accepts only the tag "layout/activity_main_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.activity_navigation, LAYOUT_ACTIVITYNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.activity_settings_funnel, LAYOUT_ACTIVITYSETTINGSFUNNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.activity_settings_project, LAYOUT_ACTIVITYSETTINGSPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.activity_settings_workspaces, LAYOUT_ACTIVITYSETTINGSWORKSPACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.activity_social_linking, LAYOUT_ACTIVITYSOCIALLINKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.appbar_setting, LAYOUT_APPBARSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.assignee_bottom_sheet, LAYOUT_ASSIGNEEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.bottom_sheet_accessories, LAYOUT_BOTTOMSHEETACCESSORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.bottom_sheet_avatar_settings, LAYOUT_BOTTOMSHEETAVATARSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.bottom_sheet_calendar, LAYOUT_BOTTOMSHEETCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.bottom_sheet_change_photo, LAYOUT_BOTTOMSHEETCHANGEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.bottom_sheet_create_deal, LAYOUT_BOTTOMSHEETCREATEDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.bottom_sheet_create_task, LAYOUT_BOTTOMSHEETCREATETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.bottom_sheet_import_image, LAYOUT_BOTTOMSHEETIMPORTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.bottom_sheet_import_link, LAYOUT_BOTTOMSHEETIMPORTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.bottom_sheet_link, LAYOUT_BOTTOMSHEETLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.bottom_sheet_number_spinner, LAYOUT_BOTTOMSHEETNUMBERSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.bottom_sheet_share_document, LAYOUT_BOTTOMSHEETSHAREDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.bottom_sheet_status_edit_access_permission, LAYOUT_BOTTOMSHEETSTATUSEDITACCESSPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.bottom_sheet_time_spinner, LAYOUT_BOTTOMSHEETTIMESPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.column_board_header, LAYOUT_COLUMNBOARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.column_board_item, LAYOUT_COLUMNBOARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.default_bottom_sheet, LAYOUT_DEFAULTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.delete_account_bottom_sheet, LAYOUT_DELETEACCOUNTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.dialog_confirmation_delete, LAYOUT_DIALOGCONFIRMATIONDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.dialog_link_file, LAYOUT_DIALOGLINKFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.edit_tag_bottom_sheet, LAYOUT_EDITTAGBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.ef_fragment_image_picker, LAYOUT_EFFRAGMENTIMAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.ef_imagepicker_item_image, LAYOUT_EFIMAGEPICKERITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.empty_layout_recyclerview, LAYOUT_EMPTYLAYOUTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_about_app, LAYOUT_FRAGMENTABOUTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_audio_player, LAYOUT_FRAGMENTAUDIOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_calendar_widget, LAYOUT_FRAGMENTCALENDARWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_color_and_icon_avatar, LAYOUT_FRAGMENTCOLORANDICONAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_color_setting_project, LAYOUT_FRAGMENTCOLORSETTINGPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_commands_settings_workspace, LAYOUT_FRAGMENTCOMMANDSSETTINGSWORKSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_comment_manager, LAYOUT_FRAGMENTCOMMENTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_create_command, LAYOUT_FRAGMENTCREATECOMMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_decoration_settings, LAYOUT_FRAGMENTDECORATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_dialog_action_file, LAYOUT_FRAGMENTDIALOGACTIONFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_dialog_default, LAYOUT_FRAGMENTDIALOGDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_document_action, LAYOUT_FRAGMENTDOCUMENTACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_emoji_avatar, LAYOUT_FRAGMENTEMOJIAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_file_manager, LAYOUT_FRAGMENTFILEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_filter_deal, LAYOUT_FRAGMENTFILTERDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_filter_task, LAYOUT_FRAGMENTFILTERTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_gallery_cover, LAYOUT_FRAGMENTGALLERYCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_grouping, LAYOUT_FRAGMENTGROUPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_invite_team, LAYOUT_FRAGMENTINVITETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_knowledge_base, LAYOUT_FRAGMENTKNOWLEDGEBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_link_avatar, LAYOUT_FRAGMENTLINKAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_list_representation, LAYOUT_FRAGMENTLISTREPRESENTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_main_deal_manager, LAYOUT_FRAGMENTMAINDEALMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_main_settings_workspace, LAYOUT_FRAGMENTMAINSETTINGSWORKSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_main_task_manager, LAYOUT_FRAGMENTMAINTASKMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_manager_board, LAYOUT_FRAGMENTMANAGERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_notification_permission, LAYOUT_FRAGMENTNOTIFICATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_profile_settings, LAYOUT_FRAGMENTPROFILESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_read_pdf, LAYOUT_FRAGMENTREADPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_rich_editor, LAYOUT_FRAGMENTRICHEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_search_manager, LAYOUT_FRAGMENTSEARCHMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_search_recycler_view, LAYOUT_FRAGMENTSEARCHRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_section_account, LAYOUT_FRAGMENTSECTIONACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_section_security, LAYOUT_FRAGMENTSECTIONSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_select_text_size, LAYOUT_FRAGMENTSELECTTEXTSIZE);
    // fragment_setting_workspase maps to 74 although its constant is declared after 75 and 76.
    // Neither the put order here nor the declaration order above matters, only that this resource
    // id is paired with the right constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_setting_workspase, LAYOUT_FRAGMENTSETTINGWORKSPASE);
    // The neighbouring settings fragment maps to 75. Swapping the constants of these two lines
    // would route each layout to the other's case, and every real view would then fail that case's
    // tag check with IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_settings_funnel, LAYOUT_FRAGMENTSETTINGSFUNNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_settings_project, LAYOUT_FRAGMENTSETTINGSPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_switch_main_service, LAYOUT_FRAGMENTSWITCHMAINSERVICE);
    // Trace for a common screen: the id of R.layout.fragment_tasks yields 78. getDataBinder then
    // builds FragmentTasksBindingImpl only when the root tag equals "layout/fragment_tasks_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_tasks, LAYOUT_FRAGMENTTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_team_general, LAYOUT_FRAGMENTTEAMGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_team_workspace, LAYOUT_FRAGMENTTEAMWORKSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_unsplash_cover, LAYOUT_FRAGMENTUNSPLASHCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_upload_avatar, LAYOUT_FRAGMENTUPLOADAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.fragment_video_player, LAYOUT_FRAGMENTVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.help_bottom_sheet_dialog, LAYOUT_HELPBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_amout_attribute, LAYOUT_ITEMAMOUTATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_another_editor, LAYOUT_ITEMANOTHEREDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_assignee_list, LAYOUT_ITEMASSIGNEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_attached_file, LAYOUT_ITEMATTACHEDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_attached_list, LAYOUT_ITEMATTACHEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_attribute, LAYOUT_ITEMATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_attribute_assignees, LAYOUT_ITEMATTRIBUTEASSIGNEES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_attribute_contact, LAYOUT_ITEMATTRIBUTECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_block_component, LAYOUT_ITEMBLOCKCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_board_list, LAYOUT_ITEMBOARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_bottom_sheet_team_list, LAYOUT_ITEMBOTTOMSHEETTEAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_bottom_sheet_with_icon_list, LAYOUT_ITEMBOTTOMSHEETWITHICONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_bottom_sheet_with_image_list, LAYOUT_ITEMBOTTOMSHEETWITHIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_checkbox_setting_widget_layout, LAYOUT_ITEMCHECKBOXSETTINGWIDGETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_choosing_accessory_attribute, LAYOUT_ITEMCHOOSINGACCESSORYATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_choosing_accessory_list, LAYOUT_ITEMCHOOSINGACCESSORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_colors_avatar_delegate, LAYOUT_ITEMCOLORSAVATARDELEGATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_comment_list, LAYOUT_ITEMCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_cover_gallery, LAYOUT_ITEMCOVERGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_cover_loading_unsplash, LAYOUT_ITEMCOVERLOADINGUNSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_cover_unsplash, LAYOUT_ITEMCOVERUNSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_deal_list, LAYOUT_ITEMDEALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_delete_accout_list, LAYOUT_ITEMDELETEACCOUTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_divider_editor, LAYOUT_ITEMDIVIDEREDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_document_dir, LAYOUT_ITEMDOCUMENTDIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_document_list, LAYOUT_ITEMDOCUMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_file_editor, LAYOUT_ITEMFILEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_funnel_attribute, LAYOUT_ITEMFUNNELATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_funnel_list, LAYOUT_ITEMFUNNELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_help_modal, LAYOUT_ITEMHELPMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_icon_avatar_delegate, LAYOUT_ITEMICONAVATARDELEGATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_icons_and_emoji_delegate, LAYOUT_ITEMICONSANDEMOJIDELEGATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_image_editor, LAYOUT_ITEMIMAGEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_image_uploader_editor, LAYOUT_ITEMIMAGEUPLOADEREDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_invite_list, LAYOUT_ITEMINVITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_load_attachment, LAYOUT_ITEMLOADATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_opengraph_link, LAYOUT_ITEMOPENGRAPHLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_project_list, LAYOUT_ITEMPROJECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_seekbar_setting_widget_layout, LAYOUT_ITEMSEEKBARSETTINGWIDGETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_setting_editor, LAYOUT_ITEMSETTINGEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_settings_profile_list, LAYOUT_ITEMSETTINGSPROFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_signature_list, LAYOUT_ITEMSIGNATURELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_subtasks_list, LAYOUT_ITEMSUBTASKSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_table_editor, LAYOUT_ITEMTABLEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_tag_list, LAYOUT_ITEMTAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_team_list, LAYOUT_ITEMTEAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_time_zone_list, LAYOUT_ITEMTIMEZONELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_title_component, LAYOUT_ITEMTITLECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_title_setting_widget_layout, LAYOUT_ITEMTITLESETTINGWIDGETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_youtube_editor, LAYOUT_ITEMYOUTUBEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.item_youtube_link_editor, LAYOUT_ITEMYOUTUBELINKEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.layout_calendar, LAYOUT_LAYOUTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.layout_change_photo, LAYOUT_LAYOUTCHANGEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.layout_empty_plug_cover, LAYOUT_LAYOUTEMPTYPLUGCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.layout_empty_plug_search, LAYOUT_LAYOUTEMPTYPLUGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.layout_header_bottom_sheet, LAYOUT_LAYOUTHEADERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.layout_loading_component, LAYOUT_LAYOUTLOADINGCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.layout_members, LAYOUT_LAYOUTMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.layout_signature_details, LAYOUT_LAYOUTSIGNATUREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.remind_notification_bottom_sheet, LAYOUT_REMINDNOTIFICATIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.repeating_bottom_sheet, LAYOUT_REPEATINGBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.statuses_deal_header_layout, LAYOUT_STATUSESDEALHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.tags_bottom_sheet, LAYOUT_TAGSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.toolbar_deal, LAYOUT_TOOLBARDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.toolbar_default, LAYOUT_TOOLBARDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.toolbar_manager_deal, LAYOUT_TOOLBARMANAGERDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.toolbar_manager_task, LAYOUT_TOOLBARMANAGERTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.toolbar_setting, LAYOUT_TOOLBARSETTING);
    // This is the last of 153 puts, one for each LAYOUT_ constant. After this block runs, the
    // array is never written again, so every later get sees the same fixed mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrirel.R.layout.toolbar_task, LAYOUT_TOOLBARTASK);
  }

  /**
   * Wraps one inflated root view in its binding, dispatching on layoutId and using the view's tag
   * only to confirm it. It returns null for layouts this class does not list, throws
   * RuntimeException for a listed layout whose root has no tag, and throws
   * IllegalArgumentException when the tag names anything other than that layout. A new binding
   * object is created on every successful call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id absent from the table, get returns its default of 0. Trace: an unlisted layout
    // gives 0 and skips straight to the final return null, while R.layout.toolbar_task gives 153.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids come from real entries, so this test separates "not ours" (0) from every
    // handled layout (1 to 153) without a second containment check.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. Views of unlisted layouts
      // never have their tags inspected, so a null or odd tag on them does not raise anything.
      final Object tag = view.getTag();
      // A listed layout whose root carries no tag cannot be confirmed, so the call fails hard
      // instead of returning null. A caller therefore sees an exception, not a silent missing
      // binding, when a view was inflated in a way that left its tag unset.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with a single exact string, return a new
      // binding on equality, and otherwise throw IllegalArgumentException naming the layout and
      // echoing the tag. Each case ends in return or throw, so none falls through. Every value the
      // lookup can produce has a case, so the switch is left without a result only for ids the
      // lookup does not know.
      switch(localizedLayoutId) {
        // Dispatch is by the layoutId argument, and the tag only validates it. Trace: local id 1
        // with tag "layout/access_rights_users_layout_0" returns
        // AccessRightsUsersLayoutBindingImpl. If the same call carried the tag
        // "layout/activity_main_0", it would throw here rather than move on to case 5.
        case  LAYOUT_ACCESSRIGHTSUSERSLAYOUT: {
          // equals is called on the literal, so the tag may be any object type. A tag that is not
          // a String, such as an Integer, makes equals return false and leads to the throw below,
          // never to a ClassCastException.
          if ("layout/access_rights_users_layout_0".equals(tag)) {
            return new AccessRightsUsersLayoutBindingImpl(component, view);
          }
          // The message concatenates the tag, so whatever its toString() returns appears after
          // "Received: ". The tag is known to be non-null at this point, so the text never reads
          // "null".
          throw new IllegalArgumentException("The tag for access_rights_users_layout is invalid. Received: " + tag);
        }
        // Local id 2. The binding is built with the caller's component passed through unchanged.
        // Nothing about the component is checked here; only the tag decides between returning and
        // throwing.
        case  LAYOUT_ACTIVITYATTACHMENTDETAILS: {
          if ("layout/activity_attachment_details_0".equals(tag)) {
            return new ActivityAttachmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attachment_details is invalid. Received: " + tag);
        }
        // Local id 3. A view inflated from activity_browser but carrying a tag left over from
        // another layout is rejected here, because the comparison is on the whole tag string and
        // not on its layout part alone.
        case  LAYOUT_ACTIVITYBROWSER: {
          if ("layout/activity_browser_0".equals(tag)) {
            return new ActivityBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVECLOUD: {
          if ("layout/activity_drive_cloud_0".equals(tag)) {
            return new ActivityDriveCloudBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drive_cloud is invalid. Received: " + tag);
        }
        // Local id 5. This case accepts only the exact tag for activity_main, and the returned
        // ActivityMainBindingImpl is a new object each time. Calling twice on the same view yields
        // two separate bindings over that view.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNAVIGATION: {
          if ("layout/activity_navigation_0".equals(tag)) {
            return new ActivityNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        // activity_settings_funnel (8) and fragment_settings_funnel (75) share a suffix but are
        // different layouts. Each has its own case and tag, and neither accepts the other's tag.
        case  LAYOUT_ACTIVITYSETTINGSFUNNEL: {
          if ("layout/activity_settings_funnel_0".equals(tag)) {
            return new ActivitySettingsFunnelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_funnel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSPROJECT: {
          if ("layout/activity_settings_project_0".equals(tag)) {
            return new ActivitySettingsProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSWORKSPACES: {
          if ("layout/activity_settings_workspaces_0".equals(tag)) {
            return new ActivitySettingsWorkspacesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_workspaces is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOCIALLINKING: {
          if ("layout/activity_social_linking_0".equals(tag)) {
            return new ActivitySocialLinkingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_social_linking is invalid. Received: " + tag);
        }
        // Local id 12. Its tag string follows the same "layout/<name>_0" form as every other case,
        // so a maintainer adding a layout copies this shape and changes only the name, the class
        // and the constant.
        case  LAYOUT_APPBARSETTING: {
          if ("layout/appbar_setting_0".equals(tag)) {
            return new AppbarSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for appbar_setting is invalid. Received: " + tag);
        }
        // assignee_bottom_sheet at 13 and item_assignee_list at 87 both relate to assignees, but
        // they dispatch independently. The tag check keeps a list-item view from being bound as
        // the sheet even when the wrong layout id is passed in.
        case  LAYOUT_ASSIGNEEBOTTOMSHEET: {
          if ("layout/assignee_bottom_sheet_0".equals(tag)) {
            return new AssigneeBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for assignee_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETACCESSORIES: {
          if ("layout/bottom_sheet_accessories_0".equals(tag)) {
            return new BottomSheetAccessoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_accessories is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETAVATARSETTINGS: {
          if ("layout/bottom_sheet_avatar_settings_0".equals(tag)) {
            return new BottomSheetAvatarSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_avatar_settings is invalid. Received: " + tag);
        }
        // Local id 16. Three calendar layouts exist: bottom_sheet_calendar (16), fragment_calendar
        // (39) and layout_calendar (136). Each tag is compared exactly, so
        // "layout/layout_calendar_0" is rejected here although it contains "calendar".
        case  LAYOUT_BOTTOMSHEETCALENDAR: {
          if ("layout/bottom_sheet_calendar_0".equals(tag)) {
            return new BottomSheetCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCHANGEPHOTO: {
          if ("layout/bottom_sheet_change_photo_0".equals(tag)) {
            return new BottomSheetChangePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_change_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCREATEDEAL: {
          if ("layout/bottom_sheet_create_deal_0".equals(tag)) {
            return new BottomSheetCreateDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_create_deal is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCREATETASK: {
          if ("layout/bottom_sheet_create_task_0".equals(tag)) {
            return new BottomSheetCreateTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_create_task is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETIMPORTIMAGE: {
          if ("layout/bottom_sheet_import_image_0".equals(tag)) {
            return new BottomSheetImportImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_import_image is invalid. Received: " + tag);
        }
        // Local id 21, the import variant of the link sheet. A view tagged for bottom_sheet_link
        // (22) reaching this case throws, because equals does no prefix or substring matching.
        case  LAYOUT_BOTTOMSHEETIMPORTLINK: {
          if ("layout/bottom_sheet_import_link_0".equals(tag)) {
            return new BottomSheetImportLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_import_link is invalid. Received: " + tag);
        }
        // Local id 22. The equality test gives the reverse protection of the import-link case: the
        // tag "layout/bottom_sheet_import_link_0" ends with this layout's name minus the prefix,
        // yet it still fails here.
        case  LAYOUT_BOTTOMSHEETLINK: {
          if ("layout/bottom_sheet_link_0".equals(tag)) {
            return new BottomSheetLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_link is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETNUMBERSPINNER: {
          if ("layout/bottom_sheet_number_spinner_0".equals(tag)) {
            return new BottomSheetNumberSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_number_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSHAREDOCUMENT: {
          if ("layout/bottom_sheet_share_document_0".equals(tag)) {
            return new BottomSheetShareDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_share_document is invalid. Received: " + tag);
        }
        // Local id 25, the longest layout name in the table. The tag must reproduce it in full,
        // including "edit_access_permission", or the call throws.
        case  LAYOUT_BOTTOMSHEETSTATUSEDITACCESSPERMISSION: {
          if ("layout/bottom_sheet_status_edit_access_permission_0".equals(tag)) {
            return new BottomSheetStatusEditAccessPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_status_edit_access_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETTIMESPINNER: {
          if ("layout/bottom_sheet_time_spinner_0".equals(tag)) {
            return new BottomSheetTimeSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_time_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_COLUMNBOARDHEADER: {
          if ("layout/column_board_header_0".equals(tag)) {
            return new ColumnBoardHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for column_board_header is invalid. Received: " + tag);
        }
        case  LAYOUT_COLUMNBOARDITEM: {
          if ("layout/column_board_item_0".equals(tag)) {
            return new ColumnBoardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for column_board_item is invalid. Received: " + tag);
        }
        // default_bottom_sheet at 29 and fragment_dialog_default at 48 are separate entries. The
        // shared word "default" has no effect on routing, which rests only on the resource id and
        // the exact tag.
        case  LAYOUT_DEFAULTBOTTOMSHEET: {
          if ("layout/default_bottom_sheet_0".equals(tag)) {
            return new DefaultBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for default_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETEACCOUNTBOTTOMSHEET: {
          if ("layout/delete_account_bottom_sheet_0".equals(tag)) {
            return new DeleteAccountBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delete_account_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMATIONDELETE: {
          if ("layout/dialog_confirmation_delete_0".equals(tag)) {
            return new DialogConfirmationDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirmation_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLINKFILE: {
          if ("layout/dialog_link_file_0".equals(tag)) {
            return new DialogLinkFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_link_file is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITTAGBOTTOMSHEET: {
          if ("layout/edit_tag_bottom_sheet_0".equals(tag)) {
            return new EditTagBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_tag_bottom_sheet is invalid. Received: " + tag);
        }
        // Local id 34. The ef_ prefix is part of the resource name and therefore part of the tag.
        // Dropping it in any of the five places that mention this layout would break either the
        // lookup or the tag check.
        case  LAYOUT_EFFRAGMENTIMAGEPICKER: {
          if ("layout/ef_fragment_image_picker_0".equals(tag)) {
            return new EfFragmentImagePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ef_fragment_image_picker is invalid. Received: " + tag);
        }
        // Local id 35. Note the single word "imagepicker" here against "image_picker" in the
        // ef_fragment case just above: each tag must match its own layout's spelling exactly.
        case  LAYOUT_EFIMAGEPICKERITEMIMAGE: {
          if ("layout/ef_imagepicker_item_image_0".equals(tag)) {
            return new EfImagepickerItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ef_imagepicker_item_image is invalid. Received: " + tag);
        }
        // Local id 36. As with every case, a null tag never reaches this comparison, because the
        // earlier check already threw RuntimeException.
        case  LAYOUT_EMPTYLAYOUTRECYCLERVIEW: {
          if ("layout/empty_layout_recyclerview_0".equals(tag)) {
            return new EmptyLayoutRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_layout_recyclerview is invalid. Received: " + tag);
        }
        // Local id 37, the first fragment layout. From here to 83 each case is reached only
        // through its R.layout.fragment_ id in INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_FRAGMENTABOUTAPP: {
          if ("layout/fragment_about_app_0".equals(tag)) {
            return new FragmentAboutAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOPLAYER: {
          if ("layout/fragment_audio_player_0".equals(tag)) {
            return new FragmentAudioPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_player is invalid. Received: " + tag);
        }
        // Local id 39. A view tagged "layout/fragment_calendar_widget_0" reaching this case throws
        // even though that tag starts with this layout's name. The widget layout has its own case
        // at 40.
        case  LAYOUT_FRAGMENTCALENDAR: {
          if ("layout/fragment_calendar_0".equals(tag)) {
            return new FragmentCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
        }
        // Local id 40. Only the full widget tag matches; the shorter fragment_calendar tag is
        // rejected here just as the widget tag is rejected by case 39.
        case  LAYOUT_FRAGMENTCALENDARWIDGET: {
          if ("layout/fragment_calendar_widget_0".equals(tag)) {
            return new FragmentCalendarWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLORANDICONAVATAR: {
          if ("layout/fragment_color_and_icon_avatar_0".equals(tag)) {
            return new FragmentColorAndIconAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_color_and_icon_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLORSETTINGPROJECT: {
          if ("layout/fragment_color_setting_project_0".equals(tag)) {
            return new FragmentColorSettingProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_color_setting_project is invalid. Received: " + tag);
        }
        // Local id 43. fragment_commands_settings_workspace sorts before fragment_comment_manager
        // (44), because "comma" and "comme" first differ at "a" against "e".
        case  LAYOUT_FRAGMENTCOMMANDSSETTINGSWORKSPACE: {
          if ("layout/fragment_commands_settings_workspace_0".equals(tag)) {
            return new FragmentCommandsSettingsWorkspaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_commands_settings_workspace is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENTMANAGER: {
          if ("layout/fragment_comment_manager_0".equals(tag)) {
            return new FragmentCommentManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATECOMMAND: {
          if ("layout/fragment_create_command_0".equals(tag)) {
            return new FragmentCreateCommandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_command is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDECORATIONSETTINGS: {
          if ("layout/fragment_decoration_settings_0".equals(tag)) {
            return new FragmentDecorationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_decoration_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGACTIONFILE: {
          if ("layout/fragment_dialog_action_file_0".equals(tag)) {
            return new FragmentDialogActionFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_action_file is invalid. Received: " + tag);
        }
        // Local id 48. The tag comparison is case-sensitive, since String.equals compares every
        // character exactly. "Layout/fragment_dialog_default_0" with a capital L would throw.
        case  LAYOUT_FRAGMENTDIALOGDEFAULT: {
          if ("layout/fragment_dialog_default_0".equals(tag)) {
            return new FragmentDialogDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_default is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTACTION: {
          if ("layout/fragment_document_action_0".equals(tag)) {
            return new FragmentDocumentActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document_action is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMOJIAVATAR: {
          if ("layout/fragment_emoji_avatar_0".equals(tag)) {
            return new FragmentEmojiAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emoji_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILEMANAGER: {
          if ("layout/fragment_file_manager_0".equals(tag)) {
            return new FragmentFileManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERDEAL: {
          if ("layout/fragment_filter_deal_0".equals(tag)) {
            return new FragmentFilterDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_deal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERTASK: {
          if ("layout/fragment_filter_task_0".equals(tag)) {
            return new FragmentFilterTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_task is invalid. Received: " + tag);
        }
        // Local id 54. Each cover source has its own entry: fragment_gallery_cover here,
        // fragment_unsplash_cover at 81, and item_ layouts for the list rows. None of them shares
        // a case.
        case  LAYOUT_FRAGMENTGALLERYCOVER: {
          if ("layout/fragment_gallery_cover_0".equals(tag)) {
            return new FragmentGalleryCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPING: {
          if ("layout/fragment_grouping_0".equals(tag)) {
            return new FragmentGroupingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_grouping is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITETEAM: {
          if ("layout/fragment_invite_team_0".equals(tag)) {
            return new FragmentInviteTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_team is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKNOWLEDGEBASE: {
          if ("layout/fragment_knowledge_base_0".equals(tag)) {
            return new FragmentKnowledgeBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_knowledge_base is invalid. Received: " + tag);
        }
        // Local id 58. Three avatar-source fragments (emoji 50, link 58, upload 82) are
        // independent cases, so a tag copied from one of them onto another layout's root fails
        // validation.
        case  LAYOUT_FRAGMENTLINKAVATAR: {
          if ("layout/fragment_link_avatar_0".equals(tag)) {
            return new FragmentLinkAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_link_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTREPRESENTATION: {
          if ("layout/fragment_list_representation_0".equals(tag)) {
            return new FragmentListRepresentationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_representation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINDEALMANAGER: {
          if ("layout/fragment_main_deal_manager_0".equals(tag)) {
            return new FragmentMainDealManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_deal_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINSETTINGSWORKSPACE: {
          if ("layout/fragment_main_settings_workspace_0".equals(tag)) {
            return new FragmentMainSettingsWorkspaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_settings_workspace is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINTASKMANAGER: {
          if ("layout/fragment_main_task_manager_0".equals(tag)) {
            return new FragmentMainTaskManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_task_manager is invalid. Received: " + tag);
        }
        // Local id 63. fragment_manager_board sorts after the three fragment_main_ layouts,
        // because "mana" follows "main" at the third letter, "n" against "i".
        case  LAYOUT_FRAGMENTMANAGERBOARD: {
          if ("layout/fragment_manager_board_0".equals(tag)) {
            return new FragmentManagerBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manager_board is invalid. Received: " + tag);
        }
        // Local id 64. fragment_notification_permission and fragment_notifications differ after
        // "notification", where "_" sorts before "s". That is why this one is 64 and the other 65.
        case  LAYOUT_FRAGMENTNOTIFICATIONPERMISSION: {
          if ("layout/fragment_notification_permission_0".equals(tag)) {
            return new FragmentNotificationPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_permission is invalid. Received: " + tag);
        }
        // Local id 65. The tag "layout/fragment_notification_permission_0" does not equal this
        // one, so a view from the permission layout passed with this layout id throws.
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILESETTINGS: {
          if ("layout/fragment_profile_settings_0".equals(tag)) {
            return new FragmentProfileSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREADPDF: {
          if ("layout/fragment_read_pdf_0".equals(tag)) {
            return new FragmentReadPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_read_pdf is invalid. Received: " + tag);
        }
        // Local id 68. As elsewhere, the component argument is handed to the constructor as given
        // and this method keeps no reference to it.
        case  LAYOUT_FRAGMENTRICHEDITOR: {
          if ("layout/fragment_rich_editor_0".equals(tag)) {
            return new FragmentRichEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rich_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHMANAGER: {
          if ("layout/fragment_search_manager_0".equals(tag)) {
            return new FragmentSearchManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_manager is invalid. Received: " + tag);
        }
        // Local id 70. fragment_search_manager (69) and fragment_search_recycler_view (70) are
        // both search screens, but only the exact tag decides which binding a given root view may
        // become.
        case  LAYOUT_FRAGMENTSEARCHRECYCLERVIEW: {
          if ("layout/fragment_search_recycler_view_0".equals(tag)) {
            return new FragmentSearchRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECTIONACCOUNT: {
          if ("layout/fragment_section_account_0".equals(tag)) {
            return new FragmentSectionAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_section_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECTIONSECURITY: {
          if ("layout/fragment_section_security_0".equals(tag)) {
            return new FragmentSectionSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_section_security is invalid. Received: " + tag);
        }
        // Local id 73, the last in the sorted run before the three out-of-order settings
        // constants. The switch order matches the numeric order 73, 74, 75, 76, although the
        // constant declarations do not.
        case  LAYOUT_FRAGMENTSELECTTEXTSIZE: {
          if ("layout/fragment_select_text_size_0".equals(tag)) {
            return new FragmentSelectTextSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_text_size is invalid. Received: " + tag);
        }
        // Local id 74. The misspelled "workspase" is the real resource name. It must be kept as
        // written in the tag here, in InnerLayoutIdLookup and in the R.layout reference, or the
        // lookup and the tag check fall out of step.
        case  LAYOUT_FRAGMENTSETTINGWORKSPASE: {
          if ("layout/fragment_setting_workspase_0".equals(tag)) {
            return new FragmentSettingWorkspaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_workspase is invalid. Received: " + tag);
        }
        // Local id 75. fragment_settings_funnel differs from the workspase layout by one character
        // position, and the exact comparison keeps the two apart even though their names share
        // "fragment_setting".
        case  LAYOUT_FRAGMENTSETTINGSFUNNEL: {
          if ("layout/fragment_settings_funnel_0".equals(tag)) {
            return new FragmentSettingsFunnelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_funnel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSPROJECT: {
          if ("layout/fragment_settings_project_0".equals(tag)) {
            return new FragmentSettingsProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_project is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSWITCHMAINSERVICE: {
          if ("layout/fragment_switch_main_service_0".equals(tag)) {
            return new FragmentSwitchMainServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_switch_main_service is invalid. Received: " + tag);
        }
        // Local id 78. Trace: R.layout.fragment_tasks gives 78, the tag "layout/fragment_tasks_0"
        // matches, and FragmentTasksBindingImpl is returned. The tag "layout/fragment_tasks"
        // without the suffix would throw.
        case  LAYOUT_FRAGMENTTASKS: {
          if ("layout/fragment_tasks_0".equals(tag)) {
            return new FragmentTasksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tasks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMGENERAL: {
          if ("layout/fragment_team_general_0".equals(tag)) {
            return new FragmentTeamGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_general is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMWORKSPACE: {
          if ("layout/fragment_team_workspace_0".equals(tag)) {
            return new FragmentTeamWorkspaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_workspace is invalid. Received: " + tag);
        }
        // Local id 81. Like every fragment case, it returns a new binding and never null; null
        // from this method comes only from an unknown layout id.
        case  LAYOUT_FRAGMENTUNSPLASHCOVER: {
          if ("layout/fragment_unsplash_cover_0".equals(tag)) {
            return new FragmentUnsplashCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unsplash_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADAVATAR: {
          if ("layout/fragment_upload_avatar_0".equals(tag)) {
            return new FragmentUploadAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOPLAYER: {
          if ("layout/fragment_video_player_0".equals(tag)) {
            return new FragmentVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_player is invalid. Received: " + tag);
        }
        // Local id 84. help_bottom_sheet_dialog and item_help_modal (114) are separate entries
        // with separate binding classes and tags.
        case  LAYOUT_HELPBOTTOMSHEETDIALOG: {
          if ("layout/help_bottom_sheet_dialog_0".equals(tag)) {
            return new HelpBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for help_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        // Local id 85, the first item layout. The resource is spelled "amout", and the tag must
        // use that spelling too; "layout/item_amount_attribute_0" would not match.
        case  LAYOUT_ITEMAMOUTATTRIBUTE: {
          if ("layout/item_amout_attribute_0".equals(tag)) {
            return new ItemAmoutAttributeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_amout_attribute is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANOTHEREDITOR: {
          if ("layout/item_another_editor_0".equals(tag)) {
            return new ItemAnotherEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_another_editor is invalid. Received: " + tag);
        }
        // Local id 87. List-row layouts such as this one are inflated once per row, so this case
        // may run many times for one screen, creating a new binding each time.
        case  LAYOUT_ITEMASSIGNEELIST: {
          if ("layout/item_assignee_list_0".equals(tag)) {
            return new ItemAssigneeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assignee_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTACHEDFILE: {
          if ("layout/item_attached_file_0".equals(tag)) {
            return new ItemAttachedFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attached_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTACHEDLIST: {
          if ("layout/item_attached_list_0".equals(tag)) {
            return new ItemAttachedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attached_list is invalid. Received: " + tag);
        }
        // Local id 90. item_attribute is a prefix of item_attribute_assignees (91) and
        // item_attribute_contact (92), but equals needs the whole string, so neither longer tag is
        // accepted here.
        case  LAYOUT_ITEMATTRIBUTE: {
          if ("layout/item_attribute_0".equals(tag)) {
            return new ItemAttributeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attribute is invalid. Received: " + tag);
        }
        // Local id 91. Even the plain "layout/item_attribute_0" tag is rejected here, the mirror
        // case of the prefix rule noted at 90.
        case  LAYOUT_ITEMATTRIBUTEASSIGNEES: {
          if ("layout/item_attribute_assignees_0".equals(tag)) {
            return new ItemAttributeAssigneesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attribute_assignees is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTRIBUTECONTACT: {
          if ("layout/item_attribute_contact_0".equals(tag)) {
            return new ItemAttributeContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attribute_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLOCKCOMPONENT: {
          if ("layout/item_block_component_0".equals(tag)) {
            return new ItemBlockComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_block_component is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOARDLIST: {
          if ("layout/item_board_list_0".equals(tag)) {
            return new ItemBoardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_board_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMSHEETTEAMLIST: {
          if ("layout/item_bottom_sheet_team_list_0".equals(tag)) {
            return new ItemBottomSheetTeamListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_sheet_team_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMSHEETWITHICONLIST: {
          if ("layout/item_bottom_sheet_with_icon_list_0".equals(tag)) {
            return new ItemBottomSheetWithIconListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_sheet_with_icon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMSHEETWITHIMAGELIST: {
          if ("layout/item_bottom_sheet_with_image_list_0".equals(tag)) {
            return new ItemBottomSheetWithImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_sheet_with_image_list is invalid. Received: " + tag);
        }
        // Local id 98. The three setting-widget rows (checkbox 98, seekbar 123, title 133) each
        // have a case, so a root tagged for one widget type cannot be bound as another.
        case  LAYOUT_ITEMCHECKBOXSETTINGWIDGETLAYOUT: {
          if ("layout/item_checkbox_setting_widget_layout_0".equals(tag)) {
            return new ItemCheckboxSettingWidgetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkbox_setting_widget_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSINGACCESSORYATTRIBUTE: {
          if ("layout/item_choosing_accessory_attribute_0".equals(tag)) {
            return new ItemChoosingAccessoryAttributeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choosing_accessory_attribute is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSINGACCESSORYLIST: {
          if ("layout/item_choosing_accessory_list_0".equals(tag)) {
            return new ItemChoosingAccessoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choosing_accessory_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLORSAVATARDELEGATE: {
          if ("layout/item_colors_avatar_delegate_0".equals(tag)) {
            return new ItemColorsAvatarDelegateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_colors_avatar_delegate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTLIST: {
          if ("layout/item_comment_list_0".equals(tag)) {
            return new ItemCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOVERGALLERY: {
          if ("layout/item_cover_gallery_0".equals(tag)) {
            return new ItemCoverGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cover_gallery is invalid. Received: " + tag);
        }
        // Local id 104. item_cover_loading_unsplash and item_cover_unsplash (105) are distinct
        // layouts. The loading variant's tag contains "unsplash" but does not equal the plain
        // variant's tag.
        case  LAYOUT_ITEMCOVERLOADINGUNSPLASH: {
          if ("layout/item_cover_loading_unsplash_0".equals(tag)) {
            return new ItemCoverLoadingUnsplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cover_loading_unsplash is invalid. Received: " + tag);
        }
        // Local id 105. The plain unsplash row accepts only its own tag;
        // "layout/item_cover_loading_unsplash_0" throws here.
        case  LAYOUT_ITEMCOVERUNSPLASH: {
          if ("layout/item_cover_unsplash_0".equals(tag)) {
            return new ItemCoverUnsplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cover_unsplash is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEALLIST: {
          if ("layout/item_deal_list_0".equals(tag)) {
            return new ItemDealListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_deal_list is invalid. Received: " + tag);
        }
        // Local id 107. The resource name is spelled "accout", and the tag, the import and the
        // constant all repeat that spelling, so it must stay consistent across all five places.
        case  LAYOUT_ITEMDELETEACCOUTLIST: {
          if ("layout/item_delete_accout_list_0".equals(tag)) {
            return new ItemDeleteAccoutListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delete_accout_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIVIDEREDITOR: {
          if ("layout/item_divider_editor_0".equals(tag)) {
            return new ItemDividerEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_divider_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCUMENTDIR: {
          if ("layout/item_document_dir_0".equals(tag)) {
            return new ItemDocumentDirBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_document_dir is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCUMENTLIST: {
          if ("layout/item_document_list_0".equals(tag)) {
            return new ItemDocumentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_document_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILEEDITOR: {
          if ("layout/item_file_editor_0".equals(tag)) {
            return new ItemFileEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFUNNELATTRIBUTE: {
          if ("layout/item_funnel_attribute_0".equals(tag)) {
            return new ItemFunnelAttributeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_funnel_attribute is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFUNNELLIST: {
          if ("layout/item_funnel_list_0".equals(tag)) {
            return new ItemFunnelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_funnel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPMODAL: {
          if ("layout/item_help_modal_0".equals(tag)) {
            return new ItemHelpModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help_modal is invalid. Received: " + tag);
        }
        // Local id 115. item_icon_avatar_delegate sorts before item_icons_and_emoji_delegate
        // (116), because "icon_" and "icons" first differ where "_" meets "s".
        case  LAYOUT_ITEMICONAVATARDELEGATE: {
          if ("layout/item_icon_avatar_delegate_0".equals(tag)) {
            return new ItemIconAvatarDelegateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_icon_avatar_delegate is invalid. Received: " + tag);
        }
        // Local id 116. The tag must contain "icons_and_emoji"; the shorter icon-avatar tag fails
        // here.
        case  LAYOUT_ITEMICONSANDEMOJIDELEGATE: {
          if ("layout/item_icons_and_emoji_delegate_0".equals(tag)) {
            return new ItemIconsAndEmojiDelegateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_icons_and_emoji_delegate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEEDITOR: {
          if ("layout/item_image_editor_0".equals(tag)) {
            return new ItemImageEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEUPLOADEREDITOR: {
          if ("layout/item_image_uploader_editor_0".equals(tag)) {
            return new ItemImageUploaderEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_uploader_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITELIST: {
          if ("layout/item_invite_list_0".equals(tag)) {
            return new ItemInviteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invite_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOADATTACHMENT: {
          if ("layout/item_load_attachment_0".equals(tag)) {
            return new ItemLoadAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_load_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPENGRAPHLINK: {
          if ("layout/item_opengraph_link_0".equals(tag)) {
            return new ItemOpengraphLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_opengraph_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROJECTLIST: {
          if ("layout/item_project_list_0".equals(tag)) {
            return new ItemProjectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_project_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEEKBARSETTINGWIDGETLAYOUT: {
          if ("layout/item_seekbar_setting_widget_layout_0".equals(tag)) {
            return new ItemSeekbarSettingWidgetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seekbar_setting_widget_layout is invalid. Received: " + tag);
        }
        // Local id 124. item_setting_editor and item_settings_profile_list (125) again differ by
        // "_" against "s", the same ordering rule that placed the workspase constant at 74.
        case  LAYOUT_ITEMSETTINGEDITOR: {
          if ("layout/item_setting_editor_0".equals(tag)) {
            return new ItemSettingEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_editor is invalid. Received: " + tag);
        }
        // Local id 125. Only the exact "settings_profile_list" tag is accepted; the setting-editor
        // tag throws here.
        case  LAYOUT_ITEMSETTINGSPROFILELIST: {
          if ("layout/item_settings_profile_list_0".equals(tag)) {
            return new ItemSettingsProfileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_profile_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNATURELIST: {
          if ("layout/item_signature_list_0".equals(tag)) {
            return new ItemSignatureListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_signature_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBTASKSLIST: {
          if ("layout/item_subtasks_list_0".equals(tag)) {
            return new ItemSubtasksListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subtasks_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABLEEDITOR: {
          if ("layout/item_table_editor_0".equals(tag)) {
            return new ItemTableEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_table_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAGLIST: {
          if ("layout/item_tag_list_0".equals(tag)) {
            return new ItemTagListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMLIST: {
          if ("layout/item_team_list_0".equals(tag)) {
            return new ItemTeamListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMEZONELIST: {
          if ("layout/item_time_zone_list_0".equals(tag)) {
            return new ItemTimeZoneListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time_zone_list is invalid. Received: " + tag);
        }
        // Local id 132. item_title_component and item_title_setting_widget_layout (133) share the
        // "item_title_" start, and only a full-string match selects this one.
        case  LAYOUT_ITEMTITLECOMPONENT: {
          if ("layout/item_title_component_0".equals(tag)) {
            return new ItemTitleComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title_component is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLESETTINGWIDGETLAYOUT: {
          if ("layout/item_title_setting_widget_layout_0".equals(tag)) {
            return new ItemTitleSettingWidgetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title_setting_widget_layout is invalid. Received: " + tag);
        }
        // Local id 134. item_youtube_editor is a prefix of item_youtube_link_editor (135), and the
        // exact comparison rejects the longer tag here.
        case  LAYOUT_ITEMYOUTUBEEDITOR: {
          if ("layout/item_youtube_editor_0".equals(tag)) {
            return new ItemYoutubeEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_youtube_editor is invalid. Received: " + tag);
        }
        // Local id 135. The link-editor row accepts only its own tag, so the two YouTube editor
        // rows can never be swapped silently.
        case  LAYOUT_ITEMYOUTUBELINKEDITOR: {
          if ("layout/item_youtube_link_editor_0".equals(tag)) {
            return new ItemYoutubeLinkEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_youtube_link_editor is invalid. Received: " + tag);
        }
        // Local id 136, the first plain layout_ resource. Its tag begins "layout/layout_", and
        // that doubled word is part of the expected string, not a typo to correct.
        case  LAYOUT_LAYOUTCALENDAR: {
          if ("layout/layout_calendar_0".equals(tag)) {
            return new LayoutCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHANGEPHOTO: {
          if ("layout/layout_change_photo_0".equals(tag)) {
            return new LayoutChangePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_change_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYPLUGCOVER: {
          if ("layout/layout_empty_plug_cover_0".equals(tag)) {
            return new LayoutEmptyPlugCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_plug_cover is invalid. Received: " + tag);
        }
        // Local id 139. The two "empty plug" layouts, cover at 138 and search here, share a stem
        // but keep separate tags and binding classes.
        case  LAYOUT_LAYOUTEMPTYPLUGSEARCH: {
          if ("layout/layout_empty_plug_search_0".equals(tag)) {
            return new LayoutEmptyPlugSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_plug_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADERBOTTOMSHEET: {
          if ("layout/layout_header_bottom_sheet_0".equals(tag)) {
            return new LayoutHeaderBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADINGCOMPONENT: {
          if ("layout/layout_loading_component_0".equals(tag)) {
            return new LayoutLoadingComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_component is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMEMBERS: {
          if ("layout/layout_members_0".equals(tag)) {
            return new LayoutMembersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_members is invalid. Received: " + tag);
        }
        // Local id 143, the last of the layout_ run. Later cases cover the bottom sheets whose
        // names start with other words, then the deal header, then the toolbars.
        case  LAYOUT_LAYOUTSIGNATUREDETAILS: {
          if ("layout/layout_signature_details_0".equals(tag)) {
            return new LayoutSignatureDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_signature_details is invalid. Received: " + tag);
        }
        case  LAYOUT_REMINDNOTIFICATIONBOTTOMSHEET: {
          if ("layout/remind_notification_bottom_sheet_0".equals(tag)) {
            return new RemindNotificationBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remind_notification_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_REPEATINGBOTTOMSHEET: {
          if ("layout/repeating_bottom_sheet_0".equals(tag)) {
            return new RepeatingBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for repeating_bottom_sheet is invalid. Received: " + tag);
        }
        // Local id 146. statuses_deal_header_layout ends with "_layout", so its tag ends
        // "_layout_0". Both parts must be present for the match.
        case  LAYOUT_STATUSESDEALHEADERLAYOUT: {
          if ("layout/statuses_deal_header_layout_0".equals(tag)) {
            return new StatusesDealHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for statuses_deal_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TAGSBOTTOMSHEET: {
          if ("layout/tags_bottom_sheet_0".equals(tag)) {
            return new TagsBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tags_bottom_sheet is invalid. Received: " + tag);
        }
        // Local id 148. toolbar_deal is a prefix of neither toolbar_default nor
        // toolbar_manager_deal, but all three tags differ from one another, so each is checked
        // independently.
        case  LAYOUT_TOOLBARDEAL: {
          if ("layout/toolbar_deal_0".equals(tag)) {
            return new ToolbarDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_deal is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARDEFAULT: {
          if ("layout/toolbar_default_0".equals(tag)) {
            return new ToolbarDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_default is invalid. Received: " + tag);
        }
        // Local id 150. The manager variant's tag contains "deal" yet only matches this case; a
        // toolbar_deal tag throws here.
        case  LAYOUT_TOOLBARMANAGERDEAL: {
          if ("layout/toolbar_manager_deal_0".equals(tag)) {
            return new ToolbarManagerDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_manager_deal is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARMANAGERTASK: {
          if ("layout/toolbar_manager_task_0".equals(tag)) {
            return new ToolbarManagerTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_manager_task is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARSETTING: {
          if ("layout/toolbar_setting_0".equals(tag)) {
            return new ToolbarSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_setting is invalid. Received: " + tag);
        }
        // Local id 153, the highest value and the final case. Any value the lookup can return has
        // now been handled, so the switch ends without a default.
        case  LAYOUT_TOOLBARTASK: {
          if ("layout/toolbar_task_0".equals(tag)) {
            return new ToolbarTaskBindingImpl(component, view);
          }
          // This is the last throw in the switch. After it, control reaches the return below only
          // when the local id was 0.
          throw new IllegalArgumentException("The tag for toolbar_task is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id was not in INTERNAL_LAYOUT_ID_LOOKUP. Every listed layout
    // either returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Variant for a layout whose content is several root views. It validates the first view's tag
   * with the same rules as the single-view path. Because its switch has no cases, it returns null
   * for every layout, whether listed or not, once the checks pass.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below: a null or empty array returns null before the lookup is
    // touched, so no ArrayIndexOutOfBoundsException or NullPointerException can come from the
    // array itself.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same translation as in the single-view overload, so a resource id unknown to the
    // table gives 0 and returns null without inspecting any view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and the tags of the other roots are ignored. A null
      // element at index 0 would fail here, because getTag is called on it directly.
      final Object tag = views[0].getTag();
      // A listed layout whose first root has no tag throws RuntimeException, exactly as in the
      // single-view overload. This happens even though the empty switch below would have returned
      // null anyway.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in this module has a case here. Any tagged first view of a listed layout falls
      // through to the final return, so no multi-root binding is ever produced by this class.
      switch(localizedLayoutId) {
      }
    }
    // Reached by every call that passes the earlier checks: an unknown layout, or a known layout
    // with a tagged first view.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string back into the R.layout id it names. It returns 0,
   * never a valid resource id, for null or unknown tags, so callers treat 0 as "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null avoids touching InnerLayoutIdLookup, so its static table is not
    // even initialized when every query is null.
    if (tag == null) {
      return 0;
    }
    // The key must match exactly, including the "layout/" prefix and the trailing suffix. Trace:
    // "layout/fragment_tasks_0" gives R.layout.fragment_tasks, while "fragment_tasks" or
    // "layout/fragment_tasks" gives null and therefore 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test is needed because unboxing a null Integer throws
    // NullPointerException. The conditional unboxes only on the non-null branch.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable by its integer id. This module knows only id 0; every
   * other id, including negative ones, returns null because SparseArray.get defaults to null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Trace: 0 gives "_all", 1 gives null. The first call loads InnerBrLookup and runs its static
    // block, and later calls reuse the same array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the other mappers this one depends on. The list always holds exactly one entry, the
   * mapper from androidx.databinding.library.baseAdapters, and a new list and a new mapper are
   * built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below. The list is a plain ArrayList, so the caller
    // receives a mutable list it may change without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because its simple name clashes with this class's own name. Without the
    // package prefix, the expression would create another instance of this class instead.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. Because the table is a static member of a nested class, it
   * is built only when convertBrIdToString first reads it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single put in the static block, so the backing arrays never grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is bound to "_all", the only variable name this module registers. No other id
      // resolves to a name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource-id table used by getLayoutId. It is initialized on first
   * access, so apps that never call getLayoutId never build the 153-entry map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(153) rounds the table up to 256 buckets with a resize threshold of 256 × 0.75 = 192.
     * All 153 puts below therefore fit without a rehash, and up to 39 more layouts could be added
     * before one happens.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(153);

    static {
      // Each key here must be the very string that the matching case in getDataBinder compares
      // against. Trace: this key sends "layout/access_rights_users_layout_0" back to
      // R.layout.access_rights_users_layout, the same layout whose case accepts that tag.
      sKeys.put("layout/access_rights_users_layout_0", com.norrirel.R.layout.access_rights_users_layout);
      sKeys.put("layout/activity_attachment_details_0", com.norrirel.R.layout.activity_attachment_details);
      sKeys.put("layout/activity_browser_0", com.norrirel.R.layout.activity_browser);
      sKeys.put("layout/activity_drive_cloud_0", com.norrirel.R.layout.activity_drive_cloud);
      // "layout/activity_main_0" maps back to R.layout.activity_main. getDataBinder with that id
      // accepts only this same tag, so the two directions stay consistent as long as both literals
      // are edited together.
      sKeys.put("layout/activity_main_0", com.norrirel.R.layout.activity_main);
      sKeys.put("layout/activity_navigation_0", com.norrirel.R.layout.activity_navigation);
      sKeys.put("layout/activity_profile_0", com.norrirel.R.layout.activity_profile);
      sKeys.put("layout/activity_settings_funnel_0", com.norrirel.R.layout.activity_settings_funnel);
      sKeys.put("layout/activity_settings_project_0", com.norrirel.R.layout.activity_settings_project);
      sKeys.put("layout/activity_settings_workspaces_0", com.norrirel.R.layout.activity_settings_workspaces);
      sKeys.put("layout/activity_social_linking_0", com.norrirel.R.layout.activity_social_linking);
      sKeys.put("layout/appbar_setting_0", com.norrirel.R.layout.appbar_setting);
      sKeys.put("layout/assignee_bottom_sheet_0", com.norrirel.R.layout.assignee_bottom_sheet);
      sKeys.put("layout/bottom_sheet_accessories_0", com.norrirel.R.layout.bottom_sheet_accessories);
      sKeys.put("layout/bottom_sheet_avatar_settings_0", com.norrirel.R.layout.bottom_sheet_avatar_settings);
      sKeys.put("layout/bottom_sheet_calendar_0", com.norrirel.R.layout.bottom_sheet_calendar);
      sKeys.put("layout/bottom_sheet_change_photo_0", com.norrirel.R.layout.bottom_sheet_change_photo);
      sKeys.put("layout/bottom_sheet_create_deal_0", com.norrirel.R.layout.bottom_sheet_create_deal);
      sKeys.put("layout/bottom_sheet_create_task_0", com.norrirel.R.layout.bottom_sheet_create_task);
      sKeys.put("layout/bottom_sheet_import_image_0", com.norrirel.R.layout.bottom_sheet_import_image);
      sKeys.put("layout/bottom_sheet_import_link_0", com.norrirel.R.layout.bottom_sheet_import_link);
      // Entries are keyed by the full string, so this key and "layout/bottom_sheet_import_link_0"
      // two lines up are unrelated in the map, even though one name contains the other.
      sKeys.put("layout/bottom_sheet_link_0", com.norrirel.R.layout.bottom_sheet_link);
      sKeys.put("layout/bottom_sheet_number_spinner_0", com.norrirel.R.layout.bottom_sheet_number_spinner);
      sKeys.put("layout/bottom_sheet_share_document_0", com.norrirel.R.layout.bottom_sheet_share_document);
      sKeys.put("layout/bottom_sheet_status_edit_access_permission_0", com.norrirel.R.layout.bottom_sheet_status_edit_access_permission);
      sKeys.put("layout/bottom_sheet_time_spinner_0", com.norrirel.R.layout.bottom_sheet_time_spinner);
      sKeys.put("layout/column_board_header_0", com.norrirel.R.layout.column_board_header);
      sKeys.put("layout/column_board_item_0", com.norrirel.R.layout.column_board_item);
      sKeys.put("layout/default_bottom_sheet_0", com.norrirel.R.layout.default_bottom_sheet);
      sKeys.put("layout/delete_account_bottom_sheet_0", com.norrirel.R.layout.delete_account_bottom_sheet);
      sKeys.put("layout/dialog_confirmation_delete_0", com.norrirel.R.layout.dialog_confirmation_delete);
      sKeys.put("layout/dialog_link_file_0", com.norrirel.R.layout.dialog_link_file);
      sKeys.put("layout/edit_tag_bottom_sheet_0", com.norrirel.R.layout.edit_tag_bottom_sheet);
      sKeys.put("layout/ef_fragment_image_picker_0", com.norrirel.R.layout.ef_fragment_image_picker);
      sKeys.put("layout/ef_imagepicker_item_image_0", com.norrirel.R.layout.ef_imagepicker_item_image);
      sKeys.put("layout/empty_layout_recyclerview_0", com.norrirel.R.layout.empty_layout_recyclerview);
      sKeys.put("layout/fragment_about_app_0", com.norrirel.R.layout.fragment_about_app);
      sKeys.put("layout/fragment_audio_player_0", com.norrirel.R.layout.fragment_audio_player);
      // fragment_calendar and fragment_calendar_widget get separate keys; looking up one tag never
      // returns the other's resource id.
      sKeys.put("layout/fragment_calendar_0", com.norrirel.R.layout.fragment_calendar);
      sKeys.put("layout/fragment_calendar_widget_0", com.norrirel.R.layout.fragment_calendar_widget);
      sKeys.put("layout/fragment_color_and_icon_avatar_0", com.norrirel.R.layout.fragment_color_and_icon_avatar);
      sKeys.put("layout/fragment_color_setting_project_0", com.norrirel.R.layout.fragment_color_setting_project);
      sKeys.put("layout/fragment_commands_settings_workspace_0", com.norrirel.R.layout.fragment_commands_settings_workspace);
      sKeys.put("layout/fragment_comment_manager_0", com.norrirel.R.layout.fragment_comment_manager);
      sKeys.put("layout/fragment_create_command_0", com.norrirel.R.layout.fragment_create_command);
      sKeys.put("layout/fragment_decoration_settings_0", com.norrirel.R.layout.fragment_decoration_settings);
      sKeys.put("layout/fragment_dialog_action_file_0", com.norrirel.R.layout.fragment_dialog_action_file);
      sKeys.put("layout/fragment_dialog_default_0", com.norrirel.R.layout.fragment_dialog_default);
      sKeys.put("layout/fragment_document_action_0", com.norrirel.R.layout.fragment_document_action);
      sKeys.put("layout/fragment_emoji_avatar_0", com.norrirel.R.layout.fragment_emoji_avatar);
      sKeys.put("layout/fragment_file_manager_0", com.norrirel.R.layout.fragment_file_manager);
      sKeys.put("layout/fragment_filter_deal_0", com.norrirel.R.layout.fragment_filter_deal);
      sKeys.put("layout/fragment_filter_task_0", com.norrirel.R.layout.fragment_filter_task);
      sKeys.put("layout/fragment_gallery_cover_0", com.norrirel.R.layout.fragment_gallery_cover);
      sKeys.put("layout/fragment_grouping_0", com.norrirel.R.layout.fragment_grouping);
      sKeys.put("layout/fragment_invite_team_0", com.norrirel.R.layout.fragment_invite_team);
      sKeys.put("layout/fragment_knowledge_base_0", com.norrirel.R.layout.fragment_knowledge_base);
      sKeys.put("layout/fragment_link_avatar_0", com.norrirel.R.layout.fragment_link_avatar);
      sKeys.put("layout/fragment_list_representation_0", com.norrirel.R.layout.fragment_list_representation);
      sKeys.put("layout/fragment_main_deal_manager_0", com.norrirel.R.layout.fragment_main_deal_manager);
      sKeys.put("layout/fragment_main_settings_workspace_0", com.norrirel.R.layout.fragment_main_settings_workspace);
      sKeys.put("layout/fragment_main_task_manager_0", com.norrirel.R.layout.fragment_main_task_manager);
      sKeys.put("layout/fragment_manager_board_0", com.norrirel.R.layout.fragment_manager_board);
      // The notification permission and notifications fragments are separate keys. They are
      // ordered here as in the constants, though insertion order has no effect on a HashMap.
      sKeys.put("layout/fragment_notification_permission_0", com.norrirel.R.layout.fragment_notification_permission);
      sKeys.put("layout/fragment_notifications_0", com.norrirel.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_profile_settings_0", com.norrirel.R.layout.fragment_profile_settings);
      sKeys.put("layout/fragment_read_pdf_0", com.norrirel.R.layout.fragment_read_pdf);
      sKeys.put("layout/fragment_rich_editor_0", com.norrirel.R.layout.fragment_rich_editor);
      sKeys.put("layout/fragment_search_manager_0", com.norrirel.R.layout.fragment_search_manager);
      sKeys.put("layout/fragment_search_recycler_view_0", com.norrirel.R.layout.fragment_search_recycler_view);
      sKeys.put("layout/fragment_section_account_0", com.norrirel.R.layout.fragment_section_account);
      sKeys.put("layout/fragment_section_security_0", com.norrirel.R.layout.fragment_section_security);
      sKeys.put("layout/fragment_select_text_size_0", com.norrirel.R.layout.fragment_select_text_size);
      // The misspelled "workspase" is used in the key as well. A lookup with
      // "layout/fragment_setting_workspace_0" returns null and so 0, because nothing here corrects
      // spelling.
      sKeys.put("layout/fragment_setting_workspase_0", com.norrirel.R.layout.fragment_setting_workspase);
      sKeys.put("layout/fragment_settings_funnel_0", com.norrirel.R.layout.fragment_settings_funnel);
      sKeys.put("layout/fragment_settings_project_0", com.norrirel.R.layout.fragment_settings_project);
      sKeys.put("layout/fragment_switch_main_service_0", com.norrirel.R.layout.fragment_switch_main_service);
      // Trace: getLayoutId("layout/fragment_tasks_0") reads this entry and returns
      // R.layout.fragment_tasks, the same id that INTERNAL_LAYOUT_ID_LOOKUP turns into local id
      // 78.
      sKeys.put("layout/fragment_tasks_0", com.norrirel.R.layout.fragment_tasks);
      sKeys.put("layout/fragment_team_general_0", com.norrirel.R.layout.fragment_team_general);
      sKeys.put("layout/fragment_team_workspace_0", com.norrirel.R.layout.fragment_team_workspace);
      sKeys.put("layout/fragment_unsplash_cover_0", com.norrirel.R.layout.fragment_unsplash_cover);
      sKeys.put("layout/fragment_upload_avatar_0", com.norrirel.R.layout.fragment_upload_avatar);
      sKeys.put("layout/fragment_video_player_0", com.norrirel.R.layout.fragment_video_player);
      sKeys.put("layout/help_bottom_sheet_dialog_0", com.norrirel.R.layout.help_bottom_sheet_dialog);
      sKeys.put("layout/item_amout_attribute_0", com.norrirel.R.layout.item_amout_attribute);
      sKeys.put("layout/item_another_editor_0", com.norrirel.R.layout.item_another_editor);
      sKeys.put("layout/item_assignee_list_0", com.norrirel.R.layout.item_assignee_list);
      sKeys.put("layout/item_attached_file_0", com.norrirel.R.layout.item_attached_file);
      sKeys.put("layout/item_attached_list_0", com.norrirel.R.layout.item_attached_list);
      // item_attribute and its longer variants on the next two lines are separate exact keys. A
      // HashMap does no prefix matching, so each tag resolves only to its own layout.
      sKeys.put("layout/item_attribute_0", com.norrirel.R.layout.item_attribute);
      sKeys.put("layout/item_attribute_assignees_0", com.norrirel.R.layout.item_attribute_assignees);
      sKeys.put("layout/item_attribute_contact_0", com.norrirel.R.layout.item_attribute_contact);
      sKeys.put("layout/item_block_component_0", com.norrirel.R.layout.item_block_component);
      sKeys.put("layout/item_board_list_0", com.norrirel.R.layout.item_board_list);
      sKeys.put("layout/item_bottom_sheet_team_list_0", com.norrirel.R.layout.item_bottom_sheet_team_list);
      sKeys.put("layout/item_bottom_sheet_with_icon_list_0", com.norrirel.R.layout.item_bottom_sheet_with_icon_list);
      sKeys.put("layout/item_bottom_sheet_with_image_list_0", com.norrirel.R.layout.item_bottom_sheet_with_image_list);
      sKeys.put("layout/item_checkbox_setting_widget_layout_0", com.norrirel.R.layout.item_checkbox_setting_widget_layout);
      sKeys.put("layout/item_choosing_accessory_attribute_0", com.norrirel.R.layout.item_choosing_accessory_attribute);
      sKeys.put("layout/item_choosing_accessory_list_0", com.norrirel.R.layout.item_choosing_accessory_list);
      sKeys.put("layout/item_colors_avatar_delegate_0", com.norrirel.R.layout.item_colors_avatar_delegate);
      sKeys.put("layout/item_comment_list_0", com.norrirel.R.layout.item_comment_list);
      sKeys.put("layout/item_cover_gallery_0", com.norrirel.R.layout.item_cover_gallery);
      sKeys.put("layout/item_cover_loading_unsplash_0", com.norrirel.R.layout.item_cover_loading_unsplash);
      sKeys.put("layout/item_cover_unsplash_0", com.norrirel.R.layout.item_cover_unsplash);
      sKeys.put("layout/item_deal_list_0", com.norrirel.R.layout.item_deal_list);
      sKeys.put("layout/item_delete_accout_list_0", com.norrirel.R.layout.item_delete_accout_list);
      sKeys.put("layout/item_divider_editor_0", com.norrirel.R.layout.item_divider_editor);
      sKeys.put("layout/item_document_dir_0", com.norrirel.R.layout.item_document_dir);
      sKeys.put("layout/item_document_list_0", com.norrirel.R.layout.item_document_list);
      sKeys.put("layout/item_file_editor_0", com.norrirel.R.layout.item_file_editor);
      sKeys.put("layout/item_funnel_attribute_0", com.norrirel.R.layout.item_funnel_attribute);
      sKeys.put("layout/item_funnel_list_0", com.norrirel.R.layout.item_funnel_list);
      sKeys.put("layout/item_help_modal_0", com.norrirel.R.layout.item_help_modal);
      sKeys.put("layout/item_icon_avatar_delegate_0", com.norrirel.R.layout.item_icon_avatar_delegate);
      // The "icons_and_emoji" key follows the "icon_avatar" key above it. Both resolve
      // independently, since HashMap ordering and hashing ignore the shared prefix.
      sKeys.put("layout/item_icons_and_emoji_delegate_0", com.norrirel.R.layout.item_icons_and_emoji_delegate);
      sKeys.put("layout/item_image_editor_0", com.norrirel.R.layout.item_image_editor);
      sKeys.put("layout/item_image_uploader_editor_0", com.norrirel.R.layout.item_image_uploader_editor);
      sKeys.put("layout/item_invite_list_0", com.norrirel.R.layout.item_invite_list);
      sKeys.put("layout/item_load_attachment_0", com.norrirel.R.layout.item_load_attachment);
      sKeys.put("layout/item_opengraph_link_0", com.norrirel.R.layout.item_opengraph_link);
      sKeys.put("layout/item_project_list_0", com.norrirel.R.layout.item_project_list);
      sKeys.put("layout/item_seekbar_setting_widget_layout_0", com.norrirel.R.layout.item_seekbar_setting_widget_layout);
      sKeys.put("layout/item_setting_editor_0", com.norrirel.R.layout.item_setting_editor);
      sKeys.put("layout/item_settings_profile_list_0", com.norrirel.R.layout.item_settings_profile_list);
      sKeys.put("layout/item_signature_list_0", com.norrirel.R.layout.item_signature_list);
      sKeys.put("layout/item_subtasks_list_0", com.norrirel.R.layout.item_subtasks_list);
      sKeys.put("layout/item_table_editor_0", com.norrirel.R.layout.item_table_editor);
      sKeys.put("layout/item_tag_list_0", com.norrirel.R.layout.item_tag_list);
      sKeys.put("layout/item_team_list_0", com.norrirel.R.layout.item_team_list);
      sKeys.put("layout/item_time_zone_list_0", com.norrirel.R.layout.item_time_zone_list);
      sKeys.put("layout/item_title_component_0", com.norrirel.R.layout.item_title_component);
      sKeys.put("layout/item_title_setting_widget_layout_0", com.norrirel.R.layout.item_title_setting_widget_layout);
      // item_youtube_editor and item_youtube_link_editor, on the next line, resolve to different
      // resource ids even though one name is a prefix of the other.
      sKeys.put("layout/item_youtube_editor_0", com.norrirel.R.layout.item_youtube_editor);
      sKeys.put("layout/item_youtube_link_editor_0", com.norrirel.R.layout.item_youtube_link_editor);
      sKeys.put("layout/layout_calendar_0", com.norrirel.R.layout.layout_calendar);
      sKeys.put("layout/layout_change_photo_0", com.norrirel.R.layout.layout_change_photo);
      sKeys.put("layout/layout_empty_plug_cover_0", com.norrirel.R.layout.layout_empty_plug_cover);
      sKeys.put("layout/layout_empty_plug_search_0", com.norrirel.R.layout.layout_empty_plug_search);
      sKeys.put("layout/layout_header_bottom_sheet_0", com.norrirel.R.layout.layout_header_bottom_sheet);
      sKeys.put("layout/layout_loading_component_0", com.norrirel.R.layout.layout_loading_component);
      sKeys.put("layout/layout_members_0", com.norrirel.R.layout.layout_members);
      sKeys.put("layout/layout_signature_details_0", com.norrirel.R.layout.layout_signature_details);
      sKeys.put("layout/remind_notification_bottom_sheet_0", com.norrirel.R.layout.remind_notification_bottom_sheet);
      sKeys.put("layout/repeating_bottom_sheet_0", com.norrirel.R.layout.repeating_bottom_sheet);
      sKeys.put("layout/statuses_deal_header_layout_0", com.norrirel.R.layout.statuses_deal_header_layout);
      sKeys.put("layout/tags_bottom_sheet_0", com.norrirel.R.layout.tags_bottom_sheet);
      // toolbar_deal's key is distinct from toolbar_default's on the next line and from
      // toolbar_manager_deal's two lines further down.
      sKeys.put("layout/toolbar_deal_0", com.norrirel.R.layout.toolbar_deal);
      sKeys.put("layout/toolbar_default_0", com.norrirel.R.layout.toolbar_default);
      sKeys.put("layout/toolbar_manager_deal_0", com.norrirel.R.layout.toolbar_manager_deal);
      sKeys.put("layout/toolbar_manager_task_0", com.norrirel.R.layout.toolbar_manager_task);
      sKeys.put("layout/toolbar_setting_0", com.norrirel.R.layout.toolbar_setting);
      // This is the last of the 153 entries, matching the last LAYOUT_ constant. A new layout
      // needs its own key added here, or getLayoutId returns 0 for its tag while getDataBinder
      // still handles its resource id.
      sKeys.put("layout/toolbar_task_0", com.norrirel.R.layout.toolbar_task);
    }
  }
}
