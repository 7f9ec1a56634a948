/*
 * Plain stand-in for the Open Source Physics solver Radau5: no served package has this method, so it
 * hands on to DormandPrince853Integrator through Dopri853.
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class Radau5 extends Dopri853 {
  public Radau5(ODE ode) { super(ode); }
}
