package com.obmebex;

public final class R {
  private R() {}

  public static final class array {
    public static final int aunty_stickers = 0x7f030000;

    public static final int comedy_stickers = 0x7f030002;

    public static final int cute_stickers = 0x7f030003;

    public static final int desi_special_stickers = 0x7f030004;

    public static final int desi_stickers = 0x7f030005;

    public static final int english_alphabets = 0x7f030006;

    public static final int funny_romantic_stickers = 0x7f030007;

    public static final int hearts_stickers = 0x7f030008;

    public static final int hindi_alphabets = 0x7f030009;

    public static final int love_stickers = 0x7f03000a;

    public static final int new_stickers = 0x7f03000b;

    public static final int romantic_couple_stickers = 0x7f030024;

    private array() {}
  }

  public static final class color {
    public static final int bg_color = 0x7f060022;

    public static final int black = 0x7f060023;

    public static final int blue_light_color = 0x7f060024;

    public static final int gray = 0x7f06007c;

    public static final int orange = 0x7f060259;

    public static final int purple_200 = 0x7f060263;

    public static final int purple_500 = 0x7f060264;

    public static final int purple_700 = 0x7f060265;

    public static final int teal_200 = 0x7f060274;

    public static final int teal_700 = 0x7f060275;

    public static final int unselected_tab_bg = 0x7f06027f;

    public static final int white = 0x7f060280;

    public static final int yellow = 0x7f060282;

    private color() {}
  }

  public static final class drawable {
    public static final int afrikaans = 0x7f080091;

    public static final int albanian = 0x7f080092;

    public static final int amharic = 0x7f080093;

    public static final int appicon = 0x7f08009d;

    public static final int applied_theme_btn = 0x7f08009e;

    public static final int arabic = 0x7f08009f;

    public static final int armenian = 0x7f0800a0;

    public static final int azerbaycan = 0x7f0800a6;

    public static final int basque = 0x7f0800a9;

    public static final int belarusian = 0x7f0800aa;

    public static final int bengali = 0x7f0800ab;

    public static final int blue_bg = 0x7f0800ac;

    public static final int blue_bg_tb = 0x7f0800ad;

    public static final int blue_btn_bg = 0x7f0800ae;

    public static final int blue_dot = 0x7f0800af;

    public static final int bosnian = 0x7f0800b0;

    public static final int bottom_nav_selector = 0x7f0800b2;

    public static final int bottom_sheet_design = 0x7f0800b3;

    public static final int bulgarian = 0x7f0800bc;

    public static final int burmese = 0x7f0800bd;

    public static final int cantonese = 0x7f0800c2;

    public static final int catalan = 0x7f0800c3;

    public static final int chat_translator = 0x7f0800c4;

    public static final int china = 0x7f0800c6;

    public static final int chinese = 0x7f0800c7;

    public static final int croatian = 0x7f0800f0;

    public static final int czech = 0x7f0800fc;

    public static final int danish = 0x7f0800fd;

    public static final int dictionary = 0x7f080118;

    public static final int dictionary_selected_item = 0x7f08011a;

    public static final int done_kb = 0x7f08011b;

    public static final int dutch = 0x7f08011d;

    public static final int enable_kb_bg = 0x7f080123;

    public static final int enable_keyboard = 0x7f080124;

    public static final int english = 0x7f080125;

    public static final int esperanto = 0x7f080126;

    public static final int estonian = 0x7f080127;

    public static final int favorite = 0x7f080128;

    public static final int feedback_icon = 0x7f08012a;

    public static final int filipino = 0x7f08012c;

    public static final int finnish = 0x7f08012d;

    public static final int french = 0x7f08012f;

    public static final int galician = 0x7f08013b;

    public static final int georgian = 0x7f08013c;

    public static final int german = 0x7f08013d;

    public static final int get_theme_btn = 0x7f08013e;

    public static final int gradiant1 = 0x7f080141;

    public static final int gradiant10 = 0x7f080142;

    public static final int gradiant11 = 0x7f080143;

    public static final int gradiant12 = 0x7f080144;

    public static final int gradiant13 = 0x7f080145;

    public static final int gradiant14 = 0x7f080146;

    public static final int gradiant15 = 0x7f080147;

    public static final int gradiant16 = 0x7f080148;

    public static final int gradiant17 = 0x7f080149;

    public static final int gradiant18 = 0x7f08014a;

    public static final int gradiant19 = 0x7f08014b;

    public static final int gradiant2 = 0x7f08014c;

    public static final int gradiant20 = 0x7f08014d;

    public static final int gradiant21 = 0x7f08014e;

    public static final int gradiant22 = 0x7f08014f;

