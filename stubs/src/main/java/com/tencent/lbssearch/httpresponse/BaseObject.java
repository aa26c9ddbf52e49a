package com.tencent.lbssearch.httpresponse;

/** Stand-in for the common part of a Tencent web service answer: status 0 is success. */
public class BaseObject {
    public int status;
    public String message;
}
