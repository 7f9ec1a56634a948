package users.mmaloney.source.mem2_boat_crossing_v2_pkg;

import java.awt.Window;
import java.util.function.BooleanSupplier;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.JSliderDouble;

/** What the tests do as a user would: start the program, type, slide, wait */
final class Gui {
  private Gui() { }

  /** Builds the program as main does */
  static mem2_boat_crossing_v2 start(String... args) {
    mem2_boat_crossing_v2._common_initialization(args);
    return new mem2_boat_crossing_v2(args);
  }

  static void onEdt(Runnable action) throws Exception { SwingUtilities.invokeAndWait(action); }

  /** Types the text into the field and presses Enter */
  static void type(JTextField field, String text) throws Exception {
    onEdt(() -> { field.setText(text); field.postActionEvent(); });
  }

  /** Drags the slider to the value and releases it */
  static void slide(JSliderDouble slider, double value) throws Exception {
    onEdt(() -> {
      slider.setValueIsAdjusting(true);
      slider.setDoubleValue(value);
      slider.setValueIsAdjusting(false);
    });
  }

  static boolean waitUntil(BooleanSupplier condition, long millis) throws InterruptedException {
    long end = System.currentTimeMillis()+millis;
    while (!condition.getAsBoolean() && System.currentTimeMillis()<end) Thread.sleep(20);
    return condition.getAsBoolean();
  }

  /** Stops the run and closes every window */
  static void close(mem2_boat_crossing_v2 model) throws Exception {
    onEdt(() -> {
      if (model!=null && model._simulation!=null) model._simulation.pause();
      for (Window window : Window.getWindows()) window.dispose();
    });
  }
}