    public static final int gradiant23 = 0x7f080150;

    public static final int gradiant24 = 0x7f080151;

    public static final int gradiant25 = 0x7f080152;

    public static final int gradiant26 = 0x7f080153;

    public static final int gradiant27 = 0x7f080154;

    public static final int gradiant28 = 0x7f080155;

    public static final int gradiant29 = 0x7f080156;

    public static final int gradiant3 = 0x7f080157;

    public static final int gradiant30 = 0x7f080158;

    public static final int gradiant31 = 0x7f080159;

    public static final int gradiant32 = 0x7f08015a;

    public static final int gradiant33 = 0x7f08015b;

    public static final int gradiant34 = 0x7f08015c;

    public static final int gradiant35 = 0x7f08015d;

    public static final int gradiant36 = 0x7f08015e;

    public static final int gradiant37 = 0x7f08015f;

    public static final int gradiant38 = 0x7f080160;

    public static final int gradiant39 = 0x7f080161;

    public static final int gradiant4 = 0x7f080162;

    public static final int gradiant40 = 0x7f080163;

    public static final int gradiant41 = 0x7f080164;

    public static final int gradiant42 = 0x7f080165;

    public static final int gradiant43 = 0x7f080166;

    public static final int gradiant44 = 0x7f080167;

    public static final int gradiant45 = 0x7f080168;

    public static final int gradiant46 = 0x7f080169;

    public static final int gradiant47 = 0x7f08016a;

    public static final int gradiant48 = 0x7f08016b;

    public static final int gradiant49 = 0x7f08016c;

    public static final int gradiant5 = 0x7f08016d;

    public static final int gradiant50 = 0x7f08016e;

    public static final int gradiant6 = 0x7f08016f;

    public static final int gradiant7 = 0x7f080170;

    public static final int gradiant8 = 0x7f080171;

    public static final int gradiant9 = 0x7f080172;

    public static final int gray_btn_bg = 0x7f080178;

    public static final int greek = 0x7f080179;

    public static final int group456 = 0x7f08017a;

    public static final int gujarati = 0x7f08017b;

    public static final int hebrew = 0x7f080186;

    public static final int hindi = 0x7f080187;

    public static final int hungarian = 0x7f080189;

    public static final int ic_baseline_arrow_back_24 = 0x7f080191;

    public static final int ic_blue_bg = 0x7f080192;

    public static final int ic_chat_input_mic = 0x7f080194;

    public static final int ic_chat_output_mic = 0x7f080195;

    public static final int ic_chat_speaker = 0x7f080196;

    public static final int ic_clear_text = 0x7f080198;

    public static final int ic_copy = 0x7f08019f;

    public static final int ic_copy_blue = 0x7f0801a0;

    public static final int ic_copy_white = 0x7f0801a1;

    public static final int ic_delete_blue = 0x7f0801a4;

    public static final int ic_dictionary_search = 0x7f0801a5;

    public static final int ic_empty_conversation = 0x7f0801b1;

    public static final int ic_green_bg = 0x7f0801b9;

    public static final int ic_grey_dot = 0x7f0801ba;

    public static final int ic_index_themes = 0x7f0801be;

    public static final int ic_kb_icon = 0x7f0801c0;

    public static final int ic_keyboard_keys = 0x7f0801cd;

    public static final int ic_launcher_background = 0x7f0801d3;

    public static final int ic_launcher_foreground = 0x7f0801d4;

    public static final int ic_line = 0x7f0801d7;

    public static final int ic_menu = 0x7f0801dc;

    public static final int ic_mic = 0x7f0801dd;

    public static final int ic_notification = 0x7f0801e5;

    public static final int ic_notification__2_ = 0x7f0801e6;

    public static final int ic_notification__3_ = 0x7f0801e7;

    public static final int ic_orange_bg = 0x7f0801ea;

    public static final int ic_pink_bg = 0x7f0801ed;

    public static final int ic_purple_bg = 0x7f0801f1;

    public static final int ic_rate_us__2_ = 0x7f0801f3;

    public static final int ic_rate_us__3_ = 0x7f0801f4;

    public static final int ic_rectangle_292 = 0x7f0801f6;

    public static final int ic_right_arrow = 0x7f0801f8;

    public static final int ic_selected_theme = 0x7f0801fd;

    public static final int ic_selector = 0x7f0801fe;

    public static final int ic_settings = 0x7f080201;

    public static final int ic_share = 0x7f080202;

    public static final int ic_share_blue = 0x7f080203;

    public static final int ic_share_noti = 0x7f080204;

    public static final int ic_share_white = 0x7f080205;

    public static final int ic_speaker = 0x7f080208;

