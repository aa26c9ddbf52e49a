package com.zaltanex.app.animation;

/**
 * Holder type of the product page's animation field; the page keeps one but starts nothing on it.
 */
public class AnimManager {
}
