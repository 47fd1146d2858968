/*
 * Table of named int constants; the values are distinct, rise in declaration order with irregular
 * gaps, and all fit within int range.
 */
package models;

/**
 * The class is final and declares no constructor, so it gets an implicit public no-argument
 * constructor but holds no instance state.
 */
public final class ViewIds {
  /**
   * Each initialised field here is a compile-time constant, so its value is copied into every
   * class that reads it; changing one needs those classes recompiled.
   */
  public static final int action_bar = 2131296300;
  public static final int action_bar_activity_content = 2131296301;
  public static final int action_bar_container = 2131296302;
  public static final int action_bar_root = 2131296303;
  public static final int action_bar_spinner = 2131296304;
  public static final int action_bar_subtitle = 2131296305;
  public static final int action_bar_title = 2131296306;
  public static final int action_container = 2131296307;
  public static final int action_context_bar = 2131296308;
  public static final int action_divider = 2131296310;
  public static final int action_image = 2131296312;
  public static final int action_menu_divider = 2131296313;
  public static final int action_menu_presenter = 2131296314;
  public static final int action_mode_bar = 2131296315;
  public static final int action_mode_bar_stub = 2131296316;
  public static final int action_mode_close_button = 2131296317;
  public static final int action_text = 2131296322;
  public static final int actions = 2131296326;
  public static final int activity_chooser_view_content = 2131296327;
  public static final int activity_kakao_navi_web_view = 2131296328;
  /**
   * Gaps, such as from add to alertTitle, mean a value cannot be computed from its neighbour;
   * names also mix camelCase and snake_case and are referenced exactly as written.
   */
  public static final int add = 2131296340;
  public static final int alertTitle = 2131296343;
  public static final int async = 2131296348;
  public static final int blocking = 2131296355;
  public static final int bottom = 2131296356;
  public static final int buttonPanel = 2131296365;
  public static final int checkbox = 2131296375;
  public static final int chronometer = 2131296382;
  public static final int content = 2131296390;
  public static final int contentPanel = 2131296391;
  public static final int custom = 2131296394;
  public static final int customPanel = 2131296395;
  public static final int decor_content_parent = 2131296400;
  public static final int default_activity_button = 2131296401;
  public static final int edit_query = 2131296413;
  public static final int end = 2131296415;
  public static final int expand_activities_button = 2131296421;
  public static final int expanded_menu = 2131296422;
  public static final int forever = 2131296439;
  public static final int group_divider = 2131296483;
  public static final int home = 2131296487;
  public static final int icon = 2131296490;
  public static final int icon_group = 2131296492;
  public static final int image = 2131296495;
  public static final int info = 2131296497;
  public static final int italic = 2131296499;
  public static final int left = 2131296505;
  public static final int line1 = 2131296507;
  public static final int line3 = 2131296508;
  public static final int listMode = 2131296509;
  public static final int list_item = 2131296510;
  public static final int message = 2131296524;
  public static final int multiply = 2131296554;
  /**
   * Declared blank and assigned in the static block below, so unlike the others it is not a
   * compile-time constant: readers load it at run time and it cannot serve as a switch case label.
   */
  public static final int navi_web_view;
  public static final int none = 2131296590;
  public static final int normal = 2131296591;
  public static final int notification_background = 2131296592;
  public static final int notification_main_column = 2131296593;
  public static final int notification_main_column_container = 2131296594;
  public static final int parentPanel = 2131296618;
  public static final int progress_circular = 2131296629;
  public static final int progress_horizontal = 2131296630;
  public static final int radio = 2131296631;
  public static final int right = 2131296637;
  public static final int right_icon = 2131296638;
  public static final int right_side = 2131296639;
  public static final int screen = 2131296647;
  public static final int scrollIndicatorDown = 2131296649;
  public static final int scrollIndicatorUp = 2131296650;
  public static final int scrollView = 2131296651;
  public static final int search_badge = 2131296653;
  public static final int search_bar = 2131296654;
  public static final int search_button = 2131296655;
  public static final int search_close_btn = 2131296656;
  public static final int search_edit_frame = 2131296657;
  public static final int search_go_btn = 2131296658;
  public static final int search_mag_icon = 2131296659;
  public static final int search_plate = 2131296660;
  public static final int search_src_text = 2131296662;
  public static final int search_voice_btn = 2131296663;
  public static final int select_dialog_listview = 2131296669;
  public static final int shortcut = 2131296671;
  public static final int spacer = 2131296684;
  public static final int split_action_bar = 2131296686;
  public static final int src_atop = 2131296689;
  public static final int src_in = 2131296690;
  public static final int src_over = 2131296691;
  public static final int start = 2131296693;
  public static final int submenuarrow = 2131296701;
  public static final int submit_area = 2131296702;
  public static final int tabMode = 2131296705;
  public static final int tag_transition_group = 2131296711;
  public static final int tag_unhandled_key_event_manager = 2131296712;
  public static final int tag_unhandled_key_listeners = 2131296713;
  public static final int text = 2131296717;
  public static final int text2 = 2131296718;
  public static final int textSpacerNoButtons = 2131296720;
  public static final int textSpacerNoTitle = 2131296721;
  public static final int time = 2131296731;
  public static final int title = 2131296732;
  public static final int titleDividerNoCustom = 2131296733;
  public static final int title_template = 2131296734;
  public static final int top = 2131296737;
  public static final int topPanel = 2131296738;
  public static final int uniform = 2131296747;
  public static final int up = 2131296749;
  /**
   * Largest value in the table, still below Integer.MAX_VALUE (2147483647), so no constant wraps
   * to a negative number.
   */
  public static final int wrap_content = 2131296761;

  static {
    // Runs once when the class initialises; this is the only assignment the blank final allows,
    // and its value lies between multiply and none so the ascending order still holds.
    navi_web_view = 2131296586;
  }
}