    public static final int ic_sticker_btn_bg = 0x7f08020a;

    public static final int ic_stickers = 0x7f08020c;

    public static final int ic_stickers_index = 0x7f08020d;

    public static final int ic_swipe_lng = 0x7f08020e;

    public static final int ic_themes = 0x7f080211;

    public static final int ic_thesaurus_arrow = 0x7f080213;

    public static final int ic_tools = 0x7f080217;

    public static final int ic_translation = 0x7f080219;

    public static final int ic_white_dot = 0x7f08021c;

    public static final int ic_yellow_bg = 0x7f08021d;

    public static final int icelandic = 0x7f08021f;

    public static final int index_sticker_2 = 0x7f080220;

    public static final int index_sticker_new = 0x7f080221;

    public static final int index_theme_01 = 0x7f080222;

    public static final int index_theme_02 = 0x7f080223;

    public static final int index_theme_03 = 0x7f080224;

    public static final int indonesia = 0x7f080225;

    public static final int indonesian = 0x7f080226;

    public static final int irish = 0x7f080227;

    public static final int italian = 0x7f080228;

    public static final int italy = 0x7f080229;

    public static final int japan = 0x7f08022a;

    public static final int javanese = 0x7f08022b;

    public static final int kannada = 0x7f08022d;

    public static final int kazakh = 0x7f08022e;

    public static final int khmer = 0x7f080231;

    public static final int korean = 0x7f080232;

    public static final int kyrgyz = 0x7f080233;

    public static final int lao = 0x7f080234;

    public static final int latvian = 0x7f080235;

    public static final int left_chat_bg = 0x7f080236;

    public static final int lithuanian = 0x7f080237;

    public static final int luxembourg = 0x7f080244;

    public static final int macedonian = 0x7f08024d;

    public static final int malagasy = 0x7f08024e;

    public static final int malay = 0x7f08024f;

    public static final int maltese = 0x7f080250;

    public static final int marathi = 0x7f080251;

    public static final int moldavian = 0x7f08025e;

    public static final int mongolia = 0x7f08025f;

    public static final int neon1 = 0x7f08026e;

    public static final int neon10 = 0x7f08026f;

    public static final int neon2 = 0x7f080270;

    public static final int neon3 = 0x7f080271;

    public static final int neon4 = 0x7f080272;

    public static final int neon5 = 0x7f080273;

    public static final int neon6 = 0x7f080274;

    public static final int neon7 = 0x7f080275;

    public static final int neon8 = 0x7f080276;

    public static final int neon9 = 0x7f080277;

    public static final int nepali = 0x7f080283;

    public static final int newzealand = 0x7f08028c;

    public static final int no_notification_icon = 0x7f08028e;

    public static final int norway = 0x7f08028f;

    public static final int norwegian = 0x7f080290;

    public static final int notification_iv = 0x7f080299;

    public static final int orange_btn_bg = 0x7f08029e;

    public static final int pashto = 0x7f08029f;

    public static final int persian = 0x7f0802a0;

    public static final int polish = 0x7f0802a4;

    public static final int portuguese = 0x7f0802a5;

    public static final int punjabi = 0x7f0802a8;

    public static final int rate_mg = 0x7f0802a9;

    public static final int red_btn_bg = 0x7f0802ab;

    public static final int right_chat_bg = 0x7f0802ac;

    public static final int romanian = 0x7f0802ae;

    public static final int russian = 0x7f0802ba;

    public static final int saudia = 0x7f0802bb;

    public static final int select_kb = 0x7f0802bc;

    public static final int selected_tab_bg = 0x7f0802bd;

    public static final int selected_tab_color = 0x7f0802be;

    public static final int serbian = 0x7f0802bf;

    public static final int setting_btn_bg = 0x7f0802c1;

    public static final int sinhala = 0x7f0802cb;

    public static final int slovak = 0x7f0802cc;

    public static final int slovakia = 0x7f0802cd;

    public static final int slovenian = 0x7f0802ce;

    public static final int spanish = 0x7f0802d0;

    public static final int spell_checker = 0x7f0802d1;

    public static final int stickers1 = 0x7f0802d5;

    public static final int stickers10 = 0x7f0802d6;

    public static final int stickers11 = 0x7f0802d7;

    public static final int stickers2 = 0x7f0802d8;

    public static final int stickers3 = 0x7f0802d9;

    public static final int stickers4 = 0x7f0802da;

    public static final int stickers5 = 0x7f0802db;

    public static final int stickers6 = 0x7f0802dc;

    public static final int stickers7 = 0x7f0802dd;

    public static final int stickers8 = 0x7f0802de;

