/*
 * Renders three lines of field expressions onto an AWT canvas: the incident, reflected and
 * transmitted field. It shows the magnetic field for the parallel case or the electric field for
 * the perpendicular case, using the reflection coefficient and angles held in the shared
 * Oblique_State. paint has drawGraph draw into an offscreen image sized to the canvas, then copies
 * that image to the screen, and update goes straight to paint. drawGraph reads every font size,
 * spacing and physical value from the state on each call, so any change to the state shows on the
 * next repaint. Write and WriteC each format one number in scientific notation with a superscript
 * exponent; drawGraph does not call them.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

/**
 * A Canvas whose whole output comes from the Oblique_State given to the constructor; beyond that
 * reference it holds only fonts and the offscreen buffer.
 */
class ObliqueOutputCanvasD extends Canvas {

    /**
     * Rebuilt from the state's font sizes at the start of every drawGraph call, so they follow any
     * size change in the state.
     */
    private Font normalfont, normalfont2, subfont, titlefont, symbfont;
    /**
     * Read on every repaint for the polarization flag, the incident-type flag, the angles, both
     * reflection coefficients and the scaled sizes; the shown code never writes to it.
     */
    Oblique_State state;
    /**
     * Offscreen image the size of the canvas; it stays null until the first paint.
     */
    private Image im;
    /**
     * Graphics of im, replaced together with im so drawing always lands in the current buffer.
     */
    private Graphics buf;

    /**
     * Static, so one value is shared by every instance of the class.
     */
    public static int prec1 = 6;
    public static int prec2 = 6;

    /**
     * Only stores the state reference; nothing is drawn until AWT asks for a paint.
     */
    public ObliqueOutputCanvasD(Oblique_State state) {
        this.state = state;
    }

