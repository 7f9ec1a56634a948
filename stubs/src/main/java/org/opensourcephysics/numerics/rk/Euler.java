/*
 * Stand-in for the Open Source Physics solver Euler: Euler's method, handed on to commons-math3's EulerIntegrator.
 */
package org.opensourcephysics.numerics.rk;

import org.apache.commons.math3.ode.AbstractIntegrator;
import org.apache.commons.math3.ode.nonstiff.EulerIntegrator;
import org.opensourcephysics.numerics.IntegratorSolver;
import org.opensourcephysics.numerics.ODE;

public class Euler extends IntegratorSolver {
  public Euler(ODE ode) { super(ode); }

  @Override
  protected AbstractIntegrator createIntegrator() { return new EulerIntegrator(internalStepSize); }
}
