package com.telvevel.livevideocall.resources;

/**
 * Holds compile-time int constants for view ids (Id) and layout ids (Layout), shaped like an
 * Android R class, with no methods. Code reads fields such as Resources.Id.title and passes them
 * wherever an int resource id is expected. The values are literals, so they stay correct only
 * while they equal the ids the resource build assigns to those names. The simple name clashes with
 * android.content.res.Resources, so a file that uses both must fully qualify one of them.
 */
public final class Resources {

    /**
     * Values rise strictly from 2131361825 to 2131362127 in declaration order, so no two fields
     * share a value and each can be its own case label in one switch. Because these are static
     * final ints with constant initializers, the compiler copies the numbers into each class that
     * reads them. Editing a value here leaves already-compiled callers holding the old number
     * until they are recompiled.
     */
    public static final class Id {

        /**
         * The nineteen entries from action_bar to activity_chooser_view_content take consecutive
         * values, 2131361825 through 2131361843.
         */
        public static final int action_bar = 2131361825;
        public static final int action_bar_activity_content = 2131361826;
        public static final int action_bar_container = 2131361827;
        public static final int action_bar_root = 2131361828;
        public static final int action_bar_spinner = 2131361829;
        public static final int action_bar_subtitle = 2131361830;
        public static final int action_bar_title = 2131361831;
        public static final int action_container = 2131361832;
        public static final int action_context_bar = 2131361833;
        public static final int action_divider = 2131361834;
        public static final int action_image = 2131361835;
        public static final int action_menu_divider = 2131361836;
        public static final int action_menu_presenter = 2131361837;
        public static final int action_mode_bar = 2131361838;
        public static final int action_mode_bar_stub = 2131361839;
        public static final int action_mode_close_button = 2131361840;
        public static final int action_text = 2131361841;
        public static final int actions = 2131361842;
        public static final int activity_chooser_view_content = 2131361843;
        /**
         * The numbers 2131361844 to 2131361847 are skipped before this entry, so the class names
         * only a subset of the range. Lookups by value must not expect a field for every number
         * between the first and last.
         */
        public static final int add = 2131361848;
        public static final int alertTitle = 2131361849;
        public static final int async = 2131361852;
        public static final int blocking = 2131361858;
        public static final int buttonPanel = 2131361870;
        public static final int checkbox = 2131361884;
        public static final int chronometer = 2131361885;
        public static final int contentPanel = 2131361904;
        public static final int custom = 2131361906;
        public static final int customPanel = 2131361907;
        public static final int decor_content_parent = 2131361910;
        public static final int default_activity_button = 2131361911;
        public static final int edit_query = 2131361923;
        public static final int expand_activities_button = 2131361930;
        public static final int expanded_menu = 2131361931;
        public static final int forever = 2131361939;
        public static final int home = 2131361948;
        public static final int icon = 2131361950;
        public static final int icon_group = 2131361951;
        public static final int image = 2131361953;
        public static final int info = 2131361955;
        public static final int italic = 2131361959;
        /**
         * The fifteen ld_ entries are consecutive, 2131361963 through 2131361977, and line1
         * follows at 2131361979, which leaves 2131361978 unnamed.
         */
        public static final int ld_btn_confirm = 2131361963;
        public static final int ld_btn_negative = 2131361964;
        public static final int ld_btn_neutral = 2131361965;
        public static final int ld_btn_no = 2131361966;
        public static final int ld_btn_yes = 2131361967;
        public static final int ld_cb_dont_show_again = 2131361968;
        public static final int ld_choices = 2131361969;
        public static final int ld_color_area = 2131361970;
        public static final int ld_custom_view_container = 2131361971;
        public static final int ld_error_message = 2131361972;
        public static final int ld_icon = 2131361973;
        public static final int ld_message = 2131361974;
        public static final int ld_text_input = 2131361975;
        public static final int ld_title = 2131361976;
        public static final int ld_top_title = 2131361977;
        public static final int line1 = 2131361979;
        public static final int line3 = 2131361980;
        public static final int listMode = 2131361982;
        public static final int list_item = 2131361983;
        public static final int message = 2131361989;
        public static final int multiply = 2131361994;
        public static final int none = 2131362009;
        public static final int normal = 2131362010;
        public static final int notification_background = 2131362011;
        public static final int notification_main_column = 2131362012;
        public static final int notification_main_column_container = 2131362013;
        public static final int parentPanel = 2131362021;
        public static final int progress_circular = 2131362031;
        public static final int progress_horizontal = 2131362032;
        public static final int radio = 2131362033;
        public static final int right_icon = 2131362038;
        public static final int right_side = 2131362039;
        public static final int screen = 2131362046;
        public static final int scrollIndicatorDown = 2131362048;
        public static final int scrollIndicatorUp = 2131362049;
        public static final int scrollView = 2131362050;
        /**
         * The ten search_ entries run consecutively from 2131362052 to 2131362061, and
         * select_dialog_listview then skips 2131362062.
         */
        public static final int search_badge = 2131362052;
        public static final int search_bar = 2131362053;
        public static final int search_button = 2131362054;
        public static final int search_close_btn = 2131362055;
        public static final int search_edit_frame = 2131362056;
        public static final int search_go_btn = 2131362057;
        public static final int search_mag_icon = 2131362058;
        public static final int search_plate = 2131362059;
        public static final int search_src_text = 2131362060;
        public static final int search_voice_btn = 2131362061;
        public static final int select_dialog_listview = 2131362063;
        public static final int shortcut = 2131362064;
        public static final int spacer = 2131362074;
        public static final int split_action_bar = 2131362076;
        /**
         * The three src_ entries are consecutive, 2131362079 to 2131362081, after a skip from
         * split_action_bar at 2131362076.
         */
        public static final int src_atop = 2131362079;
        public static final int src_in = 2131362080;
        public static final int src_over = 2131362081;
        public static final int submenuarrow = 2131362086;
        public static final int submit_area = 2131362087;
        public static final int tabMode = 2131362089;
        public static final int tag_transition_group = 2131362090;
        public static final int text = 2131362091;
        public static final int text2 = 2131362092;
        public static final int textSpacerNoButtons = 2131362093;
        public static final int textSpacerNoTitle = 2131362094;
        public static final int time = 2131362101;
        public static final int title = 2131362102;
        public static final int titleDividerNoCustom = 2131362103;
        public static final int title_template = 2131362104;
        public static final int topPanel = 2131362107;
        public static final int uniform = 2131362115;
        public static final int up = 2131362117;
        /**
         * This entry, 2131362127, is the largest Id value and is still below the smallest Layout
         * value, 2131492864, so an int from one class never equals an int from the other.
         */
        public static final int wrap_content = 2131362127;
    }

