/*
 * Stand-in for the Open Source Physics solver EulerRichardson: the explicit midpoint method, handed on to commons-math3's MidpointIntegrator.
 */
package org.opensourcephysics.numerics.rk;

import org.apache.commons.math3.ode.AbstractIntegrator;
import org.apache.commons.math3.ode.nonstiff.MidpointIntegrator;
import org.opensourcephysics.numerics.IntegratorSolver;
import org.opensourcephysics.numerics.ODE;

public class EulerRichardson extends IntegratorSolver {
  public EulerRichardson(ODE ode) { super(ode); }

  @Override
  protected AbstractIntegrator createIntegrator() { return new MidpointIntegrator(internalStepSize); }
}
