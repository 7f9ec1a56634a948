/*
 * Stand-in for the Open Source Physics solver Dopri5: the adaptive Dormand-Prince 5(4) method, handed on to commons-math3.
 */
package org.opensourcephysics.numerics.rk;

import org.apache.commons.math3.ode.AbstractIntegrator;
import org.apache.commons.math3.ode.nonstiff.DormandPrince54Integrator;
import org.opensourcephysics.numerics.IntegratorSolver;
import org.opensourcephysics.numerics.ODE;

public class Dopri5 extends IntegratorSolver {
  public Dopri5(ODE ode) { super(ode); }

  @Override
  protected AbstractIntegrator createIntegrator() { return adaptive(new DormandPrince54Integrator(stepSize*1e-10,stepSize,absoluteTolerance,relativeTolerance)); }
}