    // paint graph
    public void paint(Graphics g) {
        // The offscreen image is created at the canvas size of the first paint, and made again
        // whenever the canvas is resized.
        if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) {
            // Component.createImage returns null while the canvas is not displayable, so this path
            // relies on paint being called only once the canvas is on screen.
            im = createImage(getSize().width, getSize().height);
            buf = im.getGraphics();
            drawGraph(buf);
        } else {
            // The same-size path still redraws the whole graph, so state changes appear even when
            // the canvas keeps its size.
            drawGraph(buf);
        }
        // The finished image is copied in one call, so the screen never shows a half-drawn frame.
        g.drawImage(im, 0, 0, null);
    }

    /**
     * The default update clears the background before calling paint; going straight to paint lets
     * the buffered image replace the old content in one copy.
     */
    public void update(Graphics g) {
        paint(g);
    }

    /**
     * Clears the target to the canvas size and writes three lines, incident, reflected and
     * transmitted, moving y2 down by yT after each. isPolarizationParallel picks the H field in
     * blue or the E field in darker magenta, and IsVectorIn picks the sign form of the incident
     * and reflected lines.
     */
    public void drawGraph(Graphics g) {
        // Sizes come from the state on every call, so a rescaled state gives rescaled text on the
        // next paint.
        normalfont = new Font("Sanserif", Font.PLAIN, state.font11);
        normalfont2 = new Font("Sanserif", Font.PLAIN, state.font12);
        subfont = new Font("Sanserif", Font.PLAIN, state.font10);
        titlefont = new Font("Sanserif", Font.BOLD, state.font16);
        symbfont = new Font("Serif", Font.PLAIN, state.font13);

        // All offsets come from the state's scaled sizes, not fixed pixels, so the layout follows
        // its scale. y2 is the baseline of the current output line.
        int y = state.s10, y2 = state.s18;

        // Clear Canvas
        g.clearRect(0, 0, getSize().width, getSize().height);

        // Title
        g.setFont(titlefont);
        g.setColor(Color.blue.darker());

        // After these settings, the three lines below are drawn with normalfont, which each branch
        // sets again.
        g.setFont(normalfont2);
        // vertical step between output lines
        int yT = state.s20 + state.s4;

        ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // Parallel case: H field along y, driven by Reflection_CoefH.
        if (state.isPolarizationParallel) {
            g.setFont(normalfont);

            // Both parts are passed through MaestroA.rounder with 6 and then rebuilt as a Complex,
            // so printing RInc shows the rounded parts rather than the stored coefficient.
            double RIncRe = Complex.Real(state.Reflection_CoefH);
            double RIncIm = Complex.Imaginary(state.Reflection_CoefH);
            RIncRe = MaestroA.rounder(RIncRe, 6);
            RIncIm = MaestroA.rounder(RIncIm, 6);
            Complex RInc = new Complex(RIncRe, RIncIm);

            // Negated coefficient for the vector-incident form, where the incident line carries a
            // minus sign; a coefficient of 0.3 - j0.4 becomes -0.3 + j0.4 here.
            double RTotRIncRe = -1 * Complex.Real(state.Reflection_CoefH);
            double RTotRIncIm = -1 * Complex.Imaginary(state.Reflection_CoefH);
            RTotRIncRe = MaestroA.rounder(RTotRIncRe, 6);
            RTotRIncIm = MaestroA.rounder(RTotRIncIm, 6);
            Complex RTotRInc = new Complex(RTotRIncRe, RTotRIncIm);

            // Fixed at zero rather than read from the state; the scalar form prints this value in
            // its transmitted line.
            double RAtRe = 0;
            double RAtIm = 0;
            Complex RAt = new Complex(RAtRe, RAtIm);

            // Also fixed at zero; the vector form prints this value in its transmitted line.
            double TAtRe = 0;
            double TAtIm = 0;
            Complex TAt = new Complex(TAtRe, TAtIm);

            // Vector incident: the incident field is written as -H0 along y, so the reflected line
            // uses the negated coefficient.
            if (state.IsVectorIn) { // vector incident
                g.setColor(Color.blue);
                MaestroG.supsubsubUn("H", "i", "//", "y", " = - H", "0", " y", "^", "  [ A /m ]", g, state.font12, y, y2);
                y2 += yT;
                // theta1 is compared in radians with totalR_angle converted from degrees; with
                // totalR_angle = 45 the limit is 45 * PI / 180 = 0.785398, so theta1 = 0.7 takes
                // this branch and theta1 = 0.8 takes the else branch.
                if (state.theta1 < state.totalR_angle * Math.PI / 180.0) {
                    // Below the limit only the real part of the negated coefficient is printed, as
                    // a plain number before H0.
                    MaestroG.supsubsubUn("H", "r", "//", "y", " = " + MaestroA.rounder(RTotRIncRe, 6) + " H", "0", " y", "^", "  [ A /m ]", g, state.font12, y, y2);
                } else {
                    // At or above the limit the whole complex value is printed; string
                    // concatenation uses the Complex object's toString.
                    MaestroG.supsubsubUn("H", "r", "//", "y", " = ( " + RTotRInc + " ) H", "0", " y", "^",
                            "  [ A /m ]", g, state.font12, y, y2);
                }
                y2 += yT;
                // Same angle test as the reflected line, so both lines switch between the
                // real-only and the complex form together.
                if (state.theta1 < state.totalR_angle * Math.PI / 180.0) {
                    // Prints the zero amplitude TAtRe below the limit and the zero Complex TAt
                    // otherwise.
                    MaestroG.supsubsubUn("H", "t", "//", "y", " = " + MaestroA.rounder(TAtRe, 6) + " H", "0", " y", "^", "  [ A /m ]", g, state.font12, y, y2);
                } else {
                    MaestroG.supsubsubUn("H", "t", "//", "y", " = ( " + TAt + " ) H", "0", " y", "^",
                            "  [ A /m ]", g, state.font12, y, y2);
                }
            } else {	//scalar incident
                // Scalar incident: the incident line is a plain +H0, so the reflected line uses
                // the coefficient with its own sign.
                g.setColor(Color.blue);
                MaestroG.supsubsubUn("H", "i", "//", "y", " = H", "0", " y", "^", "  [ A /m ]", g, state.font12, y, y2);
                y2 += yT;
                if (state.theta1 < state.totalR_angle * Math.PI / 180.0) {
                    // Real part only below the limit, rounded as above; RInc, the rounded complex
                    // value, is printed otherwise.
                    MaestroG.supsubsubUn("H", "r", "//", "y", " = " + MaestroA.rounder(RIncRe, 6) + " H", "0", " y", "^", "  [ A /m ]", g, state.font12, y, y2);
                } else {
                    MaestroG.supsubsubUn("H", "r", "//", "y", " = ( " + RInc + " ) H", "0", " y", "^",
                            "  [ A /m ]", g, state.font12, y, y2);
                }
                y2 += yT;
                // Transmitted line from the zero RAt values, switching form on the same angle
                // test.
                if (state.theta1 < state.totalR_angle * Math.PI / 180.0) {
                    MaestroG.supsubsubUn("H", "t", "//", "y", " = " + RAtRe + " H", "0", " y", "^",
                            "  [ A /m ]", g, state.font12, y, y2);
                } else {
                    MaestroG.supsubsubUn("H", "t", "//", "y", " = ( " + RAt + " ) H", "0", " y", "^",
                            "  [ A /m ]", g, state.font12, y, y2);
                }
            }
        } else {
            // Perpendicular case: the E field along y, driven by Reflection_Coef, laid out line
            // for line like the parallel case.
            g.setFont(normalfont);
            // Perpendicular component

            double RRefRe = Complex.Real(state.Reflection_Coef);
            // Real and imaginary parts are rounded through MaestroA.rounder with 6 and rebuilt as
            // RRef, as in the parallel branch.
            double RRefIm = Complex.Imaginary(state.Reflection_Coef);
            RRefRe = MaestroA.rounder(RRefRe, 6);
            RRefIm = MaestroA.rounder(RRefIm, 6);
            Complex RRef = new Complex(RRefRe, RRefIm);
            // Negated coefficient for the vector-incident form; an input of -0.6 + j0 gives 0.6
            // here.
            double RTotRRefRe = -1 * Complex.Real(state.Reflection_Coef);
            double RTotRRefIm = -1 * Complex.Imaginary(state.Reflection_Coef);
            RTotRRefRe = MaestroA.rounder(RTotRRefRe, 6);
            RTotRRefIm = MaestroA.rounder(RTotRRefIm, 6);
            Complex RTotRRef = new Complex(RTotRRefRe, RTotRRefIm);
            // Zero amplitude printed by the scalar form's transmitted line.
            double RAtRe = 0;
            double RAtIm = 0;
            Complex RAt = new Complex(RAtRe, RAtIm);

            // Zero amplitude printed by the vector form's transmitted line.
            double TAtRe = 0;
            double TAtIm = 0;
            Complex TAt = new Complex(TAtRe, TAtIm);

            // Vector incident: the incident line is written as -E0, so the reflected line uses the
            // negated coefficient.
            if (state.IsVectorIn) {		//vector incident

                g.setColor(Color.magenta.darker());
                MaestroG.supsubsubUn("E", "i", "", "\u22a5y", " = - E", "0", " y", "^", "  [ V/m ]", g, state.font12, y, y2);
                y2 += yT;
                // Same degree-to-radian test as the parallel branch: real part only below the
                // limit, the full complex value at or above it.
                if (state.theta1 < state.totalR_angle * Math.PI / 180.0) {
                    MaestroG.supsubsubUn("E", "r", "", "\u22a5y", " = " + RTotRRefRe + " E", "0", " y", "^", "  [ V/m ]", g, state.font12, y, y2);
                } else {
                    MaestroG.supsubsubUn("E", "r", "", "\u22a5y", " = ( " + RTotRRef + " ) E", "0", " y", "^",
                            "  [ V/m ]", g, state.font12, y, y2);
                }
                y2 += yT;
                if (state.theta1 < state.totalR_angle * Math.PI / 180.0) {
                    // Prints the zero TAt amplitude in either form.
                    MaestroG.supsubsubUn("E", "t", "", "\u22a5y", " = " + TAtRe + " E", "0", " y", "^", "  [ V/m ]", g, state.font12, y, y2);
                } else {
                    MaestroG.supsubsubUn("E", "t", "", "\u22a5y", " = ( " + TAt + " ) E", "0", " y", "^",
                            "  [ V/m ]", g, state.font12, y, y2);
                }
            } else { //scalar incident
                g.setColor(Color.magenta.darker());
                // Scalar incident: a plain +E0 incident line, with the coefficient keeping its own
                // sign.
                MaestroG.supsubsubUn("E", "i", "", "\u22a5y", " = E", "0", " y", "^", "  [ V/m ]", g, state.font12, y, y2);
                y2 += yT;
                // Rounded real part below the limit; the rounded Complex RRef is printed at or
                // above it.
                if (state.theta1 < state.totalR_angle * Math.PI / 180.0) {
                    MaestroG.supsubsubUn("E", "r", "", "\u22a5y", " = " + RRefRe + " E", "0", " y", "^",
                            "  [ V/m ]", g, state.font12, y, y2);
                } else {
                    MaestroG.supsubsubUn("E", "r", "", "\u22a5y", " = ( " + RRef + " ) E", "0", " y", "^",
                            "  [ V/m ]", g, state.font12, y, y2);
                }
                y2 += yT;
                // Transmitted line from the zero RAt values, using the same angle test.
                if (state.theta1 < state.totalR_angle * Math.PI / 180.0) {
                    MaestroG.supsubsubUn("E", "t", "", "\u22a5y", " = " + RAtRe + " E", "0", " y", "^",
                            "  [ V/m ]", g, state.font12, y, y2);
                } else {
                    MaestroG.supsubsubUn("E", "t", "", "\u22a5y", " = ( " + RAt + " ) E", "0", " y", "^",
                            "  [ V/m ]", g, state.font12, y, y2);
                }
            }
        }
    }

    // --------------------------------------------------------------------
    // Write with sub,superscripts the floating number arV, using a precision of 5
    // --------------------------------------------------------------------
    public void Write(Graphics g, double arV, int text, int x, int y) {
        ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        // Anything below 1e-15 prints as 0.0 with no exponent, including zero and every negative
        // value.
        if (arV < 1.0e-15) {
            MaestroG.superscripter("  =  " + "0.0", "", " ", g, text, x, y);
        } else if (arV >= 1.0e-15 && arV < 1.0e-14) {
            // Each bracket [10^k, 10^(k+1)) multiplies by 10^-k to get a mantissa in [1, 10),
            // passes it through MaestroA.rounder with 5, and sends k as the superscript; 3.2e-7
            // falls in the -7 bracket, 3.2e-7 * 1e7 = 3.2, giving mantissa 3.2 with superscript
            // -7.
            MaestroG.superscripter("  =  " + MaestroA.rounder(arV * 1.0e+15, 5) + "  x  10", "-15", " ", g, text, x, y);
        } else if (arV >= 1.0e-14 && arV < 1.0e-13) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(arV * 1.0e+14, 5) + "  x  10", "-14", " ", g, text, x, y);
        } else if (arV >= 1.0e-13 && arV < 1.0e-12) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(arV * 1.0e+13, 5) + "  x  10", "-13", " ", g, text, x, y);
        } else if (arV >= 1.0e-12 && arV < 1.0e-011) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(arV * 1.0e+12, 5) + "  x  10", "-12", " ", g, text, x, y);
        } else if (arV >= 1.0e-11 && arV < 1.0e-010) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(arV * 1.0e+11, 5) + "  x  10", "-11", " ", g, text, x, y);
        } else if (arV >= 1.0e-10 && arV < 1.0e-09) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(arV * 1.0e+10, 5) + "  x  10", "-10", " ", g, text, x, y);
        } else if (arV >= 1.0e-09 && arV < 1.0e-08) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(arV * 1.0e+09, 5) + "  x  10", "-9", " ", g, text, x, y);
        } else if (arV >= 1.0e-08 && arV < 1.0e-07) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(arV * 1.0e+08, 5) + "  x  10", "-8", " ", g, text, x, y);
        } else if (arV >= 1.0e-07 && arV < 1.0e-06) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(arV * 1.0e+07, 5) + "  x  10", "-7", " ", g, text, x, y);
        } else if (arV >= 1.0e-06 && arV < 1.0e-05) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(arV * 1.0e+06, 5) + "  x  10", "-6", " ", g, text, x, y);
        } else if (arV >= 1.0e-05 && arV < 1.0e-04) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(arV * 100000, 5) + "  x  10", "-5", " ", g, text, x, y);
        } else if (arV >= 1.0e-04 && arV < 1.0e-03) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(arV * 10000, 5) + "  x  10", "-4", " ", g, text, x, y);
        } else if (arV >= 1.0e-03 && arV < 1.0e-02) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(arV * 1000, 5) + "  x  10", "-3", " ", g, text, x, y);
        } else if (arV >= 1.0e-02 && arV < 1.0e-01) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(arV * 100, 5) + "  x  10", "-2", " ", g, text, x, y);
        } else if (arV >= 1.0e-01 && arV < 1.0e+00) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(arV * 10, 5) + "  x  10", "-1", " ", g, text, x, y);
        } else if (arV >= 1.0e+00 && arV < 1.0e+01) {
            // From 1 up to but not including 100, the value is printed with no exponent; 42.5 is
            // shown as 42.5, not as 4.25 x 10 to the 1.
            MaestroG.superscripter("  =  " + MaestroA.rounder(arV, 5) + "  ", "", " ", g, text, x, y);
        } else if (arV >= 1.0e+01 && arV < 1.0e+02) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(arV, 5) + "  ", "", " ", g, text, x, y);
        } else if (arV >= 1.0e+02 && arV < 1.0e+03) {
            // Upward brackets scale down in the same way; 456.0 * 0.01 = 4.56, shown with
            // superscript 2.
            MaestroG.superscripter("  =  " + MaestroA.rounder(arV * 0.01, 5) + "  x  10", "2", " ", g, text, x, y);
        } else if (arV >= 1.0e+03 && arV < 1.0e+04) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(arV * 0.001, 5) + "  x  10", "3", " ", g, text, x, y);
        } else if (arV >= 1.0e+04 && arV < 1.0e+05) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(arV * 0.0001, 5) + "  x  10", "4", " ", g, text, x, y);
        } else if (arV >= 1.0e+05 && arV < 1.0e+06) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(arV * 0.00001, 5) + "  x  10", "5", " ", g, text, x, y);
        } else if (arV >= 1.0e+06 && arV < 1.0e+07) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(arV * 0.000001, 5) + "  x  10", "6", " ", g, text, x, y);
        } else if (arV >= 1.0e+07 && arV < 1.0e+08) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(arV * 0.0000001, 5) + "  x  10", "7", " ", g, text, x, y);
        } else if (arV >= 1.0e+08 && arV < 1.0e+09) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(arV * 0.00000001, 5) + "  x  10", "8", " ", g, text, x, y);
        } else if (arV >= 1.0e+09 && arV < 1.0e+10) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(arV * 0.000000001, 5) + "  x  10", "9", " ", g, text, x, y);
        } else if (arV >= 1.0e+10 && arV < 1.0e+11) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(arV * 0.0000000001, 5) + "  x  10", "10", " ", g, text, x, y);
        } else if (arV >= 1.0e+11 && arV < 1.0e+12) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(arV * 0.00000000001, 5) + "  x  10", "11", " ", g, text, x, y);
        } else if (arV >= 1.0e+12 && arV < 1.0e+13) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(arV * 0.000000000001, 5) + "  x  10", "12", " ", g, text, x, y);
        } else if (arV >= 1.0e+13 && arV < 1.0e+14) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(arV * 0.0000000000001, 5) + "  x  10", "13", " ", g, text, x, y);
        } else if (arV >= 1.0e+14 && arV < 1.0e+15) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(arV * 0.00000000000001, 5) + "  x  10", "14", " ", g, text, x, y);
        } else if (arV >= 1.0e+15 && arV < 1.0e+16) {
            // The brackets are tested in ascending order, and their bounds meet exactly, so each
            // finite value from 1e-15 up matches only one branch.
            MaestroG.superscripter("  =  " + MaestroA.rounder(arV * 0.000000000000001, 5) + "  x  10", "15", " ", g, text, x, y);
        } else if (arV >= 1.0e+16 && arV < 1.0e+17) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(arV * 0.0000000000000001, 5) + "  x  10", "16", " ", g, text, x, y);
        } else if (arV >= 1.0e+17 && arV < 1.0e+18) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(arV * 0.00000000000000001, 5) + "  x  10", "17", " ", g, text, x, y);
        } else if (arV >= 1.0e+18 && arV < 1.0e+19) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(arV * 0.000000000000000001, 5) + "  x  10", "18", " ", g, text, x, y);
        } else if (arV >= 1.0e+19 && arV < 1.0e+20) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(arV * 0.0000000000000000001, 5) + "  x  10", "19", " ", g, text, x, y);
        } else if (arV >= 1.0e+20 && arV < 1.0e+21) {
            MaestroG.superscripter("  =  " + MaestroA.rounder(arV * 0.00000000000000000001, 5) + "  x  10", "20", " ", g, text, x, y);
        } else if (arV >= 1.0e+21) {
            // From 1e21 up the value is printed with Java's default double string, for example
            // 2.5E21, with no rounding or superscript; infinity also lands here. NaN fails every
            // comparison, so nothing is drawn for it.
            MaestroG.superscripter("  =  " + "" + (arV), "", " ", g, text, x, y);
        }
    }

    // --------------------------------------------------------------------
    // Write with sub,superscripts the floating number arV, using a precision of 5
    // --------------------------------------------------------------------
    public void WriteC(Graphics g, double arV, int text, int x, int y) {
        ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        // Same brackets as Write; zero and negative values still print a plain 0.0 without the - j
        // prefix.
        if (arV < 1.0e-15) {
            MaestroG.superscripter("  =  " + "0.0", "", " ", g, text, x, y);
        } else if (arV >= 1.0e-15 && arV < 1.0e-14) {
            // The - j prefix shows the magnitude as a negative imaginary value; 2.0e-3 gives
            // mantissa 2 with superscript -3 after the - j.
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(arV * 1.0e+15, 5) + "  x  10", "-15", " ", g, text, x, y);
        } else if (arV >= 1.0e-14 && arV < 1.0e-13) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(arV * 1.0e+14, 5) + "  x  10", "-14", " ", g, text, x, y);
        } else if (arV >= 1.0e-13 && arV < 1.0e-12) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(arV * 1.0e+13, 5) + "  x  10", "-13", " ", g, text, x, y);
        } else if (arV >= 1.0e-12 && arV < 1.0e-011) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(arV * 1.0e+12, 5) + "  x  10", "-12", " ", g, text, x, y);
        } else if (arV >= 1.0e-11 && arV < 1.0e-010) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(arV * 1.0e+11, 5) + "  x  10", "-11", " ", g, text, x, y);
        } else if (arV >= 1.0e-10 && arV < 1.0e-09) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(arV * 1.0e+10, 5) + "  x  10", "-10", " ", g, text, x, y);
        } else if (arV >= 1.0e-09 && arV < 1.0e-08) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(arV * 1.0e+09, 5) + "  x  10", "-9", " ", g, text, x, y);
        } else if (arV >= 1.0e-08 && arV < 1.0e-07) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(arV * 1.0e+08, 5) + "  x  10", "-8", " ", g, text, x, y);
        } else if (arV >= 1.0e-07 && arV < 1.0e-06) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(arV * 1.0e+07, 5) + "  x  10", "-7", " ", g, text, x, y);
        } else if (arV >= 1.0e-06 && arV < 1.0e-05) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(arV * 1.0e+06, 5) + "  x  10", "-6", " ", g, text, x, y);
        } else if (arV >= 1.0e-05 && arV < 1.0e-04) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(arV * 100000, 5) + "  x  10", "-5", " ", g, text, x, y);
        } else if (arV >= 1.0e-04 && arV < 1.0e-03) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(arV * 10000, 5) + "  x  10", "-4", " ", g, text, x, y);
        } else if (arV >= 1.0e-03 && arV < 1.0e-02) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(arV * 1000, 5) + "  x  10", "-3", " ", g, text, x, y);
        } else if (arV >= 1.0e-02 && arV < 1.0e-01) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(arV * 100, 5) + "  x  10", "-2", " ", g, text, x, y);
        } else if (arV >= 1.0e-01 && arV < 1.0e+00) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(arV * 10, 5) + "  x  10", "-1", " ", g, text, x, y);
        } else if (arV >= 1.0e+00 && arV < 1.0e+01) {
            // As in Write, values from 1 up to but not including 100 carry no exponent, only the -
            // j prefix.
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(arV, 5) + "  ", "", " ", g, text, x, y);
        } else if (arV >= 1.0e+01 && arV < 1.0e+02) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(arV, 5) + "  ", "", " ", g, text, x, y);
        } else if (arV >= 1.0e+02 && arV < 1.0e+03) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(arV * 0.01, 5) + "  x  10", "2", " ", g, text, x, y);
        } else if (arV >= 1.0e+03 && arV < 1.0e+04) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(arV * 0.001, 5) + "  x  10", "3", " ", g, text, x, y);
        } else if (arV >= 1.0e+04 && arV < 1.0e+05) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(arV * 0.0001, 5) + "  x  10", "4", " ", g, text, x, y);
        } else if (arV >= 1.0e+05 && arV < 1.0e+06) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(arV * 0.00001, 5) + "  x  10", "5", " ", g, text, x, y);
        } else if (arV >= 1.0e+06 && arV < 1.0e+07) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(arV * 0.000001, 5) + "  x  10", "6", " ", g, text, x, y);
        } else if (arV >= 1.0e+07 && arV < 1.0e+08) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(arV * 0.0000001, 5) + "  x  10", "7", " ", g, text, x, y);
        } else if (arV >= 1.0e+08 && arV < 1.0e+09) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(arV * 0.00000001, 5) + "  x  10", "8", " ", g, text, x, y);
        } else if (arV >= 1.0e+09 && arV < 1.0e+10) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(arV * 0.000000001, 5) + "  x  10", "9", " ", g, text, x, y);
        } else if (arV >= 1.0e+10 && arV < 1.0e+11) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(arV * 0.0000000001, 5) + "  x  10", "10", " ", g, text, x, y);
        } else if (arV >= 1.0e+11 && arV < 1.0e+12) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(arV * 0.00000000001, 5) + "  x  10", "11", " ", g, text, x, y);
        } else if (arV >= 1.0e+12 && arV < 1.0e+13) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(arV * 0.000000000001, 5) + "  x  10", "12", " ", g, text, x, y);
        } else if (arV >= 1.0e+13 && arV < 1.0e+14) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(arV * 0.0000000000001, 5) + "  x  10", "13", " ", g, text, x, y);
        } else if (arV >= 1.0e+14 && arV < 1.0e+15) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(arV * 0.00000000000001, 5) + "  x  10", "14", " ", g, text, x, y);
        } else if (arV >= 1.0e+15 && arV < 1.0e+16) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(arV * 0.000000000000001, 5) + "  x  10", "15", " ", g, text, x, y);
        } else if (arV >= 1.0e+16 && arV < 1.0e+17) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(arV * 0.0000000000000001, 5) + "  x  10", "16", " ", g, text, x, y);
        } else if (arV >= 1.0e+17 && arV < 1.0e+18) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(arV * 0.00000000000000001, 5) + "  x  10", "17", " ", g, text, x, y);
        } else if (arV >= 1.0e+18 && arV < 1.0e+19) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(arV * 0.000000000000000001, 5) + "  x  10", "18", " ", g, text, x, y);
        } else if (arV >= 1.0e+19 && arV < 1.0e+20) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(arV * 0.0000000000000000001, 5) + "  x  10", "19", " ", g, text, x, y);
        } else if (arV >= 1.0e+20 && arV < 1.0e+21) {
            MaestroG.superscripter("  =  - j " + MaestroA.rounder(arV * 0.00000000000000000001, 5) + "  x  10", "20", " ", g, text, x, y);
        } else if (arV >= 1.0e+21) {
            // Values from 1e21 up, and infinity, use the default double string after - j; NaN
            // again draws nothing.
            MaestroG.superscripter("  =  - j " + "" + (arV), "", " ", g, text, x, y);
        }
    }

}
