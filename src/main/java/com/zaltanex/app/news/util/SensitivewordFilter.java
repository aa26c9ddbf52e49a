/*
 * Loads the word list once, in the constructor, into a character tree. replaceSensitiveWord then
 * walks the text left to right and asks checkSensitiveWord for a match at each position. A match
 * is replaced by one replaceChar per matched character and skipped over; any other character is
 * copied unchanged. If the file cannot be read, the tree is emptied and text passes through as it
 * is.
 */
package com.zaltanex.app.news.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * Masks the words of the assets file sensitive_words.txt (one a line) in chat text. The words are
 * kept as a tree of characters; matchType 1 takes the shortest word found at a position, 2 the
 * longest.
 */
public class SensitivewordFilter {

    /**
     * Any matchType other than minMatchType behaves as the longest match, since checkSensitiveWord
     * tests only for minMatchType.
     */
    public static final int minMatchType = 1;
    public static final int maxMatchType = 2;
    /**
     * Key held in every tree node: "1" when a word ends at that node, "0" when it is only a
     * prefix. Being a String, it cannot clash with the Character keys of child nodes.
     */
    private static final String END = "isEnd";

    private final Map<Object, Object> wordMap = new HashMap<>();

    public SensitivewordFilter(Context context) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open("sensitive_words.txt"), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                addWord(line.trim());
            }
        } catch (IOException e) {
            // A read failure part way through leaves no partial list: the whole tree is cleared.
            wordMap.clear();
        }
    }

    @SuppressWarnings("unchecked")
    private void addWord(String word) {
        // Blank lines are skipped. A word that is a prefix of another keeps both: "ab" and "abc"
        // share the nodes for a and b, and the b and c nodes are both marked "1".
        if (word.isEmpty()) {
            return;
        }
        Map<Object, Object> node = wordMap;
        for (int i = 0; i < word.length(); i++) {
            Character c = word.charAt(i);
            Map<Object, Object> next = (Map<Object, Object>) node.get(c);
            if (next == null) {
                next = new HashMap<>();
                // A new node starts as not a word end, while an existing node keeps its mark, so
                // adding "abc" after "ab" leaves "ab" matchable.
                next.put(END, "0");
                node.put(c, next);
            }
            node = next;
        }
        node.put(END, "1");
    }

    /** The length of the word that starts at beginIndex, or 0 when none does. */
    @SuppressWarnings("unchecked")
    private int checkSensitiveWord(String txt, int beginIndex, int matchType) {
        int length = 0;
        int matched = 0;
        Map<Object, Object> node = wordMap;
        // Trace with words "ab" and "abc" on "abcd" from 0: min stops at b and returns 2, while
        // max goes on to c, records 3 and stops at d, which has no node.
        for (int i = beginIndex; i < txt.length(); i++) {
            node = (Map<Object, Object>) node.get(txt.charAt(i));
            if (node == null) {
                break;
            }
            length++;
            if ("1".equals(node.get(END))) {
                matched = length;
                if (matchType == minMatchType) {
                    break;
                }
            }
        }
        // matched, not length, is returned. With words "a" and "abc" on "abd", the walk passes b
        // but fails at d, so the result is 1.
        return matched;
    }

    public String replaceSensitiveWord(String txt, int matchType, String replaceChar) {
        if (txt == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < txt.length()) {
            int length = checkSensitiveWord(txt, i, matchType);
            if (length > 0) {
                // The masked text keeps its length when replaceChar is one character; a longer
                // replaceChar makes it longer.
                for (int j = 0; j < length; j++) {
                    sb.append(replaceChar);
                }
                i += length;
            } else {
                sb.append(txt.charAt(i));
                i++;
            }
        }
        return sb.toString();
    }
}
