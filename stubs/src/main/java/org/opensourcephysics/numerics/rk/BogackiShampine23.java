/*
 * Plain stand-in for the Open Source Physics solver BogackiShampine23: no served package has this method, so it
 * hands on to DormandPrince853Integrator through Dopri853.
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class BogackiShampine23 extends Dopri853 {
  public BogackiShampine23(ODE ode) { super(ode); }
}
