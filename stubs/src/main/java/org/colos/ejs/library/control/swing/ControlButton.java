/*
 * Stand-in for the EJS library's ControlButton: a button with an image that runs its action.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

public class ControlButton extends ControlSwingElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(e -> userChanged(null,"action"));
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void applyProperty(String property, Object value) {
    if ("image".equals(property)) button.setIcon(icon(value));
    else super.applyProperty(property,value);
  }
}
