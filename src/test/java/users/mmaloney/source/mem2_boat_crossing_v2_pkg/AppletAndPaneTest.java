/*
 * Checks the two ways the program is embedded in other code. In the first, AppletHost builds the
 * applet, inits and starts it inside its own JFrame. In the second, a caller puts the model pane
 * into a frame of its own. Each test that opens an applet keeps its model in a field, so the
 * shared AfterEach can pause that run and dispose every window. The applet tests drive the model
 * through its view by typing a speed and clicking play and reset. The pane test finds its fields
 * and buttons by their position in the component tree.
 */
package users.mmaloney.source.mem2_boat_crossing_v2_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.mmaloney.source.mem2_boat_crossing_v2_pkg.Gui.onEdt;
import static users.mmaloney.source.mem2_boat_crossing_v2_pkg.Gui.type;
import static users.mmaloney.source.mem2_boat_crossing_v2_pkg.Gui.waitUntil;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.junit.jupiter.api.Test;

import host.AppletHost;

/** The applet in the host stand-in (J7) and the model pane in a caller's frame (J8) */
class AppletAndPaneTest {
  /**
   * The model behind the last open call; it stays null in the pane test, and Gui.close skips the
   * pause when it is null.
   */
  private mem2_boat_crossing_v2 model;

  @AfterEach
  void close() throws Exception { Gui.close(model); }

  /**
   * Counts only shown windows, because Window.getWindows also lists hidden and disposed windows,
   * including those left by earlier tests.
   */
  private static long visibleWindows() { return Arrays.stream(Window.getWindows()).filter(Window::isVisible).count(); }

  private mem2_boat_crossing_v2Applet open(String... args) {
    JFrame host = AppletHost.open(args);
    // AppletHost adds the applet as the only child of the frame's content pane in both orders, so
    // index 0 always finds it.
    mem2_boat_crossing_v2Applet applet = (mem2_boat_crossing_v2Applet) host.getContentPane().getComponent(0);
    model = (mem2_boat_crossing_v2) applet._model;
    return applet;
  }

  @ParameterizedTest
  @ValueSource(booleans = { false, true })
  void appletRunsInsideTheHostWindowAndStopsWithIt(boolean inFrame) throws Exception {
    // With -inFrame the applet joins the frame before init, otherwise after it, so both orders of
    // placing and initialising are covered.
    mem2_boat_crossing_v2Applet applet = inFrame ? open("-inFrame") : open();
    JFrame host = (JFrame) SwingUtilities.getWindowAncestor(applet);
    assertTrue(host.isShowing());
    // Only the host frame may show, since the main window is expected inside the applet rather
    // than in a frame of its own.
    assertEquals(1,visibleWindows());
    assertTrue(SwingUtilities.isDescendingFrom(model._view.plottingPanel,applet));
    type(model._view.vboat_value,"3");
    onEdt(model._view.playPauseButton::doClick);
    // The run advances on timer ticks queued to the event thread, so the test polls for up to five
    // seconds instead of stepping.
    assertTrue(waitUntil(() -> model.x2>0.5,5000));
    onEdt(model._view.resetButton::doClick);
    assertEquals(0,model.x2);
    // Closing the window fires AppletHost's listener, which stops and destroys the applet; the
    // test then expects the run paused and xTicks freed.
    onEdt(() -> host.dispatchEvent(new WindowEvent(host,WindowEvent.WINDOW_CLOSING)));
    assertTrue(model._simulation.isPaused());
    assertNull(model.xTicks);
  }

  @Test
  void appletParametersReachTheLocaleAndTheLearningServerConnection() {
    mem2_boat_crossing_v2Applet applet = open("locale=es","MoodleURL=http://localhost/moodle");
    assertEquals(LocaleItem.getLocaleItem("es"),applet._simulation.getLocaleItem());
    assertEquals("http://localhost/moodle",applet._simulation.eMersion.getURL());
    // An empty MoodleURL still creates a connection, while no MoodleURL parameter leaves eMersion
    // null; each open builds another frame, and close disposes them all.
    assertNotNull(open("MoodleURL=")._simulation.eMersion);
    assertNull(open()._simulation.eMersion);
  }

  /**
   * Depth-first search that checks each child before that child's own children, so list indexes
   * follow the order of the tree.
   */
  private static <T extends Component> List<T> find(Container container, Class<T> type) {
    List<T> found = new ArrayList<T>();
    for (Component child : container.getComponents()) {
      if (type.isInstance(child)) found.add(type.cast(child));
      if (child instanceof Container) found.addAll(find((Container) child,type));
    }
    return found;
  }

  @Test
  void modelPaneRunsInTheCallersFrame() throws Exception {
    JFrame frame = new JFrame("caller");
    // The pane is built for the frame but not placed in it; the test installs it and gives the
    // frame the main window's size of 500 by 740.
    JComponent pane = mem2_boat_crossing_v2.getModelPane(new String[0],frame);
    onEdt(() -> {
      frame.setContentPane(pane);
      frame.setSize(500,740);
      frame.setVisible(true);
    });
    assertEquals(1,visibleWindows());
    // Relies on tree order: field 4 takes the typed speed, field 2 starts at "0.0 m", and the
    // first button toggles play and pause.
    List<JTextField> fields = find(pane,JTextField.class);
    type(fields.get(4),"4");
    onEdt(find(pane,JButton.class).get(0)::doClick);
    assertTrue(waitUntil(() -> !fields.get(2).getText().equals("0.0 m"),5000));
    // The second click pauses the run here, because model stays null and close cannot pause it.
    onEdt(find(pane,JButton.class).get(0)::doClick);
  }
}
