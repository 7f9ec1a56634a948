/*
 * Connects a boat-crossing model to an interactive Swing window. The window holds check boxes,
 * read-only number fields, and a plotting panel with water images, traces, velocity arrows and
 * labels. It also has play, reset and speed controls. The constructor resets the model, builds
 * every element on the event thread through createControl, and registers one listener per shared
 * variable. Values move both ways by name: propagateValues copies each model field into the Value
 * of the same name unless blockVariable has cleared its flag, and read(name) copies a Value back
 * into the model field and sets the flag again. reset re-sends each element's fixed look and
 * reopens every flag.
 */
package users.mmaloney.source.mem2_boat_crossing_v2_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlArrowSet2D;
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementText;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.drawing2d.Set;

/**
 * This provides the code for the "View" part of the boat crossing model.
 * All elements in the view are accessible via the getElement(name) method
 */

class mem2_boat_crossing_v2View extends EjsControl implements View {
 // public info
 public /*<findJavaAccessibles>*/Component plottingFrame/*</findJavaAccessibles>*/;
 /**
  * Public handles to the Swing components and drawing elements. createControl fills each one from
  * the object behind the element of the same name, by calling getObject. They stay null until
  * createControl has run, so code in the constructor that runs before that call sees null here.
  */
 public /*<findJavaAccessibles enabled="0">*/JPanel panel/*</findJavaAccessibles>*/;
 public /*<findJavaAccessibles enabled="0">*/JPanel topPanel/*</findJavaAccessibles>*/;
 public /*<findJavaAccessibles>*/JCheckBox Show_Vectors/*</findJavaAccessibles>*/;
 public /*<findJavaAccessibles>*/JCheckBox Show_Answers/*</findJavaAccessibles>*/;
 public /*<findJavaAccessibles>*/JLabel time/*</findJavaAccessibles>*/;
 public /*<findJavaAccessibles>*/JTextField time_value/*</findJavaAccessibles>*/;
 public /*<findJavaAccessibles>*/JLabel Vtotal/*</findJavaAccessibles>*/;
 public /*<findJavaAccessibles>*/JTextField Vtotal_value/*</findJavaAccessibles>*/;
 public /*<findJavaAccessibles enabled="0">*/JPanel panel2/*</findJavaAccessibles>*/;
 public /*<findJavaAccessibles>*/JLabel d_across/*</findJavaAccessibles>*/;
 public /*<findJavaAccessibles>*/JTextField dacross/*</findJavaAccessibles>*/;
 public /*<findJavaAccessibles>*/JLabel d_down/*</findJavaAccessibles>*/;
 public /*<findJavaAccessibles>*/JTextField ddownstream/*</findJavaAccessibles>*/;
 /**
  * The drawing surface that every image, trace, arrow, text and arrow set declared below is added
  * to as a child.
  */
 public /*<findJavaAccessibles>*/PlottingPanel2D plottingPanel/*</findJavaAccessibles>*/;
 public /*<findJavaAccessibles>*/ElementImage water2/*</findJavaAccessibles>*/;
 public /*<findJavaAccessibles>*/ElementImage water/*</findJavaAccessibles>*/;
 /**
  * Three traces fed from the moving boat: one follows only the y value, one only x2, and one the
  * pair (x2, y).
  */
 public /*<findJavaAccessibles>*/InteractiveTrace RiverTraceY/*</findJavaAccessibles>*/;
 public /*<findJavaAccessibles>*/InteractiveTrace BoatTraceX/*</findJavaAccessibles>*/;
 public /*<findJavaAccessibles>*/InteractiveTrace PathTrace/*</findJavaAccessibles>*/;
 public /*<findJavaAccessibles>*/ElementShape BoatShape/*</findJavaAccessibles>*/;
 public /*<findJavaAccessibles>*/ElementImage BoatImg/*</findJavaAccessibles>*/;
 /**
  * Three arrows drawn from the boat's position: a horizontal one, a vertical one and a combined
  * one whose horizontal part matches the first.
  */
 public /*<findJavaAccessibles>*/ElementArrow Hvelo/*</findJavaAccessibles>*/;
 public /*<findJavaAccessibles>*/ElementArrow Yvelo/*</findJavaAccessibles>*/;
 public /*<findJavaAccessibles>*/ElementArrow TotalVelo/*</findJavaAccessibles>*/;
 public /*<findJavaAccessibles>*/ElementText Vboatvlabel/*</findJavaAccessibles>*/;
 public /*<findJavaAccessibles>*/ElementText Vtotalvlabel/*</findJavaAccessibles>*/;
 public /*<findJavaAccessibles>*/ElementText Vrivervlabel/*</findJavaAccessibles>*/;
 /**
  * Eight arrow sets that share the same element count and x positions and differ only in the model
  * method that gives their y values.
  */
 public /*<findJavaAccessibles>*/Set arrowSet/*</findJavaAccessibles>*/;
 public /*<findJavaAccessibles>*/Set arrowSet2/*</findJavaAccessibles>*/;
 public /*<findJavaAccessibles>*/Set arrowSet3/*</findJavaAccessibles>*/;
 public /*<findJavaAccessibles>*/Set arrowSet4/*</findJavaAccessibles>*/;
 public /*<findJavaAccessibles>*/Set arrowSet42/*</findJavaAccessibles>*/;
 public /*<findJavaAccessibles>*/Set arrowSet43/*</findJavaAccessibles>*/;
 public /*<findJavaAccessibles>*/Set arrowSet44/*</findJavaAccessibles>*/;
 public /*<findJavaAccessibles>*/Set arrowSet45/*</findJavaAccessibles>*/;
 public /*<findJavaAccessibles>*/JPanel buttonsPanel/*</findJavaAccessibles>*/;
 /**
  * playPauseButton is a two-state button bound to _isPaused; resetButton is a plain button.
  */
 public /*<findJavaAccessibles>*/JButton playPauseButton/*</findJavaAccessibles>*/;
 public /*<findJavaAccessibles>*/JButton resetButton/*</findJavaAccessibles>*/;
 public /*<findJavaAccessibles>*/JLabel vboat/*</findJavaAccessibles>*/;
 public /*<findJavaAccessibles>*/JTextField vboat_value/*</findJavaAccessibles>*/;
 public /*<findJavaAccessibles>*/JSliderDouble vboat_slider/*</findJavaAccessibles>*/;
 public /*<findJavaAccessibles>*/JLabel vriver/*</findJavaAccessibles>*/;
 public /*<findJavaAccessibles>*/JTextField vriver_value/*</findJavaAccessibles>*/;
 public /*<findJavaAccessibles>*/JSliderDouble vriver_slider/*</findJavaAccessibles>*/;

 // references to model and simulation
 private mem2_boat_crossing_v2Simulation _simulation = null;
 /**
  * Both references are set once in the constructor. _model is the simulation's model cast to the
  * concrete model class, and read and propagateValues reach its fields directly through it.
  */
 private mem2_boat_crossing_v2 _model = null;

