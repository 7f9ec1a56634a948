/*
 * Stand-in for the Open Source Physics solver Dopri853: the adaptive Dormand-Prince 8(5,3) method, handed on to commons-math3.
 */
package org.opensourcephysics.numerics.rk;

import org.apache.commons.math3.ode.AbstractIntegrator;
import org.apache.commons.math3.ode.nonstiff.DormandPrince853Integrator;
import org.opensourcephysics.numerics.IntegratorSolver;
import org.opensourcephysics.numerics.ODE;

public class Dopri853 extends IntegratorSolver {
  public Dopri853(ODE ode) { super(ode); }

  @Override
  protected AbstractIntegrator createIntegrator() { return adaptive(new DormandPrince853Integrator(stepSize*1e-10,stepSize,absoluteTolerance,relativeTolerance)); }
}
