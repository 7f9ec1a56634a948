/*
 * Checks what the model offers its launcher and other code: start-up options, choosing the ODE
 * solver by name or class, and the solver's error dialog. It also covers switching pages of the
 * model off and on, and finding description pages by locale. Tests that change global state
 * restore it in finally blocks, because later tests in the same JVM would see it. That state
 * includes system properties, the look and feel, the default screen and System.out. The class-wide
 * 60-second timeout ends any test that hangs, for example on a modal dialog nobody answers.
 */
package users.mmaloney.source.mem2_boat_crossing_v2_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.mmaloney.source.mem2_boat_crossing_v2_pkg.Gui.onEdt;
import static users.mmaloney.source.mem2_boat_crossing_v2_pkg.Gui.type;
import static users.mmaloney.source.mem2_boat_crossing_v2_pkg.Gui.waitUntil;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.rk.RK4;
import org.opensourcephysics.tools.ResourceLoader;

/** The model's calls for other code and the start-up options: J9-J13 */
@Timeout(60)
class ModelCallsTest {
  /**
   * Package prefix of the full solver class names that _setSolverClass returns.
   */
  private static final String SOLVERS = "org.opensourcephysics.numerics.";
  private mem2_boat_crossing_v2 model;

  @AfterEach
  void close() throws Exception { Gui.close(model); }

  // --- J9

