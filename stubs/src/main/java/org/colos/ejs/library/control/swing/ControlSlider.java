/*
 * Stand-in for the EJS library's ControlSlider: a slider bound to a double variable; with
 * "closest", a released value moves to the nearest tick.
 */
package org.colos.ejs.library.control.swing;

public class ControlSlider extends ControlSwingElement {
  private final JSliderDouble slider = new JSliderDouble();
  private int ticks;
  private boolean closest;

  public ControlSlider() {
    slider.addChangeListener(e -> {
      // Skips changes while the knob is dragged, so the variable changes only on release; the EJS
      // slider also updates it during the drag.
      if (updating || slider.getValueIsAdjusting()) return;
      double value = slider.getDoubleValue();
      if (closest && ticks>1) {
        double spacing = (slider.getDoubleMaximum()-slider.getDoubleMinimum())/(ticks-1);
        value = slider.getDoubleMinimum()+Math.round((value-slider.getDoubleMinimum())/spacing)*spacing;
        setSlider(value);
      }
      userChanged(value,"action");
    });
  }

  @Override
  public Object getObject() { return slider; }

  private void setSlider(double value) {
    updating = true;
    slider.setDoubleValue(value);
    updating = false;
  }

  @Override
  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "variable": case "value": setSlider(toDouble(value)); break;
      case "minimum": updating = true; slider.setDoubleRange(toDouble(value),slider.getDoubleMaximum()); updating = false; break;
      case "maximum": updating = true; slider.setDoubleRange(slider.getDoubleMinimum(),toDouble(value)); updating = false; break;
      case "ticks":
        ticks = (int) toDouble(value);
        slider.setTicks(ticks);
        break;
      case "closest": closest = toBoolean(value); break;
      default: super.applyProperty(property,value);
    }
  }
}
