/*
 * Holds integer identifiers for string resources as public static final fields, which callers pass
 * to APIs that look up text by resource id. Each field is initialized with a literal, making it a
 * compile-time constant that other classes copy in when they are compiled, so a changed value here
 * reaches only callers that are recompiled.
 */
package com.chad.library;

public final class R$string {
    public static final int abc_action_bar_home_description = 2131886089;
    public static final int abc_action_bar_up_description = 2131886090;
    public static final int abc_action_menu_overflow_description = 2131886091;
    public static final int abc_action_mode_done = 2131886092;
    public static final int abc_activity_chooser_view_see_all = 2131886093;
    public static final int abc_activitychooserview_choose_application = 2131886094;
    public static final int abc_capital_off = 2131886095;
    public static final int abc_capital_on = 2131886096;
    public static final int abc_menu_alt_shortcut_label = 2131886097;
    public static final int abc_menu_ctrl_shortcut_label = 2131886098;
    public static final int abc_menu_delete_shortcut_label = 2131886099;
    public static final int abc_menu_enter_shortcut_label = 2131886100;
    public static final int abc_menu_function_shortcut_label = 2131886101;
    public static final int abc_menu_meta_shortcut_label = 2131886102;
    public static final int abc_menu_shift_shortcut_label = 2131886103;
    public static final int abc_menu_space_shortcut_label = 2131886104;
    public static final int abc_menu_sym_shortcut_label = 2131886105;
    public static final int abc_prepend_shortcut_label = 2131886106;
    public static final int abc_search_hint = 2131886107;
    public static final int abc_searchview_description_clear = 2131886108;
    public static final int abc_searchview_description_query = 2131886109;
    public static final int abc_searchview_description_search = 2131886110;
    public static final int abc_searchview_description_submit = 2131886111;
    public static final int abc_searchview_description_voice = 2131886112;
    public static final int abc_shareactionprovider_share_with = 2131886113;
    public static final int abc_shareactionprovider_share_with_application = 2131886114;
    public static final int abc_toolbar_collapse_description = 2131886115;
    /**
     * The four brvah_ fields hold consecutive values, 2131886249 through 2131886252, but nothing
     * in this class depends on that adjacency.
     */
    public static final int brvah_load_complete = 2131886249;
    public static final int brvah_load_end = 2131886250;
    public static final int brvah_load_failed = 2131886251;
    public static final int brvah_loading = 2131886252;
    /**
     * Like every field here, this value is a constant expression, so it can serve as a switch case
     * label.
     */
    public static final int search_menu_title = 2131888431;
    public static final int status_bar_notification_info_overflow = 2131888553;

    /**
     * Private constructor blocks instantiation, since the class carries only static constants.
     */
    private R$string() {
    }
}
