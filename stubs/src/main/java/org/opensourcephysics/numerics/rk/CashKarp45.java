/*
 * Plain stand-in for the Open Source Physics solver CashKarp45: no served package has this method, so it
 * hands on to DormandPrince853Integrator through Dopri853.
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class CashKarp45 extends Dopri853 {
  public CashKarp45(ODE ode) { super(ode); }
}
