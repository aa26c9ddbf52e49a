/*
 * Stand-in for the Banner library's (1.4 API) listener.OnBannerListener (not served by any
 * registry reached here): told the position of the page that was clicked.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
