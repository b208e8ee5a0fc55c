package com.chad.library;

/**
 * Mapper of a module that holds no data-binding layout, like lib_base's.
 */
public class DataBinderMapperImpl extends com.torvato.lib_base.DataBinderMapperImpl {
}
