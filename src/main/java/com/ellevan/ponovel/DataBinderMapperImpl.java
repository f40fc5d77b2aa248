/*
 * Resolves Android layout resource ids to binding objects for the androidx data binding framework,
 * and answers the reverse lookups the framework asks of a mapper. A resource id is first turned
 * into a dense internal number from 1 to 109 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder
 * splits that number into blocks of 50 and hands it to one of three switch methods, and each
 * switch case checks the root view's tag string before constructing the matching binding class.
 * getLayoutId goes the other way, from a tag string to a resource id, through the nested
 * InnerLayoutIdLookup map, while convertBrIdToString reads variable names from InnerBrLookup. The
 * internal numbers, the static tables and the switch cases must all agree for a layout to bind,
 * and collectDependencies adds two further mappers from other modules.
 */
package com.ellevan.ponovel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.databinding.ActivityAuthorDetailBindingImpl;
import com.ellevan.ponovel.databinding.ActivityBaseBindingImpl;
import com.ellevan.ponovel.databinding.ActivityBookDetailBindingImpl;
import com.ellevan.ponovel.databinding.ActivityBookFeedbackBindingImpl;
import com.ellevan.ponovel.databinding.ActivityCatalogueBindingImpl;
import com.ellevan.ponovel.databinding.ActivityCommentListBindingImpl;
import com.ellevan.ponovel.databinding.ActivityFeedbackBindingImpl;
import com.ellevan.ponovel.databinding.ActivityFeedbackDetailBindingImpl;
import com.ellevan.ponovel.databinding.ActivityInviteFriendBindingImpl;
import com.ellevan.ponovel.databinding.ActivityLoginBindingImpl;
import com.ellevan.ponovel.databinding.ActivityLookPictureBindingImpl;
import com.ellevan.ponovel.databinding.ActivityMainBindingImpl;
import com.ellevan.ponovel.databinding.ActivityMoneyInfoBindingImpl;
import com.ellevan.ponovel.databinding.ActivityMyFeedbackBindingImpl;
import com.ellevan.ponovel.databinding.ActivityNormalListBindingImpl;
import com.ellevan.ponovel.databinding.ActivityPayBindingImpl;
import com.ellevan.ponovel.databinding.ActivityPhoneLoginBindingImpl;
import com.ellevan.ponovel.databinding.ActivityReadHistoryBindingImpl;
import com.ellevan.ponovel.databinding.ActivityScrollReaderBindingImpl;
import com.ellevan.ponovel.databinding.ActivitySearchBindingImpl;
import com.ellevan.ponovel.databinding.ActivitySmoothReaderBindingImpl;
import com.ellevan.ponovel.databinding.ActivityStartBindingImpl;
import com.ellevan.ponovel.databinding.ActivitySystemSetBindingImpl;
import com.ellevan.ponovel.databinding.ActivityTagListBindingImpl;
import com.ellevan.ponovel.databinding.ActivityTestBindingImpl;
import com.ellevan.ponovel.databinding.ActivityWebBindingImpl;
import com.ellevan.ponovel.databinding.DialogAddBookshelfBindingImpl;
import com.ellevan.ponovel.databinding.DialogAppActionBindingImpl;
import com.ellevan.ponovel.databinding.DialogAppHintBindingImpl;
import com.ellevan.ponovel.databinding.DialogBookshelfDeleteConfirmBindingImpl;
import com.ellevan.ponovel.databinding.DialogMarketScoreBindingImpl;
import com.ellevan.ponovel.databinding.DialogOpenErrorBindingImpl;
import com.ellevan.ponovel.databinding.DialogPaySuccessBindingImpl;
import com.ellevan.ponovel.databinding.DialogStartNetHintBindingImpl;
import com.ellevan.ponovel.databinding.DialogUpdateBindingImpl;
import com.ellevan.ponovel.databinding.DialogVipUnlockBindingImpl;
import com.ellevan.ponovel.databinding.DialogWelfareRecommedBookBindingImpl;
import com.ellevan.ponovel.databinding.FooterPayBindingImpl;
import com.ellevan.ponovel.databinding.FooterTaskBindingImpl;
import com.ellevan.ponovel.databinding.FragmentBaseBindingImpl;
import com.ellevan.ponovel.databinding.FragmentBaseNoBgBindingImpl;
import com.ellevan.ponovel.databinding.FragmentBookCityBindingImpl;
import com.ellevan.ponovel.databinding.FragmentBookShelfBindingImpl;
import com.ellevan.ponovel.databinding.FragmentBookmarkBindingImpl;
import com.ellevan.ponovel.databinding.FragmentCatalogueBindingImpl;
import com.ellevan.ponovel.databinding.FragmentCityNewBindingImpl;
import com.ellevan.ponovel.databinding.FragmentGoldConsumerBindingImpl;
import com.ellevan.ponovel.databinding.FragmentGoldGetBindingImpl;
import com.ellevan.ponovel.databinding.FragmentMyBindingImpl;
import com.ellevan.ponovel.databinding.FragmentRecentBindingImpl;
import com.ellevan.ponovel.databinding.FragmentRecommendBindingImpl;
import com.ellevan.ponovel.databinding.FragmentSubscribedBindingImpl;
import com.ellevan.ponovel.databinding.FragmentTaskBindingImpl;
import com.ellevan.ponovel.databinding.HeaderAuthorDetailBindingImpl;
import com.ellevan.ponovel.databinding.HeaderBookcityBindingImpl;
import com.ellevan.ponovel.databinding.HeaderPayBindingImpl;
import com.ellevan.ponovel.databinding.HeaderTaskBindingImpl;
import com.ellevan.ponovel.databinding.ItemAuthorBookBindingImpl;
import com.ellevan.ponovel.databinding.ItemBookcityCardBindingImpl;
import com.ellevan.ponovel.databinding.ItemBookcityCardRecycBindingImpl;
import com.ellevan.ponovel.databinding.ItemBookcityHorRecycBindingImpl;
import com.ellevan.ponovel.databinding.ItemBookcityOneHorBindingImpl;
import com.ellevan.ponovel.databinding.ItemBookcityRankingBindingImpl;
import com.ellevan.ponovel.databinding.ItemBookcityThreeGridBindingImpl;
import com.ellevan.ponovel.databinding.ItemBookcityThreeRecycBindingImpl;
import com.ellevan.ponovel.databinding.ItemBookcityTitleBindingImpl;
import com.ellevan.ponovel.databinding.ItemBookdetailCommentBindingImpl;
import com.ellevan.ponovel.databinding.ItemBookdetailLikeBindingImpl;
import com.ellevan.ponovel.databinding.ItemBookdetailTagBindingImpl;
import com.ellevan.ponovel.databinding.ItemBookmarkBindingImpl;
import com.ellevan.ponovel.databinding.ItemCatalogueBindingImpl;
import com.ellevan.ponovel.databinding.ItemCommentBindingImpl;
import com.ellevan.ponovel.databinding.ItemFeedbackBindingImpl;
import com.ellevan.ponovel.databinding.ItemFeedbackErrorBindingImpl;
import com.ellevan.ponovel.databinding.ItemGoldBindingImpl;
import com.ellevan.ponovel.databinding.ItemNormalBookBindingImpl;
import com.ellevan.ponovel.databinding.ItemPayBindingImpl;
import com.ellevan.ponovel.databinding.ItemPayHintBindingImpl;
import com.ellevan.ponovel.databinding.ItemReadBindingImpl;
import com.ellevan.ponovel.databinding.ItemReadEmptyBindingImpl;
import com.ellevan.ponovel.databinding.ItemReadHistoryBindingImpl;
import com.ellevan.ponovel.databinding.ItemReadMenuColorBindingImpl;
import com.ellevan.ponovel.databinding.ItemReadParagraphBindingImpl;
import com.ellevan.ponovel.databinding.ItemReadRecommendBindingImpl;
import com.ellevan.ponovel.databinding.ItemReadTitleBindingImpl;
import com.ellevan.ponovel.databinding.ItemReaderEndBindingImpl;
import com.ellevan.ponovel.databinding.ItemRecentBindingImpl;
import com.ellevan.ponovel.databinding.ItemRvTextBindingImpl;
import com.ellevan.ponovel.databinding.ItemSearchBindingImpl;
import com.ellevan.ponovel.databinding.ItemSmoothTextBindingImpl;
import com.ellevan.ponovel.databinding.ItemSubscribedBindingImpl;
import com.ellevan.ponovel.databinding.ItemTaskBindingImpl;
import com.ellevan.ponovel.databinding.ItemWelfareRecommedBookBindingImpl;
import com.ellevan.ponovel.databinding.LayoutDetailLoadingErrorBindingImpl;
import com.ellevan.ponovel.databinding.LayoutDetailLoadingViewBindingImpl;
import com.ellevan.ponovel.databinding.LayoutHomeLastReadBindingImpl;
import com.ellevan.ponovel.databinding.LayoutLoadingEmptyBindingImpl;
import com.ellevan.ponovel.databinding.LayoutLoadingErrorBindingImpl;
import com.ellevan.ponovel.databinding.LayoutLoadingSearchEmptyBindingImpl;
import com.ellevan.ponovel.databinding.LayoutLoadingViewBindingImpl;
import com.ellevan.ponovel.databinding.LayoutReadErrorBindingImpl;
import com.ellevan.ponovel.databinding.LayoutShareDialogBindingImpl;
import com.ellevan.ponovel.databinding.LayoutTaskBannerBindingImpl;
import com.ellevan.ponovel.databinding.LayoutWriteCommentDialogBindingImpl;
import com.ellevan.ponovel.databinding.ReaderMenuAddBookshelfBindingImpl;
import com.ellevan.ponovel.databinding.ReaderMenuBottomBindingImpl;
import com.ellevan.ponovel.databinding.ReaderMenuLightBindingImpl;
import com.ellevan.ponovel.databinding.ReaderMenuSettingBindingImpl;
import com.ellevan.ponovel.databinding.ReaderMenuTopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled by a static initializer, so all
 * instances behave the same. Across the lookups here, 0 or null means "not known to this mapper",
 * which is why the internal numbers start at 1 rather than 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 109 with no gaps, in ASCII order of the layout file names.
   * getDataBinder routes 1 to 50, 51 to 100 and 101 to 109 to three separate switch methods using
   * this range. Starting at 1 keeps 0 free as the SparseIntArray miss value. Inserting a layout
   * shifts every later number by one, which can push a layout across a block boundary into a
   * different switch method.
   */
  private static final int LAYOUT_ACTIVITYAUTHORDETAIL = 1;

  private static final int LAYOUT_ACTIVITYBASE = 2;

  private static final int LAYOUT_ACTIVITYBOOKDETAIL = 3;

  private static final int LAYOUT_ACTIVITYBOOKFEEDBACK = 4;

  private static final int LAYOUT_ACTIVITYCATALOGUE = 5;

  private static final int LAYOUT_ACTIVITYCOMMENTLIST = 6;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 7;

  private static final int LAYOUT_ACTIVITYFEEDBACKDETAIL = 8;

  private static final int LAYOUT_ACTIVITYINVITEFRIEND = 9;

  private static final int LAYOUT_ACTIVITYLOGIN = 10;

  private static final int LAYOUT_ACTIVITYLOOKPICTURE = 11;

  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYMONEYINFO = 13;

  private static final int LAYOUT_ACTIVITYMYFEEDBACK = 14;

  private static final int LAYOUT_ACTIVITYNORMALLIST = 15;

  private static final int LAYOUT_ACTIVITYPAY = 16;

  private static final int LAYOUT_ACTIVITYPHONELOGIN = 17;

  private static final int LAYOUT_ACTIVITYREADHISTORY = 18;

  private static final int LAYOUT_ACTIVITYSCROLLREADER = 19;

  private static final int LAYOUT_ACTIVITYSEARCH = 20;

  private static final int LAYOUT_ACTIVITYSMOOTHREADER = 21;

  private static final int LAYOUT_ACTIVITYSTART = 22;

  private static final int LAYOUT_ACTIVITYSYSTEMSET = 23;

  private static final int LAYOUT_ACTIVITYTAGLIST = 24;

  private static final int LAYOUT_ACTIVITYTEST = 25;

  private static final int LAYOUT_ACTIVITYWEB = 26;

  private static final int LAYOUT_DIALOGADDBOOKSHELF = 27;

  private static final int LAYOUT_DIALOGAPPACTION = 28;

  private static final int LAYOUT_DIALOGAPPHINT = 29;

  private static final int LAYOUT_DIALOGBOOKSHELFDELETECONFIRM = 30;

  private static final int LAYOUT_DIALOGMARKETSCORE = 31;

  private static final int LAYOUT_DIALOGOPENERROR = 32;

  private static final int LAYOUT_DIALOGPAYSUCCESS = 33;

  private static final int LAYOUT_DIALOGSTARTNETHINT = 34;

  private static final int LAYOUT_DIALOGUPDATE = 35;

  private static final int LAYOUT_DIALOGVIPUNLOCK = 36;

  private static final int LAYOUT_DIALOGWELFARERECOMMEDBOOK = 37;

  private static final int LAYOUT_FOOTERPAY = 38;

  private static final int LAYOUT_FOOTERTASK = 39;

  private static final int LAYOUT_FRAGMENTBASE = 40;

  private static final int LAYOUT_FRAGMENTBASENOBG = 41;

  private static final int LAYOUT_FRAGMENTBOOKCITY = 42;

  /**
   * Numbered 44 although it is declared before the constant numbered 43. The values follow sorted
   * file names, and fragment_book_shelf sorts ahead of fragment_bookmark because '_' comes before
   * 'm' in ASCII, so only the declaration order is out of step here.
   */
  private static final int LAYOUT_FRAGMENTBOOKMARK = 44;

  private static final int LAYOUT_FRAGMENTBOOKSHELF = 43;

  private static final int LAYOUT_FRAGMENTCATALOGUE = 45;

  private static final int LAYOUT_FRAGMENTCITYNEW = 46;

  private static final int LAYOUT_FRAGMENTGOLDCONSUMER = 47;

  private static final int LAYOUT_FRAGMENTGOLDGET = 48;

  private static final int LAYOUT_FRAGMENTMY = 49;

  /**
   * Number 50 is the last one served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0. The
   * next constant, 51, gives (51 - 1) / 50 = 1 and goes to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTRECENT = 50;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 51;

  private static final int LAYOUT_FRAGMENTSUBSCRIBED = 52;

  private static final int LAYOUT_FRAGMENTTASK = 53;

  private static final int LAYOUT_HEADERAUTHORDETAIL = 54;

  private static final int LAYOUT_HEADERBOOKCITY = 55;

  private static final int LAYOUT_HEADERPAY = 56;

  private static final int LAYOUT_HEADERTASK = 57;

  private static final int LAYOUT_ITEMAUTHORBOOK = 58;

  private static final int LAYOUT_ITEMBOOKCITYCARD = 59;

  private static final int LAYOUT_ITEMBOOKCITYCARDRECYC = 60;

  private static final int LAYOUT_ITEMBOOKCITYHORRECYC = 61;

  private static final int LAYOUT_ITEMBOOKCITYONEHOR = 62;

  private static final int LAYOUT_ITEMBOOKCITYRANKING = 63;

  private static final int LAYOUT_ITEMBOOKCITYTHREEGRID = 64;

  private static final int LAYOUT_ITEMBOOKCITYTHREERECYC = 65;

  private static final int LAYOUT_ITEMBOOKCITYTITLE = 66;

  private static final int LAYOUT_ITEMBOOKDETAILCOMMENT = 67;

  private static final int LAYOUT_ITEMBOOKDETAILLIKE = 68;

  private static final int LAYOUT_ITEMBOOKDETAILTAG = 69;

  private static final int LAYOUT_ITEMBOOKMARK = 70;

  private static final int LAYOUT_ITEMCATALOGUE = 71;

  private static final int LAYOUT_ITEMCOMMENT = 72;

  private static final int LAYOUT_ITEMFEEDBACK = 73;

  private static final int LAYOUT_ITEMFEEDBACKERROR = 74;

  private static final int LAYOUT_ITEMGOLD = 75;

  private static final int LAYOUT_ITEMNORMALBOOK = 76;

  private static final int LAYOUT_ITEMPAY = 77;

  private static final int LAYOUT_ITEMPAYHINT = 78;

  private static final int LAYOUT_ITEMREAD = 79;

  private static final int LAYOUT_ITEMREADEMPTY = 80;

  private static final int LAYOUT_ITEMREADHISTORY = 81;

  private static final int LAYOUT_ITEMREADMENUCOLOR = 82;

  private static final int LAYOUT_ITEMREADPARAGRAPH = 83;

  private static final int LAYOUT_ITEMREADRECOMMEND = 84;

  private static final int LAYOUT_ITEMREADTITLE = 85;

  private static final int LAYOUT_ITEMREADEREND = 86;

  private static final int LAYOUT_ITEMRECENT = 87;

  private static final int LAYOUT_ITEMRVTEXT = 88;

  private static final int LAYOUT_ITEMSEARCH = 89;

  private static final int LAYOUT_ITEMSMOOTHTEXT = 90;

  private static final int LAYOUT_ITEMSUBSCRIBED = 91;

  private static final int LAYOUT_ITEMTASK = 92;

  private static final int LAYOUT_ITEMWELFARERECOMMEDBOOK = 93;

  private static final int LAYOUT_LAYOUTDETAILLOADINGERROR = 94;

  private static final int LAYOUT_LAYOUTDETAILLOADINGVIEW = 95;

  private static final int LAYOUT_LAYOUTHOMELASTREAD = 96;

  private static final int LAYOUT_LAYOUTLOADINGEMPTY = 97;

  private static final int LAYOUT_LAYOUTLOADINGERROR = 98;

  private static final int LAYOUT_LAYOUTLOADINGSEARCHEMPTY = 99;

  /**
   * Number 100 closes the second block: (100 - 1) / 50 = 1. Number 101 below gives 2 and is
   * handled by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LAYOUTLOADINGVIEW = 100;

  private static final int LAYOUT_LAYOUTREADERROR = 101;

  private static final int LAYOUT_LAYOUTSHAREDIALOG = 102;

  private static final int LAYOUT_LAYOUTTASKBANNER = 103;

  private static final int LAYOUT_LAYOUTWRITECOMMENTDIALOG = 104;

  private static final int LAYOUT_READERMENUADDBOOKSHELF = 105;

  private static final int LAYOUT_READERMENUBOTTOM = 106;

  private static final int LAYOUT_READERMENULIGHT = 107;

  private static final int LAYOUT_READERMENUSETTING = 108;

  /**
   * The highest number in use; it yields block (109 - 1) / 50 = 2. The capacity of 109 given to
   * both INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup matches this count of layouts.
   */
  private static final int LAYOUT_READERMENUTOP = 109;

  /**
   * Maps a layout resource id (the key) to its internal number (the value). SparseIntArray.get
   * returns 0 for a key that was never put, so any id not listed below comes back as 0, and both
   * getDataBinder overloads then return null. The constructor argument is only an initial
   * capacity, sized to the 109 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(109);

  static {
    // Runs once, when the class is initialised, so the table is full before any getDataBinder call
    // can read it. Each resource id should appear once, because a second put with the same key
    // would overwrite the first internal number. The order of the puts does not affect lookups,
    // since SparseIntArray keeps its keys sorted and binary-searches them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_author_detail, LAYOUT_ACTIVITYAUTHORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_detail, LAYOUT_ACTIVITYBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_feedback, LAYOUT_ACTIVITYBOOKFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_catalogue, LAYOUT_ACTIVITYCATALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_list, LAYOUT_ACTIVITYCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_detail, LAYOUT_ACTIVITYFEEDBACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_friend, LAYOUT_ACTIVITYINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_look_picture, LAYOUT_ACTIVITYLOOKPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_money_info, LAYOUT_ACTIVITYMONEYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_feedback, LAYOUT_ACTIVITYMYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_normal_list, LAYOUT_ACTIVITYNORMALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_history, LAYOUT_ACTIVITYREADHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scroll_reader, LAYOUT_ACTIVITYSCROLLREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smooth_reader, LAYOUT_ACTIVITYSMOOTHREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_set, LAYOUT_ACTIVITYSYSTEMSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tag_list, LAYOUT_ACTIVITYTAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_bookshelf, LAYOUT_DIALOGADDBOOKSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_action, LAYOUT_DIALOGAPPACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_hint, LAYOUT_DIALOGAPPHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bookshelf_delete_confirm, LAYOUT_DIALOGBOOKSHELFDELETECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_market_score, LAYOUT_DIALOGMARKETSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_error, LAYOUT_DIALOGOPENERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_success, LAYOUT_DIALOGPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_start_net_hint, LAYOUT_DIALOGSTARTNETHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_unlock, LAYOUT_DIALOGVIPUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_welfare_recommed_book, LAYOUT_DIALOGWELFARERECOMMEDBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_pay, LAYOUT_FOOTERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_task, LAYOUT_FOOTERTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_no_bg, LAYOUT_FRAGMENTBASENOBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_city, LAYOUT_FRAGMENTBOOKCITY);
    // fragment_book_shelf is paired with 43 and fragment_bookmark with 44, matching the constants'
    // values. If the two pairs were swapped, each layout would reach the other's case, and the tag
    // check there would throw IllegalArgumentException for both layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_shelf, LAYOUT_FRAGMENTBOOKSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmark, LAYOUT_FRAGMENTBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_catalogue, LAYOUT_FRAGMENTCATALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_new, LAYOUT_FRAGMENTCITYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gold_consumer, LAYOUT_FRAGMENTGOLDCONSUMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gold_get, LAYOUT_FRAGMENTGOLDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent, LAYOUT_FRAGMENTRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscribed, LAYOUT_FRAGMENTSUBSCRIBED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_author_detail, LAYOUT_HEADERAUTHORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_bookcity, LAYOUT_HEADERBOOKCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_pay, LAYOUT_HEADERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_task, LAYOUT_HEADERTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_author_book, LAYOUT_ITEMAUTHORBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookcity_card, LAYOUT_ITEMBOOKCITYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookcity_card_recyc, LAYOUT_ITEMBOOKCITYCARDRECYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookcity_hor_recyc, LAYOUT_ITEMBOOKCITYHORRECYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookcity_one_hor, LAYOUT_ITEMBOOKCITYONEHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookcity_ranking, LAYOUT_ITEMBOOKCITYRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookcity_three_grid, LAYOUT_ITEMBOOKCITYTHREEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookcity_three_recyc, LAYOUT_ITEMBOOKCITYTHREERECYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookcity_title, LAYOUT_ITEMBOOKCITYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookdetail_comment, LAYOUT_ITEMBOOKDETAILCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookdetail_like, LAYOUT_ITEMBOOKDETAILLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookdetail_tag, LAYOUT_ITEMBOOKDETAILTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookmark, LAYOUT_ITEMBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalogue, LAYOUT_ITEMCATALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback, LAYOUT_ITEMFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_error, LAYOUT_ITEMFEEDBACKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gold, LAYOUT_ITEMGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_normal_book, LAYOUT_ITEMNORMALBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay, LAYOUT_ITEMPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_hint, LAYOUT_ITEMPAYHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read, LAYOUT_ITEMREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read_empty, LAYOUT_ITEMREADEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read_history, LAYOUT_ITEMREADHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read_menu_color, LAYOUT_ITEMREADMENUCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read_paragraph, LAYOUT_ITEMREADPARAGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read_recommend, LAYOUT_ITEMREADRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read_title, LAYOUT_ITEMREADTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reader_end, LAYOUT_ITEMREADEREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent, LAYOUT_ITEMRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_text, LAYOUT_ITEMRVTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_smooth_text, LAYOUT_ITEMSMOOTHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscribed, LAYOUT_ITEMSUBSCRIBED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task, LAYOUT_ITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare_recommed_book, LAYOUT_ITEMWELFARERECOMMEDBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail_loading_error, LAYOUT_LAYOUTDETAILLOADINGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail_loading_view, LAYOUT_LAYOUTDETAILLOADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_last_read, LAYOUT_LAYOUTHOMELASTREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_empty, LAYOUT_LAYOUTLOADINGEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_error, LAYOUT_LAYOUTLOADINGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_search_empty, LAYOUT_LAYOUTLOADINGSEARCHEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_view, LAYOUT_LAYOUTLOADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_read_error, LAYOUT_LAYOUTREADERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_dialog, LAYOUT_LAYOUTSHAREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task_banner, LAYOUT_LAYOUTTASKBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_write_comment_dialog, LAYOUT_LAYOUTWRITECOMMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_menu_add_bookshelf, LAYOUT_READERMENUADDBOOKSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_menu_bottom, LAYOUT_READERMENUBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_menu_light, LAYOUT_READERMENULIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_menu_setting, LAYOUT_READERMENUSETTING);
    // The last of the 109 puts. A layout that is present in the other tables but missing here
    // makes the lookup return 0, and getDataBinder then returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reader_menu_top, LAYOUT_READERMENUTOP);
  }

  /**
   * Builds the binding for internal numbers 1 to 50, passing component and view straight to the
   * binding constructor. Each case accepts exactly one tag string, the layout name in the form
   * "layout/<name>_0". Any other tag makes the case throw IllegalArgumentException naming the
   * layout and the tag it received. As a result, a view whose tag belongs to a different layout
   * fails here instead of being bound with the wrong class. A number with no case below falls
   * through to return null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // getDataBinder only calls this method when (internalId - 1) / 50 is 0, that is for numbers 1
    // to 50. Every one of those numbers has a case here.
    switch(internalId) {
      case LAYOUT_ACTIVITYAUTHORDETAIL: {
        // The string literal is the receiver of equals, so a tag of any type simply compares false
        // instead of throwing. A non-String tag with the same text also fails, because
        // String.equals requires its argument to be a String.
        if ("layout/activity_author_detail_0".equals(tag)) {
          return new ActivityAuthorDetailBindingImpl(component, view);
        }
        // Reached when the view's tag names another layout or is not a String. String
        // concatenation calls toString on the tag to build the message.
        throw new IllegalArgumentException("The tag for activity_author_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYBASE: {
        if ("layout/activity_base_0".equals(tag)) {
          return new ActivityBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYBOOKDETAIL: {
        if ("layout/activity_book_detail_0".equals(tag)) {
          return new ActivityBookDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYBOOKFEEDBACK: {
        if ("layout/activity_book_feedback_0".equals(tag)) {
          return new ActivityBookFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_feedback is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCATALOGUE: {
        if ("layout/activity_catalogue_0".equals(tag)) {
          return new ActivityCatalogueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_catalogue is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOMMENTLIST: {
        if ("layout/activity_comment_list_0".equals(tag)) {
          return new ActivityCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFEEDBACKDETAIL: {
        if ("layout/activity_feedback_detail_0".equals(tag)) {
          return new ActivityFeedbackDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYINVITEFRIEND: {
        if ("layout/activity_invite_friend_0".equals(tag)) {
          return new ActivityInviteFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_friend is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOOKPICTURE: {
        if ("layout/activity_look_picture_0".equals(tag)) {
          return new ActivityLookPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_look_picture is invalid. Received: " + tag);
      }
      // Worked example: a view inflated from activity_main has the tag "layout/activity_main_0"
      // and arrives as number 12. Block (12 - 1) / 50 = 0 leads here, and the case produces
      // ActivityMainBindingImpl. The same resource id with the tag "layout/activity_base_0" would
      // throw just below.
      case LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMONEYINFO: {
        if ("layout/activity_money_info_0".equals(tag)) {
          return new ActivityMoneyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_money_info is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMYFEEDBACK: {
        if ("layout/activity_my_feedback_0".equals(tag)) {
          return new ActivityMyFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_feedback is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNORMALLIST: {
        if ("layout/activity_normal_list_0".equals(tag)) {
          return new ActivityNormalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_normal_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPAY: {
        if ("layout/activity_pay_0".equals(tag)) {
          return new ActivityPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPHONELOGIN: {
        if ("layout/activity_phone_login_0".equals(tag)) {
          return new ActivityPhoneLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREADHISTORY: {
        if ("layout/activity_read_history_0".equals(tag)) {
          return new ActivityReadHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_read_history is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSCROLLREADER: {
        if ("layout/activity_scroll_reader_0".equals(tag)) {
          return new ActivityScrollReaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scroll_reader is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      // activity_scroll_reader (19) and activity_smooth_reader (21) are separate layouts with
      // separate binding classes and separate tags. activity_search (20) sits between them in
      // sorted order.
      case LAYOUT_ACTIVITYSMOOTHREADER: {
        if ("layout/activity_smooth_reader_0".equals(tag)) {
          return new ActivitySmoothReaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smooth_reader is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSTART: {
        if ("layout/activity_start_0".equals(tag)) {
          return new ActivityStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSYSTEMSET: {
        if ("layout/activity_system_set_0".equals(tag)) {
          return new ActivitySystemSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_set is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTAGLIST: {
        if ("layout/activity_tag_list_0".equals(tag)) {
          return new ActivityTagListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tag_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      // The first dialog layout, number 27. All 11 dialog_* layouts, 27 to 37, fall in block 0.
      case LAYOUT_DIALOGADDBOOKSHELF: {
        if ("layout/dialog_add_bookshelf_0".equals(tag)) {
          return new DialogAddBookshelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_bookshelf is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGAPPACTION: {
        if ("layout/dialog_app_action_0".equals(tag)) {
          return new DialogAppActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_action is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGAPPHINT: {
        if ("layout/dialog_app_hint_0".equals(tag)) {
          return new DialogAppHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_hint is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGBOOKSHELFDELETECONFIRM: {
        if ("layout/dialog_bookshelf_delete_confirm_0".equals(tag)) {
          return new DialogBookshelfDeleteConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bookshelf_delete_confirm is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGMARKETSCORE: {
        if ("layout/dialog_market_score_0".equals(tag)) {
          return new DialogMarketScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_market_score is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGOPENERROR: {
        if ("layout/dialog_open_error_0".equals(tag)) {
          return new DialogOpenErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_error is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGPAYSUCCESS: {
        if ("layout/dialog_pay_success_0".equals(tag)) {
          return new DialogPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_success is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSTARTNETHINT: {
        if ("layout/dialog_start_net_hint_0".equals(tag)) {
          return new DialogStartNetHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_start_net_hint is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGUPDATE: {
        if ("layout/dialog_update_0".equals(tag)) {
          return new DialogUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGVIPUNLOCK: {
        if ("layout/dialog_vip_unlock_0".equals(tag)) {
          return new DialogVipUnlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_unlock is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGWELFARERECOMMEDBOOK: {
        if ("layout/dialog_welfare_recommed_book_0".equals(tag)) {
          return new DialogWelfareRecommedBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_welfare_recommed_book is invalid. Received: " + tag);
      }
      // footer_* layouts take 38 and 39. The fragment_* layouts start at 40 and run across the
      // block boundary at 50.
      case LAYOUT_FOOTERPAY: {
        if ("layout/footer_pay_0".equals(tag)) {
          return new FooterPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_pay is invalid. Received: " + tag);
      }
      case LAYOUT_FOOTERTASK: {
        if ("layout/footer_task_0".equals(tag)) {
          return new FooterTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_task is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBASE: {
        if ("layout/fragment_base_0".equals(tag)) {
          return new FragmentBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBASENOBG: {
        if ("layout/fragment_base_no_bg_0".equals(tag)) {
          return new FragmentBaseNoBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_no_bg is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBOOKCITY: {
        if ("layout/fragment_book_city_0".equals(tag)) {
          return new FragmentBookCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_city is invalid. Received: " + tag);
      }
      // Case 43 comes before case 44 here, matching the constants. Only the case values decide
      // which branch runs; the order of the labels in the switch has no effect.
      case LAYOUT_FRAGMENTBOOKSHELF: {
        if ("layout/fragment_book_shelf_0".equals(tag)) {
          return new FragmentBookShelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_shelf is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBOOKMARK: {
        if ("layout/fragment_bookmark_0".equals(tag)) {
          return new FragmentBookmarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bookmark is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCATALOGUE: {
        if ("layout/fragment_catalogue_0".equals(tag)) {
          return new FragmentCatalogueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_catalogue is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCITYNEW: {
        if ("layout/fragment_city_new_0".equals(tag)) {
          return new FragmentCityNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_city_new is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTGOLDCONSUMER: {
        if ("layout/fragment_gold_consumer_0".equals(tag)) {
          return new FragmentGoldConsumerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gold_consumer is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTGOLDGET: {
        if ("layout/fragment_gold_get_0".equals(tag)) {
          return new FragmentGoldGetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gold_get is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      // Number 50, the last case in this method. fragment_recommend (51) and the layouts after it
      // are handled in internalGetViewDataBinding1.
      case LAYOUT_FRAGMENTRECENT: {
        if ("layout/fragment_recent_0".equals(tag)) {
          return new FragmentRecentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recent is invalid. Received: " + tag);
      }
    }
    // Only reached for a number that has no case above. getDataBinder returns this null unchanged
    // to its caller.
    return null;
  }

  /**
   * Applies the same tag-checked construction as internalGetViewDataBinding0 to numbers 51 to 100,
   * from fragment_recommend through layout_loading_view. The split points are fixed by the "/ 50"
   * in getDataBinder. Moving a case into another method without matching that arithmetic would
   * leave its layout unreachable, returning null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // The first case of this block: number 51 gives (51 - 1) / 50 = 1.
      case LAYOUT_FRAGMENTRECOMMEND: {
        if ("layout/fragment_recommend_0".equals(tag)) {
          return new FragmentRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSUBSCRIBED: {
        if ("layout/fragment_subscribed_0".equals(tag)) {
          return new FragmentSubscribedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscribed is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTASK: {
        if ("layout/fragment_task_0".equals(tag)) {
          return new FragmentTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
      }
      // The header_* layouts take 54 to 57, all within block 1.
      case LAYOUT_HEADERAUTHORDETAIL: {
        if ("layout/header_author_detail_0".equals(tag)) {
          return new HeaderAuthorDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_author_detail is invalid. Received: " + tag);
      }
      case LAYOUT_HEADERBOOKCITY: {
        if ("layout/header_bookcity_0".equals(tag)) {
          return new HeaderBookcityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_bookcity is invalid. Received: " + tag);
      }
      case LAYOUT_HEADERPAY: {
        if ("layout/header_pay_0".equals(tag)) {
          return new HeaderPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_pay is invalid. Received: " + tag);
      }
      case LAYOUT_HEADERTASK: {
        if ("layout/header_task_0".equals(tag)) {
          return new HeaderTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_task is invalid. Received: " + tag);
      }
      // The item_* layouts span 58 to 93, all inside this method.
      case LAYOUT_ITEMAUTHORBOOK: {
        if ("layout/item_author_book_0".equals(tag)) {
          return new ItemAuthorBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_author_book is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMBOOKCITYCARD: {
        if ("layout/item_bookcity_card_0".equals(tag)) {
          return new ItemBookcityCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bookcity_card is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMBOOKCITYCARDRECYC: {
        if ("layout/item_bookcity_card_recyc_0".equals(tag)) {
          return new ItemBookcityCardRecycBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bookcity_card_recyc is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMBOOKCITYHORRECYC: {
        if ("layout/item_bookcity_hor_recyc_0".equals(tag)) {
          return new ItemBookcityHorRecycBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bookcity_hor_recyc is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMBOOKCITYONEHOR: {
        if ("layout/item_bookcity_one_hor_0".equals(tag)) {
          return new ItemBookcityOneHorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bookcity_one_hor is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMBOOKCITYRANKING: {
        if ("layout/item_bookcity_ranking_0".equals(tag)) {
          return new ItemBookcityRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bookcity_ranking is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMBOOKCITYTHREEGRID: {
        if ("layout/item_bookcity_three_grid_0".equals(tag)) {
          return new ItemBookcityThreeGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bookcity_three_grid is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMBOOKCITYTHREERECYC: {
        if ("layout/item_bookcity_three_recyc_0".equals(tag)) {
          return new ItemBookcityThreeRecycBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bookcity_three_recyc is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMBOOKCITYTITLE: {
        if ("layout/item_bookcity_title_0".equals(tag)) {
          return new ItemBookcityTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bookcity_title is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMBOOKDETAILCOMMENT: {
        if ("layout/item_bookdetail_comment_0".equals(tag)) {
          return new ItemBookdetailCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bookdetail_comment is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMBOOKDETAILLIKE: {
        if ("layout/item_bookdetail_like_0".equals(tag)) {
          return new ItemBookdetailLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bookdetail_like is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMBOOKDETAILTAG: {
        if ("layout/item_bookdetail_tag_0".equals(tag)) {
          return new ItemBookdetailTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bookdetail_tag is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMBOOKMARK: {
        if ("layout/item_bookmark_0".equals(tag)) {
          return new ItemBookmarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bookmark is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCATALOGUE: {
        if ("layout/item_catalogue_0".equals(tag)) {
          return new ItemCatalogueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_catalogue is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCOMMENT: {
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFEEDBACK: {
        if ("layout/item_feedback_0".equals(tag)) {
          return new ItemFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFEEDBACKERROR: {
        if ("layout/item_feedback_error_0".equals(tag)) {
          return new ItemFeedbackErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_error is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMGOLD: {
        if ("layout/item_gold_0".equals(tag)) {
          return new ItemGoldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gold is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNORMALBOOK: {
        if ("layout/item_normal_book_0".equals(tag)) {
          return new ItemNormalBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_normal_book is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPAY: {
        if ("layout/item_pay_0".equals(tag)) {
          return new ItemPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPAYHINT: {
        if ("layout/item_pay_hint_0".equals(tag)) {
          return new ItemPayHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_hint is invalid. Received: " + tag);
      }
      // Matching is exact, so a tag such as "layout/item_read_empty_0" does not match this case
      // despite sharing the item_read prefix. Each item_read_* layout has its own case below.
      case LAYOUT_ITEMREAD: {
        if ("layout/item_read_0".equals(tag)) {
          return new ItemReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_read is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMREADEMPTY: {
        if ("layout/item_read_empty_0".equals(tag)) {
          return new ItemReadEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_read_empty is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMREADHISTORY: {
        if ("layout/item_read_history_0".equals(tag)) {
          return new ItemReadHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_read_history is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMREADMENUCOLOR: {
        if ("layout/item_read_menu_color_0".equals(tag)) {
          return new ItemReadMenuColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_read_menu_color is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMREADPARAGRAPH: {
        if ("layout/item_read_paragraph_0".equals(tag)) {
          return new ItemReadParagraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_read_paragraph is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMREADRECOMMEND: {
        if ("layout/item_read_recommend_0".equals(tag)) {
          return new ItemReadRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_read_recommend is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMREADTITLE: {
        if ("layout/item_read_title_0".equals(tag)) {
          return new ItemReadTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_read_title is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMREADEREND: {
        if ("layout/item_reader_end_0".equals(tag)) {
          return new ItemReaderEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reader_end is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRECENT: {
        if ("layout/item_recent_0".equals(tag)) {
          return new ItemRecentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRVTEXT: {
        if ("layout/item_rv_text_0".equals(tag)) {
          return new ItemRvTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_text is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSEARCH: {
        if ("layout/item_search_0".equals(tag)) {
          return new ItemSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSMOOTHTEXT: {
        if ("layout/item_smooth_text_0".equals(tag)) {
          return new ItemSmoothTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_smooth_text is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSUBSCRIBED: {
        if ("layout/item_subscribed_0".equals(tag)) {
          return new ItemSubscribedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscribed is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTASK: {
        if ("layout/item_task_0".equals(tag)) {
          return new ItemTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMWELFARERECOMMEDBOOK: {
        if ("layout/item_welfare_recommed_book_0".equals(tag)) {
          return new ItemWelfareRecommedBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welfare_recommed_book is invalid. Received: " + tag);
      }
      // The layout_* group starts at 94. Its first seven layouts (94 to 100) are handled here, and
      // the remaining four (101 to 104) in internalGetViewDataBinding2.
      case LAYOUT_LAYOUTDETAILLOADINGERROR: {
        if ("layout/layout_detail_loading_error_0".equals(tag)) {
          return new LayoutDetailLoadingErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail_loading_error is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDETAILLOADINGVIEW: {
        if ("layout/layout_detail_loading_view_0".equals(tag)) {
          return new LayoutDetailLoadingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail_loading_view is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTHOMELASTREAD: {
        if ("layout/layout_home_last_read_0".equals(tag)) {
          return new LayoutHomeLastReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_last_read is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTLOADINGEMPTY: {
        if ("layout/layout_loading_empty_0".equals(tag)) {
          return new LayoutLoadingEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading_empty is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTLOADINGERROR: {
        if ("layout/layout_loading_error_0".equals(tag)) {
          return new LayoutLoadingErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading_error is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTLOADINGSEARCHEMPTY: {
        if ("layout/layout_loading_search_empty_0".equals(tag)) {
          return new LayoutLoadingSearchEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading_search_empty is invalid. Received: " + tag);
      }
      // Number 100, the last case of block 1. (100 - 1) / 50 = 1 keeps it out of block 2.
      case LAYOUT_LAYOUTLOADINGVIEW: {
        if ("layout/layout_loading_view_0".equals(tag)) {
          return new LayoutLoadingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading_view is invalid. Received: " + tag);
      }
    }
    // Only reached for a number without a case above; getDataBinder returns this null to its
    // caller.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It resolves layoutId through
   * INTERNAL_LAYOUT_ID_LOOKUP, requires the root to carry a tag, then chooses one of the three
   * internalGetViewDataBinding methods by block and lets that method construct the binding. It
   * returns null when layoutId is not one of this mapper's layouts. It throws RuntimeException for
   * a missing tag, and the switch methods throw IllegalArgumentException for a tag that names
   * another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss returns 0. Internal numbers are never 0 or negative, so the test below separates
    // known layouts from unknown ones.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. This value is later compared with the "layout/<name>_0"
      // string in the chosen switch method.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout without a tag throws here. This keeps it from being mistaken for an
        // unknown layout, which returns null instead.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per lookup method
      int groupIndex = (localizedLayoutId - 1) / 50;
      // Worked blocks: 1 gives (1 - 1) / 50 = 0, 50 gives 49 / 50 = 0, 51 gives 1, 100 gives 1,
      // 101 gives 2 and 109 gives 2. Subtracting 1 first keeps 50 and 100 at the end of their
      // blocks rather than at the start of the next.
      switch(groupIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 holds only numbers 101 to 109. Since the numbers stop at 109, the blocks
        // computed above are always 0, 1 or 2, and every known layout reaches one of these three
        // cases.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. The framework can then ask
    // the mappers returned by collectDependencies.
    return null;
  }

  /**
   * Handles numbers 101 to 109, from layout_read_error to reader_menu_top, with the same tag check
   * as the other two blocks. It is declared after getDataBinder, which calls it; Java resolves the
   * call regardless of declaration order.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // The first case of block 2: (101 - 1) / 50 = 2.
      case LAYOUT_LAYOUTREADERROR: {
        if ("layout/layout_read_error_0".equals(tag)) {
          return new LayoutReadErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_read_error is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSHAREDIALOG: {
        if ("layout/layout_share_dialog_0".equals(tag)) {
          return new LayoutShareDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTTASKBANNER: {
        if ("layout/layout_task_banner_0".equals(tag)) {
          return new LayoutTaskBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_banner is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTWRITECOMMENTDIALOG: {
        if ("layout/layout_write_comment_dialog_0".equals(tag)) {
          return new LayoutWriteCommentDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_write_comment_dialog is invalid. Received: " + tag);
      }
      // The reader_menu_* layouts take 105 to 109, the end of the numbering.
      case LAYOUT_READERMENUADDBOOKSHELF: {
        if ("layout/reader_menu_add_bookshelf_0".equals(tag)) {
          return new ReaderMenuAddBookshelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reader_menu_add_bookshelf is invalid. Received: " + tag);
      }
      case LAYOUT_READERMENUBOTTOM: {
        if ("layout/reader_menu_bottom_0".equals(tag)) {
          return new ReaderMenuBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reader_menu_bottom is invalid. Received: " + tag);
      }
      case LAYOUT_READERMENULIGHT: {
        if ("layout/reader_menu_light_0".equals(tag)) {
          return new ReaderMenuLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reader_menu_light is invalid. Received: " + tag);
      }
      case LAYOUT_READERMENUSETTING: {
        if ("layout/reader_menu_setting_0".equals(tag)) {
          return new ReaderMenuSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reader_menu_setting is invalid. Received: " + tag);
      }
      // Number 109, the highest in use. A new layout sorting after reader_menu_top would take 110
      // and still land in this block, since (110 - 1) / 50 = 2.
      case LAYOUT_READERMENUTOP: {
        if ("layout/reader_menu_top_0".equals(tag)) {
          return new ReaderMenuTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reader_menu_top is invalid. Received: " + tag);
      }
    }
    // Only reached for a number without a case above; getDataBinder returns it as null.
    return null;
  }

  /**
   * Variant for a layout bound from several root views. It returns null for a null or empty array.
   * For a layout this mapper knows, it also checks the first view's tag. No layout here has a
   * multi-root case, so once that check passes the result is always null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking here before views[0] is read prevents a NullPointerException on a null array and an
    // ArrayIndexOutOfBoundsException on an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view variant. An unknown id gives 0, skips the tag check and
    // goes straight to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag throws with the same message as the
        // single-view path.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Nothing constructs a binding from several roots, so even a tagged, known layout ends here
    // with null.
    return null;
  }

  /**
   * Reverses the binding path, turning a tag string such as "layout/activity_main_0" back into the
   * R.layout.activity_main resource id. It returns 0 for a null tag or for any string that is not
   * a key in InnerLayoutIdLookup. The match is exact and case-sensitive, so "layout/activity_main"
   * without the "_0" suffix also gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away, without reading InnerLayoutIdLookup.sKeys.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initialises that nested class and runs its
    // static block, which fills 109 entries. Later calls reuse the filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0 before
    // the value is returned as an int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR variable id to the variable's name from InnerBrLookup; for example, 24 gives
   * "viewModel". Unlike getLayoutId, there is no fallback value. An id outside 0 to 25 returns
   * null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises InnerBrLookup and fills its 26 entries; later calls only read
    // them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers from other modules whose layouts and BR ids this class does not cover. The
   * data binding framework consults them as well, so a layoutId that gets null here can still be
   * bound by one of them. Each call builds a new list holding a new instance of each mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Fully qualified because the simple name DataBinderMapperImpl means this class. Without the
    // package prefix, the call would create another instance of this mapper instead of the other
    // module's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Also fully qualified, for the same reason as the line above: this class is a different
    // mapper that only shares the simple name DataBinderMapperImpl.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from BR ids to variable names, read by convertBrIdToString. As a nested static class it
   * is initialised on its first use rather than when DataBinderMapperImpl loads. The ids run from
   * 0 to 25 with no gaps, 26 entries, matching the capacity given to the SparseArray.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      // Id 0 is "_all", set apart from every named variable. Ids 1 to 25 follow the ASCII order of
      // the names; "comment3" precedes "comment_num" because '3' sorts before '_'.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "book");
      sKeys.put(3, "book1");
      sKeys.put(4, "book2");
      sKeys.put(5, "book3");
      sKeys.put(6, "bookinfo");
      sKeys.put(7, "callback");
      sKeys.put(8, "comment1");
      sKeys.put(9, "comment2");
      sKeys.put(10, "comment3");
      sKeys.put(11, "comment_num");
      sKeys.put(12, "config");
      sKeys.put(13, "dialog");
      sKeys.put(14, "fragment");
      sKeys.put(15, "isNightModel");
      sKeys.put(16, "like");
      sKeys.put(17, "likes");
      sKeys.put(18, "mainViewModel");
      sKeys.put(19, "navBarRightButton");
      sKeys.put(20, "onCommentClickListener");
      sKeys.put(21, "position");
      sKeys.put(22, "shareDialog");
      sKeys.put(23, "updateInfo");
      // "viewModel" (24) and "viewmodel" (25) differ only in case and are separate entries, each
      // with its own id. convertBrIdToString returns whichever spelling matches the id exactly.
      sKeys.put(24, "viewModel");
      sKeys.put(25, "viewmodel");
    }
  }

  /**
   * Table from tag strings to resource ids for getLayoutId. Each key is the same "layout/<name>_0"
   * string that the matching switch case accepts, and each value is the R.layout id that
   * INTERNAL_LAYOUT_ID_LOOKUP maps to that case's number. A tag therefore round-trips: getLayoutId
   * returns the id, and getDataBinder with that id reaches the case that accepts the same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 109 is an initial capacity, not a limit. HashMap rounds it up to a 128-slot table with a
     * resize threshold of 96 at the default 0.75 load factor. The 109 puts pass that threshold, so
     * the table grows once during initialisation without changing any result.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(109);

    static {
      // The fully qualified com.ellevan.ponovel.R is the same class the outer code names simply as
      // R, since both are in package com.ellevan.ponovel. Keys and values therefore line up with
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_author_detail_0", com.ellevan.ponovel.R.layout.activity_author_detail);
      sKeys.put("layout/activity_base_0", com.ellevan.ponovel.R.layout.activity_base);
      sKeys.put("layout/activity_book_detail_0", com.ellevan.ponovel.R.layout.activity_book_detail);
      sKeys.put("layout/activity_book_feedback_0", com.ellevan.ponovel.R.layout.activity_book_feedback);
      sKeys.put("layout/activity_catalogue_0", com.ellevan.ponovel.R.layout.activity_catalogue);
      sKeys.put("layout/activity_comment_list_0", com.ellevan.ponovel.R.layout.activity_comment_list);
      sKeys.put("layout/activity_feedback_0", com.ellevan.ponovel.R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_detail_0", com.ellevan.ponovel.R.layout.activity_feedback_detail);
      sKeys.put("layout/activity_invite_friend_0", com.ellevan.ponovel.R.layout.activity_invite_friend);
      sKeys.put("layout/activity_login_0", com.ellevan.ponovel.R.layout.activity_login);
      sKeys.put("layout/activity_look_picture_0", com.ellevan.ponovel.R.layout.activity_look_picture);
      sKeys.put("layout/activity_main_0", com.ellevan.ponovel.R.layout.activity_main);
      sKeys.put("layout/activity_money_info_0", com.ellevan.ponovel.R.layout.activity_money_info);
      sKeys.put("layout/activity_my_feedback_0", com.ellevan.ponovel.R.layout.activity_my_feedback);
      sKeys.put("layout/activity_normal_list_0", com.ellevan.ponovel.R.layout.activity_normal_list);
      sKeys.put("layout/activity_pay_0", com.ellevan.ponovel.R.layout.activity_pay);
      sKeys.put("layout/activity_phone_login_0", com.ellevan.ponovel.R.layout.activity_phone_login);
      sKeys.put("layout/activity_read_history_0", com.ellevan.ponovel.R.layout.activity_read_history);
      sKeys.put("layout/activity_scroll_reader_0", com.ellevan.ponovel.R.layout.activity_scroll_reader);
      sKeys.put("layout/activity_search_0", com.ellevan.ponovel.R.layout.activity_search);
      sKeys.put("layout/activity_smooth_reader_0", com.ellevan.ponovel.R.layout.activity_smooth_reader);
      sKeys.put("layout/activity_start_0", com.ellevan.ponovel.R.layout.activity_start);
      sKeys.put("layout/activity_system_set_0", com.ellevan.ponovel.R.layout.activity_system_set);
      sKeys.put("layout/activity_tag_list_0", com.ellevan.ponovel.R.layout.activity_tag_list);
      sKeys.put("layout/activity_test_0", com.ellevan.ponovel.R.layout.activity_test);
      sKeys.put("layout/activity_web_0", com.ellevan.ponovel.R.layout.activity_web);
      sKeys.put("layout/dialog_add_bookshelf_0", com.ellevan.ponovel.R.layout.dialog_add_bookshelf);
      sKeys.put("layout/dialog_app_action_0", com.ellevan.ponovel.R.layout.dialog_app_action);
      sKeys.put("layout/dialog_app_hint_0", com.ellevan.ponovel.R.layout.dialog_app_hint);
      sKeys.put("layout/dialog_bookshelf_delete_confirm_0", com.ellevan.ponovel.R.layout.dialog_bookshelf_delete_confirm);
      sKeys.put("layout/dialog_market_score_0", com.ellevan.ponovel.R.layout.dialog_market_score);
      sKeys.put("layout/dialog_open_error_0", com.ellevan.ponovel.R.layout.dialog_open_error);
      sKeys.put("layout/dialog_pay_success_0", com.ellevan.ponovel.R.layout.dialog_pay_success);
      sKeys.put("layout/dialog_start_net_hint_0", com.ellevan.ponovel.R.layout.dialog_start_net_hint);
      sKeys.put("layout/dialog_update_0", com.ellevan.ponovel.R.layout.dialog_update);
      sKeys.put("layout/dialog_vip_unlock_0", com.ellevan.ponovel.R.layout.dialog_vip_unlock);
      sKeys.put("layout/dialog_welfare_recommed_book_0", com.ellevan.ponovel.R.layout.dialog_welfare_recommed_book);
      sKeys.put("layout/footer_pay_0", com.ellevan.ponovel.R.layout.footer_pay);
      sKeys.put("layout/footer_task_0", com.ellevan.ponovel.R.layout.footer_task);
      sKeys.put("layout/fragment_base_0", com.ellevan.ponovel.R.layout.fragment_base);
      sKeys.put("layout/fragment_base_no_bg_0", com.ellevan.ponovel.R.layout.fragment_base_no_bg);
      sKeys.put("layout/fragment_book_city_0", com.ellevan.ponovel.R.layout.fragment_book_city);
      // The same shelf-before-bookmark order appears here. In a HashMap the order of the puts has
      // no effect on lookups, so it only mirrors the other tables.
      sKeys.put("layout/fragment_book_shelf_0", com.ellevan.ponovel.R.layout.fragment_book_shelf);
      sKeys.put("layout/fragment_bookmark_0", com.ellevan.ponovel.R.layout.fragment_bookmark);
      sKeys.put("layout/fragment_catalogue_0", com.ellevan.ponovel.R.layout.fragment_catalogue);
      sKeys.put("layout/fragment_city_new_0", com.ellevan.ponovel.R.layout.fragment_city_new);
      sKeys.put("layout/fragment_gold_consumer_0", com.ellevan.ponovel.R.layout.fragment_gold_consumer);
      sKeys.put("layout/fragment_gold_get_0", com.ellevan.ponovel.R.layout.fragment_gold_get);
      sKeys.put("layout/fragment_my_0", com.ellevan.ponovel.R.layout.fragment_my);
      sKeys.put("layout/fragment_recent_0", com.ellevan.ponovel.R.layout.fragment_recent);
      sKeys.put("layout/fragment_recommend_0", com.ellevan.ponovel.R.layout.fragment_recommend);
      sKeys.put("layout/fragment_subscribed_0", com.ellevan.ponovel.R.layout.fragment_subscribed);
      sKeys.put("layout/fragment_task_0", com.ellevan.ponovel.R.layout.fragment_task);
      sKeys.put("layout/header_author_detail_0", com.ellevan.ponovel.R.layout.header_author_detail);
      sKeys.put("layout/header_bookcity_0", com.ellevan.ponovel.R.layout.header_bookcity);
      sKeys.put("layout/header_pay_0", com.ellevan.ponovel.R.layout.header_pay);
      sKeys.put("layout/header_task_0", com.ellevan.ponovel.R.layout.header_task);
      sKeys.put("layout/item_author_book_0", com.ellevan.ponovel.R.layout.item_author_book);
      sKeys.put("layout/item_bookcity_card_0", com.ellevan.ponovel.R.layout.item_bookcity_card);
      sKeys.put("layout/item_bookcity_card_recyc_0", com.ellevan.ponovel.R.layout.item_bookcity_card_recyc);
      sKeys.put("layout/item_bookcity_hor_recyc_0", com.ellevan.ponovel.R.layout.item_bookcity_hor_recyc);
      sKeys.put("layout/item_bookcity_one_hor_0", com.ellevan.ponovel.R.layout.item_bookcity_one_hor);
      sKeys.put("layout/item_bookcity_ranking_0", com.ellevan.ponovel.R.layout.item_bookcity_ranking);
      sKeys.put("layout/item_bookcity_three_grid_0", com.ellevan.ponovel.R.layout.item_bookcity_three_grid);
      sKeys.put("layout/item_bookcity_three_recyc_0", com.ellevan.ponovel.R.layout.item_bookcity_three_recyc);
      sKeys.put("layout/item_bookcity_title_0", com.ellevan.ponovel.R.layout.item_bookcity_title);
      sKeys.put("layout/item_bookdetail_comment_0", com.ellevan.ponovel.R.layout.item_bookdetail_comment);
      sKeys.put("layout/item_bookdetail_like_0", com.ellevan.ponovel.R.layout.item_bookdetail_like);
      sKeys.put("layout/item_bookdetail_tag_0", com.ellevan.ponovel.R.layout.item_bookdetail_tag);
      sKeys.put("layout/item_bookmark_0", com.ellevan.ponovel.R.layout.item_bookmark);
      sKeys.put("layout/item_catalogue_0", com.ellevan.ponovel.R.layout.item_catalogue);
      sKeys.put("layout/item_comment_0", com.ellevan.ponovel.R.layout.item_comment);
      sKeys.put("layout/item_feedback_0", com.ellevan.ponovel.R.layout.item_feedback);
      sKeys.put("layout/item_feedback_error_0", com.ellevan.ponovel.R.layout.item_feedback_error);
      sKeys.put("layout/item_gold_0", com.ellevan.ponovel.R.layout.item_gold);
      sKeys.put("layout/item_normal_book_0", com.ellevan.ponovel.R.layout.item_normal_book);
      sKeys.put("layout/item_pay_0", com.ellevan.ponovel.R.layout.item_pay);
      sKeys.put("layout/item_pay_hint_0", com.ellevan.ponovel.R.layout.item_pay_hint);
      sKeys.put("layout/item_read_0", com.ellevan.ponovel.R.layout.item_read);
      sKeys.put("layout/item_read_empty_0", com.ellevan.ponovel.R.layout.item_read_empty);
      sKeys.put("layout/item_read_history_0", com.ellevan.ponovel.R.layout.item_read_history);
      sKeys.put("layout/item_read_menu_color_0", com.ellevan.ponovel.R.layout.item_read_menu_color);
      sKeys.put("layout/item_read_paragraph_0", com.ellevan.ponovel.R.layout.item_read_paragraph);
      sKeys.put("layout/item_read_recommend_0", com.ellevan.ponovel.R.layout.item_read_recommend);
      sKeys.put("layout/item_read_title_0", com.ellevan.ponovel.R.layout.item_read_title);
      sKeys.put("layout/item_reader_end_0", com.ellevan.ponovel.R.layout.item_reader_end);
      sKeys.put("layout/item_recent_0", com.ellevan.ponovel.R.layout.item_recent);
      sKeys.put("layout/item_rv_text_0", com.ellevan.ponovel.R.layout.item_rv_text);
      sKeys.put("layout/item_search_0", com.ellevan.ponovel.R.layout.item_search);
      sKeys.put("layout/item_smooth_text_0", com.ellevan.ponovel.R.layout.item_smooth_text);
      sKeys.put("layout/item_subscribed_0", com.ellevan.ponovel.R.layout.item_subscribed);
      sKeys.put("layout/item_task_0", com.ellevan.ponovel.R.layout.item_task);
      sKeys.put("layout/item_welfare_recommed_book_0", com.ellevan.ponovel.R.layout.item_welfare_recommed_book);
      sKeys.put("layout/layout_detail_loading_error_0", com.ellevan.ponovel.R.layout.layout_detail_loading_error);
      sKeys.put("layout/layout_detail_loading_view_0", com.ellevan.ponovel.R.layout.layout_detail_loading_view);
      sKeys.put("layout/layout_home_last_read_0", com.ellevan.ponovel.R.layout.layout_home_last_read);
      sKeys.put("layout/layout_loading_empty_0", com.ellevan.ponovel.R.layout.layout_loading_empty);
      sKeys.put("layout/layout_loading_error_0", com.ellevan.ponovel.R.layout.layout_loading_error);
      sKeys.put("layout/layout_loading_search_empty_0", com.ellevan.ponovel.R.layout.layout_loading_search_empty);
      sKeys.put("layout/layout_loading_view_0", com.ellevan.ponovel.R.layout.layout_loading_view);
      sKeys.put("layout/layout_read_error_0", com.ellevan.ponovel.R.layout.layout_read_error);
      sKeys.put("layout/layout_share_dialog_0", com.ellevan.ponovel.R.layout.layout_share_dialog);
      sKeys.put("layout/layout_task_banner_0", com.ellevan.ponovel.R.layout.layout_task_banner);
      sKeys.put("layout/layout_write_comment_dialog_0", com.ellevan.ponovel.R.layout.layout_write_comment_dialog);
      sKeys.put("layout/reader_menu_add_bookshelf_0", com.ellevan.ponovel.R.layout.reader_menu_add_bookshelf);
      sKeys.put("layout/reader_menu_bottom_0", com.ellevan.ponovel.R.layout.reader_menu_bottom);
      sKeys.put("layout/reader_menu_light_0", com.ellevan.ponovel.R.layout.reader_menu_light);
      sKeys.put("layout/reader_menu_setting_0", com.ellevan.ponovel.R.layout.reader_menu_setting);
      // The last of 109 entries, matching the 109 pairs in INTERNAL_LAYOUT_ID_LOOKUP and the 109
      // switch cases. A layout added to only one of these tables breaks the round trip between
      // getLayoutId and getDataBinder.
      sKeys.put("layout/reader_menu_top_0", com.ellevan.ponovel.R.layout.reader_menu_top);
    }
  }
}
