/*
 * Stand-in for the Open Source Physics ODEInterpolatorEventSolver: steps its solver (the program
 * adds no events) and reports an error code and message when a step fails or leaves a state that
 * is not a finite number.
 */
package org.opensourcephysics.numerics;

public class ODEInterpolatorEventSolver {
  public static final int NO_ERROR = 0, SOLVER_ERROR = 1, NOT_FINITE = 2;
  private final ODESolverInterpolator solver;
  private int errorCode = NO_ERROR;
  private String errorMessage = "";

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) { this.solver = solver; }

  public ODESolverInterpolator getSolver() { return solver; }

  /** The independent variable: the last entry of the ODE's state */
  public double getIndependentVariableValue() {
    double[] state = solver.getODE().getState();
    return state[state.length-1];
  }

  public int getErrorCode() { return errorCode; }
  public String getErrorMessage() { return errorMessage; }

  public void initialize(double stepSize) {
    solver.initialize(stepSize);
    errorCode = NO_ERROR;
  }

  public void setStepSize(double stepSize) { solver.setStepSize(stepSize); }
  public void setInternalStepSize(double stepSize) { solver.setInternalStepSize(stepSize); }
  public void setMaximumInternalSteps(int steps) { solver.setMaximumInternalSteps(steps); }
  public void setTolerances(double absolute, double relative) { solver.setTolerances(absolute,relative); }

  // Each step starts the integrator from the ODE's current state: there are no events to remove
  // and nothing to estimate or interpolate, and errors are always reported by code.
  public void removeAllEvents() { }
  public void setBestInterpolation(boolean best) { }
  public void setEstimateFirstStep(boolean estimate) { }
  public void setEnableExceptions(boolean enable) { }

  /** The state may have been changed from outside: the next step starts from it */
  public void reinitialize() { errorCode = NO_ERROR; }
  public void userReinitialize() { reinitialize(); }

  public double step() {
    errorCode = NO_ERROR;
    double taken = 0;
    try {
      taken = solver.step();
    } catch (RuntimeException exc) {
      errorCode = SOLVER_ERROR;
      errorMessage = "The solver failed: "+exc.getMessage();
      return taken;
    }
    for (double value : solver.getODE().getState()) {
      if (Double.isFinite(value)) continue;
      errorCode = NOT_FINITE;
      errorMessage = "The step left a state that is not a finite number";
    }
    return taken;
  }

  /** With no events, the largest step is the step itself */
  public double maxStep() { return step(); }
}
