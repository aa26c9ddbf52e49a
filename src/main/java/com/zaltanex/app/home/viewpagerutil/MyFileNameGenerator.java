/*
 * Builds the video cache's file name for a URL, always starting from the URL's MD5.
 */
package com.zaltanex.app.home.viewpagerutil;

import android.text.TextUtils;

import com.danikula.videocache.ProxyCacheUtils;
import com.danikula.videocache.file.FileNameGenerator;

/**
 * Names cache files by MD5 plus URL tail when the URL is long enough, otherwise by MD5.
 */
public class MyFileNameGenerator implements FileNameGenerator {

    private static final int MAX_EXTENSION_LENGTH = 4;

    @Override
    public String generate(String url) {
        String extension = this.getExtension(url);
        int dotIndex = url.lastIndexOf('.');
        String name;
        // When the last dot lies past index 18, the 18 characters before it plus the dot and
        // suffix are appended, with slashes turned into underscores. A last dot at index 30 takes
        // the substring from index 12.
        if(url.length()>18&&dotIndex>18){
            name=ProxyCacheUtils.computeMD5(url)+"_"+url.substring(dotIndex-18).replace('/', '_');
        }else{
            name = ProxyCacheUtils.computeMD5(url);
            name = !TextUtils.isEmpty(extension)?name + "." + extension:name;
        }
        return name;
    }

    private String getExtension(String url) {
        int dotIndex = url.lastIndexOf('.');
        int slashIndex = url.lastIndexOf('/');
        // Accepts a suffix only if the last dot follows the last slash and at most four characters
        // follow it, so "mp4" passes and "mpeg4" yields an empty string.
        return dotIndex != -1 && dotIndex > slashIndex && dotIndex + 2 + MAX_EXTENSION_LENGTH > url.length()?url.substring(dotIndex + 1, url.length()):"";
    }
}
