/*
 * Stand-in for the Open Source Physics solver RK4: the classical fourth order Runge-Kutta method, handed on to commons-math3.
 */
package org.opensourcephysics.numerics.rk;

import org.apache.commons.math3.ode.AbstractIntegrator;
import org.apache.commons.math3.ode.nonstiff.ClassicalRungeKuttaIntegrator;
import org.opensourcephysics.numerics.IntegratorSolver;
import org.opensourcephysics.numerics.ODE;

public class RK4 extends IntegratorSolver {
  public RK4(ODE ode) { super(ode); }

  @Override
  protected AbstractIntegrator createIntegrator() { return new ClassicalRungeKuttaIntegrator(internalStepSize); }
}
