/*
 * Part of the stand-in for the EJS library's drawing2d elements: the element of a drawable that
 * hands its properties on to it.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;

public abstract class ControlElement2D extends ControlElement {
  private final Element element;

  protected ControlElement2D(Element element) { this.element = element; }

  @Override
  public Object getObject() { return element; }

  @Override
  protected void applyProperty(String property, Object value) { element.setProperty(property,value); }

  @Override
  protected void updateDone() { element.updateDone(); }

  @Override
  protected void reset() { element.clear(); }
}
