/*
 * Holds the integer ids for the data-binding variables, which DataBinderMapperImpl maps back to
 * names.
 */
package com.example.module_hp_img_add_word;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}
