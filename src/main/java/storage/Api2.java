/*
 * Service interface whose one annotated method takes a string and returns b_2 of f0_2.
 */
package storage;

import qn.b_2;

import rm.f0_2;

import sn.f_2;
import sn.w_2;
import sn.y_2;

public abstract interface Api2
{
  @f_2
  @w_2
  public abstract b_2<f0_2> fetch(@y_2 String paramString);
}
