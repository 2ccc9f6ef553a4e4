package com.pelrilia.positive;

public final class R {

    public static final class anim {
        public static int slide_in_left = 2130772012;
        public static int slide_in_right = 2130772013;
        public static int slide_in_up = 2130772014;
        public static int slide_out_down = 2130772015;
        public static int slide_out_left = 2130772016;
        public static int slide_out_right = 2130772017;

        private anim() {
        }
    }

    public static final class array {
        public static int com_google_android_gms_fonts_certs = 2130903040;
        public static int com_google_android_gms_fonts_certs_dev = 2130903041;
        public static int com_google_android_gms_fonts_certs_prod = 2130903042;
        public static int preloaded_fonts = 2130903043;

        private array() {
        }
    }

    public static final class attr {
        public static int anim_scale_factor = 2130968627;
        public static int circle_end_color = 2130968787;
        public static int circle_start_color = 2130968788;
        public static int civ_border_color = 2130968795;
        public static int civ_border_overlay = 2130968796;
        public static int civ_border_width = 2130968797;
        public static int civ_fill_color = 2130968798;
        public static int dots_primary_color = 2130968969;
        public static int dots_secondary_color = 2130968970;
        public static int icon_size = 2130969140;
        public static int icon_type = 2130969141;
        public static int is_enabled = 2130969165;
        public static int like_drawable = 2130969280;
        public static int liked = 2130969281;
        public static int unlike_drawable = 2130969791;

        private attr() {
        }
    }

    public static final class color {
        public static int card_background = 2131099693;
        public static int card_detailing = 2131099694;
        public static int card_shadow_1 = 2131099695;
        public static int card_shadow_2 = 2131099696;
        public static int colorAccent = 2131099701;
        public static int colorPrimary = 2131099702;
        public static int colorPrimaryDark = 2131099703;
        public static int lightgray = 2131099773;
        public static int pressed_background = 2131100400;
        public static int text_black = 2131100421;
        public static int text_white = 2131100422;
        public static int toolbar_title_color = 2131100423;
        public static int transparent = 2131100426;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165265;
        public static int activity_vertical_margin = 2131165266;
        public static int fab_margin = 2131165332;
        public static int nav_header_height = 2131165959;
        public static int nav_header_vertical_spacing = 2131165960;
        public static int widget_margin = 2131165988;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int avatar = 2131230841;
        public static int calendar = 2131230852;
        public static int card = 2131230853;
        public static int categories = 2131230854;
        public static int circle_drawable = 2131230855;
        public static int favorite = 2131230880;
        public static int friendship = 2131230881;
        public static int heart_off = 2131230886;
        public static int heart_on = 2131230887;
        public static int ic_copy = 2131230891;
        public static int ic_menu_camera = 2131230896;
        public static int ic_menu_gallery = 2131230897;
        public static int ic_menu_manage = 2131230898;
        public static int ic_menu_quote = 2131230899;
        public static int ic_menu_save = 2131230900;
        public static int ic_menu_send = 2131230901;
        public static int ic_menu_share = 2131230902;
        public static int ic_menu_share_black = 2131230903;
        public static int ic_menu_share_white = 2131230904;
        public static int ic_menu_slideshow = 2131230905;
        public static int ic_navigation_arrow = 2131230910;
        public static int ic_quotation_mark = 2131230912;
        public static int ic_search = 2131230913;
        public static int ic_stat_onesignal_default = 2131230915;
        public static int img1 = 2131230916;
        public static int img10 = 2131230917;
        public static int img11 = 2131230918;
        public static int img12 = 2131230919;
        public static int img13 = 2131230920;
        public static int img14 = 2131230921;
        public static int img15 = 2131230922;
        public static int img16 = 2131230923;
        public static int img17 = 2131230924;
        public static int img18 = 2131230925;
        public static int img19 = 2131230926;
        public static int img2 = 2131230927;
        public static int img20 = 2131230928;
        public static int img21 = 2131230929;
        public static int img22 = 2131230930;
        public static int img23 = 2131230931;
        public static int img24 = 2131230932;
        public static int img25 = 2131230933;
        public static int img26 = 2131230934;
        public static int img27 = 2131230935;
        public static int img28 = 2131230936;
        public static int img29 = 2131230937;
        public static int img3 = 2131230938;
        public static int img30 = 2131230939;
        public static int img31 = 2131230940;
        public static int img32 = 2131230941;
        public static int img33 = 2131230942;
        public static int img34 = 2131230943;
        public static int img35 = 2131230944;
        public static int img36 = 2131230945;
        public static int img37 = 2131230946;
        public static int img38 = 2131230947;
        public static int img39 = 2131230948;
        public static int img4 = 2131230949;
        public static int img40 = 2131230950;
        public static int img41 = 2131230951;
        public static int img42 = 2131230952;
        public static int img43 = 2131230953;
        public static int img44 = 2131230954;
        public static int img45 = 2131230955;
        public static int img46 = 2131230956;
        public static int img47 = 2131230957;
        public static int img48 = 2131230958;
        public static int img49 = 2131230959;
        public static int img5 = 2131230960;
        public static int img50 = 2131230961;
        public static int img6 = 2131230962;
        public static int img7 = 2131230963;
        public static int img8 = 2131230964;
        public static int img9 = 2131230965;
        public static int more_apps = 2131230987;
        public static int quote = 2131231038;
        public static int rate_us = 2131231039;

