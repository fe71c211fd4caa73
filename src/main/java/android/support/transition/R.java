package android.support.transition;

public final class R
{

    public R()
    {
    }

    public static final class id
    {

        public static final int action_container = 2131361832;
        public static final int action_divider = 2131361834;
        public static final int action_image = 2131361835;
        public static final int action_text = 2131361841;
        public static final int actions = 2131361842;
        public static final int async = 2131361852;
        public static final int blocking = 2131361858;
        public static final int chronometer = 2131361885;
        public static final int forever = 2131361939;
        public static final int ghost_view = 2131361940;
        public static final int icon = 2131361950;
        public static final int icon_group = 2131361951;
        public static final int info = 2131361955;
        public static final int italic = 2131361959;
        public static final int line1 = 2131361979;
        public static final int line3 = 2131361980;
        public static final int normal = 2131362010;
        public static final int notification_background = 2131362011;
        public static final int notification_main_column = 2131362012;
        public static final int notification_main_column_container = 2131362013;
        public static final int parent_matrix = 2131362022;
        public static final int right_icon = 2131362038;
        public static final int right_side = 2131362039;
        public static final int save_image_matrix = 2131362043;
        public static final int save_non_transition_alpha = 2131362044;
        public static final int save_scale_type = 2131362045;
        public static final int tag_transition_group = 2131362090;
        public static final int text = 2131362091;
        public static final int text2 = 2131362092;
        public static final int time = 2131362101;
        public static final int title = 2131362102;
        public static final int transition_current_scene = 2131362109;
        public static final int transition_layout_save = 2131362110;
        public static final int transition_position = 2131362111;
        public static final int transition_scene_layoutid_cache = 2131362112;
        public static final int transition_transform = 2131362113;

        public id()
        {
        }
    }

}
