/*
 * Stand-in for the EJS library's JSliderDouble: a JSlider whose value is a double between a
 * minimum and a maximum. A value set keeps its exact double until the knob is moved.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  private static final int RESOLUTION = 1000;
  private double minimum = 0, maximum = 1, value = 0;

  public JSliderDouble() { super(0,RESOLUTION,0); }

  private int toInt(double aValue) { return (int) Math.round((aValue-minimum)/(maximum-minimum)*RESOLUTION); }

  public double getDoubleValue() {
    return (getValue()==toInt(value)) ? value : minimum+(maximum-minimum)*getValue()/RESOLUTION;
  }

  public void setDoubleValue(double aValue) {
    value = aValue;
    setValue(toInt(aValue));
  }

  public double getDoubleMinimum() { return minimum; }
  public double getDoubleMaximum() { return maximum; }

  /** Keeps the double value while the range changes */
  public void setDoubleRange(double min, double max) {
    double current = getDoubleValue();
    minimum = min;
    maximum = max;
    setDoubleValue(current);
  }

  /** Shows that many ticks, evenly spaced from the minimum to the maximum */
  public void setTicks(int ticks) {
    setPaintTicks(ticks>1);
    if (ticks>1) setMajorTickSpacing(RESOLUTION/(ticks-1));
  }
}
