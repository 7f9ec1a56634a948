/*
 * Stand-in for the EJS library's ControlLabel: a text label.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

public class ControlLabel extends ControlSwingElement {
  private final JLabel label = new JLabel();

  @Override
  public Object getObject() { return label; }

  @Override
  protected void applyProperty(String property, Object value) {
    if ("text".equals(property)) label.setText(value.toString());
    else super.applyProperty(property,value);
  }
}
