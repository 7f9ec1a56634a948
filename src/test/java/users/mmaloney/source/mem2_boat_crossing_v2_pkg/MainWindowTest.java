/*
 * Checks the main window as a user sees and drives it, then the model rules beneath it. Those
 * rules cover stepping, pausing just past 16 m, resetting and copying arrays read back from the
 * view. Each test builds a fresh model through Gui.start, the way main does, and keeps its view;
 * the AfterEach pauses the run and disposes every window. The user-level tests type, slide and
 * click on the event thread. The rule tests call _stepModel, _updateModel and _reset directly, so
 * the timing of the Swing timer plays no part in them.
 */
package users.mmaloney.source.mem2_boat_crossing_v2_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.mmaloney.source.mem2_boat_crossing_v2_pkg.Gui.onEdt;
import static users.mmaloney.source.mem2_boat_crossing_v2_pkg.Gui.slide;
import static users.mmaloney.source.mem2_boat_crossing_v2_pkg.Gui.type;
import static users.mmaloney.source.mem2_boat_crossing_v2_pkg.Gui.waitUntil;

import java.awt.Component;
import java.awt.Rectangle;

import javax.swing.Icon;
import javax.swing.JFrame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The main window's jobs J1-J6, then the rules of the model that they rest on */
class MainWindowTest {
  private mem2_boat_crossing_v2 model;
  private mem2_boat_crossing_v2View view;

  /**
   * Must run first in each test, because it fills the model and view fields that the assertions
   * and close use.
   */
  private void start() {
    model = Gui.start();
    view = model._view;
  }

  @AfterEach
  void close() throws Exception { Gui.close(model); }

  @Test
  void startShowsTheWholeWindow() throws Exception {
    start();
    JFrame frame = (JFrame) view.plottingFrame;
    assertTrue(frame.isShowing());
    assertEquals("Boat Across River",frame.getTitle());
    assertEquals(new Rectangle(0,0,500,740),frame.getBounds());
    assertEquals("Show Vectors",view.Show_Vectors.getText());
    assertEquals("Show V(total)",view.Show_Answers.getText());
    assertEquals("   t = ",view.time.getText());
    assertEquals("0.0 s",view.time_value.getText());
    assertEquals("        d(across): ",view.d_across.getText());
    assertEquals("        d(downstream): ",view.d_down.getText());
    assertEquals("0 m/s",view.vboat_value.getText());
    for (Component c : new Component[] { view.Vtotal, view.plottingPanel, view.playPauseButton, view.resetButton,
      view.vboat, view.vboat_value, view.vboat_slider, view.vriver, view.vriver_value, view.vriver_slider }) {
      assertTrue(c.isShowing(),c.toString());
    }
    // the buttons row holds all of its elements in one line
    Rectangle last = view.vriver_slider.getBounds();
    // The river slider is the last element of the buttons row, so its bounds lying inside the
    // panel show the row was not cut off.
    assertTrue(last.x+last.width<=view.buttonsPanel.getWidth() && last.y+last.height<=view.buttonsPanel.getHeight());
    assertFalse(view.Vtotal_value.isVisible());
    // Only the main frame should be visible after start.
    assertEquals(1,java.util.Arrays.stream(java.awt.Window.getWindows()).filter(java.awt.Window::isVisible).count());
  }

  @Test
  void speedsTypedOrSlidGoToTheModel() throws Exception {
    start();
    type(view.vboat_value,"2");
    // The test expects 1.2 on the river slider to become vy = 1 and the slider to settle back on
    // 1.0, while the typed 2 moves the boat slider.
    slide(view.vriver_slider,1.2);
    assertEquals(2,model.vx);
    assertEquals(1,model.vy);
    assertEquals(2,view.vboat_slider.getDoubleValue(),1e-9);
    assertEquals("1 m/s",view.vriver_value.getText());
    assertEquals(1.0,view.vriver_slider.getDoubleValue(),1e-9);
    onEdt(view.Show_Answers::doClick);
    assertTrue(view.Vtotal_value.isShowing());
    // With vx 2 and vy 1 the total is sqrt(4 + 1) ≈ 2.236, shown as "2.24 m/s".
    assertEquals("2.24 m/s",view.Vtotal_value.getText());
    // Text that is not a number leaves vx at 2, and the field shows the last good value again.
    type(view.vboat_value,"fast");
    assertEquals(2,model.vx);
    assertEquals("2 m/s",view.vboat_value.getText());
  }

