/*
 * Five int review counters (all, in, rotten, good and with images), each 0 when unset.
 */
package com.zaltanex.app.productdetail.bean;

import java.io.Serializable;

public class CommentColBean implements Serializable{

    public int all_comment;
    public int in_comment;
    public int rotten_comment;
    public int good_comment;
    public int img_comment;
}
