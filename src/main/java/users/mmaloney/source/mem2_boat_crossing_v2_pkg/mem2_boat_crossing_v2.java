package users.mmaloney.source.mem2_boat_crossing_v2_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.rk.EulerRichardson;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Model for the boat crossing: the ODE advances x2, y and t, and the constraints page pauses the
 * run once x2 passes 16.
 */
public class mem2_boat_crossing_v2 extends Model{ 

public mem2_boat_crossing_v2Simulation _simulation = null;
public mem2_boat_crossing_v2View _view = null;
public mem2_boat_crossing_v2 _model = this;

  /** Map of the pages translated into other languages (or dialects) */
  static private Map<String,Set<HtmlPageInfo>> __htmlPagesMap;

  /** Enables the use of translation and creates the map of translated pages */
  static {
    __translatorUtil = new TranslatorUtil();
    __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
  }

  /** This method stores the translation information for the entire model */
  public static void _addHtmlPageInfo(String pageId,String localeName,String relativePath,String description) {
    // The set for a page is created on first use, before the locale is checked. An unknown locale
    // name therefore leaves an empty set, and a lookup on it returns null.
    Set<HtmlPageInfo> localeSet= __htmlPagesMap.get(pageId);             // check if page exists
    if (localeSet==null) {                                               // Not, create the Set
      localeSet= new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(pageId,localeSet);                              // .. and add the Set to the Map
    }
    LocaleItem localeItem = LocaleItem.getLocaleItem(localeName);        // Now get the locale
    if (localeItem!=null)   localeSet.add(new HtmlPageInfo(localeItem,relativePath,description));   // Add the page info
  }

  /** This method retrieves the information to display a specific page in a given locale */
  public static HtmlPageInfo _getHtmlPageClassInfo(String pageId,LocaleItem userLocales) {
    Set<HtmlPageInfo> localeSet= __htmlPagesMap.get(pageId);   // check if page exists
    if (localeSet==null) return null;                          // ... if not, return null
    HtmlPageInfo defaultLocale = null;
    // An exact locale match returns at once. Otherwise the default entry is returned; if several
    // are marked default, the one seen last in HashSet order wins.
    for (HtmlPageInfo hpi : localeSet) {
      if (hpi.getLocaleItem().isDefaultItem()) defaultLocale = hpi;  // remember a default valid page
      if (hpi.getLocaleItem().equals(userLocales)) return hpi;       // and try to get a perfect match
    }
    return defaultLocale;
  }
  public HtmlPageInfo _getHtmlPageInfo(String pageId,LocaleItem userLocales) {
    return _getHtmlPageClassInfo(pageId,userLocales); 
  }
  public static String _getEjsModel() {  return "/users/sampleuser/source/mem2_boat-crossing-v2.ejs"; }
  public static String _getModelDirectory() {  return "users/sampleuser/source/"; }
  public static Dimension _getEjsAppletDimension() {  return new Dimension(500,763); }
  public static Set<String> _getEjsResources() {
    Set<String> list = new HashSet<String>();
    list.add("/users/sampleuser/source/Boat/water5.jpg");
    list.add("/users/sampleuser/source/Boat/boat2.gif");
    return list;
  }

  /**
   * The run method for use as a standard, independent Java application
   * @param args String[]
   */
  public static void main(String[] args) {
    if ( !_common_initialization(args) ) {
      if (OSPRuntime.isLauncherMode()) return;
      else System.exit(-1);
    }
    new mem2_boat_crossing_v2(args); 

  }

  public static  JComponent getModelPane(String[] args,JFrame whichFrame) {
    if ( !_common_initialization(args) ) return null;
    // The view must contain a component named "plottingFrame", or this returns null.
    return (JComponent) new mem2_boat_crossing_v2("plottingFrame",whichFrame,null,null,args,true)._getView().getComponent("plottingFrame");
  }

