package com.daldevo.offair

public object FalseMapper : jb.i_2<Long, Boolean?> {
  public override fun apply(time: Long): Boolean? {
    // The tick value is ignored, and every input maps to false.
    return false
  }
}
