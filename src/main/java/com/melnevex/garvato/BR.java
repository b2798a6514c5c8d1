/*
 * Holds two int constants: _all is 0 and userModel is 1.
 */
package com.melnevex.garvato;

public class BR {
  public static final int _all = 0;

  public static final int userModel = 1;
}