    public static final int stickers9 = 0x7f0802df;

    public static final int sundanese = 0x7f0802e0;

    public static final int swahili = 0x7f0802e1;

    public static final int swedish = 0x7f0802e2;

    public static final int tamil = 0x7f0802e4;

    public static final int telugu = 0x7f0802e5;

    public static final int thai = 0x7f0802e8;

    public static final int theme0 = 0x7f0802e9;

    public static final int theme01 = 0x7f0802ea;

    public static final int theme02 = 0x7f0802eb;

    public static final int theme03 = 0x7f0802ec;

    public static final int theme04 = 0x7f0802ed;

    public static final int theme05 = 0x7f0802ee;

    public static final int theme06 = 0x7f0802ef;

    public static final int theme07 = 0x7f0802f0;

    public static final int theme08 = 0x7f0802f1;

    public static final int theme09 = 0x7f0802f2;

    public static final int theme10 = 0x7f0802f3;

    public static final int theme11 = 0x7f0802f4;

    public static final int theme12 = 0x7f0802f5;

    public static final int theme13 = 0x7f0802f6;

    public static final int theme14 = 0x7f0802f7;

    public static final int theme15 = 0x7f0802f8;

    public static final int theme16 = 0x7f0802f9;

    public static final int theme17 = 0x7f0802fa;

    public static final int theme18 = 0x7f0802fb;

    public static final int theme19 = 0x7f0802fc;

    public static final int theme20 = 0x7f0802fd;

    public static final int theme21 = 0x7f0802fe;

    public static final int theme22 = 0x7f0802ff;

    public static final int theme23 = 0x7f080300;

    public static final int theme24 = 0x7f080301;

    public static final int thesaurus_default_bg = 0x7f080303;

    public static final int thesaurus_orange_bg = 0x7f080304;

    public static final int turkish = 0x7f08030a;

    public static final int ukrainian = 0x7f08030b;

    public static final int urdu = 0x7f08030c;

    public static final int uzbek = 0x7f08030d;

    public static final int vietnamese = 0x7f08030f;

    public static final int welsh = 0x7f080310;

    public static final int white_bg = 0x7f080311;

    public static final int white_dot = 0x7f080312;

    public static final int word_pronounce = 0x7f080313;

    public static final int word_pronounce_container_bg = 0x7f080314;

    public static final int yellow_btn_bg = 0x7f080316;

    public static final int zulu = 0x7f080317;

    private drawable() {}
  }

  public static final class id {
    public static final int adContainerView = 0x7f0b004e;

    public static final int adLayoutBanner = 0x7f0b0052;

    public static final int addStickersBtn = 0x7f0b0060;

    public static final int alphabet = 0x7f0b0068;

    public static final int alphabets = 0x7f0b0069;

    public static final int animation_view = 0x7f0b006f;

    public static final int arrow = 0x7f0b0073;

    public static final int backToolbar = 0x7f0b0087;

    public static final int backgroundImg = 0x7f0b0089;

    public static final int body = 0x7f0b0093;

    public static final int bottomSheetCardView = 0x7f0b0097;

    public static final int bottomTV = 0x7f0b0098;

    public static final int bottom_nav = 0x7f0b009a;

    public static final int buttonNo = 0x7f0b00a4;

    public static final int buttonYes = 0x7f0b00a6;

    public static final int cancelBtn = 0x7f0b00a9;

    public static final int cardBg = 0x7f0b00ad;

    public static final int chatContainer = 0x7f0b00b6;

    public static final int chatInputText = 0x7f0b00b7;

    public static final int chatLine = 0x7f0b00b8;

    public static final int chatMenu = 0x7f0b00b9;

    public static final int chatOutputText = 0x7f0b00ba;

    public static final int chatProgressBar = 0x7f0b00bb;

    public static final int chatRV = 0x7f0b00bc;

    public static final int chatResutToolbar = 0x7f0b00bd;

    public static final int chatTranslator = 0x7f0b00be;

    public static final int chatTranslatorToolbar = 0x7f0b00c0;

    public static final int clearText = 0x7f0b00cc;

    public static final int constraintLayout3 = 0x7f0b00e8;

    public static final int copyChat = 0x7f0b00f0;

    public static final int copyDic = 0x7f0b00f1;

    public static final int copyNotification = 0x7f0b00f2;

    public static final int copyText = 0x7f0b00f3;

    public static final int data_rv = 0x7f0b0104;

    public static final int definition = 0x7f0b010a;

    public static final int definitionLayout = 0x7f0b010b;

    public static final int definition_heading = 0x7f0b010c;

    public static final int deleteChat = 0x7f0b010d;

