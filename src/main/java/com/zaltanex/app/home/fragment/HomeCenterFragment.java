package com.zaltanex.app.home.fragment;

import android.support.v4.app.Fragment;

/**
 * 首页-中间fragment
 */

public class HomeCenterFragment extends Fragment {
}
