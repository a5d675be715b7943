/*
 * Maps each of 135 layouts in this module to the binding class that wraps a view inflated from it,
 * and converts between tag strings, layout ids and a small table of seven names. getDataBinder
 * turns the incoming layoutId into a dense internal number from 1 to 135 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It reads the root view's tag and passes both to one of three switch
 * methods, chosen by (number - 1) / 50. That method checks the tag text and constructs the
 * matching BindingImpl. getLayoutId goes the other way, from tag string to layoutId, through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All tables are filled in
 * static initializers and only read afterwards; unknown layouts yield null.
 */
package com.dalmelor.raz.kozi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmelor.raz.kozi.databinding.KozActAccLoginBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozActAnchorDetailsBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozActBlackListBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozActCallBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozActCallHistoryBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozActChatBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozActEditBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozActEditNameBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozActEndAiBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozActEndBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozActFailBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozActFollowingBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozActGiftListBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozActIncomingAiaBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozActIncomingAibBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozActIncomingBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozActLoginBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozActLuckyBoxBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozActMainBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozActMatchLoadingBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozActMatchOverBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozActMatchingBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozActMomentBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozActOfficialBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozActOverAiaBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozActOverAibBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozActOverBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozActPhotoBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozActPhotoListBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozActPostBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozActProductDetailsBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozActProductShopBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozActRegisterBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozActSettingBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozActStartBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozActVideoChatAiBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozActVideoChatBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozActVipBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozActWebBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozBannerBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozChatListHeaderBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozDiaAccBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozDiaCancelBlackBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozDiaDeleteAccBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozDiaFirstRechargeBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozDiaGiftBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozDiaGiftProductBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozDiaHelpBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozDiaLuckyBoxHistoryBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozDiaLuckyBoxResultBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozDiaLuckyBoxRuleBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozDiaMoreBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozDiaNormalBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozDiaOnceWarnBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozDiaPayBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozDiaPayResultBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozDiaProgressBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozDiaPullBlackBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozDiaRechargeBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozDiaReportBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozDiaReportResultBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozDiaRetainBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozDiaScoreBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozDiaVipBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozEndBaseBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozEndBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozFirstRechargePointBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozFragHomeBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozFragMatchBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozFragMessageBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozFragMomentBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozFragUserBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozIncomingBaseBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozItemAccBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozItemAlbumBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozItemAnchorAlbumBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozItemAnchorBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozItemAnchorGiftBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozItemBlacklistBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozItemCallHistoryBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozItemChatBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozItemDetailsMomentBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozItemDiaVipBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozItemEndAnchorBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozItemEndProductBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozItemExpressionBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozItemFirstRechargePayBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozItemFollowingBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozItemGiftBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozItemGiftPagerBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozItemLuckyBoxHistoryBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozItemMomentBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozItemOfficialBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozItemPayBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozItemPayRegionBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozItemPhotoBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozItemPostPhotoBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozItemPrize1BindingImpl;
import com.dalmelor.raz.kozi.databinding.KozItemPrize2BindingImpl;
import com.dalmelor.raz.kozi.databinding.KozItemPrize3BindingImpl;
import com.dalmelor.raz.kozi.databinding.KozItemProductDetailsBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozItemProductShopBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozItemProductShopPayBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozItemRechargeBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozItemRechargePayBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozItemRechargeRegionBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozItemReportBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozItemShopPayRegionBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozItemVfBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozItemVipBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozLayoutEmptyBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozMatchBannerBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozMatchingBaseBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozMessageItemBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozMessageItemGiftBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozMessageItemImageBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozMessageItemTextBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozMessageItemVideoChatBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozMessageItemVoiceBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozMomentItemPhotoBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozMomentPhoto1BindingImpl;
import com.dalmelor.raz.kozi.databinding.KozMomentPhoto2BindingImpl;
import com.dalmelor.raz.kozi.databinding.KozMomentPhoto5BindingImpl;
import com.dalmelor.raz.kozi.databinding.KozMomentPhoto6BindingImpl;
import com.dalmelor.raz.kozi.databinding.KozMomentPointBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozOverBaseBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozOverHeartBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozPointBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozPopupPayRegionBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozPopupRechargeDiaRegionBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozPopupShopPayRegionBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozRechargeBannerBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozSendGiftBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozVideoChatBaseBgBindingImpl;
import com.dalmelor.raz.kozi.databinding.KozVideoChatBaseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so every instance behaves the same and all data lives in static tables.
 * Four places must agree for a layout to work: its LAYOUT_ constant, its INTERNAL_LAYOUT_ID_LOOKUP
 * entry, its switch case with the tag literal, and its InnerLayoutIdLookup entry. Without the
 * INTERNAL_LAYOUT_ID_LOOKUP entry, getDataBinder returns null. A case literal that differs from
 * the real tag makes it throw IllegalArgumentException. Without the InnerLayoutIdLookup entry,
 * getLayoutId returns 0 for that tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "not a layout of this class". A layout given the number 0
   * could not be told apart from an unknown one and would always get null.
   */
  private static final int LAYOUT_KOZACTACCLOGIN = 1;

  private static final int LAYOUT_KOZACTANCHORDETAILS = 2;

  private static final int LAYOUT_KOZACTBLACKLIST = 3;

  private static final int LAYOUT_KOZACTCALL = 4;

  private static final int LAYOUT_KOZACTCALLHISTORY = 5;

  private static final int LAYOUT_KOZACTCHAT = 6;

  private static final int LAYOUT_KOZACTEDIT = 7;

  private static final int LAYOUT_KOZACTEDITNAME = 8;

  /**
   * koz_act_end takes 9 and koz_act_end_ai takes 10. A number only has to agree between this
   * constant, its lookup entry and its case label; the order of the import list plays no part.
   */
  private static final int LAYOUT_KOZACTEND = 9;

  private static final int LAYOUT_KOZACTENDAI = 10;

  private static final int LAYOUT_KOZACTFAIL = 11;

  private static final int LAYOUT_KOZACTFOLLOWING = 12;

  private static final int LAYOUT_KOZACTGIFTLIST = 13;

  private static final int LAYOUT_KOZACTINCOMING = 14;

  private static final int LAYOUT_KOZACTINCOMINGAIA = 15;

  private static final int LAYOUT_KOZACTINCOMINGAIB = 16;

  private static final int LAYOUT_KOZACTLOGIN = 17;

  private static final int LAYOUT_KOZACTLUCKYBOX = 18;

  /**
   * Worked trace: a layoutId equal to R.layout.koz_act_main maps to 19 in
   * INTERNAL_LAYOUT_ID_LOOKUP. Then (19 - 1) / 50 = 0 picks internalGetViewDataBinding0, whose
   * case for 19 builds KozActMainBindingImpl when the tag reads "layout/koz_act_main_0".
   */
  private static final int LAYOUT_KOZACTMAIN = 19;

  private static final int LAYOUT_KOZACTMATCHLOADING = 20;

  private static final int LAYOUT_KOZACTMATCHOVER = 21;

  private static final int LAYOUT_KOZACTMATCHING = 22;

  private static final int LAYOUT_KOZACTMOMENT = 23;

  /**
   * The numbers stay contiguous with no gaps, and only arithmetic on the number picks the switch
   * method. So all of 1 to 50 must have their cases in internalGetViewDataBinding0. For this
   * constant, 24, (24 - 1) / 50 = 0.
   */
  private static final int LAYOUT_KOZACTOFFICIAL = 24;

  private static final int LAYOUT_KOZACTOVER = 25;

  private static final int LAYOUT_KOZACTOVERAIA = 26;

  private static final int LAYOUT_KOZACTOVERAIB = 27;

  private static final int LAYOUT_KOZACTPHOTO = 28;

  private static final int LAYOUT_KOZACTPHOTOLIST = 29;

  private static final int LAYOUT_KOZACTPOST = 30;

  private static final int LAYOUT_KOZACTPRODUCTDETAILS = 31;

  private static final int LAYOUT_KOZACTPRODUCTSHOP = 32;

  private static final int LAYOUT_KOZACTREGISTER = 33;

  private static final int LAYOUT_KOZACTSETTING = 34;

  private static final int LAYOUT_KOZACTSTART = 35;

  /**
   * koz_act_video_chat takes 36 and koz_act_video_chat_ai takes 37. Each has its own tag literal
   * and binding class, so the two are never interchangeable even though they sit side by side.
   */
  private static final int LAYOUT_KOZACTVIDEOCHAT = 36;

  private static final int LAYOUT_KOZACTVIDEOCHATAI = 37;

  private static final int LAYOUT_KOZACTVIP = 38;

  private static final int LAYOUT_KOZACTWEB = 39;

  private static final int LAYOUT_KOZBANNER = 40;

  private static final int LAYOUT_KOZCHATLISTHEADER = 41;

  private static final int LAYOUT_KOZDIAACC = 42;

  private static final int LAYOUT_KOZDIACANCELBLACK = 43;

  private static final int LAYOUT_KOZDIADELETEACC = 44;

  private static final int LAYOUT_KOZDIAFIRSTRECHARGE = 45;

  private static final int LAYOUT_KOZDIAGIFT = 46;

  private static final int LAYOUT_KOZDIAGIFTPRODUCT = 47;

  private static final int LAYOUT_KOZDIAHELP = 48;

  private static final int LAYOUT_KOZDIALUCKYBOXHISTORY = 49;

  /**
   * 50 is the last number of the first group, because (50 - 1) / 50 = 0 in integer division. Its
   * case is the last one in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_KOZDIALUCKYBOXRESULT = 50;

  /**
   * 51 opens the second group: (51 - 1) / 50 = 1, so its case is the first one in
   * internalGetViewDataBinding1. A renumbering that moves a layout across this boundary must also
   * move its case block to the other method, or that layout returns null.
   */
  private static final int LAYOUT_KOZDIALUCKYBOXRULE = 51;

  private static final int LAYOUT_KOZDIAMORE = 52;

  private static final int LAYOUT_KOZDIANORMAL = 53;

  private static final int LAYOUT_KOZDIAONCEWARN = 54;

  private static final int LAYOUT_KOZDIAPAY = 55;

  private static final int LAYOUT_KOZDIAPAYRESULT = 56;

  private static final int LAYOUT_KOZDIAPROGRESS = 57;

  private static final int LAYOUT_KOZDIAPULLBLACK = 58;

  /**
   * Another routing example: 59 gives (59 - 1) / 50 = 1, so koz_dia_recharge is handled by
   * internalGetViewDataBinding1, not by the method holding the lower dialog numbers 42 to 50.
   */
  private static final int LAYOUT_KOZDIARECHARGE = 59;

  private static final int LAYOUT_KOZDIAREPORT = 60;

  private static final int LAYOUT_KOZDIAREPORTRESULT = 61;

  private static final int LAYOUT_KOZDIARETAIN = 62;

  private static final int LAYOUT_KOZDIASCORE = 63;

  private static final int LAYOUT_KOZDIAVIP = 64;

  private static final int LAYOUT_KOZEND = 65;

  private static final int LAYOUT_KOZENDBASE = 66;

  private static final int LAYOUT_KOZFIRSTRECHARGEPOINT = 67;

  private static final int LAYOUT_KOZFRAGHOME = 68;

  private static final int LAYOUT_KOZFRAGMATCH = 69;

  private static final int LAYOUT_KOZFRAGMESSAGE = 70;

  private static final int LAYOUT_KOZFRAGMOMENT = 71;

  private static final int LAYOUT_KOZFRAGUSER = 72;

  private static final int LAYOUT_KOZINCOMINGBASE = 73;

  private static final int LAYOUT_KOZITEMACC = 74;

  private static final int LAYOUT_KOZITEMALBUM = 75;

  private static final int LAYOUT_KOZITEMANCHOR = 76;

  private static final int LAYOUT_KOZITEMANCHORALBUM = 77;

  private static final int LAYOUT_KOZITEMANCHORGIFT = 78;

  private static final int LAYOUT_KOZITEMBLACKLIST = 79;

  private static final int LAYOUT_KOZITEMCALLHISTORY = 80;

  private static final int LAYOUT_KOZITEMCHAT = 81;

  private static final int LAYOUT_KOZITEMDETAILSMOMENT = 82;

  /**
   * The item layouts, numbered 74 to 110, straddle the boundary at 100. 74 to 100 are handled in
   * internalGetViewDataBinding1 and 101 to 110 in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_KOZITEMDIAVIP = 83;

  private static final int LAYOUT_KOZITEMENDANCHOR = 84;

  private static final int LAYOUT_KOZITEMENDPRODUCT = 85;

  private static final int LAYOUT_KOZITEMEXPRESSION = 86;

  private static final int LAYOUT_KOZITEMFIRSTRECHARGEPAY = 87;

  private static final int LAYOUT_KOZITEMFOLLOWING = 88;

  private static final int LAYOUT_KOZITEMGIFT = 89;

  private static final int LAYOUT_KOZITEMGIFTPAGER = 90;

  private static final int LAYOUT_KOZITEMLUCKYBOXHISTORY = 91;

  private static final int LAYOUT_KOZITEMMOMENT = 92;

  private static final int LAYOUT_KOZITEMOFFICIAL = 93;

  private static final int LAYOUT_KOZITEMPAY = 94;

  private static final int LAYOUT_KOZITEMPAYREGION = 95;

  private static final int LAYOUT_KOZITEMPHOTO = 96;

  private static final int LAYOUT_KOZITEMPOSTPHOTO = 97;

  private static final int LAYOUT_KOZITEMPRIZE1 = 98;

  private static final int LAYOUT_KOZITEMPRIZE2 = 99;

  /**
   * 100 closes the second group: (100 - 1) / 50 = 1 routes it to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_KOZITEMPRIZE3 = 100;

  /**
   * 101 opens the third group, since (101 - 1) / 50 = 2 sends it to internalGetViewDataBinding2.
   * It is a different layout, with a different number, from koz_act_product_details at 31.
   */
  private static final int LAYOUT_KOZITEMPRODUCTDETAILS = 101;

  private static final int LAYOUT_KOZITEMPRODUCTSHOP = 102;

  private static final int LAYOUT_KOZITEMPRODUCTSHOPPAY = 103;

  private static final int LAYOUT_KOZITEMRECHARGE = 104;

  private static final int LAYOUT_KOZITEMRECHARGEPAY = 105;

  private static final int LAYOUT_KOZITEMRECHARGEREGION = 106;

  private static final int LAYOUT_KOZITEMREPORT = 107;

  private static final int LAYOUT_KOZITEMSHOPPAYREGION = 108;

  private static final int LAYOUT_KOZITEMVF = 109;

  private static final int LAYOUT_KOZITEMVIP = 110;

  private static final int LAYOUT_KOZLAYOUTEMPTY = 111;

  private static final int LAYOUT_KOZMATCHBANNER = 112;

  private static final int LAYOUT_KOZMATCHINGBASE = 113;

  /**
   * The six message item layouts take the consecutive numbers 114 to 119. All of them route to the
   * third method, because (114 - 1) / 50 and (119 - 1) / 50 are both 2.
   */
  private static final int LAYOUT_KOZMESSAGEITEM = 114;

  private static final int LAYOUT_KOZMESSAGEITEMGIFT = 115;

  private static final int LAYOUT_KOZMESSAGEITEMIMAGE = 116;

  private static final int LAYOUT_KOZMESSAGEITEMTEXT = 117;

  private static final int LAYOUT_KOZMESSAGEITEMVIDEOCHAT = 118;

  private static final int LAYOUT_KOZMESSAGEITEMVOICE = 119;

  private static final int LAYOUT_KOZMOMENTITEMPHOTO = 120;

  private static final int LAYOUT_KOZMOMENTPHOTO1 = 121;

  private static final int LAYOUT_KOZMOMENTPHOTO2 = 122;

  private static final int LAYOUT_KOZMOMENTPHOTO5 = 123;

  private static final int LAYOUT_KOZMOMENTPHOTO6 = 124;

  private static final int LAYOUT_KOZMOMENTPOINT = 125;

  private static final int LAYOUT_KOZOVERBASE = 126;

  private static final int LAYOUT_KOZOVERHEART = 127;

  private static final int LAYOUT_KOZPOINT = 128;

  private static final int LAYOUT_KOZPOPUPPAYREGION = 129;

  private static final int LAYOUT_KOZPOPUPRECHARGEDIAREGION = 130;

  private static final int LAYOUT_KOZPOPUPSHOPPAYREGION = 131;

  private static final int LAYOUT_KOZRECHARGEBANNER = 132;

  private static final int LAYOUT_KOZSENDGIFT = 133;

  private static final int LAYOUT_KOZVIDEOCHATBASE = 134;

  /**
   * 135 is the highest number, and (135 - 1) / 50 = 2. A new layout could take 136 to 150 and
   * still route to the third method. 151 would give (151 - 1) / 50 = 3, for which getDataBinder
   * has no branch, so that layout would get null.
   */
  private static final int LAYOUT_KOZVIDEOCHATBASEBG = 135;

  /**
   * Translates the layoutId given to getDataBinder into the dense numbers 1 to 135 above. 135 is
   * only the starting capacity, equal to the number of entries put below. SparseIntArray keeps its
   * keys sorted and finds them by binary search. Keys it does not hold read back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(135);

  static {
    // Runs once when the class is initialized, before any of its methods can run, and nothing
    // writes to the table afterwards. Each R.layout value appears as a key once, and each number
    // from 1 to 135 appears as a value once. The mapping is therefore one-to-one in both
    // directions.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_act_acc_login, LAYOUT_KOZACTACCLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_act_anchor_details, LAYOUT_KOZACTANCHORDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_act_black_list, LAYOUT_KOZACTBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_act_call, LAYOUT_KOZACTCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_act_call_history, LAYOUT_KOZACTCALLHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_act_chat, LAYOUT_KOZACTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_act_edit, LAYOUT_KOZACTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_act_edit_name, LAYOUT_KOZACTEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_act_end, LAYOUT_KOZACTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_act_end_ai, LAYOUT_KOZACTENDAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_act_fail, LAYOUT_KOZACTFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_act_following, LAYOUT_KOZACTFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_act_gift_list, LAYOUT_KOZACTGIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_act_incoming, LAYOUT_KOZACTINCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_act_incoming_aia, LAYOUT_KOZACTINCOMINGAIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_act_incoming_aib, LAYOUT_KOZACTINCOMINGAIB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_act_login, LAYOUT_KOZACTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_act_lucky_box, LAYOUT_KOZACTLUCKYBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_act_main, LAYOUT_KOZACTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_act_match_loading, LAYOUT_KOZACTMATCHLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_act_match_over, LAYOUT_KOZACTMATCHOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_act_matching, LAYOUT_KOZACTMATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_act_moment, LAYOUT_KOZACTMOMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_act_official, LAYOUT_KOZACTOFFICIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_act_over, LAYOUT_KOZACTOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_act_over_aia, LAYOUT_KOZACTOVERAIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_act_over_aib, LAYOUT_KOZACTOVERAIB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_act_photo, LAYOUT_KOZACTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_act_photo_list, LAYOUT_KOZACTPHOTOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_act_post, LAYOUT_KOZACTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_act_product_details, LAYOUT_KOZACTPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_act_product_shop, LAYOUT_KOZACTPRODUCTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_act_register, LAYOUT_KOZACTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_act_setting, LAYOUT_KOZACTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_act_start, LAYOUT_KOZACTSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_act_video_chat, LAYOUT_KOZACTVIDEOCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_act_video_chat_ai, LAYOUT_KOZACTVIDEOCHATAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_act_vip, LAYOUT_KOZACTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_act_web, LAYOUT_KOZACTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_banner, LAYOUT_KOZBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_chat_list_header, LAYOUT_KOZCHATLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_dia_acc, LAYOUT_KOZDIAACC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_dia_cancel_black, LAYOUT_KOZDIACANCELBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_dia_delete_acc, LAYOUT_KOZDIADELETEACC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_dia_first_recharge, LAYOUT_KOZDIAFIRSTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_dia_gift, LAYOUT_KOZDIAGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_dia_gift_product, LAYOUT_KOZDIAGIFTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_dia_help, LAYOUT_KOZDIAHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_dia_lucky_box_history, LAYOUT_KOZDIALUCKYBOXHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_dia_lucky_box_result, LAYOUT_KOZDIALUCKYBOXRESULT);
    // This entry gives 51, where internalGetViewDataBinding1 takes over. Where the put sits in
    // this list makes no difference, because SparseIntArray sorts keys itself. Only the value
    // matters for routing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_dia_lucky_box_rule, LAYOUT_KOZDIALUCKYBOXRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_dia_more, LAYOUT_KOZDIAMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_dia_normal, LAYOUT_KOZDIANORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_dia_once_warn, LAYOUT_KOZDIAONCEWARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_dia_pay, LAYOUT_KOZDIAPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_dia_pay_result, LAYOUT_KOZDIAPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_dia_progress, LAYOUT_KOZDIAPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_dia_pull_black, LAYOUT_KOZDIAPULLBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_dia_recharge, LAYOUT_KOZDIARECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_dia_report, LAYOUT_KOZDIAREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_dia_report_result, LAYOUT_KOZDIAREPORTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_dia_retain, LAYOUT_KOZDIARETAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_dia_score, LAYOUT_KOZDIASCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_dia_vip, LAYOUT_KOZDIAVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_end, LAYOUT_KOZEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_end_base, LAYOUT_KOZENDBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_first_recharge_point, LAYOUT_KOZFIRSTRECHARGEPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_frag_home, LAYOUT_KOZFRAGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_frag_match, LAYOUT_KOZFRAGMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_frag_message, LAYOUT_KOZFRAGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_frag_moment, LAYOUT_KOZFRAGMOMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_frag_user, LAYOUT_KOZFRAGUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_incoming_base, LAYOUT_KOZINCOMINGBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_item_acc, LAYOUT_KOZITEMACC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_item_album, LAYOUT_KOZITEMALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_item_anchor, LAYOUT_KOZITEMANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_item_anchor_album, LAYOUT_KOZITEMANCHORALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_item_anchor_gift, LAYOUT_KOZITEMANCHORGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_item_blacklist, LAYOUT_KOZITEMBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_item_call_history, LAYOUT_KOZITEMCALLHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_item_chat, LAYOUT_KOZITEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_item_details_moment, LAYOUT_KOZITEMDETAILSMOMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_item_dia_vip, LAYOUT_KOZITEMDIAVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_item_end_anchor, LAYOUT_KOZITEMENDANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_item_end_product, LAYOUT_KOZITEMENDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_item_expression, LAYOUT_KOZITEMEXPRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_item_first_recharge_pay, LAYOUT_KOZITEMFIRSTRECHARGEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_item_following, LAYOUT_KOZITEMFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_item_gift, LAYOUT_KOZITEMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_item_gift_pager, LAYOUT_KOZITEMGIFTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_item_lucky_box_history, LAYOUT_KOZITEMLUCKYBOXHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_item_moment, LAYOUT_KOZITEMMOMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_item_official, LAYOUT_KOZITEMOFFICIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_item_pay, LAYOUT_KOZITEMPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_item_pay_region, LAYOUT_KOZITEMPAYREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_item_photo, LAYOUT_KOZITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_item_post_photo, LAYOUT_KOZITEMPOSTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_item_prize1, LAYOUT_KOZITEMPRIZE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_item_prize2, LAYOUT_KOZITEMPRIZE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_item_prize3, LAYOUT_KOZITEMPRIZE3);
    // koz_item_product_details gets 101 while koz_act_product_details above got 31. Similar names
    // do not share numbers, and each one routes by its own value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_item_product_details, LAYOUT_KOZITEMPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_item_product_shop, LAYOUT_KOZITEMPRODUCTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_item_product_shop_pay, LAYOUT_KOZITEMPRODUCTSHOPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_item_recharge, LAYOUT_KOZITEMRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_item_recharge_pay, LAYOUT_KOZITEMRECHARGEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_item_recharge_region, LAYOUT_KOZITEMRECHARGEREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_item_report, LAYOUT_KOZITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_item_shop_pay_region, LAYOUT_KOZITEMSHOPPAYREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_item_vf, LAYOUT_KOZITEMVF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_item_vip, LAYOUT_KOZITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_layout_empty, LAYOUT_KOZLAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_match_banner, LAYOUT_KOZMATCHBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_matching_base, LAYOUT_KOZMATCHINGBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_message_item, LAYOUT_KOZMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_message_item_gift, LAYOUT_KOZMESSAGEITEMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_message_item_image, LAYOUT_KOZMESSAGEITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_message_item_text, LAYOUT_KOZMESSAGEITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_message_item_video_chat, LAYOUT_KOZMESSAGEITEMVIDEOCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_message_item_voice, LAYOUT_KOZMESSAGEITEMVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_moment_item_photo, LAYOUT_KOZMOMENTITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_moment_photo1, LAYOUT_KOZMOMENTPHOTO1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_moment_photo2, LAYOUT_KOZMOMENTPHOTO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_moment_photo5, LAYOUT_KOZMOMENTPHOTO5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_moment_photo6, LAYOUT_KOZMOMENTPHOTO6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_moment_point, LAYOUT_KOZMOMENTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_over_base, LAYOUT_KOZOVERBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_over_heart, LAYOUT_KOZOVERHEART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_point, LAYOUT_KOZPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_popup_pay_region, LAYOUT_KOZPOPUPPAYREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_popup_recharge_dia_region, LAYOUT_KOZPOPUPRECHARGEDIAREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_popup_shop_pay_region, LAYOUT_KOZPOPUPSHOPPAYREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_recharge_banner, LAYOUT_KOZRECHARGEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_send_gift, LAYOUT_KOZSENDGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_video_chat_base, LAYOUT_KOZVIDEOCHATBASE);
    // Last entry, value 135. A layout added later needs a put here, a new constant, a case in the
    // method its number routes to, and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalmelor.raz.kozi.R.layout.koz_video_chat_base_bg, LAYOUT_KOZVIDEOCHATBASEBG);
  }

  /**
   * Handles internal numbers 1 to 50. getDataBinder has already rejected a null tag before calling
   * it. For a number it has a case for, the method either returns a new binding built on component
   * and view, or throws. It returns null only for numbers outside its cases, and getDataBinder's
   * routing never sends those here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case labels are the LAYOUT_ constants, which are compile-time values. The set of cases
    // here must be exactly the numbers whose (n - 1) / 50 is 0, or a layout routed here drops
    // through to the final null.
    switch(internalId) {
      // Every case has the same shape: compare the tag with one literal, construct on a match,
      // throw otherwise. Because each case ends in return or throw, none falls through into the
      // next.
      case  LAYOUT_KOZACTACCLOGIN: {
        // equals is called on the literal, not on tag, so a tag that is not a String, such as an
        // Integer, just fails the test instead of causing a ClassCastException. Only the exact
        // text, including the "layout/" prefix and the "_0" suffix, passes.
        if ("layout/koz_act_acc_login_0".equals(tag)) {
          // The new binding gets the same component that was passed in, unchanged; this class
          // never dereferences it. It also gets the root view whose tag was just checked.
          return new KozActAccLoginBindingImpl(component, view);
        }
        // Reached when the view carries a tag other than the one this layout expects. The message
        // names the layout and appends the received tag through string concatenation, which uses
        // its toString.
        throw new IllegalArgumentException("The tag for koz_act_acc_login is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZACTANCHORDETAILS: {
        if ("layout/koz_act_anchor_details_0".equals(tag)) {
          return new KozActAnchorDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_act_anchor_details is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZACTBLACKLIST: {
        if ("layout/koz_act_black_list_0".equals(tag)) {
          return new KozActBlackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_act_black_list is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZACTCALL: {
        if ("layout/koz_act_call_0".equals(tag)) {
          return new KozActCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_act_call is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZACTCALLHISTORY: {
        if ("layout/koz_act_call_history_0".equals(tag)) {
          return new KozActCallHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_act_call_history is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZACTCHAT: {
        if ("layout/koz_act_chat_0".equals(tag)) {
          return new KozActChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_act_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZACTEDIT: {
        if ("layout/koz_act_edit_0".equals(tag)) {
          return new KozActEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_act_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZACTEDITNAME: {
        if ("layout/koz_act_edit_name_0".equals(tag)) {
          return new KozActEditNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_act_edit_name is invalid. Received: " + tag);
      }
      // The case for 9 accepts only "layout/koz_act_end_0". A view inflated from koz_act_end_ai
      // arrives with 10 and its own tag, so the shared prefix never causes one to be built as the
      // other.
      case  LAYOUT_KOZACTEND: {
        if ("layout/koz_act_end_0".equals(tag)) {
          return new KozActEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_act_end is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZACTENDAI: {
        if ("layout/koz_act_end_ai_0".equals(tag)) {
          return new KozActEndAiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_act_end_ai is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZACTFAIL: {
        if ("layout/koz_act_fail_0".equals(tag)) {
          return new KozActFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_act_fail is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZACTFOLLOWING: {
        if ("layout/koz_act_following_0".equals(tag)) {
          return new KozActFollowingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_act_following is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZACTGIFTLIST: {
        if ("layout/koz_act_gift_list_0".equals(tag)) {
          return new KozActGiftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_act_gift_list is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZACTINCOMING: {
        if ("layout/koz_act_incoming_0".equals(tag)) {
          return new KozActIncomingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_act_incoming is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZACTINCOMINGAIA: {
        if ("layout/koz_act_incoming_aia_0".equals(tag)) {
          return new KozActIncomingAiaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_act_incoming_aia is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZACTINCOMINGAIB: {
        if ("layout/koz_act_incoming_aib_0".equals(tag)) {
          return new KozActIncomingAibBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_act_incoming_aib is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZACTLOGIN: {
        if ("layout/koz_act_login_0".equals(tag)) {
          return new KozActLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_act_login is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZACTLUCKYBOX: {
        if ("layout/koz_act_lucky_box_0".equals(tag)) {
          return new KozActLuckyBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_act_lucky_box is invalid. Received: " + tag);
      }
      // The worked trace at LAYOUT_KOZACTMAIN ends here. A view from koz_act_main whose tag is
      // anything but "layout/koz_act_main_0" throws instead of producing KozActMainBindingImpl.
      case  LAYOUT_KOZACTMAIN: {
        if ("layout/koz_act_main_0".equals(tag)) {
          return new KozActMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_act_main is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZACTMATCHLOADING: {
        if ("layout/koz_act_match_loading_0".equals(tag)) {
          return new KozActMatchLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_act_match_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZACTMATCHOVER: {
        if ("layout/koz_act_match_over_0".equals(tag)) {
          return new KozActMatchOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_act_match_over is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZACTMATCHING: {
        if ("layout/koz_act_matching_0".equals(tag)) {
          return new KozActMatchingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_act_matching is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZACTMOMENT: {
        if ("layout/koz_act_moment_0".equals(tag)) {
          return new KozActMomentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_act_moment is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZACTOFFICIAL: {
        if ("layout/koz_act_official_0".equals(tag)) {
          return new KozActOfficialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_act_official is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZACTOVER: {
        if ("layout/koz_act_over_0".equals(tag)) {
          return new KozActOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_act_over is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZACTOVERAIA: {
        if ("layout/koz_act_over_aia_0".equals(tag)) {
          return new KozActOverAiaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_act_over_aia is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZACTOVERAIB: {
        if ("layout/koz_act_over_aib_0".equals(tag)) {
          return new KozActOverAibBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_act_over_aib is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZACTPHOTO: {
        if ("layout/koz_act_photo_0".equals(tag)) {
          return new KozActPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_act_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZACTPHOTOLIST: {
        if ("layout/koz_act_photo_list_0".equals(tag)) {
          return new KozActPhotoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_act_photo_list is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZACTPOST: {
        if ("layout/koz_act_post_0".equals(tag)) {
          return new KozActPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_act_post is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZACTPRODUCTDETAILS: {
        if ("layout/koz_act_product_details_0".equals(tag)) {
          return new KozActProductDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_act_product_details is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZACTPRODUCTSHOP: {
        if ("layout/koz_act_product_shop_0".equals(tag)) {
          return new KozActProductShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_act_product_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZACTREGISTER: {
        if ("layout/koz_act_register_0".equals(tag)) {
          return new KozActRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_act_register is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZACTSETTING: {
        if ("layout/koz_act_setting_0".equals(tag)) {
          return new KozActSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_act_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZACTSTART: {
        if ("layout/koz_act_start_0".equals(tag)) {
          return new KozActStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_act_start is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZACTVIDEOCHAT: {
        if ("layout/koz_act_video_chat_0".equals(tag)) {
          return new KozActVideoChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_act_video_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZACTVIDEOCHATAI: {
        if ("layout/koz_act_video_chat_ai_0".equals(tag)) {
          return new KozActVideoChatAiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_act_video_chat_ai is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZACTVIP: {
        if ("layout/koz_act_vip_0".equals(tag)) {
          return new KozActVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_act_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZACTWEB: {
        if ("layout/koz_act_web_0".equals(tag)) {
          return new KozActWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_act_web is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZBANNER: {
        if ("layout/koz_banner_0".equals(tag)) {
          return new KozBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZCHATLISTHEADER: {
        if ("layout/koz_chat_list_header_0".equals(tag)) {
          return new KozChatListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_chat_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZDIAACC: {
        if ("layout/koz_dia_acc_0".equals(tag)) {
          return new KozDiaAccBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_dia_acc is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZDIACANCELBLACK: {
        if ("layout/koz_dia_cancel_black_0".equals(tag)) {
          return new KozDiaCancelBlackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_dia_cancel_black is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZDIADELETEACC: {
        if ("layout/koz_dia_delete_acc_0".equals(tag)) {
          return new KozDiaDeleteAccBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_dia_delete_acc is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZDIAFIRSTRECHARGE: {
        if ("layout/koz_dia_first_recharge_0".equals(tag)) {
          return new KozDiaFirstRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_dia_first_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZDIAGIFT: {
        if ("layout/koz_dia_gift_0".equals(tag)) {
          return new KozDiaGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_dia_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZDIAGIFTPRODUCT: {
        if ("layout/koz_dia_gift_product_0".equals(tag)) {
          return new KozDiaGiftProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_dia_gift_product is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZDIAHELP: {
        if ("layout/koz_dia_help_0".equals(tag)) {
          return new KozDiaHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_dia_help is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZDIALUCKYBOXHISTORY: {
        if ("layout/koz_dia_lucky_box_history_0".equals(tag)) {
          return new KozDiaLuckyBoxHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_dia_lucky_box_history is invalid. Received: " + tag);
      }
      // Last case of this method, number 50. The next number, 51, belongs to
      // internalGetViewDataBinding1, which is why this switch stops here.
      case  LAYOUT_KOZDIALUCKYBOXRESULT: {
        if ("layout/koz_dia_lucky_box_result_0".equals(tag)) {
          return new KozDiaLuckyBoxResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_dia_lucky_box_result is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case here, for example 51 or 0. The caller passes this
    // null straight back to its own caller.
    return null;
  }

  /**
   * Handles internal numbers 51 to 100, with the same tag check and exceptions as
   * internalGetViewDataBinding0. getDataBinder sends a number here when (n - 1) / 50 equals 1; for
   * example 74 gives 73 / 50 = 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case, 51. The literal "layout/koz_dia_lucky_box_rule_0" is also the key for this
      // layout in InnerLayoutIdLookup, so the tag getLayoutId resolves is the same tag this check
      // accepts.
      case  LAYOUT_KOZDIALUCKYBOXRULE: {
        if ("layout/koz_dia_lucky_box_rule_0".equals(tag)) {
          return new KozDiaLuckyBoxRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_dia_lucky_box_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZDIAMORE: {
        if ("layout/koz_dia_more_0".equals(tag)) {
          return new KozDiaMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_dia_more is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZDIANORMAL: {
        if ("layout/koz_dia_normal_0".equals(tag)) {
          return new KozDiaNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_dia_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZDIAONCEWARN: {
        if ("layout/koz_dia_once_warn_0".equals(tag)) {
          return new KozDiaOnceWarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_dia_once_warn is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZDIAPAY: {
        if ("layout/koz_dia_pay_0".equals(tag)) {
          return new KozDiaPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_dia_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZDIAPAYRESULT: {
        if ("layout/koz_dia_pay_result_0".equals(tag)) {
          return new KozDiaPayResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_dia_pay_result is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZDIAPROGRESS: {
        if ("layout/koz_dia_progress_0".equals(tag)) {
          return new KozDiaProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_dia_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZDIAPULLBLACK: {
        if ("layout/koz_dia_pull_black_0".equals(tag)) {
          return new KozDiaPullBlackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_dia_pull_black is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZDIARECHARGE: {
        if ("layout/koz_dia_recharge_0".equals(tag)) {
          return new KozDiaRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_dia_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZDIAREPORT: {
        if ("layout/koz_dia_report_0".equals(tag)) {
          return new KozDiaReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_dia_report is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZDIAREPORTRESULT: {
        if ("layout/koz_dia_report_result_0".equals(tag)) {
          return new KozDiaReportResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_dia_report_result is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZDIARETAIN: {
        if ("layout/koz_dia_retain_0".equals(tag)) {
          return new KozDiaRetainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_dia_retain is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZDIASCORE: {
        if ("layout/koz_dia_score_0".equals(tag)) {
          return new KozDiaScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_dia_score is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZDIAVIP: {
        if ("layout/koz_dia_vip_0".equals(tag)) {
          return new KozDiaVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_dia_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZEND: {
        if ("layout/koz_end_0".equals(tag)) {
          return new KozEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_end is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZENDBASE: {
        if ("layout/koz_end_base_0".equals(tag)) {
          return new KozEndBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_end_base is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZFIRSTRECHARGEPOINT: {
        if ("layout/koz_first_recharge_point_0".equals(tag)) {
          return new KozFirstRechargePointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_first_recharge_point is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZFRAGHOME: {
        if ("layout/koz_frag_home_0".equals(tag)) {
          return new KozFragHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_frag_home is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZFRAGMATCH: {
        if ("layout/koz_frag_match_0".equals(tag)) {
          return new KozFragMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_frag_match is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZFRAGMESSAGE: {
        if ("layout/koz_frag_message_0".equals(tag)) {
          return new KozFragMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_frag_message is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZFRAGMOMENT: {
        if ("layout/koz_frag_moment_0".equals(tag)) {
          return new KozFragMomentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_frag_moment is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZFRAGUSER: {
        if ("layout/koz_frag_user_0".equals(tag)) {
          return new KozFragUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_frag_user is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZINCOMINGBASE: {
        if ("layout/koz_incoming_base_0".equals(tag)) {
          return new KozIncomingBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_incoming_base is invalid. Received: " + tag);
      }
      // Worked trace: internal 74 comes from R.layout.koz_item_acc and routes here because (74 -
      // 1) / 50 = 1. It builds KozItemAccBindingImpl if the tag is "layout/koz_item_acc_0", and
      // throws otherwise.
      case  LAYOUT_KOZITEMACC: {
        if ("layout/koz_item_acc_0".equals(tag)) {
          return new KozItemAccBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_item_acc is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZITEMALBUM: {
        if ("layout/koz_item_album_0".equals(tag)) {
          return new KozItemAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_item_album is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZITEMANCHOR: {
        if ("layout/koz_item_anchor_0".equals(tag)) {
          return new KozItemAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_item_anchor is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZITEMANCHORALBUM: {
        if ("layout/koz_item_anchor_album_0".equals(tag)) {
          return new KozItemAnchorAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_item_anchor_album is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZITEMANCHORGIFT: {
        if ("layout/koz_item_anchor_gift_0".equals(tag)) {
          return new KozItemAnchorGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_item_anchor_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZITEMBLACKLIST: {
        if ("layout/koz_item_blacklist_0".equals(tag)) {
          return new KozItemBlacklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_item_blacklist is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZITEMCALLHISTORY: {
        if ("layout/koz_item_call_history_0".equals(tag)) {
          return new KozItemCallHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_item_call_history is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZITEMCHAT: {
        if ("layout/koz_item_chat_0".equals(tag)) {
          return new KozItemChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_item_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZITEMDETAILSMOMENT: {
        if ("layout/koz_item_details_moment_0".equals(tag)) {
          return new KozItemDetailsMomentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_item_details_moment is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZITEMDIAVIP: {
        if ("layout/koz_item_dia_vip_0".equals(tag)) {
          return new KozItemDiaVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_item_dia_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZITEMENDANCHOR: {
        if ("layout/koz_item_end_anchor_0".equals(tag)) {
          return new KozItemEndAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_item_end_anchor is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZITEMENDPRODUCT: {
        if ("layout/koz_item_end_product_0".equals(tag)) {
          return new KozItemEndProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_item_end_product is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZITEMEXPRESSION: {
        if ("layout/koz_item_expression_0".equals(tag)) {
          return new KozItemExpressionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_item_expression is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZITEMFIRSTRECHARGEPAY: {
        if ("layout/koz_item_first_recharge_pay_0".equals(tag)) {
          return new KozItemFirstRechargePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_item_first_recharge_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZITEMFOLLOWING: {
        if ("layout/koz_item_following_0".equals(tag)) {
          return new KozItemFollowingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_item_following is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZITEMGIFT: {
        if ("layout/koz_item_gift_0".equals(tag)) {
          return new KozItemGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_item_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZITEMGIFTPAGER: {
        if ("layout/koz_item_gift_pager_0".equals(tag)) {
          return new KozItemGiftPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_item_gift_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZITEMLUCKYBOXHISTORY: {
        if ("layout/koz_item_lucky_box_history_0".equals(tag)) {
          return new KozItemLuckyBoxHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_item_lucky_box_history is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZITEMMOMENT: {
        if ("layout/koz_item_moment_0".equals(tag)) {
          return new KozItemMomentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_item_moment is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZITEMOFFICIAL: {
        if ("layout/koz_item_official_0".equals(tag)) {
          return new KozItemOfficialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_item_official is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZITEMPAY: {
        if ("layout/koz_item_pay_0".equals(tag)) {
          return new KozItemPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_item_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZITEMPAYREGION: {
        if ("layout/koz_item_pay_region_0".equals(tag)) {
          return new KozItemPayRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_item_pay_region is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZITEMPHOTO: {
        if ("layout/koz_item_photo_0".equals(tag)) {
          return new KozItemPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_item_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZITEMPOSTPHOTO: {
        if ("layout/koz_item_post_photo_0".equals(tag)) {
          return new KozItemPostPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_item_post_photo is invalid. Received: " + tag);
      }
      // The three prize layouts take 98, 99 and 100. All three fall in this method, and the one
      // numbered 100 is its last case.
      case  LAYOUT_KOZITEMPRIZE1: {
        if ("layout/koz_item_prize1_0".equals(tag)) {
          return new KozItemPrize1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_item_prize1 is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZITEMPRIZE2: {
        if ("layout/koz_item_prize2_0".equals(tag)) {
          return new KozItemPrize2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_item_prize2 is invalid. Received: " + tag);
      }
      // Last case, 100. Numbers 101 and above are handled by internalGetViewDataBinding2.
      case  LAYOUT_KOZITEMPRIZE3: {
        if ("layout/koz_item_prize3_0".equals(tag)) {
          return new KozItemPrize3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_item_prize3 is invalid. Received: " + tag);
      }
    }
    // Null here only for numbers outside 51 to 100, which getDataBinder never routes here.
    return null;
  }

  /**
   * Handles internal numbers 101 to 135, what is left after two groups of 50, so it has 35 cases
   * where each earlier method has 50. Numbers 136 to 150 would also be routed here and, having no
   * case, would return null.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Case 101, reached because (101 - 1) / 50 = 2. Its tag literal, like every other, must
      // match the InnerLayoutIdLookup key for the same layout.
      case  LAYOUT_KOZITEMPRODUCTDETAILS: {
        if ("layout/koz_item_product_details_0".equals(tag)) {
          return new KozItemProductDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_item_product_details is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZITEMPRODUCTSHOP: {
        if ("layout/koz_item_product_shop_0".equals(tag)) {
          return new KozItemProductShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_item_product_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZITEMPRODUCTSHOPPAY: {
        if ("layout/koz_item_product_shop_pay_0".equals(tag)) {
          return new KozItemProductShopPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_item_product_shop_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZITEMRECHARGE: {
        if ("layout/koz_item_recharge_0".equals(tag)) {
          return new KozItemRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_item_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZITEMRECHARGEPAY: {
        if ("layout/koz_item_recharge_pay_0".equals(tag)) {
          return new KozItemRechargePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_item_recharge_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZITEMRECHARGEREGION: {
        if ("layout/koz_item_recharge_region_0".equals(tag)) {
          return new KozItemRechargeRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_item_recharge_region is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZITEMREPORT: {
        if ("layout/koz_item_report_0".equals(tag)) {
          return new KozItemReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_item_report is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZITEMSHOPPAYREGION: {
        if ("layout/koz_item_shop_pay_region_0".equals(tag)) {
          return new KozItemShopPayRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_item_shop_pay_region is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZITEMVF: {
        if ("layout/koz_item_vf_0".equals(tag)) {
          return new KozItemVfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_item_vf is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZITEMVIP: {
        if ("layout/koz_item_vip_0".equals(tag)) {
          return new KozItemVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_item_vip is invalid. Received: " + tag);
      }
      // koz_layout_empty, number 111, goes through the same tag check as every other layout. A
      // view inflated from it must still carry the tag "layout/koz_layout_empty_0" to get a
      // binding.
      case  LAYOUT_KOZLAYOUTEMPTY: {
        if ("layout/koz_layout_empty_0".equals(tag)) {
          return new KozLayoutEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_layout_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZMATCHBANNER: {
        if ("layout/koz_match_banner_0".equals(tag)) {
          return new KozMatchBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_match_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZMATCHINGBASE: {
        if ("layout/koz_matching_base_0".equals(tag)) {
          return new KozMatchingBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_matching_base is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZMESSAGEITEM: {
        if ("layout/koz_message_item_0".equals(tag)) {
          return new KozMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZMESSAGEITEMGIFT: {
        if ("layout/koz_message_item_gift_0".equals(tag)) {
          return new KozMessageItemGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_message_item_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZMESSAGEITEMIMAGE: {
        if ("layout/koz_message_item_image_0".equals(tag)) {
          return new KozMessageItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_message_item_image is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZMESSAGEITEMTEXT: {
        if ("layout/koz_message_item_text_0".equals(tag)) {
          return new KozMessageItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_message_item_text is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZMESSAGEITEMVIDEOCHAT: {
        if ("layout/koz_message_item_video_chat_0".equals(tag)) {
          return new KozMessageItemVideoChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_message_item_video_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZMESSAGEITEMVOICE: {
        if ("layout/koz_message_item_voice_0".equals(tag)) {
          return new KozMessageItemVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_message_item_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZMOMENTITEMPHOTO: {
        if ("layout/koz_moment_item_photo_0".equals(tag)) {
          return new KozMomentItemPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_moment_item_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZMOMENTPHOTO1: {
        if ("layout/koz_moment_photo1_0".equals(tag)) {
          return new KozMomentPhoto1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_moment_photo1 is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZMOMENTPHOTO2: {
        if ("layout/koz_moment_photo2_0".equals(tag)) {
          return new KozMomentPhoto2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_moment_photo2 is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZMOMENTPHOTO5: {
        if ("layout/koz_moment_photo5_0".equals(tag)) {
          return new KozMomentPhoto5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_moment_photo5 is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZMOMENTPHOTO6: {
        if ("layout/koz_moment_photo6_0".equals(tag)) {
          return new KozMomentPhoto6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_moment_photo6 is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZMOMENTPOINT: {
        if ("layout/koz_moment_point_0".equals(tag)) {
          return new KozMomentPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_moment_point is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZOVERBASE: {
        if ("layout/koz_over_base_0".equals(tag)) {
          return new KozOverBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_over_base is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZOVERHEART: {
        if ("layout/koz_over_heart_0".equals(tag)) {
          return new KozOverHeartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_over_heart is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZPOINT: {
        if ("layout/koz_point_0".equals(tag)) {
          return new KozPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_point is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZPOPUPPAYREGION: {
        if ("layout/koz_popup_pay_region_0".equals(tag)) {
          return new KozPopupPayRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_popup_pay_region is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZPOPUPRECHARGEDIAREGION: {
        if ("layout/koz_popup_recharge_dia_region_0".equals(tag)) {
          return new KozPopupRechargeDiaRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_popup_recharge_dia_region is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZPOPUPSHOPPAYREGION: {
        if ("layout/koz_popup_shop_pay_region_0".equals(tag)) {
          return new KozPopupShopPayRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_popup_shop_pay_region is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZRECHARGEBANNER: {
        if ("layout/koz_recharge_banner_0".equals(tag)) {
          return new KozRechargeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_recharge_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZSENDGIFT: {
        if ("layout/koz_send_gift_0".equals(tag)) {
          return new KozSendGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_send_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_KOZVIDEOCHATBASE: {
        if ("layout/koz_video_chat_base_0".equals(tag)) {
          return new KozVideoChatBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_video_chat_base is invalid. Received: " + tag);
      }
      // Case 135, the highest internal number. Its tag check uses the same literal-first equals as
      // the other cases.
      case  LAYOUT_KOZVIDEOCHATBASEBG: {
        if ("layout/koz_video_chat_base_bg_0".equals(tag)) {
          return new KozVideoChatBaseBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for koz_video_chat_base_bg is invalid. Received: " + tag);
      }
    }
    // Returned for any number sent here that has no case, including 136 to 150 should such numbers
    // ever be routed here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not in the table reads back as 0, the SparseIntArray default. That covers
    // every layout id outside the 135 put in the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only strictly positive numbers go on. 0 means unknown, and the table holds no negative
    // values.
    if(localizedLayoutId > 0) {
      // The tag is what each case compares with its literal. view must be non-null on this path,
      // since getTag is called on it directly.
      final Object tag = view.getTag();
      if(tag == null) {
        // Fails before any group method runs, so the IllegalArgumentException messages in those
        // methods never report a null tag.
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split into groups of 50, one lookup method per group
      int id = (localizedLayoutId - 1) / 50;
      // Numbers 1 to 50 land here: 1 gives 0 / 50 = 0 and 50 gives 49 / 50 = 0.
      if (id == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // Numbers 51 to 100 land here: 51 gives 50 / 50 = 1 and 100 gives 99 / 50 = 1.
      if (id == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
      // Numbers 101 to 135 land here: 101 gives 100 / 50 = 2 and 135 gives 134 / 50 = 2.
      if (id == 2) {
        return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unknown layouts. It would also be reached by an internal number of 151 or more,
    // whose group of 3 or higher matches no branch above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below. Without this check, an empty array would throw
    // ArrayIndexOutOfBoundsException and a null array NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view getDataBinder: 0 for layouts not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is read. Later elements are never inspected, so their tags and even
      // their being null make no difference.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same failure as in the single-view getDataBinder for an untagged first view of a known
        // layout.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No binding is constructed on this path for any of the 135 layouts. Callers get null whether
    // or not the tag would have matched a case.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns before the map is touched. HashMap accepts null as a lookup key and would just miss,
    // so the result would be 0 either way; the check also avoids loading InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // Exact, case-sensitive string match, so the "layout/" prefix and the "_0" suffix are both
    // required. Plain "koz_act_main" returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, because unboxing a missing entry directly
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Reads the shared static array directly; nothing here changes it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // A null from a missing key is passed to the caller unchanged.
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Written with its full package name because its simple name, DataBinderMapperImpl, is the
    // same as this class's name. An unqualified name here would refer to this class itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Covers the com.dalmelor.raz.lib module. Layouts from that module are absent from
    // INTERNAL_LAYOUT_ID_LOOKUP, so this class returns null for them.
    result.add(new com.dalmelor.raz.lib.DataBinderMapperImpl());
    // The list is an ordinary mutable ArrayList, and this class keeps no reference to it after
    // returning.
    return result;
  }

  /**
   * Holds seven names keyed 0 to 6 for convertBrIdToString. As a static nested class it is
   * initialized on the first access to sKeys, not when the outer class loads. The array is
   * therefore filled just before the first conversion.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 7, one slot per entry below. The array is public static and so reachable from other
     * code, but only the static block here writes to it.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Key 0 holds "_all". Keys 1 to 6 hold the remaining names in alphabetical order, which
      // shows in "age" at 1 and "viewModel" at 6.
      sKeys.put(0, "_all");
      sKeys.put(1, "age");
      sKeys.put(2, "avatar");
      sKeys.put(3, "item");
      sKeys.put(4, "model");
      sKeys.put(5, "name");
      // 6 is the highest key, so convertBrIdToString(7) and any larger value return null.
      sKeys.put(6, "viewModel");
    }

    /**
     * Private constructor: the class only carries its static table and cannot be instantiated from
     * outside.
     */
    private InnerBrLookup() {}
  }

  /**
   * Reverse table for getLayoutId, from tag strings to R.layout values, covering the same 135
   * layouts as INTERNAL_LAYOUT_ID_LOOKUP. Each key is "layout/" plus the layout name plus "_0",
   * the same literal the matching switch case tests. A tag accepted by getDataBinder therefore
   * also resolves here. Like InnerBrLookup, it is filled on its first use, not when the outer
   * class loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Initial capacity 135 equals the number of entries put below. Keys are compared with
     * String.hashCode and equals, so lookups are exact.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(135);

    static {
      // First entry, for the layout numbered 1. getLayoutId returns R.layout.koz_act_acc_login for
      // this tag, and getDataBinder maps that value to 1.
      sKeys.put("layout/koz_act_acc_login_0", com.dalmelor.raz.kozi.R.layout.koz_act_acc_login);
      sKeys.put("layout/koz_act_anchor_details_0", com.dalmelor.raz.kozi.R.layout.koz_act_anchor_details);
      sKeys.put("layout/koz_act_black_list_0", com.dalmelor.raz.kozi.R.layout.koz_act_black_list);
      sKeys.put("layout/koz_act_call_0", com.dalmelor.raz.kozi.R.layout.koz_act_call);
      sKeys.put("layout/koz_act_call_history_0", com.dalmelor.raz.kozi.R.layout.koz_act_call_history);
      sKeys.put("layout/koz_act_chat_0", com.dalmelor.raz.kozi.R.layout.koz_act_chat);
      sKeys.put("layout/koz_act_edit_0", com.dalmelor.raz.kozi.R.layout.koz_act_edit);
      sKeys.put("layout/koz_act_edit_name_0", com.dalmelor.raz.kozi.R.layout.koz_act_edit_name);
      sKeys.put("layout/koz_act_end_0", com.dalmelor.raz.kozi.R.layout.koz_act_end);
      sKeys.put("layout/koz_act_end_ai_0", com.dalmelor.raz.kozi.R.layout.koz_act_end_ai);
      sKeys.put("layout/koz_act_fail_0", com.dalmelor.raz.kozi.R.layout.koz_act_fail);
      sKeys.put("layout/koz_act_following_0", com.dalmelor.raz.kozi.R.layout.koz_act_following);
      sKeys.put("layout/koz_act_gift_list_0", com.dalmelor.raz.kozi.R.layout.koz_act_gift_list);
      sKeys.put("layout/koz_act_incoming_0", com.dalmelor.raz.kozi.R.layout.koz_act_incoming);
      sKeys.put("layout/koz_act_incoming_aia_0", com.dalmelor.raz.kozi.R.layout.koz_act_incoming_aia);
      sKeys.put("layout/koz_act_incoming_aib_0", com.dalmelor.raz.kozi.R.layout.koz_act_incoming_aib);
      sKeys.put("layout/koz_act_login_0", com.dalmelor.raz.kozi.R.layout.koz_act_login);
      sKeys.put("layout/koz_act_lucky_box_0", com.dalmelor.raz.kozi.R.layout.koz_act_lucky_box);
      // Completes the round trip traced at LAYOUT_KOZACTMAIN. This entry takes the tag to
      // R.layout.koz_act_main, INTERNAL_LAYOUT_ID_LOOKUP takes that to 19, and case 19 checks the
      // same tag text.
      sKeys.put("layout/koz_act_main_0", com.dalmelor.raz.kozi.R.layout.koz_act_main);
      sKeys.put("layout/koz_act_match_loading_0", com.dalmelor.raz.kozi.R.layout.koz_act_match_loading);
      sKeys.put("layout/koz_act_match_over_0", com.dalmelor.raz.kozi.R.layout.koz_act_match_over);
      sKeys.put("layout/koz_act_matching_0", com.dalmelor.raz.kozi.R.layout.koz_act_matching);
      sKeys.put("layout/koz_act_moment_0", com.dalmelor.raz.kozi.R.layout.koz_act_moment);
      sKeys.put("layout/koz_act_official_0", com.dalmelor.raz.kozi.R.layout.koz_act_official);
      sKeys.put("layout/koz_act_over_0", com.dalmelor.raz.kozi.R.layout.koz_act_over);
      sKeys.put("layout/koz_act_over_aia_0", com.dalmelor.raz.kozi.R.layout.koz_act_over_aia);
      sKeys.put("layout/koz_act_over_aib_0", com.dalmelor.raz.kozi.R.layout.koz_act_over_aib);
      sKeys.put("layout/koz_act_photo_0", com.dalmelor.raz.kozi.R.layout.koz_act_photo);
      sKeys.put("layout/koz_act_photo_list_0", com.dalmelor.raz.kozi.R.layout.koz_act_photo_list);
      sKeys.put("layout/koz_act_post_0", com.dalmelor.raz.kozi.R.layout.koz_act_post);
      sKeys.put("layout/koz_act_product_details_0", com.dalmelor.raz.kozi.R.layout.koz_act_product_details);
      sKeys.put("layout/koz_act_product_shop_0", com.dalmelor.raz.kozi.R.layout.koz_act_product_shop);
      sKeys.put("layout/koz_act_register_0", com.dalmelor.raz.kozi.R.layout.koz_act_register);
      sKeys.put("layout/koz_act_setting_0", com.dalmelor.raz.kozi.R.layout.koz_act_setting);
      sKeys.put("layout/koz_act_start_0", com.dalmelor.raz.kozi.R.layout.koz_act_start);
      sKeys.put("layout/koz_act_video_chat_0", com.dalmelor.raz.kozi.R.layout.koz_act_video_chat);
      sKeys.put("layout/koz_act_video_chat_ai_0", com.dalmelor.raz.kozi.R.layout.koz_act_video_chat_ai);
      sKeys.put("layout/koz_act_vip_0", com.dalmelor.raz.kozi.R.layout.koz_act_vip);
      sKeys.put("layout/koz_act_web_0", com.dalmelor.raz.kozi.R.layout.koz_act_web);
      sKeys.put("layout/koz_banner_0", com.dalmelor.raz.kozi.R.layout.koz_banner);
      sKeys.put("layout/koz_chat_list_header_0", com.dalmelor.raz.kozi.R.layout.koz_chat_list_header);
      sKeys.put("layout/koz_dia_acc_0", com.dalmelor.raz.kozi.R.layout.koz_dia_acc);
      sKeys.put("layout/koz_dia_cancel_black_0", com.dalmelor.raz.kozi.R.layout.koz_dia_cancel_black);
      sKeys.put("layout/koz_dia_delete_acc_0", com.dalmelor.raz.kozi.R.layout.koz_dia_delete_acc);
      sKeys.put("layout/koz_dia_first_recharge_0", com.dalmelor.raz.kozi.R.layout.koz_dia_first_recharge);
      sKeys.put("layout/koz_dia_gift_0", com.dalmelor.raz.kozi.R.layout.koz_dia_gift);
      sKeys.put("layout/koz_dia_gift_product_0", com.dalmelor.raz.kozi.R.layout.koz_dia_gift_product);
      sKeys.put("layout/koz_dia_help_0", com.dalmelor.raz.kozi.R.layout.koz_dia_help);
      sKeys.put("layout/koz_dia_lucky_box_history_0", com.dalmelor.raz.kozi.R.layout.koz_dia_lucky_box_history);
      sKeys.put("layout/koz_dia_lucky_box_result_0", com.dalmelor.raz.kozi.R.layout.koz_dia_lucky_box_result);
      // HashMap.put replaces any earlier value for an equal key, so a repeated tag string would
      // silently lose a layout. Every key in this block is distinct, so each of the 135 layouts
      // keeps its own entry.
      sKeys.put("layout/koz_dia_lucky_box_rule_0", com.dalmelor.raz.kozi.R.layout.koz_dia_lucky_box_rule);
      sKeys.put("layout/koz_dia_more_0", com.dalmelor.raz.kozi.R.layout.koz_dia_more);
      sKeys.put("layout/koz_dia_normal_0", com.dalmelor.raz.kozi.R.layout.koz_dia_normal);
      sKeys.put("layout/koz_dia_once_warn_0", com.dalmelor.raz.kozi.R.layout.koz_dia_once_warn);
      sKeys.put("layout/koz_dia_pay_0", com.dalmelor.raz.kozi.R.layout.koz_dia_pay);
      sKeys.put("layout/koz_dia_pay_result_0", com.dalmelor.raz.kozi.R.layout.koz_dia_pay_result);
      sKeys.put("layout/koz_dia_progress_0", com.dalmelor.raz.kozi.R.layout.koz_dia_progress);
      sKeys.put("layout/koz_dia_pull_black_0", com.dalmelor.raz.kozi.R.layout.koz_dia_pull_black);
      sKeys.put("layout/koz_dia_recharge_0", com.dalmelor.raz.kozi.R.layout.koz_dia_recharge);
      sKeys.put("layout/koz_dia_report_0", com.dalmelor.raz.kozi.R.layout.koz_dia_report);
      sKeys.put("layout/koz_dia_report_result_0", com.dalmelor.raz.kozi.R.layout.koz_dia_report_result);
      sKeys.put("layout/koz_dia_retain_0", com.dalmelor.raz.kozi.R.layout.koz_dia_retain);
      sKeys.put("layout/koz_dia_score_0", com.dalmelor.raz.kozi.R.layout.koz_dia_score);
      sKeys.put("layout/koz_dia_vip_0", com.dalmelor.raz.kozi.R.layout.koz_dia_vip);
      sKeys.put("layout/koz_end_0", com.dalmelor.raz.kozi.R.layout.koz_end);
      sKeys.put("layout/koz_end_base_0", com.dalmelor.raz.kozi.R.layout.koz_end_base);
      sKeys.put("layout/koz_first_recharge_point_0", com.dalmelor.raz.kozi.R.layout.koz_first_recharge_point);
      sKeys.put("layout/koz_frag_home_0", com.dalmelor.raz.kozi.R.layout.koz_frag_home);
      sKeys.put("layout/koz_frag_match_0", com.dalmelor.raz.kozi.R.layout.koz_frag_match);
      sKeys.put("layout/koz_frag_message_0", com.dalmelor.raz.kozi.R.layout.koz_frag_message);
      sKeys.put("layout/koz_frag_moment_0", com.dalmelor.raz.kozi.R.layout.koz_frag_moment);
      sKeys.put("layout/koz_frag_user_0", com.dalmelor.raz.kozi.R.layout.koz_frag_user);
      sKeys.put("layout/koz_incoming_base_0", com.dalmelor.raz.kozi.R.layout.koz_incoming_base);
      sKeys.put("layout/koz_item_acc_0", com.dalmelor.raz.kozi.R.layout.koz_item_acc);
      sKeys.put("layout/koz_item_album_0", com.dalmelor.raz.kozi.R.layout.koz_item_album);
      sKeys.put("layout/koz_item_anchor_0", com.dalmelor.raz.kozi.R.layout.koz_item_anchor);
      sKeys.put("layout/koz_item_anchor_album_0", com.dalmelor.raz.kozi.R.layout.koz_item_anchor_album);
      sKeys.put("layout/koz_item_anchor_gift_0", com.dalmelor.raz.kozi.R.layout.koz_item_anchor_gift);
      sKeys.put("layout/koz_item_blacklist_0", com.dalmelor.raz.kozi.R.layout.koz_item_blacklist);
      sKeys.put("layout/koz_item_call_history_0", com.dalmelor.raz.kozi.R.layout.koz_item_call_history);
      sKeys.put("layout/koz_item_chat_0", com.dalmelor.raz.kozi.R.layout.koz_item_chat);
      sKeys.put("layout/koz_item_details_moment_0", com.dalmelor.raz.kozi.R.layout.koz_item_details_moment);
      sKeys.put("layout/koz_item_dia_vip_0", com.dalmelor.raz.kozi.R.layout.koz_item_dia_vip);
      sKeys.put("layout/koz_item_end_anchor_0", com.dalmelor.raz.kozi.R.layout.koz_item_end_anchor);
      sKeys.put("layout/koz_item_end_product_0", com.dalmelor.raz.kozi.R.layout.koz_item_end_product);
      sKeys.put("layout/koz_item_expression_0", com.dalmelor.raz.kozi.R.layout.koz_item_expression);
      sKeys.put("layout/koz_item_first_recharge_pay_0", com.dalmelor.raz.kozi.R.layout.koz_item_first_recharge_pay);
      sKeys.put("layout/koz_item_following_0", com.dalmelor.raz.kozi.R.layout.koz_item_following);
      sKeys.put("layout/koz_item_gift_0", com.dalmelor.raz.kozi.R.layout.koz_item_gift);
      sKeys.put("layout/koz_item_gift_pager_0", com.dalmelor.raz.kozi.R.layout.koz_item_gift_pager);
      sKeys.put("layout/koz_item_lucky_box_history_0", com.dalmelor.raz.kozi.R.layout.koz_item_lucky_box_history);
      sKeys.put("layout/koz_item_moment_0", com.dalmelor.raz.kozi.R.layout.koz_item_moment);
      sKeys.put("layout/koz_item_official_0", com.dalmelor.raz.kozi.R.layout.koz_item_official);
      sKeys.put("layout/koz_item_pay_0", com.dalmelor.raz.kozi.R.layout.koz_item_pay);
      sKeys.put("layout/koz_item_pay_region_0", com.dalmelor.raz.kozi.R.layout.koz_item_pay_region);
      sKeys.put("layout/koz_item_photo_0", com.dalmelor.raz.kozi.R.layout.koz_item_photo);
      sKeys.put("layout/koz_item_post_photo_0", com.dalmelor.raz.kozi.R.layout.koz_item_post_photo);
      sKeys.put("layout/koz_item_prize1_0", com.dalmelor.raz.kozi.R.layout.koz_item_prize1);
      sKeys.put("layout/koz_item_prize2_0", com.dalmelor.raz.kozi.R.layout.koz_item_prize2);
      sKeys.put("layout/koz_item_prize3_0", com.dalmelor.raz.kozi.R.layout.koz_item_prize3);
      sKeys.put("layout/koz_item_product_details_0", com.dalmelor.raz.kozi.R.layout.koz_item_product_details);
      sKeys.put("layout/koz_item_product_shop_0", com.dalmelor.raz.kozi.R.layout.koz_item_product_shop);
      sKeys.put("layout/koz_item_product_shop_pay_0", com.dalmelor.raz.kozi.R.layout.koz_item_product_shop_pay);
      sKeys.put("layout/koz_item_recharge_0", com.dalmelor.raz.kozi.R.layout.koz_item_recharge);
      sKeys.put("layout/koz_item_recharge_pay_0", com.dalmelor.raz.kozi.R.layout.koz_item_recharge_pay);
      sKeys.put("layout/koz_item_recharge_region_0", com.dalmelor.raz.kozi.R.layout.koz_item_recharge_region);
      sKeys.put("layout/koz_item_report_0", com.dalmelor.raz.kozi.R.layout.koz_item_report);
      sKeys.put("layout/koz_item_shop_pay_region_0", com.dalmelor.raz.kozi.R.layout.koz_item_shop_pay_region);
      sKeys.put("layout/koz_item_vf_0", com.dalmelor.raz.kozi.R.layout.koz_item_vf);
      sKeys.put("layout/koz_item_vip_0", com.dalmelor.raz.kozi.R.layout.koz_item_vip);
      sKeys.put("layout/koz_layout_empty_0", com.dalmelor.raz.kozi.R.layout.koz_layout_empty);
      sKeys.put("layout/koz_match_banner_0", com.dalmelor.raz.kozi.R.layout.koz_match_banner);
      sKeys.put("layout/koz_matching_base_0", com.dalmelor.raz.kozi.R.layout.koz_matching_base);
      sKeys.put("layout/koz_message_item_0", com.dalmelor.raz.kozi.R.layout.koz_message_item);
      sKeys.put("layout/koz_message_item_gift_0", com.dalmelor.raz.kozi.R.layout.koz_message_item_gift);
      sKeys.put("layout/koz_message_item_image_0", com.dalmelor.raz.kozi.R.layout.koz_message_item_image);
      sKeys.put("layout/koz_message_item_text_0", com.dalmelor.raz.kozi.R.layout.koz_message_item_text);
      sKeys.put("layout/koz_message_item_video_chat_0", com.dalmelor.raz.kozi.R.layout.koz_message_item_video_chat);
      sKeys.put("layout/koz_message_item_voice_0", com.dalmelor.raz.kozi.R.layout.koz_message_item_voice);
      sKeys.put("layout/koz_moment_item_photo_0", com.dalmelor.raz.kozi.R.layout.koz_moment_item_photo);
      sKeys.put("layout/koz_moment_photo1_0", com.dalmelor.raz.kozi.R.layout.koz_moment_photo1);
      sKeys.put("layout/koz_moment_photo2_0", com.dalmelor.raz.kozi.R.layout.koz_moment_photo2);
      sKeys.put("layout/koz_moment_photo5_0", com.dalmelor.raz.kozi.R.layout.koz_moment_photo5);
      sKeys.put("layout/koz_moment_photo6_0", com.dalmelor.raz.kozi.R.layout.koz_moment_photo6);
      sKeys.put("layout/koz_moment_point_0", com.dalmelor.raz.kozi.R.layout.koz_moment_point);
      sKeys.put("layout/koz_over_base_0", com.dalmelor.raz.kozi.R.layout.koz_over_base);
      sKeys.put("layout/koz_over_heart_0", com.dalmelor.raz.kozi.R.layout.koz_over_heart);
      sKeys.put("layout/koz_point_0", com.dalmelor.raz.kozi.R.layout.koz_point);
      sKeys.put("layout/koz_popup_pay_region_0", com.dalmelor.raz.kozi.R.layout.koz_popup_pay_region);
      sKeys.put("layout/koz_popup_recharge_dia_region_0", com.dalmelor.raz.kozi.R.layout.koz_popup_recharge_dia_region);
      sKeys.put("layout/koz_popup_shop_pay_region_0", com.dalmelor.raz.kozi.R.layout.koz_popup_shop_pay_region);
      sKeys.put("layout/koz_recharge_banner_0", com.dalmelor.raz.kozi.R.layout.koz_recharge_banner);
      sKeys.put("layout/koz_send_gift_0", com.dalmelor.raz.kozi.R.layout.koz_send_gift);
      sKeys.put("layout/koz_video_chat_base_0", com.dalmelor.raz.kozi.R.layout.koz_video_chat_base);
      // Last of the 135 entries, matching case 135 in internalGetViewDataBinding2 and the highest
      // value in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/koz_video_chat_base_bg_0", com.dalmelor.raz.kozi.R.layout.koz_video_chat_base_bg);
    }

    /**
     * Private constructor, so this holder class is never instantiated; only its static map is
     * used, through getLayoutId.
     */
    private InnerLayoutIdLookup() {}
  }
}