 // update flags for user defined variables
 private boolean __vx_canBeChanged__ = true;
 /**
  * One flag per shared model variable, and all of them start true. While a flag is true,
  * propagateValues writes the model field into the Value of the same name. blockVariable sets it
  * false so that Value is left alone, and read(name) or reset sets it true again. Example: after
  * blockVariable("vx"), each later propagateValues call skips vx until read("vx") has copied the
  * Value into _model.vx.
  */
 private boolean __vy_canBeChanged__ = true;
 private boolean __h_canBeChanged__ = true;
 private boolean __dt_canBeChanged__ = true;
 private boolean __t_across_canBeChanged__ = true;
 private boolean __t_down_canBeChanged__ = true;
 private boolean __i_canBeChanged__ = true;
 private boolean __j_canBeChanged__ = true;
 private boolean __ticks_canBeChanged__ = true;
 private boolean __xyTicks_canBeChanged__ = true;
 private boolean __xTicks_canBeChanged__ = true;
 private boolean __yTicks_canBeChanged__ = true;
 private boolean __t_canBeChanged__ = true;
 private boolean __y_canBeChanged__ = true;
 private boolean __x2_canBeChanged__ = true;
 private boolean __vx2_canBeChanged__ = true;
 private boolean __xwidth_canBeChanged__ = true;
 private boolean __ywidth_canBeChanged__ = true;
 /**
  * vectorVisible, answersVisible and arrowon are the booleans that createControl binds to the two
  * check boxes and to the visibility of arrows, labels, a number field and the arrow sets.
  */
 private boolean __vectorVisible_canBeChanged__ = true;
 private boolean __answersVisible_canBeChanged__ = true;
 private boolean __vTot_canBeChanged__ = true;
 private boolean __wavecolor_canBeChanged__ = true;
 private boolean __arrowon_canBeChanged__ = true;

/**
 * Reads user-defined object variable values to the model
 */
 public void read() {
 }

/**
 * Reads user-defined object variable values to the model
 */
 public void read(String _n) {
  // Each branch is a separate if rather than else-if, so every name is compared, although at most
  // one can match. An unknown name or null matches nothing and leaves both model and flags
  // unchanged, because "vx".equals(null) is false. A matching branch reads the Value in the type
  // of its field: getDouble for doubles, getInt for i, j and ticks, getBoolean for the visibility
  // flags, and a cast array for the tick arrays.
  if("vx".equals(_n)) {
   //vx_read_
   _model.vx = getDouble("vx");
   // Reopening the flag only after the copy means the next propagateValues pass sends out the
   // value that was just read in, so the model and the Value agree again.
   __vx_canBeChanged__ = true;
  }
  if("vy".equals(_n)) {
   //vy_read_
   _model.vy = getDouble("vy");
   __vy_canBeChanged__ = true;
  }
  if("h".equals(_n)) {
   //h_read_
   _model.h = getDouble("h");
   __h_canBeChanged__ = true;
  }
  if("dt".equals(_n)) {
   //dt_read_
   _model.dt = getDouble("dt");
   __dt_canBeChanged__ = true;
  }
  if("t_across".equals(_n)) {
   //t_across_read_
   _model.t_across = getDouble("t_across");
   __t_across_canBeChanged__ = true;
  }
  if("t_down".equals(_n)) {
   //t_down_read_
   _model.t_down = getDouble("t_down");
   __t_down_canBeChanged__ = true;
  }
  // i, j and ticks are whole numbers and are read with getInt. ticks also sets how many elements
  // each arrow set draws, through its numberOfElements binding.
  if("i".equals(_n)) {
   //i_read_
   _model.i = getInt("i");
   __i_canBeChanged__ = true;
  }
  if("j".equals(_n)) {
   //j_read_
   _model.j = getInt("j");
   __j_canBeChanged__ = true;
  }
  if("ticks".equals(_n)) {
   //ticks_read_
   _model.ticks = getInt("ticks");
   __ticks_canBeChanged__ = true;
  }
  if("xyTicks".equals(_n)) {
   //xyTicks_read_
/* Array */
     {
      // The Value's object is cast to double[][] and copied element by element into the model's
      // existing array, so the model keeps its own array and its size. A Value holding anything
      // other than a double[][] makes the cast throw. Example: an incoming 4 by 3 array written
      // into a 2 by 5 model array fills rows 0 and 1, columns 0 to 2. Columns 3 and 4 keep their
      // old values.
      double[][] _array = /* Matrix */(double[][]) getValue("xyTicks").getObject();
      int _length = _array.length;
      // Caps the row count so a longer input cannot index past the model array. A shorter input
      // leaves the remaining model rows as they were.
      if(_length>_model.xyTicks.length) _length = _model.xyTicks.length;
      for (int _i0 = 0; _i0<_length; _i0++) {
        // The column limit is worked out again for each row, so ragged rows are each trimmed to
        // the length of their own model row.
        int _length0 = _array[_i0].length;
        if(_length0>_model.xyTicks[_i0].length) _length0 = _model.xyTicks[_i0].length;
        for (int _j0=0; _j0<_length0; _j0++)
          _model.xyTicks[_i0][_j0] = _array[_i0][_j0];
      }
     }   __xyTicks_canBeChanged__ = true;
  }
  if("xTicks".equals(_n)) {
   //xTicks_read_
/* Array */
     {
      // The same capped copy in one dimension. With an incoming length of 7 and a model length of
      // 5, only indices 0 to 4 are written and the last two input values are dropped. With an
      // input length of 3, model indices 3 and 4 keep their old values.
      double[] _array = (double[]) getValue("xTicks").getObject();
      int _length = _array.length;
      if(_length>_model.xTicks.length) _length = _model.xTicks.length;
      for (int _i0=0; _i0<_length; _i0++)
        _model.xTicks[_i0] = _array[_i0];
     }   __xTicks_canBeChanged__ = true;
  }
  if("yTicks".equals(_n)) {
   //yTicks_read_
/* Array */
     {
      // yTicks gets the same capped copy as xTicks, into its own model array, so neither array
      // ever changes length here.
      double[] _array = (double[]) getValue("yTicks").getObject();
      int _length = _array.length;
      if(_length>_model.yTicks.length) _length = _model.yTicks.length;
      for (int _i0=0; _i0<_length; _i0++)
        _model.yTicks[_i0] = _array[_i0];
     }   __yTicks_canBeChanged__ = true;
  }
  // t, y and x2 are the moving quantities. In createControl the time field is bound to t, the
  // traces, boat and arrows to x2 and y, and the across-distance field to x2.
  if("t".equals(_n)) {
   //t_read_
   _model.t = getDouble("t");
   __t_canBeChanged__ = true;
  }
  if("y".equals(_n)) {
   //y_read_
   _model.y = getDouble("y");
   __y_canBeChanged__ = true;
  }
  if("x2".equals(_n)) {
   //x2_read_
   _model.x2 = getDouble("x2");
   __x2_canBeChanged__ = true;
  }
  if("vx2".equals(_n)) {
   //vx2_read_
   _model.vx2 = getDouble("vx2");
   __vx2_canBeChanged__ = true;
  }
  if("xwidth".equals(_n)) {
   //xwidth_read_
   _model.xwidth = getDouble("xwidth");
   __xwidth_canBeChanged__ = true;
  }
  if("ywidth".equals(_n)) {
   //ywidth_read_
   _model.ywidth = getDouble("ywidth");
   __ywidth_canBeChanged__ = true;
  }
  // vectorVisible is the variable behind the Show_Vectors check box. It also sets the visibility
  // of Yvelo, TotalVelo, Vtotalvlabel and Vrivervlabel.
  if("vectorVisible".equals(_n)) {
   //vectorVisible_read_
   _model.vectorVisible = getBoolean("vectorVisible");
   __vectorVisible_canBeChanged__ = true;
  }
  // answersVisible is the variable behind the Show_Answers check box, and it decides whether
  // Vtotal_value is shown.
  if("answersVisible".equals(_n)) {
   //answersVisible_read_
   _model.answersVisible = getBoolean("answersVisible");
   __answersVisible_canBeChanged__ = true;
  }
  if("vTot".equals(_n)) {
   //vTot_read_
   _model.vTot = getDouble("vTot");
   __vTot_canBeChanged__ = true;
  }
  if("wavecolor".equals(_n)) {
   //wavecolor_read_
   _model.wavecolor = getDouble("wavecolor");
   __wavecolor_canBeChanged__ = true;
  }
  // arrowon is bound to the visible property of all eight arrow sets, so this one boolean shows or
  // hides them together.
  if("arrowon".equals(_n)) {
   //arrowon_read_
   _model.arrowon = getBoolean("arrowon");
   __arrowon_canBeChanged__ = true;
  }
 }