    public static final int description = 0x7f0b0110;

    public static final int detailStickerBody = 0x7f0b0116;

    public static final int detailStickerIcon = 0x7f0b0117;

    public static final int detailStickerImg = 0x7f0b0118;

    public static final int detailStickerRV = 0x7f0b0119;

    public static final int detailStickerTitle = 0x7f0b011a;

    public static final int detailStickerToolbar = 0x7f0b011b;

    public static final int dicIv = 0x7f0b011d;

    public static final int dictionary = 0x7f0b0121;

    public static final int dictionaryEt = 0x7f0b0122;

    public static final int dictionaryHeader = 0x7f0b0123;

    public static final int dictionaryLanguageSwitch = 0x7f0b0126;

    public static final int dictionaryProgressBar = 0x7f0b0127;

    public static final int dictionaryResultEt = 0x7f0b0128;

    public static final int dictionaryResultHeader = 0x7f0b0129;

    public static final int dictionaryResultProgressBar = 0x7f0b012a;

    public static final int dictionaryResultToolbar = 0x7f0b012b;

    public static final int dictionaryResultToolbarBack = 0x7f0b012c;

    public static final int dictionaryToolbar = 0x7f0b012d;

    public static final int dictionaryToolbarBack = 0x7f0b012e;

    public static final int dictionaryWords = 0x7f0b012f;

    public static final int dot1 = 0x7f0b0138;

    public static final int dot2 = 0x7f0b0139;

    public static final int dot3 = 0x7f0b013a;

    public static final int dot_img = 0x7f0b013b;

    public static final int dots_rv = 0x7f0b013c;

    public static final int emptyChatIv = 0x7f0b014d;

    public static final int emptyChatTV = 0x7f0b014e;

    public static final int enableBtn = 0x7f0b014f;

    public static final int enableKeyboard = 0x7f0b0153;

    public static final int example = 0x7f0b0159;

    public static final int example_heading = 0x7f0b015a;

    public static final int exitBtn = 0x7f0b015b;

    public static final int favoriteIv = 0x7f0b0160;

    public static final int features = 0x7f0b0161;

    public static final int frequencySeekbar = 0x7f0b0178;

    public static final int frequencyText = 0x7f0b0179;

    public static final int getStartedBtn = 0x7f0b017e;

    public static final int getThemes = 0x7f0b017f;

    public static final int gradiantImage = 0x7f0b018e;

    public static final int gradientCardView = 0x7f0b018f;

    public static final int gradientRV = 0x7f0b0190;

    public static final int gradientThemeSelector = 0x7f0b0191;

    public static final int guideline2 = 0x7f0b0199;

    public static final int guideline4 = 0x7f0b019b;

    public static final int heading = 0x7f0b019e;

    public static final int icon = 0x7f0b01a6;

    public static final int imageView = 0x7f0b01ae;

    public static final int inputFlag = 0x7f0b01b7;

    public static final int inputFlags = 0x7f0b01b8;

    public static final int inputMic = 0x7f0b01b9;

    public static final int inputSpinner = 0x7f0b01ba;

    public static final int inputSpinnerContainer = 0x7f0b01bb;

    public static final int inputText = 0x7f0b01bc;

    public static final int itemsShortCut = 0x7f0b01c7;

    public static final int kbBody = 0x7f0b01ca;

    public static final int kbEt = 0x7f0b01cb;

    public static final int kbKeys = 0x7f0b01cc;

    public static final int kbTitle = 0x7f0b01cd;

    public static final int keyboardView = 0x7f0b01cf;

    public static final int languagesContainer = 0x7f0b01d2;

    public static final int layout = 0x7f0b01d5;

    public static final int ledThemeCardView = 0x7f0b01d7;

    public static final int ledThemeItem = 0x7f0b01d8;

    public static final int ledThemesRV = 0x7f0b01d9;

    public static final int ledThemesSelector = 0x7f0b01da;

    public static final int left_syno = 0x7f0b01de;

    public static final int line = 0x7f0b01e1;

    public static final int line4 = 0x7f0b01e4;

    public static final int linearLayout = 0x7f0b01e6;

    public static final int linearLayout2 = 0x7f0b01e7;

    public static final int list_native_card = 0x7f0b01ea;

    public static final int loadinTV = 0x7f0b01eb;

    public static final int loadingAnimation = 0x7f0b01ec;

    public static final int lottieView = 0x7f0b01ee;

    public static final int mainParentLayout = 0x7f0b01f1;

    public static final int mainToolbar = 0x7f0b01f3;

    public static final int main_fram = 0x7f0b01f5;

    public static final int micButtonDictionary = 0x7f0b0217;

