/*
 * Stand-in for the EJS library's ControlPanel: a container with layouts "border",
 * "FLOW:align,hgap,vgap" and "GRID:rows,columns,hgap,vgap".
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

public class ControlPanel extends ControlSwingElement {
  private final JPanel panel = new JPanel(new BorderLayout());

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "layout":
        String text = value.toString();
        String[] args = text.contains(":") ? text.substring(text.indexOf(':')+1).split(",") : new String[0];
        if (text.startsWith("FLOW")) {
          int align = "left".equals(args[0]) ? FlowLayout.LEFT : "right".equals(args[0]) ? FlowLayout.RIGHT : FlowLayout.CENTER;
          panel.setLayout(new FlowLayout(align,Integer.parseInt(args[1]),Integer.parseInt(args[2])));
        }
        else if (text.startsWith("GRID")) panel.setLayout(new GridLayout(Integer.parseInt(args[0]),Integer.parseInt(args[1]),
          Integer.parseInt(args[2]),Integer.parseInt(args[3])));
        else panel.setLayout(new BorderLayout());
        break;
      case "borderType":
        int type = value.toString().startsWith("LOWERED") ? EtchedBorder.LOWERED : EtchedBorder.RAISED;
        panel.setBorder(BorderFactory.createEtchedBorder(type));
        break;
      default: super.applyProperty(property,value);
    }
  }
}
