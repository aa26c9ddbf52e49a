package com.zaltanex.app.home;

import com.zaltanex.app.home.view.NewExclusiveActivity;

/**
 * 新人专享列表: the new-comer exclusive list that NewExclusiveActivity shows, under the name the
 * ad and title jumps open.
 */
public class ExclusiveNewcomersListActivity extends NewExclusiveActivity {
}
