/*
 * Stand-in for the LoopView library's OnItemSelectedListener (not served by any registry reached
 * here): told the index of the entry a LoopView wheel has come to rest on.
 */
package com.weigan.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