  /**
   * Common initialization for all ways of running the model
   */
  public static boolean _common_initialization(String[] args) {
      // Specify the looks and feels    
      String lookAndFeel = null;                   // Do not use a specific look and feel 
      boolean decorateWindows = true;            //  Decorate frames and dialogs by default
      if (args != null) for (int i=0; i < args.length; i++) {
        // This option uses the following argument as its value, and the loop skips past it.
        if (args[i].equals("-_lookAndFeel")) {lookAndFeel=args[++i]; }
        else if (args[i].equals("-_decorateWindows")) decorateWindows = true; 
        else if (args[i].equals("-_doNotDecorateWindows")) decorateWindows = false; 
      }
      // The decoration flags only take effect together with a look and feel.
      if (lookAndFeel != null) OSPRuntime.setLookAndFeel(decorateWindows,lookAndFeel); 

        // Add search paths
      ResourceLoader.addSearchPath("users/sampleuser/source/");

        // If running from EJS, the library path is set right away
      boolean pathSet=false, isEjs= false;
      try {
        // The "osp_ejs" system property marks a run launched from EJS.
        if (System.getProperty("osp_ejs")!=null) {
          isEjs = true;
          Simulation.setPathToLibrary("E:/EJS_4.3.7/bin/config/");
          pathSet = true;
        }
      }
      catch (Exception  exc) { pathSet = false; }

      // A missing or non-numeric "screen" property makes parseInt throw; it is ignored and the
      // default screen is kept.
      try {
        EjsControl.setDefaultScreen( Integer.parseInt(System.getProperty("screen")) );
      } catch (Exception  exc) { }

      if (!pathSet) Simulation.setPathToLibrary("E:/EJS_4.3.7/bin/config/"); // Default value when running independently

      return true;
  }

  /**
   * Creates the model without initializing the view
   */
  public mem2_boat_crossing_v2() {
    this(null,null,null,null,null,false);
  }

  /**
   * Constructor for a standalone run with the given arguments
   * @param args String[]
   */
  public mem2_boat_crossing_v2(String[] args) {
    this(null,null,null,null,args,true);
  }

  
  /**
   * Constructor using complete set of parameters
   * @param modelName String
   * @param modelFrame Frame
   * @param aCodebase URL
   * @param anApplet LauncherApplet
   * @param args String[]
   * @param initializeView boolean
   */
  public mem2_boat_crossing_v2(String modelName,Frame modelFrame,URL aCodebase,LauncherApplet anApplet,String[] args,boolean initializeView) {
    __theArguments = args;
    __theApplet = anApplet;
  
    //Hack to use "." for a decimal separator instead of ","
    NumberFormat df = NumberFormat.getInstance();
    // Only a DecimalFormat exposes separator symbols; other NumberFormat kinds are left unchanged.
    if (df instanceof DecimalFormat) {
       DecimalFormat dFormat = (DecimalFormat)df;
       DecimalFormatSymbols symbols = dFormat.getDecimalFormatSymbols();
       symbols.setDecimalSeparator('.');
       dFormat.setDecimalFormatSymbols(symbols);
    }
      
    _simulation = new mem2_boat_crossing_v2Simulation(this,modelName,modelFrame,aCodebase,initializeView);
    _view = (mem2_boat_crossing_v2View) _simulation.getView();
    // Arguments are processed only after both the simulation and its view exist.
    _simulation.processArguments(args);
  }

  //--------------------------------------------------------------------------------------------------
  //--------------------------------------------------------------------------------------------------
  // Model methods that need to be public as required by the Model interface
  //--------------------------------------------------------------------------------------------------
  //--------------------------------------------------------------------------------------------------

  /**
   * This method returns the file that defines the model
   */
  public String _getClassEjsModel() { return _getEjsModel(); }

  /**
   * This method returns the resources that are necessary for the model
   */
  public Set<String> _getClassEjsResources() { return _getEjsResources(); }

  /**
   * This method defines where to find the simulation
   */
  public String _getClassModelDirectory() { return _getModelDirectory(); }

  /**
   * Method to get the view
   */
  public View _getView() { return _view; }

  /**
   * Method to get the simulation
   */
  public Simulation _getSimulation() { return _simulation; }

  /**
   * This method defines the default number of steps per display
   */
  public int _getPreferredStepsPerDisplay() {return 2;}

  /**
   * Order matters here. Variables are reset first, which allocates the tick arrays and zeroes x2,
   * y and t. Only then is the ODE created, and its constructor copies those values into its state.
   */
  public void _resetModel() { 
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    __resetVariables();
    __resetPrivate();
  }
  
  public void _initializeSolvers() {
    Enumeration<EJSODE> odeList = _privateOdesList.elements();
    while (odeList.hasMoreElements()) {
      EJSODE ode = odeList.nextElement();
      ode.initializeSolver();
    }
  }
  
  public void _initializeModel() {
    __shouldBreak = false;
    // Solvers are initialized after the init page, so the state they take in reflects the
    // initialized variables.
    if (_isEnabled_initialization1) _initialization1();
    if (__shouldBreak) return;
    _initializeSolvers();
  }
  