    public static final int micButtonDictionaryResult = 0x7f0b0218;

    public static final int myToolbar = 0x7f0b023d;

    public static final int nativeAdCard = 0x7f0b023e;

    public static final int nativeAdCardSmall = 0x7f0b023f;

    public static final int nativeAdLayout = 0x7f0b0242;

    public static final int nav_host_fragment = 0x7f0b0245;

    public static final int navigation = 0x7f0b0247;

    public static final int noNotiIcon = 0x7f0b0252;

    public static final int noNotiTv = 0x7f0b0253;

    public static final int noWordsMessage = 0x7f0b0256;

    public static final int notificationBodyTv = 0x7f0b025b;

    public static final int notificationBtn = 0x7f0b025c;

    public static final int notificationContainer = 0x7f0b025d;

    public static final int notificationIv = 0x7f0b025e;

    public static final int notificationTitleTv = 0x7f0b025f;

    public static final int notificationToolbar = 0x7f0b0260;

    public static final int outPutFlag = 0x7f0b026c;

    public static final int outPutFlags = 0x7f0b026d;

    public static final int outPutMic = 0x7f0b026e;

    public static final int outPutSpinner = 0x7f0b026f;

    public static final int outPutSpinnerContainer = 0x7f0b0270;

    public static final int outPutText = 0x7f0b0271;

    public static final int pager = 0x7f0b0276;

    public static final int pitchSeekbar = 0x7f0b028b;

    public static final int pitchText = 0x7f0b028c;

    public static final int progressBar = 0x7f0b0293;

    public static final int pronounceMic = 0x7f0b0296;

    public static final int rateMsgText = 0x7f0b02a0;

    public static final int rateUsBtn = 0x7f0b02a1;

    public static final int ratingBar = 0x7f0b02a3;

    public static final int ratingImg = 0x7f0b02a4;

    public static final int recyclerLayout = 0x7f0b02a8;

    public static final int recyclerViewAttributes = 0x7f0b02aa;

    public static final int resultToolbar = 0x7f0b02b2;

    public static final int right_syno = 0x7f0b02ba;

    public static final int searchBtnDictionary = 0x7f0b02dd;

    public static final int searchBtnDictionaryResult = 0x7f0b02de;

    public static final int selector = 0x7f0b02f0;

    public static final int settingButton = 0x7f0b02f1;

    public static final int settingFragment = 0x7f0b02f2;

    public static final int shareChat = 0x7f0b0303;

    public static final int shareDic = 0x7f0b0304;

    public static final int shareNotification = 0x7f0b0306;

    public static final int shareText = 0x7f0b0307;

    public static final int sheetLine = 0x7f0b030b;

    public static final int speakChatText = 0x7f0b0326;

    public static final int speakText = 0x7f0b0327;

    public static final int speakerExample = 0x7f0b0328;

    public static final int speakerHeading = 0x7f0b0329;

    public static final int spellCheckerIv = 0x7f0b032b;

    public static final int splashContainer = 0x7f0b032d;

    public static final int sticker1 = 0x7f0b0340;

    public static final int sticker2 = 0x7f0b0341;

    public static final int stickerLayout = 0x7f0b0343;

    public static final int stickerNativeFrame = 0x7f0b0344;

    public static final int stickerTitle = 0x7f0b0346;

    public static final int stickersBody = 0x7f0b0348;

    public static final int stickersHeader = 0x7f0b0349;

    public static final int stickersIV = 0x7f0b034a;

    public static final int stickersIcon = 0x7f0b034b;

    public static final int stickersRV = 0x7f0b034c;

    public static final int suggested_text = 0x7f0b0351;

    public static final int swipeLanguages = 0x7f0b0356;

    public static final int switchText = 0x7f0b0357;

    public static final int synonyms_heading = 0x7f0b0359;

    public static final int themeHeader = 0x7f0b037f;

    public static final int themeIV = 0x7f0b0380;

    public static final int themeItem = 0x7f0b0381;

    public static final int themesFragment = 0x7f0b0382;

    public static final int themesIcon = 0x7f0b0383;

    public static final int themesRV = 0x7f0b0384;

    public static final int themesTabLayout = 0x7f0b0385;

    public static final int thesaurusFragmentLayout = 0x7f0b0386;

    public static final int title = 0x7f0b0388;

    public static final int toolbar = 0x7f0b038c;

    public static final int toolbarBack = 0x7f0b038d;

    public static final int toolbarContainer = 0x7f0b038e;

    public static final int toolbarText = 0x7f0b038f;

    public static final int toolbarTitle = 0x7f0b0390;

    public static final int toolsFragment = 0x7f0b0392;

