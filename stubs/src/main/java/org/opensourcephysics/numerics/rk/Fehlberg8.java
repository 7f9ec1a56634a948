/*
 * Plain stand-in for the Open Source Physics solver Fehlberg8: no served package has this method, so it
 * hands on to DormandPrince853Integrator through Dopri853.
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class Fehlberg8 extends Dopri853 {
  public Fehlberg8(ODE ode) { super(ode); }
}