  public void _automaticResetSolvers() {
    // This requests a plain reinitialize. _resetSolvers instead requests a user reinitialize,
    // which takes precedence on the next step.
    _ODEi_evolution1.automaticResetSolver();
  }
  
  public void _resetSolvers() {
    _ODEi_evolution1.resetSolver();
  }
  
  public void _stepModel() {
    __shouldBreak = false;
    if (_isEnabled_evolution1) _ODEi_evolution1.step();
  }
  
  public void _updateModel() {
    __shouldBreak = false;
    if (_isEnabled_constraints1) _constraints1();
    if (__shouldBreak) return;
  }
  
  public void _freeMemory() {
    // After this, _ODEi_evolution1 is null, so _resetModel must run before the model is stepped or
    // reset again.
    xyTicks = null;
    xTicks = null;
    yTicks = null;
    _ODEi_evolution1 = null;
    System.gc();
  }
  
  /**
   * Keyed by ODE name; the only entry is "DiffEqns", registered by the ODE constructor.
   */
  protected Hashtable<String,EJSODE> _privateOdesList = new Hashtable<String,EJSODE>();
  public EJSODE _getODE(String name) {
    try {
      // Hashtable rejects a null key with an exception, so a null name yields null here.
      return _privateOdesList.get(name);
    } catch (Exception exc) {
      return null;
    }
  }
  public ODEInterpolatorEventSolver _getEventSolver(String name) {
    try {
      // An unknown name gives a null entry; the resulting exception is caught and null is
      // returned.
      return _privateOdesList.get(name).getEventSolver();
    } catch (Exception exc) {
      return null;
    }
  }
  public void _setSolverClass(String name,Class<?> solverClass) {
    try {
      _privateOdesList.get(name).setSolverClass(solverClass);
    } catch (Exception exc) {
        System.err.println("There is no ODE with this name "+name);
    }
  }
  /**
   * Returns the full solver class name, or null for a null class name, an unrecognized solver name
   * or an unknown ODE.
   */
  public String _setSolverClass(String name,String solverClass) {
    if (solverClass==null) {
      System.err.println("Null solver class name!");
      return null;
    }
    try {
      return _privateOdesList.get(name).setSolverClass(solverClass);
    } catch (Exception exc) {
        System.err.println("There is no ODE with this name "+name);
    }
    return null;
  }
    
    
  // ------------------------------------------------
  // Named member variables that we need to be public
  // ------------------------------------------------
      
        public double vx;
        public double vy;

        public double h = 0.0;
        /**
         * Step size of the ODE; a value of 0 makes every step a no-op.
         */
        public double dt = 0.02;
        public double t_across;
        public double t_down;
        public int i;
        public int j;
        /**
         * Sets the length of the tick arrays in __resetVariables and the number of entries filled
         * in _initialization1.
         */
        public int ticks = 9;
        public double xyTicks[][];
        public double xTicks[];
        public double yTicks[];
        public double t = 0.0;
        public double y = 0.0;
        public double x2 = 0.0;
        /**
         * Takes vx's value at this moment, which is 0.0 during field initialization; later changes
         * to vx are not followed.
         */
        public double vx2 = vx;
        public double xwidth = 20.0;
        public double ywidth = 25.0;
        public boolean vectorVisible;
        public boolean answersVisible;
        public double vTot;
        public double wavecolor;
        public boolean arrowon = false;

  private boolean _isEnabled_initialization1 = true;
  
  private boolean _isEnabled_evolution1 = true;
  
  private boolean _isEnabled_constraints1 = true;
  
  private _ODE_evolution1 _ODEi_evolution1;
  
  //========== begin internal class ==========
  private class _ODE_evolution1 implements EJSODE {
    private ODESolverInterpolator __solver = null;
    private ODEInterpolatorEventSolver __eventSolver = null;
    private Class<?> __solverClass = null;
    private double[] __state = null;
    private boolean __ignoreErrors = false;
    private boolean __mustInitialize = true;
    private boolean __isEnabled = true;
    private boolean __mustUserReinitialize = false;
    private boolean __mustReinitialize = true;
  
    // constructor
    _ODE_evolution1() {
      // EulerRichardson is the default solver. The name "DiffEqns" is also the page id that
      // _setPageEnabled accepts.
      __solverClass = EulerRichardson.class;
      __instantiateSolver();
      _privateOdesList.put("DiffEqns", this);
    }
    
