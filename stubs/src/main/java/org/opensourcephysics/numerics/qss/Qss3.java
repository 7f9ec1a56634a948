/*
 * Plain stand-in for the Open Source Physics solver Qss3: no served package has this method, so it
 * hands on to DormandPrince853Integrator through Dopri853.
 */
package org.opensourcephysics.numerics.qss;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.rk.Dopri853;

public class Qss3 extends Dopri853 {
  public Qss3(ODE ode) { super(ode); }
}
