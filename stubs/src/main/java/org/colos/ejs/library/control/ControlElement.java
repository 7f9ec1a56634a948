/*
 * Stand-in for the EJS library's ControlElement, written for this project from its callers: one
 * element of a view, whose properties are set by name and which hands out its Swing or drawing
 * object.
 */
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public abstract class ControlElement {
  protected EjsControl control;
  protected String name;
  String variable, position;
  final Map<String,String> actions = new HashMap<String,String>();
  final Map<String,Supplier<Object>> bindings = new LinkedHashMap<String,Supplier<Object>>();

  /** Sets a property: a variable of the table, a %method()% of a target, or a constant */
  public ControlElement setProperty(String property, String value) {
    control.setProperty(this,property,value);
    return this;
  }

  public abstract Object getObject();

  /** Applies the value of a property: the constant text, or the value it is bound to */
  protected abstract void applyProperty(String property, Object value);

  /** Called after each update of the control */
  protected void updateDone() { }

  /** Called by the control's reset */
  protected void reset() { }

  /** The user changed the value of the element and so fires the action of that name */
  protected void userChanged(Object value, String actionProperty) {
    control.userChanged(this,value,actionProperty);
  }

  /** Runs the action set for that property, if any */
  protected void runAction(String actionProperty) {
    control.invokeAction(actions.get(actionProperty));
  }

  // --- conversions of property values

  public static double toDouble(Object value) {
    return (value instanceof Number) ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  public static boolean toBoolean(Object value) {
    return (value instanceof Boolean) ? (Boolean) value : "true".equalsIgnoreCase(value.toString().trim());
  }

  /** "r,g,b[,a]" or the name of a colour of java.awt.Color */
  public static Color toColor(Object value) {
    String[] parts = value.toString().split(",");
    if (parts.length>=3) {
      int alpha = (parts.length>3) ? Integer.parseInt(parts[3].trim()) : 255;
      return new Color(Integer.parseInt(parts[0].trim()),Integer.parseInt(parts[1].trim()),Integer.parseInt(parts[2].trim()),alpha);
    }
    try { return (Color) Color.class.getField(value.toString().trim().toUpperCase()).get(null); }
    catch (Exception exc) { return Color.BLACK; }
  }

  /** "name,STYLE,size"; a family that is not installed falls back to a condensed sans serif */
  public static Font toFont(Object value) {
    String[] parts = value.toString().split(",");
    int style = parts[1].contains("BOLD") ? Font.BOLD : Font.PLAIN;
    if (parts[1].contains("ITALIC")) style |= Font.ITALIC;
    String family = parts[0].trim();
    if (!installedFamilies().contains(family)) family = FALLBACK_FAMILY;
    return new Font(family,style,Integer.parseInt(parts[2].trim()));
  }

  private static final String FALLBACK_FAMILY = "DejaVu Sans Condensed";
  private static java.util.List<String> installedFamilies;

  /** The font families installed, looked up once */
  private static synchronized java.util.List<String> installedFamilies() {
    if (installedFamilies==null) {
      installedFamilies = java.util.Arrays.asList(java.awt.GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames());
    }
    return installedFamilies;
  }

  /** "width,height" */
  public static Dimension toDimension(Object value) {
    String[] parts = value.toString().split(",");
    return new Dimension(Integer.parseInt(parts[0].trim()),Integer.parseInt(parts[1].trim()));
  }
}