    public static final int topLine = 0x7f0b0399;

    public static final int topTV = 0x7f0b039b;

    public static final int translateFragment = 0x7f0b03a8;

    public static final int tvspinner = 0x7f0b03b3;

    public static final int txtVewItems = 0x7f0b03b6;

    public static final int viewAllBtn = 0x7f0b03c3;

    public static final int viewAllStickers = 0x7f0b03c4;

    public static final int viewAllThemes = 0x7f0b03c5;

    public static final int wallpaperRV = 0x7f0b03cf;

    public static final int wallpapersThemeCardView = 0x7f0b03d0;

    public static final int wordPronounce = 0x7f0b03d6;

    public static final int wordPronounceContainer = 0x7f0b03d7;

    public static final int wordPronounceET = 0x7f0b03d8;

    public static final int wordPronounceIv = 0x7f0b03d9;

    public static final int wordPronounceToolbar = 0x7f0b03da;

    public static final int word_text = 0x7f0b03dd;

    private id() {}
  }

  public static final class layout {
    public static final int activity_chat_result = 0x7f0e001c;

    public static final int activity_chat_translator = 0x7f0e001d;

    public static final int activity_detail_stickers = 0x7f0e001e;

    public static final int activity_dictionary = 0x7f0e001f;

    public static final int activity_dictionary_result = 0x7f0e0020;

    public static final int activity_enable_keyboard_screen = 0x7f0e0021;

    public static final int activity_main = 0x7f0e0023;

    public static final int activity_notification = 0x7f0e0024;

    public static final int activity_splash_screen = 0x7f0e0025;

    public static final int activity_thesaurus_result = 0x7f0e0026;

    public static final int activity_toolbar_layout = 0x7f0e0027;

    public static final int activity_word_pronounce = 0x7f0e0028;

    public static final int alphabet_words_item = 0x7f0e0029;

    public static final int banner_layout_app = 0x7f0e002c;

    public static final int bottom_sheet_layout = 0x7f0e002d;

    public static final int chat_bottom_more_layout = 0x7f0e0030;

    public static final int chat_translator_item_layout = 0x7f0e0031;

    public static final int check_enable_keyboard_layout = 0x7f0e0032;

    public static final int custom_loader_layout = 0x7f0e0044;

    public static final int detail_sticker_item_layout = 0x7f0e0054;

    public static final int dots_adapter_item = 0x7f0e0055;

    public static final int exit_bottom_sheet_ad = 0x7f0e0058;

    public static final int fragment_chat_bottom_sheet_dialog = 0x7f0e005b;

    public static final int fragment_defination = 0x7f0e005c;

    public static final int fragment_gradient_theme = 0x7f0e005d;

    public static final int fragment_led_themes = 0x7f0e005e;

    public static final int fragment_sentence = 0x7f0e005f;

    public static final int fragment_synonyms = 0x7f0e0060;

    public static final int fragment_themes = 0x7f0e0061;

    public static final int fragment_thesaurus = 0x7f0e0062;

    public static final int fragment_tools = 0x7f0e0063;

    public static final int fragment_translate = 0x7f0e0064;

    public static final int fragment_wallpaper = 0x7f0e0065;

    public static final int gradient_theme_item_layout = 0x7f0e0067;

    public static final int index_themes_item_layout = 0x7f0e0069;

    public static final int item_dictionary = 0x7f0e006a;

    public static final int items_dictionary_attributes = 0x7f0e006d;

    public static final int layout_app_open_loading = 0x7f0e006e;

    public static final int led_themes_item_layout = 0x7f0e0074;

    public static final int notification_toolbar_layout = 0x7f0e00b7;

    public static final int rating_dialog = 0x7f0e00c8;

    public static final int select_keyboard_theme_layout = 0x7f0e00cd;

    public static final int spinner_item = 0x7f0e00d3;

    public static final int stickers_item_layout = 0x7f0e00d6;

    public static final int suggestion_layout = 0x7f0e00d7;

    public static final int theme_ad_layout = 0x7f0e00e9;

    public static final int thesaurus_alphabet_layout = 0x7f0e00ea;

    public static final int toolbar_layout = 0x7f0e00ec;

    public static final int wallpapers_item_layout = 0x7f0e00ee;

    private layout() {}
  }

  public static final class menu {
    public static final int bottom_nav = 0x7f0f0000;

    public static final int toolbar_menu = 0x7f0f0006;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f100000;

    public static final int ic_launcher_round = 0x7f100001;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int navigation = 0x7f110000;

    private navigation() {}
  }

  public static final class raw {
    public static final int loader = 0x7f130000;

    private raw() {}
  }