  @Test
  void startUpOptionsSetTheLookAndFeelScreenAuthoringToolAndCodeBase(@TempDir Path dir) throws Exception {
    // A file in a temporary directory named by jnlp.codebase; finding it through ResourceLoader
    // shows the code base came from that property.
    Files.writeString(dir.resolve("probe.txt"),"here");
    // Screen 0 is expected to put the frame at x = 0, and osp_ejs true to make isUnderEjs answer
    // true.
    System.setProperty("screen","0");
    System.setProperty("osp_ejs","true");
    System.setProperty("jnlp.codebase",dir.toUri().toString());
    try {
      model = Gui.start("-_lookAndFeel","Nimbus","-_doNotDecorateWindows");
      assertEquals("Nimbus",UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      assertTrue(model._simulation.isUnderEjs());
      assertNotNull(ResourceLoader.getResource("probe.txt"));
      assertEquals(0,((JFrame) model._view.plottingFrame).getX());
      // Closed before the second start so that the first model's run and windows do not carry
      // over.
      Gui.close(model);
      model = Gui.start("-_lookAndFeel",MetalLookAndFeel.class.getName(),"-_decorateWindows");
      assertEquals("Metal",UIManager.getLookAndFeel().getName());
      assertTrue(JFrame.isDefaultLookAndFeelDecorated());
    } finally {
      System.clearProperty("screen");
      System.clearProperty("osp_ejs");
      System.clearProperty("jnlp.codebase");
      // Resets EjsControl's default screen along with the property, so later tests start on screen
      // 0.
      EjsControl.setDefaultScreen(0);
      UIManager.setLookAndFeel(new MetalLookAndFeel());
      JFrame.setDefaultLookAndFeelDecorated(false);
    }
  }

  // --- J10

  @Test
  void eachSolverNameLoadsASolverThatGoesOnFromTheSameState() throws Exception {
    model = Gui.start();
    model.vx = 1;
    for (String name : new String[] { "Euler", "Euler-Richardson", "Verlet", "Runge-Kutta", "Bogacki", "CashKarp",
      "Fehlberg78", "Fehlberg8", "Dopri5", "Dopri853", "Radau5", "QSS3" }) {
      // Each pass steps with the current solver, switches, then steps again. One extra dt in x2
      // and t shows the new solver went on from the same state; at vx 1, x2 grows by exactly dt
      // each step.
      onEdt(() -> model._stepModel());
      double x2 = model.x2, t = model.t;
      String fullName = model._setSolverClass("DiffEqns",name);
      assertEquals(fullName,model._getEventSolver("DiffEqns").getSolver().getClass().getName());
      onEdt(() -> model._stepModel());
      assertEquals(x2+model.dt,model.x2,1e-9,name);
      assertEquals(t+model.dt,model.t,1e-9,name);
    }
    // A solver can also be set by class, and the ODE returns the same event solver the model does.
    model._setSolverClass("DiffEqns",RK4.class);
    assertInstanceOf(RK4.class,model._getEventSolver("DiffEqns").getSolver());
    assertSame(model._getODE("DiffEqns").getEventSolver(),model._getEventSolver("DiffEqns"));
  }

  @Test
  void solverNamesFollowTheOrderOfTheRules() {
    model = Gui.start();
    // The test expects names to be tried in order, so "Runge-Kutta-Fehlberg" gives RK4 and
    // "Dormand-Prince 8" is told apart from "Dormand-Prince". Case and outer spaces do not matter.
    assertEquals(SOLVERS+"rk.RK4",model._setSolverClass("DiffEqns","Runge-Kutta-Fehlberg"));
    assertEquals(SOLVERS+"rk.EulerRichardson",model._setSolverClass("DiffEqns"," EULER richardson "));
    assertEquals(SOLVERS+"rk.Fehlberg78",model._setSolverClass("DiffEqns","Fehlberg 7(8)"));
    assertEquals(SOLVERS+"rk.Dopri853",model._setSolverClass("DiffEqns","Dormand-Prince 8"));
    assertEquals(SOLVERS+"rk.Dopri5",model._setSolverClass("DiffEqns","Dormand-Prince"));
    // An unknown name, a null name or an unknown ODE gives null.
    assertNull(model._setSolverClass("DiffEqns","Leapfrog"));
    assertNull(model._setSolverClass("DiffEqns",(String) null));
    assertNull(model._setSolverClass("Other","RK4"));
    assertNull(model._getODE(null));
    assertNull(model._getEventSolver("Other"));
  }

  // --- J11

  /** Steps the model on the event thread and answers the solver's error dialog with the option */
  private void stepAndAnswer(Object option) throws Exception {
    AtomicBoolean done = new AtomicBoolean();
    // invokeLater instead of onEdt, because invokeAndWait would hold the test thread until the
    // modal dialog closes, and that thread has to click the answer.
    SwingUtilities.invokeLater(() -> { model._stepModel(); done.set(true); });
    answer(option);
    assertTrue(waitUntil(done::get,5000));
  }

  private void answer(Object option) throws Exception {
    assertTrue(waitUntil(() -> dialog()!=null,5000));
    JDialog dialog = dialog();
    assertEquals("Error",dialog.getTitle());
    // Button text comes from UIManager under the option key plus "ButtonText", so the match
    // follows the look and feel's own wording.
    JButton button = findButton(dialog,UIManager.getString(option+"ButtonText"));
    onEdt(button::doClick);
  }

  /**
   * The first visible JDialog, or null; the tests expect at most one at a time.
   */
  private static JDialog dialog() {
    return (JDialog) Arrays.stream(java.awt.Window.getWindows())
      .filter(w -> w instanceof JDialog && w.isVisible()).findFirst().orElse(null);
  }

  private static JButton findButton(java.awt.Container container, String text) {
    for (java.awt.Component child : container.getComponents()) {
      if (child instanceof JButton && text.equals(((JButton) child).getText())) return (JButton) child;
      if (child instanceof java.awt.Container) {
        JButton found = findButton((java.awt.Container) child,text);
        if (found!=null) return found;
      }
    }
    return null;
  }

  @Test
  void aStepThatIsNoFiniteNumberAsksWhetherToGoOn() throws Exception {
    model = Gui.start();
    // 1e400 is beyond the double range, so the speed becomes infinite and the first step is not
    // finite.
    type(model._view.vboat_value,"1e400");
    // Queued with invokeLater because this click leads to the modal dialog; Cancel is expected to
    // pause the run and leave the NOT_FINITE code.
    SwingUtilities.invokeLater(model._view.playPauseButton::doClick);
    answer("OptionPane.cancel");
    assertTrue(waitUntil(model._simulation::isPaused,5000));
    assertFalse(Double.isFinite(model.x2));
    assertEquals(ODEInterpolatorEventSolver.NOT_FINITE,model._getEventSolver("DiffEqns").getErrorCode());
  }

  @Test
  void eachAnswerOfTheErrorDialogDoesWhatItSays() throws Exception {
    model = Gui.start();
    // An infinite speed makes every step fail. After No and then Yes, a further step must show no
    // dialog, because onEdt would block on one. After reset and play, Cancel pauses the run.
    model.vx = Double.POSITIVE_INFINITY;
    stepAndAnswer("OptionPane.no");
    stepAndAnswer("OptionPane.yes");
    onEdt(model::_stepModel);
    assertNull(dialog());
    onEdt(model::_reset);
    onEdt(model::_play);
    stepAndAnswer("OptionPane.cancel");
    assertTrue(model._simulation.isPaused());
  }

  // --- J12

  @Test
  void pageSwitchesSkipTheirPage() throws Exception {
    model = Gui.start();
    model.vx = 20;
    // With DiffEqns off, a step leaves x2 at 0 even at vx 20.
    model._setPageEnabled("DiffEqns",false);
    onEdt(model::_stepModel);
    assertEquals(0,model.x2);
    model._setPageEnabled("DiffEqns",true);
    // With FixRel Page off, the run passes 16 m without pausing and vTot stays 0; turning it on
    // and updating once pauses the run.
    model._setPageEnabled("FixRel Page",false);
    onEdt(() -> { model._play(); for (int i = 0; i<60; i++) { model._stepModel(); model._updateModel(); } });
    assertTrue(model._simulation.isPlaying() && model.x2>16);
    assertEquals(0,model.vTot);
    model._setPageEnabled("FixRel Page",true);
    onEdt(model::_updateModel);
    assertTrue(model._simulation.isPaused());
    // With Init Page off, _initialize keeps the changed first tick; turned on again, it restores
    // 1.
    model._setPageEnabled("Init Page",false);
    model.xTicks[0] = 0;
    onEdt(model::_initialize);
    assertEquals(0,model.xTicks[0]);
    model._setPageEnabled("Init Page",true);
    onEdt(model::_initialize);
    assertEquals(1,model.xTicks[0]);
    // An unknown page is only reported on System.out, which is captured here and restored in
    // finally.
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed,true));
    try { model._setPageEnabled("Other Page",false); } finally { System.setOut(out); }
    assertEquals("_setPageEnabled() warning. Page not found: Other Page",printed.toString().trim());
  }

  // --- J13

  @Test
  void descriptionPagesMatchTheLocaleElseTheDefault() {
    // Pages are added through static calls before any model exists, and an instance then finds
    // them too.
    mem2_boat_crossing_v2._addHtmlPageInfo("Intro","_default_","intro.html","Intro");
    mem2_boat_crossing_v2._addHtmlPageInfo("Intro","es","intro_es.html","Introducción");
    LocaleItem spanish = LocaleItem.getLocaleItem("es");
    HtmlPageInfo page = new mem2_boat_crossing_v2()._getHtmlPageInfo("Intro",spanish);
    assertEquals(spanish,page.getLocaleItem());
    // French has no page of its own, so the "_default_" entry answers; a page name never added
    // gives null.
    assertTrue(mem2_boat_crossing_v2._getHtmlPageClassInfo("Intro",LocaleItem.getLocaleItem("fr")).getLocaleItem().isDefaultItem());
    assertNull(mem2_boat_crossing_v2._getHtmlPageClassInfo("Other",spanish));
    assertNull(LocaleItem.getLocaleItem("nonsense"));
    // A page added only under a locale name LocaleItem does not know leaves nothing that Spanish
    // or a default could match.
    mem2_boat_crossing_v2._addHtmlPageInfo("Unknown","nonsense","unknown.html","Unknown");
    assertNull(mem2_boat_crossing_v2._getHtmlPageClassInfo("Unknown",spanish));
  }
}
