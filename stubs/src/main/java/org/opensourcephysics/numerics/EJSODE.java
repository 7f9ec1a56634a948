/*
 * Stand-in for the Open Source Physics EJSODE interface: the members that the model's ODE
 * implements and that the model calls on it.
 */
package org.opensourcephysics.numerics;

public interface EJSODE extends ODE {
  ODEInterpolatorEventSolver getEventSolver();
  void setSolverClass(Class<?> solverClass);
  String setSolverClass(String solverClass);
  void setEnabled(boolean enabled);
  double getIndependentVariableValue();
  double getInternalStepSize();
  boolean isAccelerationIndependentOfVelocity();
  void initializeSolver();
  void resetSolver();
  void automaticResetSolver();
  double step();
  double solverStep();
}
