/*
 * Stand-in for the Open Source Physics ODESolverInterpolator interface: a solver that advances
 * its ODE's own state array.
 */
package org.opensourcephysics.numerics;

public interface ODESolverInterpolator {
  ODE getODE();
  void initialize(double stepSize);
  void setStepSize(double stepSize);
  void setInternalStepSize(double stepSize);
  double getInternalStepSize();
  void setTolerances(double absoluteTolerance, double relativeTolerance);
  void setMaximumInternalSteps(int steps);

  /** Advances the ODE's state by the step size and returns the step taken */
  double step();
}