  @Test
  void playRunsTheCrossingUntilItPausesItself() throws Exception {
    start();
    type(view.vboat_value,"4");
    type(view.vriver_value,"2");
    Icon playIcon = view.playPauseButton.getIcon();
    onEdt(view.playPauseButton::doClick);
    assertTrue(model._simulation.isPlaying());
    assertNotSame(playIcon,view.playPauseButton.getIcon());
    // At 4 m/s the boat passes 16 m after about 4 s and the model pauses itself; the 15-second
    // wait allows for a slow timer.
    assertTrue(waitUntil(model._simulation::isPaused,15000));
    // An empty task on the event thread waits out the events queued before it, so the view's last
    // update is done before its texts are read.
    onEdt(() -> { });
    // The pause comes on the first step past 16, so x2 lies at most one step, 4*dt, beyond it.
    assertTrue(model.x2>16 && model.x2<=16+4*model.dt+1e-9,"x2 = "+model.x2);
    // The river at 2 m/s carries the boat down at half its crossing rate, giving y = -x2/2 and t =
    // x2/4.
    assertEquals(-model.x2/2,model.y,1e-9);
    assertEquals(model.x2/4,model.t,1e-9);
    assertEquals(String.format(java.util.Locale.US,"%.1f m",model.x2),view.dacross.getText());
    assertEquals(String.format(java.util.Locale.US,"%.1f m",-model.y),view.ddownstream.getText());
    assertEquals("4.0 s",view.time_value.getText());
    assertSame(playIcon,view.playPauseButton.getIcon());
    // More than 40 points shows the path was traced during the run, not only at its end.
    assertTrue(view.PathTrace.getNumberOfPoints()>40);
  }

  @Test
  void pauseStopsTheRunAndResetStartsItAgain() throws Exception {
    start();
    type(view.vboat_value,"2");
    onEdt(view.playPauseButton::doClick);
    assertTrue(waitUntil(() -> model.t>0.2,5000));
    onEdt(view.playPauseButton::doClick);
    double t = model.t;
    Thread.sleep(300);
    // Once the run is paused, t must not move for 300 ms, which shows the timer really stopped.
    assertEquals(t,model.t);
    assertTrue(model._simulation.isPaused());
    // Reset zeroes position and time but keeps the typed speed, and it leaves one trace point, the
    // start.
    onEdt(view.resetButton::doClick);
    assertEquals(0,model.x2);
    assertEquals(0,model.y);
    assertEquals(0,model.t);
    assertEquals(2,model.vx);
    assertEquals("0.0 s",view.time_value.getText());
    assertEquals("2 m/s",view.vboat_value.getText());
    assertEquals(1,view.PathTrace.getNumberOfPoints());
  }

