/*
 * Stand-in for the EJS library's ControlPlottingPanel: the element of a PlottingPanel2D.
 */
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlSwingElement {
  private final PlottingPanel2D panel = new PlottingPanel2D();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void applyProperty(String property, Object value) {
    if (!panel.setProperty(property,value)) super.applyProperty(property,value);
  }

  @Override
  protected void updateDone() { panel.repaint(); }
}
