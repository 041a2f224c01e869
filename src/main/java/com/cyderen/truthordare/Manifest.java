/*
 * Holds the package's C2D_MESSAGE permission name as a string constant.
 */
package com.cyderen.truthordare;

public final class Manifest {
  public static final class permission {
    public static final java.lang.String C2D_MESSAGE="com.cyderen.truthordare.permission.C2D_MESSAGE";
  }
}