    public ODEInterpolatorEventSolver getEventSolver() {
      return __eventSolver;
    }
    
    public void setSolverClass(Class<?> solverClass) {
      __solverClass = solverClass;
      __instantiateSolver();
    }
    
    public String setSolverClass(String solverClass) {
      String prologue = "org.opensourcephysics.numerics.";
      String solverName = solverClass.trim().toLowerCase();
      String fullSolverName;
      // Matching is by substring, and the first branch that matches wins. For example,
      // "Euler-Richardson" gives rk.EulerRichardson, "Fehlberg78" gives rk.Fehlberg78 and
      // "Dopri853" gives rk.Dopri853.
      if (solverName.indexOf("euler")>=0) {
        if (solverName.indexOf("rich")>=0) fullSolverName = prologue+"rk.EulerRichardson";
        else fullSolverName = prologue+"rk.Euler";
      } else if (solverName.indexOf("verlet")>=0) {
        fullSolverName = prologue+"symplectic.VelocityVerlet";
      } else if  ( (solverName.indexOf("runge")>=0) ||
                   (solverName.indexOf("rk4")>=0) ) {
        fullSolverName = prologue+"rk.RK4";
      } else if (solverName.indexOf("boga")>=0) {
        fullSolverName = prologue+"rk.BogackiShampine23";
      } else if (solverName.indexOf("cash")>=0) {
        fullSolverName = prologue+"rk.CashKarp45";
      } else if (solverName.indexOf("fehl")>=0) {
        if (solverName.indexOf("7")>=0) fullSolverName = prologue+"rk.Fehlberg78";
        else fullSolverName = prologue+"rk.Fehlberg8";
      } else if  ( (solverName.indexOf("dorm")>=0) ||
                   (solverName.indexOf("dopri")>=0) ) {
        if (solverName.indexOf("8")>=0) fullSolverName = prologue+"rk.Dopri853";
        else fullSolverName = prologue+"rk.Dopri5";
      } else if (solverName.indexOf("radau")>=0) {
        fullSolverName = prologue+"rk.Radau5";
      } else if (solverName.indexOf("qss")>=0) {
        fullSolverName = prologue+"qss.Qss3";
      } else {
      	System.err.println("There is no solver with this name "+solverName);
	      return null;
      }
      // The name is returned whether or not the class could be loaded.
      try {
        setSolverClass(Class.forName(fullSolverName));
      } catch(Exception exc) {
	      exc.printStackTrace();
      }
      return fullSolverName;
    }
    
    private void __instantiateSolver() {
      // A fresh zeroed vector, so __pushState flags a reinitialize whenever any of x2, y or t is
      // nonzero.
      __state = new double[3];
      __pushState();
      try {
        Class<?>[] bases = { ODE.class };
        Object[] parms = { this };
        // The solver class must have a public constructor that takes an ODE.
        __solver = (ODESolverInterpolator) __solverClass.getDeclaredConstructor(bases).newInstance(parms);
      } catch(Exception exc) {
        exc.printStackTrace();
      }
      __eventSolver = new ODEInterpolatorEventSolver(__solver);
      // A new solver forces initializeSolver on the next step.
      __mustInitialize = true;
    }
    
    public void setEnabled(boolean enabled) {
      __isEnabled = enabled;
    }
    
    public double getIndependentVariableValue() {
      return __eventSolver.getIndependentVariableValue();
    }
      
    public double getInternalStepSize() {
        return __eventSolver.getSolver().getInternalStepSize();
    }
    
    public boolean isAccelerationIndependentOfVelocity() {return false;}
      
    public void initializeSolver() {
      __pushState();
      __eventSolver.removeAllEvents();
      __eventSolver.initialize(dt);
      __eventSolver.setBestInterpolation(false);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setEstimateFirstStep(false);
      __eventSolver.setEnableExceptions(false);
      __eventSolver.setTolerances(1e-05, 1e-05);
      // the step() method reinitializes the solver when __mustReinitialize is true
      __mustReinitialize = true;
      __mustInitialize = false;
    }
    
    // copy current state to the state vector
    private void __pushState() {
      int index = 0;
      // Detects values changed outside the solver, such as by the interface, and forces a
      // reinitialize so the solver does not continue from stale data.
      if (__state[index] != x2) __mustReinitialize = true;
      __state[index++] = x2;
      if (__state[index] != y) __mustReinitialize = true;
      __state[index++] = y;
      if (__state[index] != t) __mustReinitialize = true;
      __state[index++] = t;
    }
    
