/*
 * Checks the chat word filter, built from the application context, against fixed sentences.
 */
package com.zaltanex.app.news.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The chat's word filter: the longest or the shortest listed word is masked, character by character. */
@RunWith(RobolectricTestRunner.class)
public class SensitivewordFilterTest {

    @Test
    public void theMatchTypeChoosesBetweenTheLongestAndTheShortestWord() {
        SensitivewordFilter filter = new SensitivewordFilter(RuntimeEnvironment.getApplication());
        // The same three-character run is masked whole under max match but only in its first two
        // characters under min match, so both a two-character and a three-character word must be
        // listed.
        assertEquals("你这个***！", filter.replaceSensitiveWord("你这个傻瓜蛋！", SensitivewordFilter.maxMatchType, "*"));
        assertEquals("你这个**蛋！", filter.replaceSensitiveWord("你这个傻瓜蛋！", SensitivewordFilter.minMatchType, "*"));
        // Characters from listed words that do not stand next to each other are left alone.
        assertEquals("傻子和瓜", filter.replaceSensitiveWord("傻子和瓜", SensitivewordFilter.maxMatchType, "*"));
    }
}
