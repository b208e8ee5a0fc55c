/*
 * Integer ids for the bindable variables: 0 stands for all variables and 1 for the variable named
 * data, which the screens return from initBR.
 */
package com.example.module_hp_tou_xiang;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}