  public static final class string {
    public static final int Continues = 0x7f140000;

    public static final int Keyboard_Settings = 0x7f140001;

    public static final int ad_attribution = 0x7f140025;

    public static final int add_to_keyboard = 0x7f140026;

    public static final int admob_app_id = 0x7f140027;

    public static final int admob_app_open_id = 0x7f140028;

    public static final int admob_banner_id = 0x7f140029;

    public static final int admob_interstitial = 0x7f14002a;

    public static final int admob_native_ad_chatTranslator = 0x7f14002b;

    public static final int admob_native_ad_index = 0x7f14002c;

    public static final int admob_native_ad_keyboard_settings = 0x7f14002d;

    public static final int admob_native_ad_notification = 0x7f14002e;

    public static final int admob_native_ad_splash = 0x7f14002f;

    public static final int admob_native_ad_stickers = 0x7f140030;

    public static final int admob_native_ad_themes = 0x7f140031;

    public static final int admob_native_ad_voiceDictionary = 0x7f140032;

    public static final int admob_native_ad_wordPronounce = 0x7f140033;

    public static final int already_added = 0x7f140034;

    public static final int app_name = 0x7f140036;

    public static final int chat_translator = 0x7f140055;

    public static final int com_crashlytics_android_build_id = 0x7f140060;

    public static final int congratulations = 0x7f140073;

    public static final int default_web_client_id = 0x7f140088;

    public static final int disable_keyboard = 0x7f14008b;

    public static final int done = 0x7f14008c;

    public static final int enable_disable = 0x7f14009c;

    public static final int enable_keyboard = 0x7f14009d;

    public static final int feedback = 0x7f1400a4;

    public static final int firebase_database_url = 0x7f1400a5;

    public static final int frequency = 0x7f1400ab;

    public static final int gcm_defaultSenderId = 0x7f1400ac;

    public static final int get_started = 0x7f1400ad;

    public static final int google_api_key = 0x7f1400b1;

    public static final int google_app_id = 0x7f1400b2;

    public static final int google_crash_reporting_api_key = 0x7f1400b3;

    public static final int google_storage_bucket = 0x7f1400b4;

    public static final int hello_blank_fragment = 0x7f1400b5;

    public static final int hello_how_are_you = 0x7f1400b6;

    public static final int image = 0x7f1400b9;

    public static final int instruction_1 = 0x7f1400ba;

    public static final int instruction_2 = 0x7f1400bb;

    public static final int instruction_3 = 0x7f1400bc;

    public static final int latest_themes = 0x7f1400cd;

    public static final int no_word_available = 0x7f140127;

    public static final int notification = 0x7f140129;

    public static final int notification_channel_id = 0x7f14012a;

    public static final int pitch = 0x7f14013b;

    public static final int project_id = 0x7f140222;

    public static final int rate_us = 0x7f140223;

    public static final int rate_your_experience = 0x7f140224;

    public static final int ratingmsg = 0x7f140225;

    public static final int search_english = 0x7f14022d;

    public static final int search_hindi = 0x7f14022e;

    public static final int search_in_dictionary = 0x7f14022f;

    public static final int setting = 0x7f140231;

    public static final int settings = 0x7f140232;

    public static final int sorry = 0x7f1402ec;

    public static final int speech_prompt = 0x7f1402ef;

    public static final int stickers = 0x7f1402f1;

    public static final int switch_keyboard = 0x7f1402f3;

    public static final int tell_us_how_was_your_experience = 0x7f1402f4;

    public static final int test_keyboard_here = 0x7f1402f5;

    public static final int themes = 0x7f1402f6;

    public static final int tools = 0x7f1402f7;

    public static final int translate = 0x7f1402f8;

    public static final int trending_stickers = 0x7f1402fa;

    public static final int type_word_to_search = 0x7f1402fb;

    public static final int type_your_text_here = 0x7f1402fc;

    public static final int view_all = 0x7f140301;

    public static final int word_pronounce = 0x7f140302;

    private string() {}
  }

  public static final class style {
    public static final int BottomNavigationTheme = 0x7f150111;

    public static final int CustomBottomSheetDialogTheme = 0x7f150116;

    public static final int CustomBottomSheetStyle = 0x7f150117;

    public static final int MyTabLayoutTextAppearance = 0x7f15012f;

    public static final int RatingBar = 0x7f15015d;

    public static final int RobotoButtonStyle = 0x7f15015e;

    public static final int RobotoTextViewStyle = 0x7f15015f;

    public static final int Theme_HindiChatTranslator = 0x7f150231;

    private style() {}
  }

  public static final class xml {
    public static final int method = 0x7f170001;

    private xml() {}
  }
}