        private drawable() {
        }
    }

    public static final class font {
        public static int aclonica = 2131296256;
        public static int acme = 2131296257;
        public static int amaranth = 2131296258;
        public static int cambay = 2131296259;

        private font() {
        }
    }

    public static final class id {
        public static int Next = 2131361799;
        public static int Save = 2131361805;
        public static int action_consent = 2131361853;
        public static int action_contact = 2131361854;
        public static int action_more = 2131361864;
        public static int action_privacy = 2131361865;
        public static int action_rate = 2131361866;
        public static int action_search = 2131361867;
        public static int action_settings = 2131361868;
        public static int action_share = 2131361869;
        public static int activity_categories = 2131361872;
        public static int adView = 2131361874;
        public static int author = 2131361891;
        public static int author_name = 2131361892;
        public static int authors_rv = 2131361893;
        public static int btnGroup = 2131361916;
        public static int card_view = 2131361922;
        public static int categories_rv = 2131361924;
        public static int category = 2131361925;
        public static int circle = 2131361937;
        public static int container = 2131361948;
        public static int copy = 2131361954;
        public static int counter = 2131361956;
        public static int dots = 2131361985;
        public static int doublecot = 2131361986;
        public static int heart_button = 2131362039;
        public static int icon = 2131362045;
        public static int ivAuthor = 2131362060;
        public static int ivCategory = 2131362061;
        public static int ll = 2131362075;
        public static int ll_authors = 2131362081;
        public static int ll_categories = 2131362076;
        public static int ll_fav = 2131362077;
        public static int ll_more_apps = 2131362078;
        public static int ll_quote_day = 2131362079;
        public static int ll_quotes = 2131362080;
        public static int my_template = 2131362143;
        public static int previous = 2131362189;
        public static int quote = 2131362193;
        public static int quoteRL = 2131362194;
        public static int quote_tv = 2131362195;
        public static int quotes_rv = 2131362196;
        public static int screenShare = 2131362214;
        public static int share = 2131362248;
        public static int tap_image = 2131362302;
        public static int toolbar = 2131362324;
        public static int toolbar_title = 2131362325;
        public static int tv_quotes_watermark = 2131362337;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_authors = 2131558428;
        public static int activity_categories = 2131558429;
        public static int activity_main = 2131558430;
        public static int activity_quotes = 2131558431;
        public static int activity_single_quote = 2131558432;
        public static int activity_splash = 2131558433;
        public static int app_widget = 2131558435;
        public static int author_list_item = 2131558436;
        public static int category_single_item = 2131558439;
        public static int likeview = 2131558458;
        public static int quote_item = 2131558526;
        public static int toolbar = 2131558531;