    public void resetSolver() {
      __mustUserReinitialize = true;
    }
    
    public void automaticResetSolver() {
      __mustReinitialize = true;
    }
    
    // handle solver errors
    private void __errorAction() {
      // Once the user chooses to ignore errors, later errors stay silent. The flag lasts only for
      // this instance, which _resetModel replaces.
      if (__ignoreErrors) return;
      // display solver error message
      System.err.println(__eventSolver.getErrorMessage());
      // ask user for continue, ignore or stop simulation
      int response = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()),
        Simulation.getEjsString("ODEError.Continue"), Simulation.getEjsString("Error"),
        JOptionPane.YES_NO_CANCEL_OPTION);
      // YES ignores future errors, CANCEL pauses the run, and NO simply continues. The solver is
      // reinitialized in every case.
      if (response==JOptionPane.YES_OPTION) __ignoreErrors = true;
      else if (response==JOptionPane.CANCEL_OPTION) mem2_boat_crossing_v2.this._pause(); // stop
      __mustReinitialize = true;
    }
    
    
    
    // step the solver
    public double step() {return __privateStep(false);}
    public double solverStep() {return __privateStep(true);}
    
    private double __privateStep(boolean solverStep) {
      if (!__isEnabled) return 0; // nothing happens if disabled
      if (dt==0) return 0; // no stepping if the stepsize is zero
      // verify solver
      if (__mustInitialize) initializeSolver();
      // reset step size and other attributes that might have changed
      __eventSolver.setStepSize(dt);
      // These settings are reapplied on every step, so a change to dt takes effect at once.
      __eventSolver.setInternalStepSize(dt);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setTolerances(1e-05, 1e-05);
      // make sure state vector is up to date
      __pushState();
      // reinitialize solver
      if (__mustUserReinitialize) {
        // A user reinitialize takes precedence and clears both pending flags.
        __eventSolver.userReinitialize();
        __mustUserReinitialize = false;
        __mustReinitialize = false;
        if (__eventSolver.getErrorCode() != 0) __errorAction();
      } else if (__mustReinitialize) {
        __eventSolver.reinitialize();
        __mustReinitialize = false;
        if (__eventSolver.getErrorCode() != 0) __errorAction();
      }
      // advance the solver
      double stepSize = solverStep ? __eventSolver.maxStep() : __eventSolver.step();
      // update model variables from the state vector
      int index = 0;
      // Read back in the same order as __pushState writes.
      x2 = __state[index++];
      y = __state[index++];
      t = __state[index++];
      // handle errors
      if (__eventSolver.getErrorCode() != 0) __errorAction();
      return stepSize;
    }
    
    public double[] getState() {return __state;}
      
    public void getRate(double[] _state,double[] _rate) {
      // Rates: dx2 = vx, dy = -vy, dt = 1. For example, with vy = 3 and dt = 0.02, y drops by 0.06
      // per step while t rises by 0.02.
      _rate[_rate.length-1] = 0.0;
      int index = 0;
      _rate[index++] = vx;
      _rate[index++] = -vy;
      _rate[index] = 1.0;
    }
    
  }
  //========== end internal class ==========
  
  public void _constraints1() {
    // For example, vy = 2 gives a wavecolor of 40.
    wavecolor = vy*20;
    
    // Resultant speed; for example, vx = 3 and vy = 4 give 5.
    vTot = Math.pow((vx*vx)+(vy*vy),0.5);
    
    // The run pauses once the boat passes x2 = 16.
    if (x2>16) {
          this._pause();
    }
    
  }
  
  public void _initialization1() {
        i = 0;
    // With ticks = 9, this fills xTicks with 1, 3, …, 17 and yTicks with -1 to -9. The arrays must
    // hold at least ticks entries, and __resetVariables sizes them to exactly that.
    while (i < ticks) {
      xTicks[i] = 1 + 2*i;
      i = i + 1;
    }
    i = 0;
    while (i < ticks) {
      yTicks[i] = -1-i;
      i = i + 1;
    }
    
    
  }
  
  public void _setPageEnabled(String pageId, boolean state) {
    boolean validPageID = false;
    
    // Each recognized id is checked independently. An unknown id only prints a warning.
    if ("Init Page".equals(pageId)) {
      _isEnabled_initialization1 = state;
      validPageID = true;
    }
    
    if ("DiffEqns".equals(pageId)) {
      _isEnabled_evolution1 = state;
      validPageID = true;
      // Enabling or disabling the evolution page forces the solver to reinitialize on its next
      // step.
      _automaticResetSolvers();
    }
    
    if ("FixRel Page".equals(pageId)) {
      _isEnabled_constraints1 = state;
      validPageID = true;
    }
    
    if (!validPageID) System.out.println("_setPageEnabled() warning. Page not found: "+pageId);
  }
      
  /**
   * Method called from the interface
   */
  public double _method_for_ddownstream_variable() {
    // y decreases as the boat drifts, so -y is the positive downstream distance.
    return -y;
  }
  /**
   * Method called from the interface
   */
  public double _method_for_water2_y() {
    return y+22+150;
  }
  /**
   * Method called from the interface
   */
  public double _method_for_water_y() {
    return y+150-26;
  }
  /**
   * Method called from the interface
   */
  public double _method_for_Yvelo_sizeY() {
    return -vy;
  }
  /**
   * Method called from the interface
   */
  public double _method_for_TotalVelo_sizeY() {
    return -vy;
  }
  /**
   * Method called from the interface
   */
  public double _method_for_Vboatvlabel_x() {
    return x2 + vx + .1;
  }
  /**
   * Method called from the interface
   */
  public double _method_for_Vtotalvlabel_x() {
    return x2 + vx + .1;
  }
  /**
   * Method called from the interface
   */
  public double _method_for_Vtotalvlabel_y() {
    return y - vy - .2;
  }
  /**
   * Method called from the interface
   */
  public double _method_for_Vrivervlabel_y() {
    return y - vy - .2;
  } 
  /**
   * Method called from the interface
   */
  public double _method_for_arrowSet_y() {
    // The arrow rows sit at y-17, y-12, y-7, y-2, y+2, y+7, y+12 and y+17, so they scroll together
    // with y.
    return y - 2;
  }
  /**
   * Method called from the interface
   */
  public double _method_for_arrowSet2_y() {
    return y - 7;
  }
  /**
   * Method called from the interface
   */
  public double _method_for_arrowSet3_y() {
    return y - 12;
  } 
  /**
   * Method called from the interface
   */
  public double _method_for_arrowSet4_y() {
    return y + 2;
  }
  /**
   * Method called from the interface
   */
  public double _method_for_arrowSet42_y() {
    return y + 7;
  }
  /**
   * Method called from the interface
   */
  public double _method_for_arrowSet43_y() {
    return y + 12;
  } 
  /**
   * Method called from the interface
   */
  public double _method_for_arrowSet44_y() {
    return y + 17;
  } 
  /**
   * Method called from the interface
   */
  public double _method_for_arrowSet45_y() {
    return y - 17;
  } 
  /**
   * Method called from the interface
   */
  public void _method_for_playPauseButton_actionOn() {
    _play();
  }
  /**
   * Method called from the interface
   */
  public void _method_for_playPauseButton_actionOff() {
    _pause();
  }
  /**
   * Method called from the interface
   */
  public void _method_for_resetButton_action() {
    _reset();
  }
  /**
   * Method called from the interface
   */
  public void _method_for_vboat_value_action() {
    _initialize();
  }
  /**
   * Method called from the interface
   */
  public void _method_for_vboat_slider_action() {
    _initialize();
  }
  /**
   * Method called from the interface
   */
  public void _method_for_vriver_value_action() {
    _initialize();
  }
  /**
   * Method called from the interface
   */
  public void _method_for_vriver_slider_action() {
    _initialize();
  }
  
  
        //globals
  private void __resetVariables() {
    // These values match the field initializers, so a reset returns the model to its starting
    // state.
    h = 0.0;
    dt = 0.02;
    ticks = 9;
    xyTicks = new double[ticks][ticks];
    xTicks = new double[ticks];
    yTicks = new double[ticks];
    t = 0.0;
    y = 0.0;
    x2 = 0.0;
    vx2 = vx;
    xwidth = 20.0;
    ywidth = 25.0;
        arrowon = false;
  }
  
  private void __resetPrivate() {
    // The new instance replaces the "DiffEqns" entry in _privateOdesList and starts with the
    // error-ignore flag cleared.
    _ODEi_evolution1 = new _ODE_evolution1();
    
  }
  
}
