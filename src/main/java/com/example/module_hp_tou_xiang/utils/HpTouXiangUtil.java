/*
 * Holds one public, non-final static string: the address of a JSON resource.
 */
package com.example.module_hp_tou_xiang.utils;

public class HpTouXiangUtil {

    public static String TX_DATA_URL = "http://static-cdn.example/%E6%81%8B%E7%88%B1%E8%A1%A8%E6%83%85%E5%8C%85/images/%E6%83%85%E4%BE%A3%E5%A4%B4%E5%83%8F.json";
}