    /**
     * Layout follows the same rules as Id: values rise strictly in declaration order, from
     * 2131492864 to 2131492969, and callers compiled against a field keep its old number until
     * they are recompiled.
     */
    public static final class Layout {

        /**
         * The twenty-six abc_ layouts are consecutive, 2131492864 through 2131492889, and the next
         * entry, dialog_choice, jumps to 2131492921.
         */
        public static final int abc_action_bar_title_item = 2131492864;
        public static final int abc_action_bar_up_container = 2131492865;
        public static final int abc_action_menu_item_layout = 2131492866;
        public static final int abc_action_menu_layout = 2131492867;
        public static final int abc_action_mode_bar = 2131492868;
        public static final int abc_action_mode_close_item_material = 2131492869;
        public static final int abc_activity_chooser_view = 2131492870;
        public static final int abc_activity_chooser_view_list_item = 2131492871;
        public static final int abc_alert_dialog_button_bar_material = 2131492872;
        public static final int abc_alert_dialog_material = 2131492873;
        public static final int abc_alert_dialog_title_material = 2131492874;
        public static final int abc_dialog_title_material = 2131492875;
        public static final int abc_expanded_menu_layout = 2131492876;
        public static final int abc_list_menu_item_checkbox = 2131492877;
        public static final int abc_list_menu_item_icon = 2131492878;
        public static final int abc_list_menu_item_layout = 2131492879;
        public static final int abc_list_menu_item_radio = 2131492880;
        public static final int abc_popup_menu_header_item_layout = 2131492881;
        public static final int abc_popup_menu_item_layout = 2131492882;
        public static final int abc_screen_content_include = 2131492883;
        public static final int abc_screen_simple = 2131492884;
        public static final int abc_screen_simple_overlay_action_mode = 2131492885;
        public static final int abc_screen_toolbar = 2131492886;
        public static final int abc_search_dropdown_item_icons_2line = 2131492887;
        public static final int abc_search_view = 2131492888;
        public static final int abc_select_dialog_material = 2131492889;
        /**
         * The seven dialog_ layouts form one consecutive run, 2131492921 to 2131492927, and then
         * item_footer_confirm starts a new run at 2131492935.
         */
        public static final int dialog_choice = 2131492921;
        public static final int dialog_custom = 2131492922;
        public static final int dialog_info = 2131492923;
        public static final int dialog_progress = 2131492924;
        public static final int dialog_standard = 2131492925;
        public static final int dialog_standard_vertical = 2131492926;
        public static final int dialog_text_input = 2131492927;
        public static final int item_footer_confirm = 2131492935;
        public static final int item_simple_text = 2131492936;
        public static final int item_simple_text_multichoice = 2131492937;
        /**
         * The notification_ entries are not one run: the two action layouts are 2131492945 and
         * 2131492946, and the template layouts sit at 2131492953, 2131492954, 2131492958 and
         * 2131492959.
         */
        public static final int notification_action = 2131492945;
        public static final int notification_action_tombstone = 2131492946;
        public static final int notification_template_custom_big = 2131492953;
        public static final int notification_template_icon_group = 2131492954;
        public static final int notification_template_part_chronometer = 2131492958;
        public static final int notification_template_part_time = 2131492959;
        /**
         * The three select_dialog_ layouts are consecutive, 2131492961 to 2131492963, and
         * support_simple_spinner_dropdown_item then skips 2131492964.
         */
        public static final int select_dialog_item_material = 2131492961;
        public static final int select_dialog_multichoice_material = 2131492962;
        public static final int select_dialog_singlechoice_material = 2131492963;
        public static final int support_simple_spinner_dropdown_item = 2131492965;
        public static final int view_color_area = 2131492968;
        /**
         * This entry, 2131492969, is the largest value in either nested class and directly follows
         * view_color_area.
         */
        public static final int view_title_and_message = 2131492969;
    }
}
