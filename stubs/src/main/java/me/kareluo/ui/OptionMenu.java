/*
 * Stand-in for the PopupMenuView library's (me.kareluo.ui) OptionMenu (not served by any registry
 * reached here): one entry of a PopupMenuView, its title read when the menu is shown.
 */
package me.kareluo.ui;

public class OptionMenu {

    private CharSequence title;

    public OptionMenu(CharSequence title) {
        this.title = title;
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }
}