        private layout() {
        }
    }

    public static final class menu {
        public static int home = 2131689472;
        public static int search_view = 2131689473;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int splash = 2131755009;

        private mipmap() {
        }
    }

    public static final class string {
        public static int action_contact = 2131951643;
        public static int action_more = 2131951644;
        public static int action_rate = 2131951645;
        public static int action_search = 2131951646;
        public static int action_settings = 2131951647;
        public static int action_share = 2131951648;
        public static int add_widget = 2131951649;
        public static int admob_app_id = 2131951650;
        public static int app_name = 2131951652;
        public static int authors = 2131951654;
        public static int banner_ad_unit_id = 2131951655;
        public static int categories = 2131951662;
        public static int categories_subtitle = 2131951663;
        public static int dash = 2131951687;
        public static int developer_email = 2131951688;
        public static int developer_name = 2131951689;
        public static int dummy_quote = 2131951690;
        public static int favorites = 2131951699;
        public static int favorites_subtitle = 2131951700;
        public static int google_play_link = 2131951702;
        public static int interstitial_ad_unit_id = 2131951705;
        public static int more_apps = 2131951748;
        public static int native_id = 2131951813;
        public static int notification = 2131951815;
        public static int pref_header_general = 2131951836;
        public static int pref_update_setting = 2131951837;
        public static int pref_user_time = 2131951838;
        public static int privacy_policy = 2131951839;
        public static int privacy_policy_url = 2131951840;
        public static int publisher_id = 2131951841;
        public static int quote_of_the_day = 2131951842;
        public static int quote_of_the_day_subtitle = 2131951843;
        public static int quotes = 2131951844;
        public static int quotes_subtitle = 2131951845;
        public static int rate_us = 2131951846;
        public static int rate_us_subtitle = 2131951847;
        public static int reset_consent = 2131951848;
        public static int search_hint = 2131951861;
        public static int share = 2131951866;
        public static int site = 2131951869;
        public static int speaker_enable = 2131951870;
        public static int title_activity_settings = 2131951872;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2132017161;
        public static int AppTheme_AppBarOverlay = 2132017162;
        public static int AppTheme_NoActionBar = 2132017163;
        public static int AppTheme_PopupOverlay = 2132017164;
        public static int Board = 2132017437;
        public static int Settings = 2132017492;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] CircleImageView = {2130968795, R.attr.civ_border_overlay, R.attr.civ_border_width, R.attr.civ_fill_color};
        public static int CircleImageView_civ_border_color = 0;
        public static int CircleImageView_civ_border_overlay = 1;
        public static int CircleImageView_civ_border_width = 2;
        public static int CircleImageView_civ_fill_color = 3;
        public static int[] LikeButton = {2130968627, R.attr.circle_end_color, R.attr.circle_start_color, R.attr.dots_primary_color, R.attr.dots_secondary_color, R.attr.icon_size, R.attr.icon_type, R.attr.is_enabled, R.attr.like_drawable, R.attr.liked, R.attr.unlike_drawable};
        public static int LikeButton_anim_scale_factor = 0;
        public static int LikeButton_circle_end_color = 1;
        public static int LikeButton_circle_start_color = 2;
        public static int LikeButton_dots_primary_color = 3;
        public static int LikeButton_dots_secondary_color = 4;
        public static int LikeButton_icon_size = 5;
        public static int LikeButton_icon_type = 6;
        public static int LikeButton_is_enabled = 7;
        public static int LikeButton_like_drawable = 8;
        public static int LikeButton_liked = 9;
        public static int LikeButton_unlike_drawable = 10;

        private styleable() {
        }
    }

    public static final class xml {
        public static int app_widget_info = 2132148224;
        public static int provider_paths = 2132148227;
        public static int searchable = 2132148228;
        public static int settings = 2132148229;

        private xml() {
        }
    }

    private R() {
    }
}
