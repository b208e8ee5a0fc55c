package com.example.module_hp_biao_qing_bao;

/**
 * A utility class to know the IDs of fields(variables) in the binding objects.
 * This is invalidated when the binding objects change.
 * */
public class BR {
  /**
   * Id 0 stands for every field at once, so a change notification under it refreshes all bound
   * variables.
   */
  public static final int _all = 0;

  /**
   * Id of the single bound variable; HpBiaoQingBaoMainFragment returns it from initBR.
   */
  public static final int data = 1;
}
