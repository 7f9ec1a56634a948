/*
 * Stand-in for the EJS library's ControlImage2D: the element of a drawn image.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementImage;

public class ControlImage2D extends ControlElement2D {
  public ControlImage2D() { super(new ElementImage()); }
}
