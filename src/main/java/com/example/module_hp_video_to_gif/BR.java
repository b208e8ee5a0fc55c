/*
 * Numbers the data binding variables: 0 for _all, 1 for data.
 */
package com.example.module_hp_video_to_gif;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}
