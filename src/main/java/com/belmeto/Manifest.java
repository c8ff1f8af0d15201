/*
 * Holds the package's custom permission names as string constants, so code can refer to them by
 * constant.
 */
package com.belmeto;

public final class Manifest {
  /**
   * Every value except MESSAGE sits under this package's permission prefix; MESSAGE uses the push
   * sub-package.
   */
  public static final class permission {
    public static final String C2D_MESSAGE = "com.belmeto.permission.C2D_MESSAGE";

    public static final String MESSAGE = "com.belmeto.push.permission.MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.belmeto.permission.MIPUSH_RECEIVE";

    public static final String PROCESS_PUSH_MSG = "com.belmeto.permission.PROCESS_PUSH_MSG";

    public static final String PUSH_PROVIDER = "com.belmeto.permission.PUSH_PROVIDER";

    public static final String PUSH_WRITE_PROVIDER = "com.belmeto.permission.PUSH_WRITE_PROVIDER";
  }
}
