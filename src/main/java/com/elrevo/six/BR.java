/*
 * Integer ids for bindable property names; InnerBrLookup in DataBinderMapperImpl maps these same
 * numbers back to the names.
 */
package com.elrevo.six;

public class BR {
  public static final int _all = 0;

  public static final int device = 1;

  public static final int fileEntity = 2;

  public static final int isSelected = 3;

  public static final int onClickListener = 4;
}
