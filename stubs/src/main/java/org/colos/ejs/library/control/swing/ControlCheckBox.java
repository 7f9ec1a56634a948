/*
 * Stand-in for the EJS library's ControlCheckBox: a check box bound to a boolean variable.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

public class ControlCheckBox extends ControlSwingElement {
  private final JCheckBox checkBox = new JCheckBox();

  public ControlCheckBox() {
    checkBox.addActionListener(e -> userChanged(checkBox.isSelected(),"action"));
  }

  @Override
  public Object getObject() { return checkBox; }

  @Override
  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "text": checkBox.setText(value.toString()); break;
      case "variable": checkBox.setSelected(toBoolean(value)); break;
      default: super.applyProperty(property,value);
    }
  }
}
