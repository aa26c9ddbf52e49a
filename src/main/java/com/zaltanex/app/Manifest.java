/*
 * Holds the app's custom permission names as string constants, so code can refer to them without
 * repeating the literal text.
 */
package com.zaltanex.app;

public final class Manifest {
  /**
   * Each value is a permission name qualified by the app package, and one of them adds a push
   * segment.
   */
  public static final class permission {
    public static final String C2D_MESSAGE = "com.zaltanex.app.permission.C2D_MESSAGE";
    public static final String JPUSH_MESSAGE = "com.zaltanex.app.permission.JPUSH_MESSAGE";
    public static final String MESSAGE = "com.zaltanex.app.push.permission.MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.zaltanex.app.permission.MIPUSH_RECEIVE";
    public static final String PROCESS_PUSH_MSG = "com.zaltanex.app.permission.PROCESS_PUSH_MSG";
    public static final String PUSH_PROVIDER = "com.zaltanex.app.permission.PUSH_PROVIDER";
    public static final String PUSH_WRITE_PROVIDER = "com.zaltanex.app.permission.PUSH_WRITE_PROVIDER";
  }
}
