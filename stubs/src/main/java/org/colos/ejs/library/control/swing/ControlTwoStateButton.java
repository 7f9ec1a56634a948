/*
 * Stand-in for the EJS library's ControlTwoStateButton: a button bound to a boolean variable.
 * While it is true the button shows imageOn and a click runs actionOn; while false, imageOff and
 * actionOff.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;
import javax.swing.JButton;

public class ControlTwoStateButton extends ControlSwingElement {
  private final JButton button = new JButton();
  private Icon imageOn, imageOff;
  private boolean state = true;

  public ControlTwoStateButton() {
    button.addActionListener(e -> {
      boolean wasOn = state;
      setState(!wasOn);
      userChanged(!wasOn,wasOn ? "actionOn" : "actionOff");
    });
  }

  @Override
  public Object getObject() { return button; }

  private void setState(boolean on) {
    state = on;
    button.setIcon(on ? imageOn : imageOff);
  }

  @Override
  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "variable": setState(toBoolean(value)); break;
      case "imageOn": imageOn = icon(value); setState(state); break;
      case "imageOff": imageOff = icon(value); setState(state); break;
      default: super.applyProperty(property,value);
    }
  }
}