 /**
  * Sends object variable values to the Value objects
  */
 @Override
 public void propagateValues() {
  // The playing and paused states are written on every pass and have no flag. After each pass,
  // _isPaused, which the play/pause button is bound to, matches the simulation's current state.
  setValue("_isPlaying", _simulation.isPlaying());
  setValue("_isPaused", _simulation.isPaused());
  // From here on, each model field goes to its Value only while its flag is true. A blocked field
  // keeps whatever the Value already holds until read or reset reopens it.
  if(__vx_canBeChanged__) {
   //vx_write_
   setValue("vx", _model.vx);
  }
  if(__vy_canBeChanged__) {
   //vy_write_
   setValue("vy", _model.vy);
  }
  if(__h_canBeChanged__) {
   //h_write_
   setValue("h", _model.h);
  }
  if(__dt_canBeChanged__) {
   //dt_write_
   setValue("dt", _model.dt);
  }
  if(__t_across_canBeChanged__) {
   //t_across_write_
   setValue("t_across", _model.t_across);
  }
  if(__t_down_canBeChanged__) {
   //t_down_write_
   setValue("t_down", _model.t_down);
  }
  if(__i_canBeChanged__) {
   //i_write_
   setValue("i", _model.i);
  }
  if(__j_canBeChanged__) {
   //j_write_
   setValue("j", _model.j);
  }
  if(__ticks_canBeChanged__) {
   //ticks_write_
   setValue("ticks", _model.ticks);
  }
  // The tick arrays go to setValue as whole arrays. Copying in the other direction happens element
  // by element in read, with lengths capped.
  if(__xyTicks_canBeChanged__) {
   //xyTicks_write_
   setValue("xyTicks", _model.xyTicks);
  }
  if(__xTicks_canBeChanged__) {
   //xTicks_write_
   setValue("xTicks", _model.xTicks);
  }
  if(__yTicks_canBeChanged__) {
   //yTicks_write_
   setValue("yTicks", _model.yTicks);
  }
  if(__t_canBeChanged__) {
   //t_write_
   setValue("t", _model.t);
  }
  if(__y_canBeChanged__) {
   //y_write_
   setValue("y", _model.y);
  }
  if(__x2_canBeChanged__) {
   //x2_write_
   setValue("x2", _model.x2);
  }
  if(__vx2_canBeChanged__) {
   //vx2_write_
   setValue("vx2", _model.vx2);
  }
  if(__xwidth_canBeChanged__) {
   //xwidth_write_
   setValue("xwidth", _model.xwidth);
  }
  if(__ywidth_canBeChanged__) {
   //ywidth_write_
   setValue("ywidth", _model.ywidth);
  }
  if(__vectorVisible_canBeChanged__) {
   //vectorVisible_write_
   setValue("vectorVisible", _model.vectorVisible);
  }
  if(__answersVisible_canBeChanged__) {
   //answersVisible_write_
   setValue("answersVisible", _model.answersVisible);
  }
  if(__vTot_canBeChanged__) {
   //vTot_write_
   setValue("vTot", _model.vTot);
  }
  if(__wavecolor_canBeChanged__) {
   //wavecolor_write_
   setValue("wavecolor", _model.wavecolor);
  }
  if(__arrowon_canBeChanged__) {
   //arrowon_write_
   setValue("arrowon", _model.arrowon);
  }
 }

 /**
  * Clears the flag of the named variable so that propagateValues stops writing it. All comparisons
  * run, an unknown or null name changes nothing, and calling it twice for the same name has the
  * same effect as calling it once. Only read with that name, or reset, turns the flag back on.
  */
 public void blockVariable(String _n) {
  if("vx".equals(_n)) __vx_canBeChanged__ = false;
  if("vy".equals(_n)) __vy_canBeChanged__ = false;
  if("h".equals(_n)) __h_canBeChanged__ = false;
  if("dt".equals(_n)) __dt_canBeChanged__ = false;
  if("t_across".equals(_n)) __t_across_canBeChanged__ = false;
  if("t_down".equals(_n)) __t_down_canBeChanged__ = false;
  if("i".equals(_n)) __i_canBeChanged__ = false;
  if("j".equals(_n)) __j_canBeChanged__ = false;
  if("ticks".equals(_n)) __ticks_canBeChanged__ = false;
  if("xyTicks".equals(_n)) __xyTicks_canBeChanged__ = false;
  if("xTicks".equals(_n)) __xTicks_canBeChanged__ = false;
  if("yTicks".equals(_n)) __yTicks_canBeChanged__ = false;
  if("t".equals(_n)) __t_canBeChanged__ = false;
  if("y".equals(_n)) __y_canBeChanged__ = false;
  if("x2".equals(_n)) __x2_canBeChanged__ = false;
  if("vx2".equals(_n)) __vx2_canBeChanged__ = false;
  if("xwidth".equals(_n)) __xwidth_canBeChanged__ = false;
  if("ywidth".equals(_n)) __ywidth_canBeChanged__ = false;
  if("vectorVisible".equals(_n)) __vectorVisible_canBeChanged__ = false;
  if("answersVisible".equals(_n)) __answersVisible_canBeChanged__ = false;
  if("vTot".equals(_n)) __vTot_canBeChanged__ = false;
  if("wavecolor".equals(_n)) __wavecolor_canBeChanged__ = false;
  if("arrowon".equals(_n)) __arrowon_canBeChanged__ = false;
 }

 /**
  * The order of steps matters here. The model gets a back reference to this view and is reset
  * before initialize and the first update, so the first values sent out are the model's reset
  * state. Elements are built next, then the second update reaches them, and listeners are added
  * last.
  */
 public mem2_boat_crossing_v2View(final mem2_boat_crossing_v2Simulation _simulation, final String _name, final Frame _frame) {
  super(_simulation, _name, _frame);
  this._simulation = _simulation;
  // The simulation's model is cast to the concrete model class. A model of any other class would
  // make this cast throw before anything else is set up.
  _model = (mem2_boat_crossing_v2) _simulation.getModel();
  // Gives the model a reference back to this view before any element exists, so the model can
  // reach the view from its reset and its methods.
  _model._view = this;
  // Registers the simulation and the model under the names _simulation and _model. The action
  // strings and %-wrapped property values in createControl refer to _model by that name.
  addTarget("_simulation",this._simulation);
  addTarget("_model",this._model);

  _model._resetModel();
  initialize();
  // Model updating stays off while the view is built. It is switched back on only after the second
  // update.
  setUpdateSimulation(false);
  try {
    // Reads the jnlp.codebase system property as a URL for the user codebase. When the property is
    // unset, the URL constructor throws. That failure, like any other here, is swallowed and the
    // codebase is left as it was.
    setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
  } 
  catch(Exception exc) {
    // do nothing
  }
  // This first update runs before any Swing element exists.
  update();
  // Elements are created on the Swing event thread. If this code is already on that thread,
  // createControl runs directly. Otherwise invokeAndWait runs it there and blocks until it ends.
  // If it throws or the wait is interrupted, the stack trace is printed and construction goes on
  // with whatever elements were made.
  if(SwingUtilities.isEventDispatchThread())
    createControl();
  else {
    try {
      SwingUtilities.invokeAndWait(new Runnable() {
        public void run() { mem2_boat_crossing_v2View.this.createControl(); }
      });
    } 
    catch(InvocationTargetException e) { e.printStackTrace(); } 
    catch(InterruptedException e) { e.printStackTrace(); }
  }
  // Menu entries are added only after every element has been created.
  addElementsMenuEntries();

  // The second update now reaches the built elements, so each bound property gets its first model
  // value before updating is turned back on.
  update();
  setUpdateSimulation(true);
  // One listener per shared variable, each with an action text that calls apply with that
  // variable's name. They are added after both updates, so none exist while the view is being
  // built and first filled.
  addListener("vx", "apply(\"vx\")");
  addListener("vy", "apply(\"vy\")");
  addListener("h", "apply(\"h\")");
  addListener("dt", "apply(\"dt\")");
  addListener("t_across", "apply(\"t_across\")");
  addListener("t_down", "apply(\"t_down\")");
  addListener("i", "apply(\"i\")");
  addListener("j", "apply(\"j\")");
  addListener("ticks", "apply(\"ticks\")");
  addListener("xyTicks", "apply(\"xyTicks\")");
  addListener("xTicks", "apply(\"xTicks\")");
  addListener("yTicks", "apply(\"yTicks\")");
  addListener("t", "apply(\"t\")");
  addListener("y", "apply(\"y\")");
  addListener("x2", "apply(\"x2\")");
  addListener("vx2", "apply(\"vx2\")");
  addListener("xwidth", "apply(\"xwidth\")");
  addListener("ywidth", "apply(\"ywidth\")");
  addListener("vectorVisible", "apply(\"vectorVisible\")");
  addListener("answersVisible", "apply(\"answersVisible\")");
  addListener("vTot", "apply(\"vTot\")");
  addListener("wavecolor", "apply(\"wavecolor\")");
  addListener("arrowon", "apply(\"arrowon\")");
 }

