/*
 * Holds integer identifiers for layout resources as public static final fields, so callers can
 * pass a field such as custom_dialog where an API expects a layout resource id instead of a raw
 * number. The class has no instance state or behaviour, and one field is assigned in a static
 * initializer rather than inline.
 */
package com.chad.library;

public final class R$layout {
    /**
     * Declaration order carries no meaning in Java: this field holds a larger value than the next
     * several, and reordering fields changes nothing.
     */
    public static final int abc_activity_chooser_view_list_item = 2131558427;
    public static final int abc_action_bar_title_item = 2131558420;
    public static final int abc_action_bar_up_container = 2131558421;
    public static final int abc_action_menu_item_layout = 2131558422;
    public static final int abc_action_menu_layout = 2131558423;
    public static final int abc_action_mode_bar = 2131558424;
    public static final int abc_action_mode_close_item_material = 2131558425;
    public static final int abc_activity_chooser_view = 2131558426;
    public static final int abc_alert_dialog_button_bar_material = 2131558428;
    public static final int abc_alert_dialog_material = 2131558429;
    public static final int abc_alert_dialog_title_material = 2131558430;
    public static final int abc_cascading_menu_item_layout = 2131558431;
    public static final int abc_dialog_title_material = 2131558432;
    public static final int abc_expanded_menu_layout = 2131558433;
    public static final int abc_list_menu_item_checkbox = 2131558434;
    public static final int abc_list_menu_item_icon = 2131558435;
    public static final int abc_list_menu_item_layout = 2131558436;
    public static final int abc_list_menu_item_radio = 2131558437;
    public static final int abc_popup_menu_header_item_layout = 2131558438;
    public static final int abc_popup_menu_item_layout = 2131558439;
    public static final int abc_screen_content_include = 2131558440;
    public static final int abc_screen_simple = 2131558441;
    public static final int abc_screen_simple_overlay_action_mode = 2131558442;
    public static final int abc_screen_toolbar = 2131558443;
    public static final int abc_search_dropdown_item_icons_2line = 2131558444;
    public static final int abc_search_view = 2131558445;
    public static final int abc_select_dialog_material = 2131558446;
    public static final int abc_tooltip = 2131558447;
    /**
     * With no initializer this is a blank final, not a compile-time constant, so readers fetch its
     * value when this class initializes, while literal-initialized fields are copied into callers
     * at compile time; it also cannot be a switch case label.
     */
    public static final int brvah_quick_view_load_more;
    public static final int custom_dialog = 2131558518;
    public static final int notification_action = 2131558693;
    public static final int notification_action_tombstone = 2131558694;
    public static final int notification_template_custom_big = 2131558701;
    public static final int notification_template_icon_group = 2131558702;
    public static final int notification_template_part_chronometer = 2131558706;
    public static final int notification_template_part_time = 2131558707;
    public static final int select_dialog_item_material = 2131558739;
    public static final int select_dialog_multichoice_material = 2131558740;
    public static final int select_dialog_singlechoice_material = 2131558741;
    public static final int support_simple_spinner_dropdown_item = 2131558748;

    static {
        // Runs once at class initialization, and a blank final must be assigned exactly once here
        // or the class will not compile.
        brvah_quick_view_load_more = 2131558516;
    }

    /**
     * Private so no instance can be made, since every member is static.
     */
    private R$layout() {
    }
}
