/*
 * Part of the stand-in for the Open Source Physics numerics: a solver that hands the step on to
 * a commons-math3 integrator. The last entry of the state is the independent variable.
 */
package org.opensourcephysics.numerics;

import org.apache.commons.math3.ode.AbstractIntegrator;
import org.apache.commons.math3.ode.FirstOrderDifferentialEquations;
import org.apache.commons.math3.ode.nonstiff.AdaptiveStepsizeIntegrator;

public abstract class IntegratorSolver implements ODESolverInterpolator {
  /** Rate evaluations allowed for each internal step: the most stages of a method, and retries */
  private static final int EVALUATIONS_PER_STEP = 20;
  private final ODE ode;
  protected double stepSize = 0.1, internalStepSize = 0.1;
  protected double absoluteTolerance = 1e-6, relativeTolerance = 1e-6;
  private int maximumSteps = 10000;

  protected IntegratorSolver(ODE ode) { this.ode = ode; }

  /** The commons-math3 integrator for the current settings */
  protected abstract AbstractIntegrator createIntegrator();

  /** An adaptive integrator starts at the internal step size and never exceeds the step size */
  protected AbstractIntegrator adaptive(AdaptiveStepsizeIntegrator integrator) {
    integrator.setInitialStepSize(internalStepSize);
    return integrator;
  }

  public ODE getODE() { return ode; }
  public void initialize(double size) { stepSize = internalStepSize = size; }
  public void setStepSize(double size) { stepSize = size; }
  public void setInternalStepSize(double size) { internalStepSize = size; }
  public double getInternalStepSize() { return internalStepSize; }
  public void setMaximumInternalSteps(int steps) { maximumSteps = steps; }

  public void setTolerances(double absolute, double relative) {
    absoluteTolerance = absolute;
    relativeTolerance = relative;
  }

  public double step() {
    final double[] state = ode.getState();
    AbstractIntegrator integrator = createIntegrator();
    integrator.setMaxEvaluations(maximumSteps*EVALUATIONS_PER_STEP);
    integrator.integrate(new FirstOrderDifferentialEquations() {
      public int getDimension() { return state.length; }
      public void computeDerivatives(double t, double[] y, double[] yDot) { ode.getRate(y,yDot); }
    },0,state,stepSize,state);
    return stepSize;
  }
}
