/*
 * Plain stand-in for the Open Source Physics solver Fehlberg78: no served package has this method, so it
 * hands on to DormandPrince853Integrator through Dopri853.
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class Fehlberg78 extends Dopri853 {
  public Fehlberg78(ODE ode) { super(ode); }
}
