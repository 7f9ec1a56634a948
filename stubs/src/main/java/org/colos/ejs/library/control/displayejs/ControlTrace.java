/*
 * Stand-in for the EJS library's ControlTrace: the element of an InteractiveTrace.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.drawing2d.ControlElement2D;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlElement2D {
  public ControlTrace() { super(new InteractiveTrace()); }
}
