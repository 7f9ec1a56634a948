/*
 * Plain stand-in for the Open Source Physics solver VelocityVerlet: no served package has this method, so it
 * hands on to DormandPrince853Integrator through Dopri853.
 */
package org.opensourcephysics.numerics.symplectic;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.rk.Dopri853;

public class VelocityVerlet extends Dopri853 {
  public VelocityVerlet(ODE ode) { super(ode); }
}
