/*
 * Stand-in for the EJS library's EjsControl, written for this project from its callers: a table of
 * named values and the elements whose properties are bound to them, to methods of a target, or
 * set to constants; the actions of the elements are calls on the targets.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import javax.swing.JComponent;
import javax.swing.RootPaneContainer;

import org.colos.ejs.library.control.swing.ControlFrame;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.tools.ResourceLoader;

public class EjsControl {
  /** Properties whose value is an action, run when the user acts on the element */
  private static final List<String> ACTIONS = Arrays.asList("action","actionOn","actionOff","onExit","_ejs_SecondAction_");
  private static int defaultScreen = 0;

  private final Object defaultTarget;
  private final String windowName;
  private final Frame windowFrame;
  private final Map<String,Object> targets = new HashMap<String,Object>();
  private final Map<String,Object> values = new HashMap<String,Object>();
  private final Map<String,ControlElement> elements = new LinkedHashMap<String,ControlElement>();
  private final Map<String,List<String>> listeners = new HashMap<String,List<String>>();
  private final Map<String,Supplier<Object>> calls = new HashMap<String,Supplier<Object>>();
  private boolean updateSimulation = true;

  /** A name and a frame: the element of that name opens no window of its own */
  public EjsControl(Object target, String name, Frame frame) {
    defaultTarget = target;
    windowName = name;
    windowFrame = frame;
  }

  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  /** The bounds of the default screen, or of the first one when it does not exist */
  public static Rectangle getDefaultScreenBounds() {
    java.awt.GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int index = (defaultScreen>=0 && defaultScreen<screens.length) ? defaultScreen : 0;
    return screens[index].getDefaultConfiguration().getBounds();
  }

  /** Resources are also looked up under this code base */
  public void setUserCodebase(URL codebase) { ResourceLoader.addSearchPath(codebase.toExternalForm()); }

  public void addTarget(String name, Object target) { targets.put(name,target); }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  // --- the table of values

  public void setValue(String name, Object value) { values.put(name,value); }
  public Value getValue(String name) { return new Value(values.get(name)); }
  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }
  public int getInt(String name) { return ((Number) values.get(name)).intValue(); }
  public boolean getBoolean(String name) { return Boolean.TRUE.equals(values.get(name)); }

  /** A value of the table */
  public static class Value {
    private final Object object;
    Value(Object object) { this.object = object; }
    public Object getObject() { return object; }
  }

  /** Overridden by the view: sends the model's variables to the table */
  public void propagateValues() { }

  /** Overridden by the view: the written-back value of a variable is kept until it is read */
  public void blockVariable(String name) { }

  public void read(String name) { }

  /** Sends the values to every bound property, then lets the elements redraw */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) {
      for (Map.Entry<String,Supplier<Object>> binding : element.bindings.entrySet()) {
        Object value = binding.getValue().get();
        if (value!=null) element.applyProperty(binding.getKey(),value);
      }
    }
    for (ControlElement element : elements.values()) element.updateDone();
  }

  public void initialize() { }

  /** Clears what the elements collected; windows waiting for the first reset show themselves */
  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  /** There is no elements menu in this stand-in */
  public void addElementsMenuEntries() { }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable,k -> new ArrayList<String>()).add(action);
  }

  // --- elements

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name,element);
    if (name.equals(windowName) && windowFrame!=null) captureWindow(name);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  /** The element's component; for a window, its content */
  public Component getComponent(String name) {
    ControlElement element = elements.get(name);
    if (element==null) return null;
    Object object = element.getObject();
    if (object instanceof RootPaneContainer) return ((RootPaneContainer) object).getContentPane();
    return (Component) object;
  }

  /** The window of that name stays hidden and hands out its content */
  public JComponent captureWindow(String name) {
    ((ControlFrame) elements.get(name)).capture();
    return (JComponent) getComponent(name);
  }

  void setProperty(ControlElement element, String property, String value) {
    if (ACTIONS.contains(property)) { element.actions.put(property,value); return; }
    if (property.equals("position")) { element.position = value; return; }
    if (property.equals("parent")) { place(element,elements.get(value)); return; }
    element.bindings.remove(property);
    Supplier<Object> source = null;
    if (value.length()>2 && value.startsWith("%") && value.endsWith("%")) source = call(value.substring(1,value.length()-1));
    else if (property.equals("variable")) {
      element.variable = value;
      source = () -> values.get(value);
    }
    else if (values.containsKey(value)) source = () -> values.get(value);
    if (source==null) { element.applyProperty(property,value); return; }
    element.bindings.put(property,source);
    Object current = source.get();
    if (current!=null) element.applyProperty(property,current);
  }

  private void place(ControlElement element, ControlElement parent) {
    Object child = element.getObject(), container = parent.getObject();
    if (container instanceof PlottingPanel2D) { ((PlottingPanel2D) container).addElement((Element) child); return; }
    Container pane = (container instanceof RootPaneContainer) ? ((RootPaneContainer) container).getContentPane() : (Container) container;
    String position = (element.position==null) ? "center" : element.position;
    pane.add((Component) child,Character.toUpperCase(position.charAt(0))+position.substring(1).toLowerCase());
    pane.validate();
  }

  // --- what the user does

  /** The user changed the element's variable (if any) and so fires its action */
  void userChanged(ControlElement element, Object value, String actionProperty) {
    if (!updateSimulation) return;
    if (element.variable!=null) {
      blockVariable(element.variable);
      values.put(element.variable,value);
      for (String listener : listeners.getOrDefault(element.variable,new ArrayList<String>())) invokeAction(listener);
    }
    invokeAction(element.actions.get(actionProperty));
    invokeAction(element.actions.get("_ejs_SecondAction_"));
  }

  void invokeAction(String action) {
    if (action!=null) calls.computeIfAbsent(action,this::call).get();
  }

  /** A call "target.method()" or "method(\"argument\")"; with no target, the constructor's one */
  private Supplier<Object> call(String text) {
    String head = text.substring(0,text.indexOf('(')).trim();
    String argument = text.substring(text.indexOf('(')+1,text.lastIndexOf(')')).trim();
    Object target = defaultTarget;
    int dot = head.lastIndexOf('.');
    if (dot>=0) {
      target = targets.get(head.substring(0,dot));
      head = head.substring(dot+1);
    }
    Object[] args = argument.isEmpty() ? new Object[0] : new Object[] { argument.replace("\"","") };
    for (Method method : target.getClass().getMethods()) {
      if (!method.getName().equals(head) || method.getParameterCount()!=args.length) continue;
      method.setAccessible(true);
      final Object theTarget = target;
      return () -> {
        try { return method.invoke(theTarget,args); }
        catch (InvocationTargetException exc) {
          if (exc.getCause() instanceof RuntimeException) throw (RuntimeException) exc.getCause();
          throw new IllegalStateException(exc.getCause());
        }
        catch (IllegalAccessException exc) { throw new IllegalStateException(exc); }
      };
    }
    throw new IllegalArgumentException("No method for "+text);
  }
}
