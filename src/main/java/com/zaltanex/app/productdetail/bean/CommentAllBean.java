/*
 * Review summary made of int counts of reviewers and reviews by good, middle and bad, a star value
 * and a score kept as an untyped Object. allReview alone is a double.
 */
package com.zaltanex.app.productdetail.bean;

import java.io.Serializable;

public class CommentAllBean implements Serializable{

    public int left;
    public int stars;
    public Object score;
    public int allmen;
    public int goodmen;
    public int middlemen;
    public int badmen;
    public double allReview;
    public int goodReview;
    public int middlReview;
    public int badReview;

}