 /**
  * Builds every element by name with addElement and sets its properties as strings, keeping the
  * underlying object in the matching public field through getObject. A property value that is a
  * plain variable name, such as "x2" or "vx", binds the element to that shared variable. A value
  * wrapped in % names a _model method that supplies the value. Each parent is added before the
  * children that name it, and every element gets updateAfterModelAction() as its second action.
  */
 private void createControl() {
    /* Defined elements */
  addElement(new ControlFrame(),"_TOP_SECRET_")
  .setProperty("waitForReset","true")
  .setProperty("visible","false")
  .setProperty("background","green")
  .setProperty("size","100,100")

  ;
  // The main window is 500 by 740 at the top-left corner and uses a border layout. panel goes on
  // the north, plottingPanel in the center and buttonsPanel on the south. exit is true, and onExit
  // names _model._onExit().
  plottingFrame = /*<findJavaAccessibles<*/(Component)/*</findJavaAccessibles<*/addElement(new ControlFrame(),"plottingFrame")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("exit","true")
  .setProperty("onExit","_model._onExit()")
  .setProperty("waitForReset","true")
  .setProperty("title","Boat Across River")
  .setProperty("layout","border")
  .setProperty("visible","true")
  .setProperty("location","0,0")
  .setProperty("size","500,740")
  .getObject();
  // A grid of two rows and one column, filled by topPanel and panel2, which both name panel as
  // their parent.
  panel = /*<findJavaAccessibles<*/(JPanel)/*</findJavaAccessibles<*/addElement(new ControlPanel(),"panel")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("position","north")
  .setProperty("parent","plottingFrame")
  .setProperty("layout","GRID:2,1,0,0")
  .getObject();
  topPanel = /*<findJavaAccessibles<*/(JPanel)/*</findJavaAccessibles<*/addElement(new ControlPanel(),"topPanel")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("position","center")
  .setProperty("parent","panel")
  .setProperty("layout","FLOW:left,0,0")
  .getObject();
  // A check box bound to vectorVisible, which shows or hides the vertical and total arrows and two
  // of the arrow labels.
  Show_Vectors = /*<findJavaAccessibles<*/(JCheckBox)/*</findJavaAccessibles<*/addElement(new ControlCheckBox(),"Show_Vectors")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("position","west")
  .setProperty("parent","topPanel")
  .setProperty("variable","vectorVisible")
  .setProperty("text","Show Vectors")
  .setProperty("font","Trebuchet MS,BOLD,14")
  .getObject();
  // A check box bound to answersVisible, which hides or shows the V(total) number field on the
  // same row.
  Show_Answers = /*<findJavaAccessibles<*/(JCheckBox)/*</findJavaAccessibles<*/addElement(new ControlCheckBox(),"Show_Answers")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","topPanel")
  .setProperty("variable","answersVisible")
  .setProperty("text","Show V(total)")
  .setProperty("font","Trebuchet MS,BOLD,14")
  .getObject();
  time = /*<findJavaAccessibles<*/(JLabel)/*</findJavaAccessibles<*/addElement(new ControlLabel(),"time")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("position","east")
  .setProperty("parent","topPanel")
  .setProperty("text","   t = ")
  .setProperty("font","Trebuchet MS,BOLD,14")
  .getObject();
  // A read-only field showing t with one decimal and a seconds suffix; for example, 12.34 is shown
  // as 12.3 s. Three columns keep it narrow in the left-flowing top row.
  time_value = /*<findJavaAccessibles<*/(JTextField)/*</findJavaAccessibles<*/addElement(new ControlParsedNumberField(),"time_value")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","topPanel")
  .setProperty("variable","t")
  .setProperty("value","0")
  .setProperty("format","0.0 s")
  .setProperty("editable","false")
  .setProperty("columns","3")
  .setProperty("font","Trebuchet MS,BOLD,14")
  .getObject();
  Vtotal = /*<findJavaAccessibles<*/(JLabel)/*</findJavaAccessibles<*/addElement(new ControlLabel(),"Vtotal")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","topPanel")
  .setProperty("text","   V(total) = ")
  .setProperty("font","Trebuchet MS,BOLD,14")
  .getObject();
  // Shows vTot with two decimals, so 1.414 appears as 1.41 m/s. Its visible property is bound to
  // answersVisible, so it only appears while Show_Answers is ticked, and the label before it stays
  // visible regardless.
  Vtotal_value = /*<findJavaAccessibles<*/(JTextField)/*</findJavaAccessibles<*/addElement(new ControlParsedNumberField(),"Vtotal_value")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","topPanel")
  .setProperty("variable","vTot")
  .setProperty("format","0.00 m/s")
  .setProperty("editable","false")
  .setProperty("columns","5")
  .setProperty("visible","answersVisible")
  .setProperty("font","Trebuchet MS,BOLD,14")
  .getObject();
  panel2 = /*<findJavaAccessibles<*/(JPanel)/*</findJavaAccessibles<*/addElement(new ControlPanel(),"panel2")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("position","north")
  .setProperty("parent","panel")
  .setProperty("layout","FLOW:left,0,0")
  .getObject();
  d_across = /*<findJavaAccessibles<*/(JLabel)/*</findJavaAccessibles<*/addElement(new ControlLabel(),"d_across")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("position","west")
  .setProperty("parent","panel2")
  .setProperty("text","        d(across): ")
  .getObject();
  // dacross shows x2 with one decimal and a metres suffix, so 7.25 appears as 7.3 m or 7.2 m
  // depending on rounding of the stored binary value. Neither distance field can be edited.
  dacross = /*<findJavaAccessibles<*/(JTextField)/*</findJavaAccessibles<*/addElement(new ControlParsedNumberField(),"dacross")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","panel2")
  .setProperty("variable","x2")
  .setProperty("format","0.0 m")
  .setProperty("editable","false")
  .setProperty("columns","5")
  .getObject();
  d_down = /*<findJavaAccessibles<*/(JLabel)/*</findJavaAccessibles<*/addElement(new ControlLabel(),"d_down")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","panel2")
  .setProperty("text","        d(downstream): ")
  .getObject();
  // Unlike dacross, this field takes its value from a _model method instead of a field, so the
  // downstream distance is worked out in the model each time it is read.
  ddownstream = /*<findJavaAccessibles<*/(JTextField)/*</findJavaAccessibles<*/addElement(new ControlParsedNumberField(),"ddownstream")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","panel2")
  .setProperty("variable","%_model._method_for_ddownstream_variable()%")
  .setProperty("format","0.0 m")
  .setProperty("editable","false")
  .setProperty("columns","5")
  .getObject();
  // Fixed axes with autoscaling off: x runs from -1 to 16 and y from -26 to 1, so the visible area
  // is 17 units across and 27 units down, with y mostly negative. Major ticks are off on both
  // axes. The interior colour 64,192,255 is the same value the arrow sets use as their line
  // colour.
  plottingPanel = /*<findJavaAccessibles<*/(PlottingPanel2D)/*</findJavaAccessibles<*/addElement(new ControlPlottingPanel(),"plottingPanel")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("position","center")
  .setProperty("parent","plottingFrame")
  .setProperty("autoscaleX","false")
  .setProperty("autoscaleY","false")
  .setProperty("minimumX","-1")
  .setProperty("maximumX","16")
  .setProperty("minimumY","-26")
  .setProperty("maximumY","1")
  .setProperty("xMarginPercentage","2")
  .setProperty("yMarginPercentage","2")
  .setProperty("showAxes","true")
  .setProperty("majorTicksX","false")
  .setProperty("yaxisType","LINEAR")
  .setProperty("majorTicksY","false")
  .setProperty("aliasing","true")
  .setProperty("interiorBackground","64,192,255")
  .setProperty("background","WHITE")
  .setProperty("foreground","BLACK")
  .getObject();
  // Two water images, each 21 units wide and 150 units tall, start at x = -1 and get their y from
  // their own model methods. Only water sets an image file and a NORTH_WEST anchor. Each image is
  // much taller than the 27-unit visible y range.
  water2 = /*<findJavaAccessibles<*/(ElementImage)/*</findJavaAccessibles<*/addElement(new ControlImage2D(),"water2")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","plottingPanel")
  .setProperty("x","-1")
  .setProperty("y","%_model._method_for_water2_y()%")
  .setProperty("sizeX","21")
  .setProperty("sizeY","150")
  .getObject();
  water = /*<findJavaAccessibles<*/(ElementImage)/*</findJavaAccessibles<*/addElement(new ControlImage2D(),"water")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","plottingPanel")
  .setProperty("x","-1")
  .setProperty("y","%_model._method_for_water_y()%")
  .setProperty("sizeX","21")
  .setProperty("sizeY","150")
  .setProperty("imageFile","./Boat/water5.jpg")
  .setProperty("elementposition","NORTH_WEST")
  .getObject();
  // The traces draw separate markers rather than a joined line. RiverTraceY records y at a fixed x
  // of 0, BoatTraceX records x2 at a fixed y of 0, and PathTrace records (x2, y). All three skip
  // 20 points between markers and use semi-transparent colours.
  RiverTraceY = /*<findJavaAccessibles<*/(InteractiveTrace)/*</findJavaAccessibles<*/addElement(new ControlTrace(),"RiverTraceY")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","plottingPanel")
  .setProperty("x","0")
  .setProperty("y","y")
  .setProperty("skippoints","20")
  .setProperty("norepeat","true")
  .setProperty("connected","false")
  .setProperty("style","ELLIPSE")
  .setProperty("markersize","8")
  .setProperty("secondaryColor","0,0,255,85")
  .getObject();
  BoatTraceX = /*<findJavaAccessibles<*/(InteractiveTrace)/*</findJavaAccessibles<*/addElement(new ControlTrace(),"BoatTraceX")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","plottingPanel")
  .setProperty("x","x2")
  .setProperty("y","0")
  .setProperty("skippoints","20")
  .setProperty("norepeat","true")
  .setProperty("connected","false")
  .setProperty("style","ELLIPSE")
  .setProperty("markersize","8")
  .setProperty("secondaryColor","255,0,0,85")
  .getObject();
  PathTrace = /*<findJavaAccessibles<*/(InteractiveTrace)/*</findJavaAccessibles<*/addElement(new ControlTrace(),"PathTrace")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","plottingPanel")
  .setProperty("x","x2")
  .setProperty("y","y")
  .setProperty("skippoints","20")
  .setProperty("norepeat","true")
  .setProperty("connected","false")
  .setProperty("style","ROUND_RECTANGLE")
  .setProperty("markersize","10")
  .setProperty("secondaryColor","255,200,0,80")
  .getObject();
  // BoatShape follows (x2, y) just like BoatImg but is created hidden. BoatImg is the boat
  // picture, 2 by 1.5 units, at the same position.
  BoatShape = /*<findJavaAccessibles<*/(ElementShape)/*</findJavaAccessibles<*/addElement(new ControlShape2D(),"BoatShape")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","plottingPanel")
  .setProperty("x","x2")
  .setProperty("y","y")
  .setProperty("sizeX","1")
  .setProperty("sizeY",".8")
  .setProperty("visible","false")
  .setProperty("style","ROUND_RECTANGLE")
  .setProperty("fillColor","ORANGE")
  .getObject();
  BoatImg = /*<findJavaAccessibles<*/(ElementImage)/*</findJavaAccessibles<*/addElement(new ControlImage2D(),"BoatImg")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","plottingPanel")
  .setProperty("x","x2")
  .setProperty("y","y")
  .setProperty("sizeX","2")
  .setProperty("sizeY","1.5")
  .setProperty("imageFile","./Boat/boat2.gif")
  .getObject();
  // Hvelo starts at the boat and points sideways by vx, with no vertical part. Its visible
  // property is the constant true rather than vectorVisible, so it stays on when the check box is
  // cleared.
  Hvelo = /*<findJavaAccessibles<*/(ElementArrow)/*</findJavaAccessibles<*/addElement(new ControlArrow2D(),"Hvelo")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","plottingPanel")
  .setProperty("x","x2")
  .setProperty("y","y")
  .setProperty("sizeX","vx")
  .setProperty("sizeY","0")
  .setProperty("visible","true")
  .setProperty("style","ARROW")
  .setProperty("lineColor","RED")
  .setProperty("fillColor","RED")
  .setProperty("lineWidth","2")
  .getObject();
  // Yvelo points straight along y, with a length supplied by a model method. It hides with
  // vectorVisible.
  Yvelo = /*<findJavaAccessibles<*/(ElementArrow)/*</findJavaAccessibles<*/addElement(new ControlArrow2D(),"Yvelo")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","plottingPanel")
  .setProperty("x","x2")
  .setProperty("y","y")
  .setProperty("sizeX","0")
  .setProperty("sizeY","%_model._method_for_Yvelo_sizeY()%")
  .setProperty("visible","vectorVisible")
  .setProperty("style","ARROW")
  .setProperty("lineColor","BLUE")
  .setProperty("fillColor","BLUE")
  .setProperty("lineWidth","2")
  .getObject();
  // TotalVelo uses vx for its x length, like Hvelo, so its horizontal part always matches Hvelo.
  // Its y length comes from its own model method. For example, an x length of 3 and a y length of
  // -4 give an arrow 5 units long.
  TotalVelo = /*<findJavaAccessibles<*/(ElementArrow)/*</findJavaAccessibles<*/addElement(new ControlArrow2D(),"TotalVelo")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","plottingPanel")
  .setProperty("x","x2")
  .setProperty("y","y")
  .setProperty("sizeX","vx")
  .setProperty("sizeY","%_model._method_for_TotalVelo_sizeY()%")
  .setProperty("visible","vectorVisible")
  .setProperty("style","ARROW")
  .setProperty("lineColor","BLACK")
  .setProperty("fillColor","ORANGE")
  .setProperty("lineWidth","3")
  .getObject();
  // Vboatvlabel sits at the boat's y with an x from a model method. It has no visible binding, so
  // it stays shown when vectorVisible is false.
  Vboatvlabel = /*<findJavaAccessibles<*/(ElementText)/*</findJavaAccessibles<*/addElement(new ControlText2D(),"Vboatvlabel")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","plottingPanel")
  .setProperty("x","%_model._method_for_Vboatvlabel_x()%")
  .setProperty("y","y")
  .setProperty("sizeX","1.6")
  .setProperty("text","Vboat")
  .setProperty("font","Trebuchet MS,PLAIN,12")
  .setProperty("elementposition","WEST")
  .setProperty("fillColor","BLACK")
  .getObject();
  // Vtotalvlabel and Vrivervlabel hide with vectorVisible, together with the arrows they name.
  // Their positions come partly from model methods.
  Vtotalvlabel = /*<findJavaAccessibles<*/(ElementText)/*</findJavaAccessibles<*/addElement(new ControlText2D(),"Vtotalvlabel")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","plottingPanel")
  .setProperty("x","%_model._method_for_Vtotalvlabel_x()%")
  .setProperty("y","%_model._method_for_Vtotalvlabel_y()%")
  .setProperty("sizeX","1.6")
  .setProperty("visible","vectorVisible")
  .setProperty("text","Vtotal")
  .setProperty("font","Trebuchet MS,PLAIN,12")
  .setProperty("elementposition","NORTH_WEST")
  .setProperty("fillColor","BLACK")
  .getObject();
  Vrivervlabel = /*<findJavaAccessibles<*/(ElementText)/*</findJavaAccessibles<*/addElement(new ControlText2D(),"Vrivervlabel")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","plottingPanel")
  .setProperty("x","x2")
  .setProperty("y","%_model._method_for_Vrivervlabel_y()%")
  .setProperty("sizeX","1.6")
  .setProperty("visible","vectorVisible")
  .setProperty("text","Vriver")
  .setProperty("font","Trebuchet MS,PLAIN,12")
  .setProperty("elementposition","NORTH")
  .setProperty("fillColor","BLACK")
  .getObject();
  // Each arrow set draws ticks triangles at the x positions in xTicks, at y positions from its own
  // model method, each pointing 0.8 units down. Example: with ticks = 4, every set draws four
  // triangles, so all eight together draw 32. All eight follow arrowon.
  arrowSet = /*<findJavaAccessibles<*/(Set)/*</findJavaAccessibles<*/addElement(new ControlArrowSet2D(),"arrowSet")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","plottingPanel")
  .setProperty("numberOfElements","ticks")
  .setProperty("x","xTicks")
  .setProperty("y","%_model._method_for_arrowSet_y()%")
  .setProperty("sizeX","0")
  .setProperty("sizeY","-.8")
  .setProperty("visible","arrowon")
  .setProperty("style","TRIANGLE")
  .setProperty("elementposition","NORTH_EAST")
  .setProperty("lineColor","64,192,255")
  .setProperty("fillColor","0,0,255,60")
  .getObject();
  arrowSet2 = /*<findJavaAccessibles<*/(Set)/*</findJavaAccessibles<*/addElement(new ControlArrowSet2D(),"arrowSet2")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","plottingPanel")
  .setProperty("numberOfElements","ticks")
  .setProperty("x","xTicks")
  .setProperty("y","%_model._method_for_arrowSet2_y()%")
  .setProperty("sizeX","0")
  .setProperty("sizeY","-.8")
  .setProperty("visible","arrowon")
  .setProperty("style","TRIANGLE")
  .setProperty("elementposition","NORTH_EAST")
  .setProperty("lineColor","64,192,255")
  .setProperty("fillColor","0,0,255,60")
  .getObject();
  arrowSet3 = /*<findJavaAccessibles<*/(Set)/*</findJavaAccessibles<*/addElement(new ControlArrowSet2D(),"arrowSet3")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","plottingPanel")
  .setProperty("numberOfElements","ticks")
  .setProperty("x","xTicks")
  .setProperty("y","%_model._method_for_arrowSet3_y()%")
  .setProperty("sizeX","0")
  .setProperty("sizeY","-.8")
  .setProperty("visible","arrowon")
  .setProperty("style","TRIANGLE")
  .setProperty("elementposition","NORTH_EAST")
  .setProperty("lineColor","64,192,255")
  .setProperty("fillColor","0,0,255,60")
  .getObject();
  arrowSet4 = /*<findJavaAccessibles<*/(Set)/*</findJavaAccessibles<*/addElement(new ControlArrowSet2D(),"arrowSet4")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","plottingPanel")
  .setProperty("numberOfElements","ticks")
  .setProperty("x","xTicks")
  .setProperty("y","%_model._method_for_arrowSet4_y()%")
  .setProperty("sizeX","0")
  .setProperty("sizeY","-.8")
  .setProperty("visible","arrowon")
  .setProperty("style","TRIANGLE")
  .setProperty("elementposition","NORTH_EAST")
  .setProperty("lineColor","64,192,255")
  .setProperty("fillColor","0,0,255,60")
  .getObject();
  arrowSet42 = /*<findJavaAccessibles<*/(Set)/*</findJavaAccessibles<*/addElement(new ControlArrowSet2D(),"arrowSet42")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","plottingPanel")
  .setProperty("numberOfElements","ticks")
  .setProperty("x","xTicks")
  .setProperty("y","%_model._method_for_arrowSet42_y()%")
  .setProperty("sizeX","0")
  .setProperty("sizeY","-.8")
  .setProperty("visible","arrowon")
  .setProperty("style","TRIANGLE")
  .setProperty("elementposition","NORTH_EAST")
  .setProperty("lineColor","64,192,255")
  .setProperty("fillColor","0,0,255,60")
  .getObject();
  arrowSet43 = /*<findJavaAccessibles<*/(Set)/*</findJavaAccessibles<*/addElement(new ControlArrowSet2D(),"arrowSet43")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","plottingPanel")
  .setProperty("numberOfElements","ticks")
  .setProperty("x","xTicks")
  .setProperty("y","%_model._method_for_arrowSet43_y()%")
  .setProperty("sizeX","0")
  .setProperty("sizeY","-.8")
  .setProperty("visible","arrowon")
  .setProperty("style","TRIANGLE")
  .setProperty("elementposition","NORTH_EAST")
  .setProperty("lineColor","64,192,255")
  .setProperty("fillColor","0,0,255,60")
  .getObject();
  arrowSet44 = /*<findJavaAccessibles<*/(Set)/*</findJavaAccessibles<*/addElement(new ControlArrowSet2D(),"arrowSet44")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","plottingPanel")
  .setProperty("numberOfElements","ticks")
  .setProperty("x","xTicks")
  .setProperty("y","%_model._method_for_arrowSet44_y()%")
  .setProperty("sizeX","0")
  .setProperty("sizeY","-.8")
  .setProperty("visible","arrowon")
  .setProperty("style","TRIANGLE")
  .setProperty("elementposition","NORTH_EAST")
  .setProperty("lineColor","64,192,255")
  .setProperty("fillColor","0,0,255,60")
  .getObject();
  arrowSet45 = /*<findJavaAccessibles<*/(Set)/*</findJavaAccessibles<*/addElement(new ControlArrowSet2D(),"arrowSet45")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","plottingPanel")
  .setProperty("numberOfElements","ticks")
  .setProperty("x","xTicks")
  .setProperty("y","%_model._method_for_arrowSet45_y()%")
  .setProperty("sizeX","0")
  .setProperty("sizeY","-.8")
  .setProperty("visible","arrowon")
  .setProperty("style","TRIANGLE")
  .setProperty("elementposition","NORTH_EAST")
  .setProperty("lineColor","64,192,255")
  .setProperty("fillColor","0,0,255,60")
  .getObject();
  // The bottom strip is 50 pixels tall with centred flow layout. It holds play/pause, reset and
  // both speed controls.
  buttonsPanel = /*<findJavaAccessibles<*/(JPanel)/*</findJavaAccessibles<*/addElement(new ControlPanel(),"buttonsPanel")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("position","south")
  .setProperty("parent","plottingFrame")
  .setProperty("layout","FLOW:center,0,0")
  .setProperty("size","0,50")
  .setProperty("borderType","LOWERED_ETCHED")
  .getObject();
  // A two-state button bound to _isPaused, which propagateValues refreshes from the simulation on
  // each pass. The play image and actionOn belong to one state, and the pause image and actionOff
  // to the other. Both actions call _model methods.
  playPauseButton = /*<findJavaAccessibles<*/(JButton)/*</findJavaAccessibles<*/addElement(new ControlTwoStateButton(),"playPauseButton")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","buttonsPanel")
  .setProperty("variable","_isPaused")
  .setProperty("size","40,40")
  .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
  .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
  .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
  .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
  .getObject();
  // The reset button runs a _model method when pressed.
  resetButton = /*<findJavaAccessibles<*/(JButton)/*</findJavaAccessibles<*/addElement(new ControlButton(),"resetButton")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","buttonsPanel")
  .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
  .setProperty("action","_model._method_for_resetButton_action()")
  .setProperty("size","40,40")
  .getObject();
  vboat = /*<findJavaAccessibles<*/(JLabel)/*</findJavaAccessibles<*/addElement(new ControlLabel(),"vboat")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","buttonsPanel")
  .setProperty("text","   V(b) = ")
  .setProperty("font","Trebuchet MS,BOLD,14")
  .getObject();
  // An editable field bound to vx and shown with no decimals, so 2.6 appears as 3 m/s. Pressing
  // enter runs its _model action.
  vboat_value = /*<findJavaAccessibles<*/(JTextField)/*</findJavaAccessibles<*/addElement(new ControlParsedNumberField(),"vboat_value")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","buttonsPanel")
  .setProperty("variable","vx")
  .setProperty("value","0")
  .setProperty("format","0 m/s")
  .setProperty("editable","true")
  .setProperty("action","_model._method_for_vboat_value_action()")
  .setProperty("columns","5")
  .setProperty("font","Trebuchet MS,BOLD,14")
  .getObject();
  // A slider bound to vx over 0 to 4 with 5 ticks, which places marks at 0, 1, 2, 3 and 4 when
  // they are spread evenly including both ends. closest is set so the value settles on a mark. Its
  // action is a separate _model method from the one on the text field.
  vboat_slider = /*<findJavaAccessibles<*/(JSliderDouble)/*</findJavaAccessibles<*/addElement(new ControlSlider(),"vboat_slider")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","buttonsPanel")
  .setProperty("variable","vx")
  .setProperty("value","1.0")
  .setProperty("minimum","0.0")
  .setProperty("maximum","4")
  .setProperty("ticks","5")
  .setProperty("closest","true")
  .setProperty("action","_model._method_for_vboat_slider_action()")
  .setProperty("size","70,40")
  .getObject();
  vriver = /*<findJavaAccessibles<*/(JLabel)/*</findJavaAccessibles<*/addElement(new ControlLabel(),"vriver")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","buttonsPanel")
  .setProperty("text","   V(r) = ")
  .setProperty("font","Trebuchet MS,BOLD,14")
  .getObject();
  // An editable field bound to vy, formatted and handled like vboat_value, with its own _model
  // action.
  vriver_value = /*<findJavaAccessibles<*/(JTextField)/*</findJavaAccessibles<*/addElement(new ControlParsedNumberField(),"vriver_value")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","buttonsPanel")
  .setProperty("variable","vy")
  .setProperty("value","0")
  .setProperty("format","0 m/s")
  .setProperty("editable","true")
  .setProperty("action","_model._method_for_vriver_value_action()")
  .setProperty("columns","5")
  .setProperty("font","Trebuchet MS,BOLD,14")
  .getObject();
  // A slider bound to vy over 0 to 3 with 4 ticks, so the marks fall at 0, 1, 2 and 3. Like the
  // boat slider, it settles on the closest mark.
  vriver_slider = /*<findJavaAccessibles<*/(JSliderDouble)/*</findJavaAccessibles<*/addElement(new ControlSlider(),"vriver_slider")
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","buttonsPanel")
  .setProperty("variable","vy")
  .setProperty("value","1")
  .setProperty("minimum","0.0")
  .setProperty("maximum","3")
  .setProperty("ticks","4")
  .setProperty("closest","true")
  .setProperty("action","_model._method_for_vriver_slider_action()")
  .setProperty("size","70,40")
  .getObject();
 }

/**
 * Initializes the user interface
 */
 @Override
 public void reset() {
  // Re-sends each element's fixed properties in the same order as createControl. Properties bound
  // to variables or to %-wrapped model methods, as well as parents, positions, layouts and
  // actions, are not repeated. Those bindings stay as createControl set them.
  getElement("plottingFrame")
  .setProperty("title","Boat Across River")
  .setProperty("visible","true")
  ;
  // No properties are re-sent for panel, topPanel and panel2. Each is only looked up, and its
  // layout from createControl stays in place.
  getElement("panel")
  ;
  getElement("topPanel")
  ;
  getElement("Show_Vectors")
  .setProperty("text","Show Vectors")
  .setProperty("font","Trebuchet MS,BOLD,14")
  ;
  getElement("Show_Answers")
  .setProperty("text","Show V(total)")
  .setProperty("font","Trebuchet MS,BOLD,14")
  ;
  getElement("time")
  .setProperty("text","   t = ")
  .setProperty("font","Trebuchet MS,BOLD,14")
  ;
  // time_value's value is set back to 0 and its format, width and font are restored.
  getElement("time_value")
  .setProperty("value","0")
  .setProperty("format","0.0 s")
  .setProperty("editable","false")
  .setProperty("columns","3")
  .setProperty("font","Trebuchet MS,BOLD,14")
  ;
  getElement("Vtotal")
  .setProperty("text","   V(total) = ")
  .setProperty("font","Trebuchet MS,BOLD,14")
  ;
  getElement("Vtotal_value")
  .setProperty("format","0.00 m/s")
  .setProperty("editable","false")
  .setProperty("columns","5")
  .setProperty("font","Trebuchet MS,BOLD,14")
  ;
  getElement("panel2")
  ;
  getElement("d_across")
  .setProperty("text","        d(across): ")
  ;
  getElement("dacross")
  .setProperty("format","0.0 m")
  .setProperty("editable","false")
  .setProperty("columns","5")
  ;
  getElement("d_down")
  .setProperty("text","        d(downstream): ")
  ;
  getElement("ddownstream")
  .setProperty("format","0.0 m")
  .setProperty("editable","false")
  .setProperty("columns","5")
  ;
  getElement("plottingPanel")
  .setProperty("autoscaleX","false")
  .setProperty("autoscaleY","false")
  .setProperty("minimumX","-1")
  .setProperty("maximumX","16")
  .setProperty("minimumY","-26")
  .setProperty("maximumY","1")
  .setProperty("xMarginPercentage","2")
  .setProperty("yMarginPercentage","2")
  .setProperty("showAxes","true")
  .setProperty("majorTicksX","false")
  .setProperty("yaxisType","LINEAR")
  .setProperty("majorTicksY","false")
  .setProperty("aliasing","true")
  .setProperty("interiorBackground","64,192,255")
  .setProperty("background","WHITE")
  .setProperty("foreground","BLACK")
  ;
  // water2 gets back only its x and size. Its y stays tied to its model method.
  getElement("water2")
  .setProperty("x","-1")
  .setProperty("sizeX","21")
  .setProperty("sizeY","150")
  ;
  getElement("water")
  .setProperty("x","-1")
  .setProperty("sizeX","21")
  .setProperty("sizeY","150")
  .setProperty("imageFile","./Boat/water5.jpg")
  .setProperty("elementposition","NORTH_WEST")
  ;
  getElement("RiverTraceY")
  .setProperty("x","0")
  .setProperty("skippoints","20")
  .setProperty("norepeat","true")
  .setProperty("connected","false")
  .setProperty("style","ELLIPSE")
  .setProperty("markersize","8")
  .setProperty("secondaryColor","0,0,255,85")
  ;
  getElement("BoatTraceX")
  .setProperty("y","0")
  .setProperty("skippoints","20")
  .setProperty("norepeat","true")
  .setProperty("connected","false")
  .setProperty("style","ELLIPSE")
  .setProperty("markersize","8")
  .setProperty("secondaryColor","255,0,0,85")
  ;
  getElement("PathTrace")
  .setProperty("skippoints","20")
  .setProperty("norepeat","true")
  .setProperty("connected","false")
  .setProperty("style","ROUND_RECTANGLE")
  .setProperty("markersize","10")
  .setProperty("secondaryColor","255,200,0,80")
  ;
  getElement("BoatShape")
  .setProperty("sizeX","1")
  .setProperty("sizeY",".8")
  .setProperty("visible","false")
  .setProperty("style","ROUND_RECTANGLE")
  .setProperty("fillColor","ORANGE")
  ;
  getElement("BoatImg")
  .setProperty("sizeX","2")
  .setProperty("sizeY","1.5")
  .setProperty("imageFile","./Boat/boat2.gif")
  ;
  // Hvelo's visible property is re-sent as true. Yvelo and TotalVelo do not get a visible value
  // here, so their vectorVisible binding stays in place.
  getElement("Hvelo")
  .setProperty("sizeY","0")
  .setProperty("visible","true")
  .setProperty("style","ARROW")
  .setProperty("lineColor","RED")
  .setProperty("fillColor","RED")
  .setProperty("lineWidth","2")
  ;
  getElement("Yvelo")
  .setProperty("sizeX","0")
  .setProperty("style","ARROW")
  .setProperty("lineColor","BLUE")
  .setProperty("fillColor","BLUE")
  .setProperty("lineWidth","2")
  ;
  getElement("TotalVelo")
  .setProperty("style","ARROW")
  .setProperty("lineColor","BLACK")
  .setProperty("fillColor","ORANGE")
  .setProperty("lineWidth","3")
  ;
  getElement("Vboatvlabel")
  .setProperty("sizeX","1.6")
  .setProperty("text","Vboat")
  .setProperty("font","Trebuchet MS,PLAIN,12")
  .setProperty("elementposition","WEST")
  .setProperty("fillColor","BLACK")
  ;
  getElement("Vtotalvlabel")
  .setProperty("sizeX","1.6")
  .setProperty("text","Vtotal")
  .setProperty("font","Trebuchet MS,PLAIN,12")
  .setProperty("elementposition","NORTH_WEST")
  .setProperty("fillColor","BLACK")
  ;
  getElement("Vrivervlabel")
  .setProperty("sizeX","1.6")
  .setProperty("text","Vriver")
  .setProperty("font","Trebuchet MS,PLAIN,12")
  .setProperty("elementposition","NORTH")
  .setProperty("fillColor","BLACK")
  ;
  // The arrow sets get back only their shape, direction and colours. Count, x, y and visibility
  // remain bound to ticks, xTicks, model methods and arrowon.
  getElement("arrowSet")
  .setProperty("sizeX","0")
  .setProperty("sizeY","-.8")
  .setProperty("style","TRIANGLE")
  .setProperty("elementposition","NORTH_EAST")
  .setProperty("lineColor","64,192,255")
  .setProperty("fillColor","0,0,255,60")
  ;
  getElement("arrowSet2")
  .setProperty("sizeX","0")
  .setProperty("sizeY","-.8")
  .setProperty("style","TRIANGLE")
  .setProperty("elementposition","NORTH_EAST")
  .setProperty("lineColor","64,192,255")
  .setProperty("fillColor","0,0,255,60")
  ;
  getElement("arrowSet3")
  .setProperty("sizeX","0")
  .setProperty("sizeY","-.8")
  .setProperty("style","TRIANGLE")
  .setProperty("elementposition","NORTH_EAST")
  .setProperty("lineColor","64,192,255")
  .setProperty("fillColor","0,0,255,60")
  ;
  getElement("arrowSet4")
  .setProperty("sizeX","0")
  .setProperty("sizeY","-.8")
  .setProperty("style","TRIANGLE")
  .setProperty("elementposition","NORTH_EAST")
  .setProperty("lineColor","64,192,255")
  .setProperty("fillColor","0,0,255,60")
  ;
  getElement("arrowSet42")
  .setProperty("sizeX","0")
  .setProperty("sizeY","-.8")
  .setProperty("style","TRIANGLE")
  .setProperty("elementposition","NORTH_EAST")
  .setProperty("lineColor","64,192,255")
  .setProperty("fillColor","0,0,255,60")
  ;
  getElement("arrowSet43")
  .setProperty("sizeX","0")
  .setProperty("sizeY","-.8")
  .setProperty("style","TRIANGLE")
  .setProperty("elementposition","NORTH_EAST")
  .setProperty("lineColor","64,192,255")
  .setProperty("fillColor","0,0,255,60")
  ;
  getElement("arrowSet44")
  .setProperty("sizeX","0")
  .setProperty("sizeY","-.8")
  .setProperty("style","TRIANGLE")
  .setProperty("elementposition","NORTH_EAST")
  .setProperty("lineColor","64,192,255")
  .setProperty("fillColor","0,0,255,60")
  ;
  getElement("arrowSet45")
  .setProperty("sizeX","0")
  .setProperty("sizeY","-.8")
  .setProperty("style","TRIANGLE")
  .setProperty("elementposition","NORTH_EAST")
  .setProperty("lineColor","64,192,255")
  .setProperty("fillColor","0,0,255,60")
  ;
  getElement("buttonsPanel")
  .setProperty("size","0,50")
  .setProperty("borderType","LOWERED_ETCHED")
  ;
  // The play/pause button gets back its size and both images. Its _isPaused binding and its
  // actions are left as created.
  getElement("playPauseButton")
  .setProperty("size","40,40")
  .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
  .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
  ;
  getElement("resetButton")
  .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
  .setProperty("size","40,40")
  ;
  getElement("vboat")
  .setProperty("text","   V(b) = ")
  .setProperty("font","Trebuchet MS,BOLD,14")
  ;
  // Both the boat field and the boat slider re-send a value, even though both are bound to vx.
  getElement("vboat_value")
  .setProperty("value","0")
  .setProperty("format","0 m/s")
  .setProperty("editable","true")
  .setProperty("columns","5")
  .setProperty("font","Trebuchet MS,BOLD,14")
  ;
  getElement("vboat_slider")
  .setProperty("value","1.0")
  .setProperty("minimum","0.0")
  .setProperty("maximum","4")
  .setProperty("ticks","5")
  .setProperty("closest","true")
  .setProperty("size","70,40")
  ;
  getElement("vriver")
  .setProperty("text","   V(r) = ")
  .setProperty("font","Trebuchet MS,BOLD,14")
  ;
  getElement("vriver_value")
  .setProperty("value","0")
  .setProperty("format","0 m/s")
  .setProperty("editable","true")
  .setProperty("columns","5")
  .setProperty("font","Trebuchet MS,BOLD,14")
  ;
  getElement("vriver_slider")
  .setProperty("value","1")
  .setProperty("minimum","0.0")
  .setProperty("maximum","3")
  .setProperty("ticks","4")
  .setProperty("closest","true")
  .setProperty("size","70,40")
  ;
  // Every flag is reopened before super.reset() runs. From then on, propagateValues writes every
  // model field again, including any that blockVariable had closed.
  __vx_canBeChanged__ = true;
  __vy_canBeChanged__ = true;
  __h_canBeChanged__ = true;
  __dt_canBeChanged__ = true;
  __t_across_canBeChanged__ = true;
  __t_down_canBeChanged__ = true;
  __i_canBeChanged__ = true;
  __j_canBeChanged__ = true;
  __ticks_canBeChanged__ = true;
  __xyTicks_canBeChanged__ = true;
  __xTicks_canBeChanged__ = true;
  __yTicks_canBeChanged__ = true;
  __t_canBeChanged__ = true;
  __y_canBeChanged__ = true;
  __x2_canBeChanged__ = true;
  __vx2_canBeChanged__ = true;
  __xwidth_canBeChanged__ = true;
  __ywidth_canBeChanged__ = true;
  __vectorVisible_canBeChanged__ = true;
  __answersVisible_canBeChanged__ = true;
  __vTot_canBeChanged__ = true;
  __wavecolor_canBeChanged__ = true;
  __arrowon_canBeChanged__ = true;

  // The parent reset runs last, after this view has re-sent its fixed properties and reopened its
  // flags.
  super.reset();
 }
}
