/*
 * Stand-in for the EJS library's ControlParsedNumberField: a field that shows a number in its
 * format and, when editable, takes the number typed into it on Enter. Text that is no number
 * changes nothing.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;
import java.util.Locale;

import javax.swing.JTextField;

/**
 * Accepts on Enter only a plain number, read by the current format or by Double.parseDouble, and
 * otherwise shows the old value again; the EJS element this imitates also evaluates typed
 * expressions.
 */
public class ControlParsedNumberField extends ControlSwingElement {
  private final JTextField field = new JTextField();
  private DecimalFormat format = new DecimalFormat("0.###",DecimalFormatSymbols.getInstance(Locale.US));
  private double value;

  public ControlParsedNumberField() {
    field.addActionListener(e -> {
      Double typed = parse(field.getText().trim());
      if (typed==null) { show(); return; }
      value = typed;
      userChanged(value,"action");
    });
  }

  @Override
  public Object getObject() { return field; }

  private Double parse(String text) {
    ParsePosition position = new ParsePosition(0);
    Number number = format.parse(text,position);
    if (number!=null && position.getIndex()==text.length()) return number.doubleValue();
    try { return Double.parseDouble(text); }
    catch (NumberFormatException exc) { return null; }
  }

  private void show() { field.setText(format.format(value)); }

  @Override
  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "variable": case "value":
        this.value = toDouble(value);
        show();
        break;
      case "format":
        format = new DecimalFormat(value.toString(),DecimalFormatSymbols.getInstance(Locale.US));
        show();
        break;
      case "editable": field.setEditable(toBoolean(value)); break;
      case "columns": field.setColumns((int) toDouble(value)); break;
      default: super.applyProperty(property,value);
    }
  }
}