  @Test
  void checkBoxesShowAndHideTheVectorsAndTheTotal() throws Exception {
    start();
    assertFalse(view.Yvelo.isVisible() || view.TotalVelo.isVisible() || view.Vrivervlabel.isVisible() || view.Vtotalvlabel.isVisible());
    onEdt(view.Show_Vectors::doClick);
    assertTrue(view.Yvelo.isVisible() && view.TotalVelo.isVisible() && view.Vrivervlabel.isVisible() && view.Vtotalvlabel.isVisible());
    onEdt(view.Show_Vectors::doClick);
    assertFalse(view.Yvelo.isVisible() || view.TotalVelo.isVisible() || view.Vrivervlabel.isVisible() || view.Vtotalvlabel.isVisible());
    // Show_Vectors toggles the river and total vectors and their labels together; the boat's own
    // vector stays visible either way.
    assertTrue(view.Hvelo.isVisible() && view.Vboatvlabel.isVisible());
    onEdt(view.Show_Answers::doClick);
    assertTrue(view.Vtotal_value.isVisible());
    onEdt(view.Show_Answers::doClick);
    assertFalse(view.Vtotal_value.isVisible());
  }

  @Test
  void onExitStopsTheRunAndFreesTheModel() throws Exception {
    start();
    // Both calls share one event-thread task, so no timer tick can run between play and exit.
    onEdt(() -> { model._play(); model._onExit(); });
    assertTrue(model._simulation.isPaused());
    assertNull(model.xTicks);
    assertNull(model.xyTicks);
  }

  // --- the rules

  @Test
  void odeStepMovesTheBoatAtItsSpeeds() throws Exception {
    start();
    model.vx = 3;
    model.vy = 2;
    // Reaching t = 1.0 after 50 steps means dt = 0.02; at vx 3 and vy 2 that gives x2 = 3 and y =
    // -2, so downstream is negative y.
    onEdt(() -> { for (int i = 0; i<50; i++) model._stepModel(); });
    assertEquals(1.0,model.t,1e-9);
    assertEquals(3.0,model.x2,1e-9);
    assertEquals(-2.0,model.y,1e-9);
  }

  @Test
  void constraintsPauseJustPast16AndComputeTheTotal() throws Exception {
    start();
    model.vx = 3;
    model.vy = 4;
    onEdt(() -> {
      model._play();
      // Each pass does what one Simulation tick does, without the timer; the t < 100 bound ends
      // the loop if the model never pauses.
      while (model._simulation.isPlaying() && model.t<100) { model._stepModel(); model._updateModel(); }
    });
    assertTrue(model.x2>16 && model.x2<=16+3*model.dt+1e-9,"x2 = "+model.x2);
    // sqrt(3² + 4²) = 5.
    assertEquals(5,model.vTot,1e-12);
    assertEquals(80,model.wavecolor,1e-12);
  }

  @Test
  void resetStartsTheOdeFromZeroAgain() throws Exception {
    start();
    model.vx = 1;
    onEdt(() -> {
      for (int i = 0; i<10; i++) model._stepModel();
      model._reset();
      model._stepModel();
    });
    // After ten steps, a reset and one more step, x2 and t equal one dt, so reset zeroed the ODE
    // state while vx stays 1.
    assertEquals(model.dt,model.x2,1e-12);
    assertEquals(model.dt,model.t,1e-12);
    assertEquals(1,model.vx);
  }

  @Test
  void readCopiesArraysInPlace() throws Exception {
    start();
    double[] xTicks = model.xTicks;
    // The test expects read to copy into the existing array: two values overwrite the first two of
    // nine entries, and the array keeps its identity.
    view.setValue("xTicks",new double[] { 5, 6 });
    view.read("xTicks");
    assertSame(xTicks,model.xTicks);
    assertArrayEquals(new double[] { 5, 6, 5, 7, 9, 11, 13, 15, 17 },model.xTicks);
    // A longer array is cut to the model's nine entries.
    view.setValue("yTicks",new double[12]);
    view.read("yTicks");
    assertEquals(9,model.yTicks.length);
    double[][] rows = { new double[12], { 1 } };
    // Each row is copied in place, so a short row changes only its first entries and the row count
    // stays nine.
    view.setValue("xyTicks",rows);
    view.read("xyTicks");
    assertEquals(9,model.xyTicks.length);
    assertEquals(9,model.xyTicks[0].length);
    assertEquals(1,model.xyTicks[1][0]);
  }
}
