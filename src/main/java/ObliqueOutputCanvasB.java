/*
 * Draws a panel of output values for a wave in medium 1: wavelength, impedance, wave-vector
 * components, apparent wavelengths and apparent phase velocities, all read from a shared
 * Oblique_State. Painting goes through an off-screen image. paint rebuilds that image when the
 * canvas size changes, drawGraph redraws every row into it, and the finished image is copied to
 * the screen. Each row is a symbol, a value that Write formats as a mantissa with a power-of-ten
 * superscript, and a unit, all placed by pixel offsets taken from the state. For some angles a row
 * shows a scaled infinity picture, loaded once in the constructor, in place of a number.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

/**
 * Holds no layout values of its own; every font size and spacing comes from the state object
 * passed in, so each redraw follows whatever that object holds at the time.
 */
class ObliqueOutputCanvasB extends Canvas {
  /**
   * Rebuilt at the start of every drawGraph call from the state's font sizes, so they match the
   * sizes current at that draw.
   */
  private Font normalfont, normalfont2, subfont, titlefont, symbfont;
  /**
   * Shared with the caller; drawGraph reads its fields on each draw and never writes to them.
   */
  Oblique_State state;
        /**
         * Off-screen image the size of the canvas; null until the first paint.
         */
        private Image im; 
        /**
         * Graphics of im, kept across paints so the same buffer is redrawn while the canvas size
         * stays the same.
         */
        private Graphics buf;
        /**
         * The infinity picture, scaled once by the state's sfactor times 1.20; it stays null if
         * reading the resource fails.
         */
        private java.awt.image.BufferedImage infinity;
	 /**
	  * Reads state.sfactor here, so that factor must be set before construction; changing it later
	  * does not rescale the picture.
	  */
	 public ObliqueOutputCanvasB(Oblique_State state) {
            super();
            this.state = state;
        try {
        // getResource resolves the name relative to this class's package on the classpath.
        java.net.URL infinityPageURL = this.getClass().getResource("infinity.png");
        java.awt.image.BufferedImage source;
        source = javax.imageio.ImageIO.read(infinityPageURL);
        // Example: a 20 x 10 pixel source with sfactor 1.0 gives w = (int)24.0 = 24 and h = 12.
        // The int casts truncate any fraction.
        int w = (int)(state.sfactor * 1.20 * source.getWidth());
        int h = (int)(state.sfactor * 1.20 * source.getHeight());
        // TYPE_INT_RGB has no alpha and starts all black, so transparent areas of the source come
        // out black in the copy.
        this.infinity = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g2d = this.infinity.createGraphics();
        g2d.setRenderingHint(java.awt.RenderingHints.KEY_INTERPOLATION, java.awt.RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        // The ten-argument drawImage stretches the whole source rectangle into the w by h
        // destination, using the bilinear hint set just above.
        g2d.drawImage(source, 0, 0, w, h,0,0,source.getWidth(),source.getHeight(),null);
        g2d.dispose();
        }
         catch (java.io.IOException e) {
            // Only IOException is caught; the canvas is still built, with infinity left null.
            e.printStackTrace();
        }
	}
	/**
	 * Draws the panel into the buffer on every call and then copies it to the screen. The check
	 * compares the buffer's size with getSize(), so a resized canvas gets a fresh image.
	 */
	public void paint(Graphics g) {
    // The off-screen buffer is created on the first paint with the canvas size at that moment and
    // is made again whenever that size changes.
    if(im==null||im.getWidth(null)!=getSize().width||im.getHeight(null)!=getSize().height) {
      // createImage returns null while the component is not displayable, so this path relies on
      // paint running only after the canvas is shown.
      im=createImage(this.getSize().width,this.getSize().height);
      buf=im.getGraphics();
      drawGraph(buf);
    } else drawGraph(buf);
    // The observer is null because im is an in-memory image that drawGraph has already fully
    // drawn.
    g.drawImage(im,0,0,null);
  }
  /**
   * AWT's default update clears the background before calling paint. Calling paint directly skips
   * that clear, and drawGraph clears the buffer itself, so the screen changes in a single image
   * copy.
   */
  public void update(Graphics g) {
    paint(g);
  }
    /**
     * Lays out rows top to bottom from a running y position: each heading and row adds ys (s15)
     * and sometimes a small extra gap (s2, s1, 1 or s5) to the y before it. For instance, with s30
     * = 30, s15 = 15 and s2 = 2, the Wavelength heading sits at y 45, the λ1 row at 60, the
     * Impedance heading at 77 and the η1 row at 92. Symbols go at x s34, values at s50 and units
     * at s50 + s15 + s150.
     */
    public void drawGraph(Graphics g) {
    
        // New Font objects are made on each draw. normalfont must be set here before fontrulerY
        // and the infinity rows use it.
        normalfont = new Font("Sanserif", Font.PLAIN, state.font12);
    normalfont2 = new Font("Sanserif", Font.PLAIN, state.font11);
    subfont = new Font("Sanserif", Font.PLAIN, state.font10);
    titlefont = new Font("Sanserif", Font.BOLD, state.font16);
    symbfont = new Font("Serif", Font.PLAIN, state.font13);
        // Local copies of the state's pixel spacings, read once per draw.
        int s50, s15, s34, s150, x_units, line1;
        int s20, s30;
        s15 = state.s15;
        s50 = state.s50;
        s34 = state.s34;
        s150 = state.s150;
        // x_units equals the units column x (s50 + s15 + xs, where xs = s150), so "Medium 1" lines
        // up above the unit labels.
        x_units = s50 + s15 + state.s150;
        s20 = state.s20;
        s30 = state.s30;
        int s1 = state.s1;
        int s2 = state.s2;
        int s5 = state.s5;
        
        //drawing text
	Graphics2D g2 = (Graphics2D) g;
	// drawGraph is public, so any caller must pass a Graphics2D or this cast throws
	// ClassCastException. Antialiasing then applies to all later text and images drawn on g.
	g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON); 
        // The buffer is reused between draws, so the old text must be wiped before the new rows
        // are drawn over it.
        g.clearRect(0, 0, getSize().width, getSize().height);
    
    //Title
    g.setFont(titlefont);
    g.setColor(Color.blue.darker());
    g.drawString("Output", state.s20, state.s20);
    g.setFont(normalfont);
    // Measured while normalfont is current. The infinity rows also set normalfont before drawing "
    // =  ", so the delta derived from this matches the drawn width.
    FontMetrics fontrulerY = g.getFontMetrics();
        //State parameters wavelength medium 1
    int ys = s15;//spacing vertical for Y
    int xs = s150;//spacing x for unit to be alagned all unities
    g.setColor(Color.red.darker());
    // Section headings are dark red at x s20; the rows under them switch back to black.
    g.drawString("Wavelength", s20, s30  + s15);
    g.drawString("Medium 1", x_units , s30  + s15);
    g.setColor(Color.black);
    // Each value row makes three calls at one baseline: the symbol at s34, the unit at the units
    // column, and the value through Write at s50.
    MaestroG.subscripterSS2("\u03bb", "1", "", g, state.font12, s34, s30 + s15 + ys);
    MaestroG.superscripter(" [ m", "", " ]", g,state.font12, s50 + s15 + xs, s30 + s15 + ys);
    // Write prints its own leading "  =  ", so the equals sign starts at s50 and the number
    // follows it.
    Write(g, state.wavelength1, state.font12, s50, s30 + s15 + ys);
        //State parameters impedance
    g.setColor(Color.red.darker());
    // Each new section adds an extra ys and a small gap (here state.s2) to the y of the last row,
    // leaving a band between sections.
    g.drawString("Impedance", s20, s30  + s15 + ys + ys + state.s2);   
    g.setColor(Color.black);
    MaestroG.subscripterSS2("\u03B7", "1", "", g, state.font12, s34, s30 + s15 + ys + ys + state.s2 + ys);
    MaestroG.subscripterSS2(" [ \u03A9", "", " ]", g, state.font12, s50 + s15 + xs, s30 + s15 + ys + ys + state.s2 + ys);
    // Only the value from Real() is shown. Write draws anything below 1e-15, including negatives,
    // as 0.0.
    Write(g, state.wave_impedance1.Real(), state.font12,  s50, s30 + s15 + ys + ys + state.s2 +  ys);
        //next State parameters wave vector
    g.setColor(Color.red.darker());
    g.drawString("Incident wave vector", s20, s30  + s15 + ys + ys + state.s2 +  ys + ys + s2);   
    g.setColor(Color.black);
    // The three wave-vector rows share the same symbol and unit; the component rows differ only in
    // the third subscript string passed to subscripter3.
    MaestroG.subscripter3("k", "i", "", "", "", g, state.font12, s34, s30 + s15 + ys + ys + state.s2 + ys  + ys + s2 + ys);
    MaestroG.superscripter(" [ m", "-1", " ]", g,state.font12, s50 + s15 + xs, s30 + s15 + ys + ys + state.s2 + ys + ys + s2 + ys);
    // The unit string places "-1" as a superscript after " [ m", giving an inverse-metre label
    // beside the value.
    Write(g, state.beta1, state.font12, s50,  s30 + s15 + ys + ys + state.s2 + ys  + ys + s2 + ys);
    // x direction
    MaestroG.subscripter3("k", "i", "x", "", "", g, state.font12, s34, s30 + s15 + ys + ys + state.s2 + ys  + ys + s2 + ys + ys + s1);
    MaestroG.superscripter(" [ m", "-1", " ]", g,state.font12, s50 + s15 + xs, s30 + s15 + ys + ys + state.s2 + ys + ys + s2 + ys + ys + s1);
    Write(g, state.beta1_z, state.font12,s50,  s30 + s15 + ys + ys + state.s2 + ys  + ys + s2 + ys + ys + s1);
    // z direction
    MaestroG.subscripter3("k", "i", "z", "", "", g, state.font12, s34,s30 + s15 + ys + ys + state.s2 + ys  + ys + s2 + ys  +ys + s1 + ys + 1);
    MaestroG.superscripter(" [ m", "-1", " ]", g,state.font12, s50 + s15 + xs, s30 + s15 + ys + ys + state.s2 + ys + ys + s2 + ys  +  ys + s1 + ys + 1);
    double Ux;
        // From the right angle upward, this row shows 0 instead of beta1_x.
        if (state.theta1 < Math.PI / 2.) Ux = state.beta1_x; else Ux = 0.;
    // Example: with theta1 = π/4 the row shows beta1_x; with theta1 at π/2 or more, Ux is 0.0 and
    // Write takes its smallest branch and prints "  =  0.0".
    Write(g, Ux, state.font12,s50,  s30 + s15 + ys + ys + state.s2 + ys  + ys + s2 + ys + ys + s1 + ys + 1);
        //next State parameters wavelengths
    g.setColor(Color.red.darker());
    // s5 leaves a wider gap before this section than the gaps above it.
    g.drawString("Apparent wavelengths", s20, s30  + s15 + ys + ys + state.s2 +  ys + ys + s2  + ys + ys + s1 + ys + 1 + ys + s5);   
    g.setColor(Color.black);
    MaestroG.subscripter3("\u03bb", "1","x" , "", "", g, state.font12, s34,  s30 + s15 + ys + ys + state.s2 + ys  + ys + s2 + ys + ys + s1 + ys + 1 + ys + s5 + ys);
    MaestroG.superscripter(" [ m", "", " ]", g,state.font12, s50 + s15 + xs,  s30 + s15 + ys + ys + state.s2 + ys + ys + s2+ ys + ys + s1 + ys + 1 + ys + s5 + ys);
    // Width of "  =  " in normalfont; the infinity picture is drawn this far to the right of s50,
    // where a number would begin after the equals text.
    final int delta = fontrulerY.stringWidth("  =  ");
    // Exact double comparison: only a theta1 of exactly 0.0 takes this branch, and any tiny
    // non-zero angle goes to Write.
    if (state.theta1 == 0.) {
        g.setFont(normalfont);
        g.drawString("  =  ", s50,   s30 + s15 + ys + ys + state.s2 + ys + ys + s2 + ys + ys + s1 + ys + 1 + ys + s5 + ys);
            // The y passed is the baseline minus the picture height, so the picture's bottom edge
            // rests on the text baseline.
            g.drawImage(infinity,  s50 + delta, -infinity.getHeight() + s30 + s15 + ys + ys + state.s2 + ys + ys + s2 + ys + ys + s1 + ys + 1 + ys + s5 + ys, this);
    } else {
       Write(g, state.wavelength1z, state.font12, s50,  s30 + s15 + ys + ys + state.s2 + ys + ys + s2 + ys + ys + s1 + ys + 1 + ys + s5 + ys);
    }
    //Z direction
    MaestroG.subscripter3("\u03bb", "1", "z", "", "", g, state.font12, s34, s30 + s15 + ys + ys + state.s2 + ys + ys + s2 + ys + ys + s1 + ys + 1 + ys + s5 + ys+ys);
    MaestroG.superscripter(" [ m", "", " ]", g,state.font12, s50+ s15 + xs , s30 + s15 + ys + ys + state.s2 + ys + ys + s2 + ys + ys + s1 + ys + 1 + ys + s5 + ys+ys);
    // Also an exact comparison, against the double value of Math.PI / 2., so it matches only when
    // theta1 holds that same double.
    if (state.theta1 == Math.PI / 2.) {
        g.setFont(normalfont);
        g.drawString("  =  ", s50,  s30 + s15 + ys + ys + state.s2 + ys + ys + s2 + ys + ys + s1 + ys + 1 + ys + s5 + ys+ys);
            g.drawImage(infinity,  s50 + delta, -infinity.getHeight()+ s30 + s15 + ys + ys + state.s2 + ys + ys + s2 + ys + ys + s1 + ys + 1 + ys + s5 + ys+ys, this);
    } else { 
        Write(g, state.wavelength1x, state.font12,s50,  s30 + s15 + ys + ys + state.s2 + ys + ys + s2 + ys + ys + s1 + ys + 1 + ys + s5 + ys+ys);
       }
     //Phase velocities
    line1 = s30 + s15 + ys + ys + state.s2 + ys + ys + s2+ ys + ys + s1 + ys + 1 + ys + s5 + ys+ys + ys + s5;
    g.setColor(Color.red.darker());
    g.drawString("Apparent phase velocities", s20, line1);
    g.setColor(Color.black);
    MaestroG.subscripter3("u", "1", "x", "", "", g, state.font12, s34, line1 + ys + 1);
    // The unit reads " [ m s" with "-1" raised, placed at the same units column as every other
    // row.
    MaestroG.superscripter(" [ m s", "-1", " ]", g,state.font12, s50 + s15 + xs , line1  + ys + 1);
    // The int 0 is promoted to double, so this is the same exact-zero test used for the apparent
    // wavelengths.
    if (state.theta1 == 0) {
        g.setFont(normalfont);
        g.drawString("  =  ", s50,   line1 + ys + 1);
            g.drawImage(infinity,  s50 + delta, -infinity.getHeight() + line1  + ys + 1, this);
    } else {
        Write(g, state.phase_velocity1z, state.font12, s50,  line1 + ys + 1);
    }
    //second Z direction
    MaestroG.subscripter3("u", "1", "z", "", "", g, state.font12, s34, line1 + ys + 1 + (ys +1));
    MaestroG.superscripter(" [ m s", "-1", " ]", g,state.font12, s50 + s15 +  xs, line1 + ys + 1 + (ys +1));
    // This test uses < π/2 instead of equality, so any angle at or beyond π/2 shows the infinity
    // picture, not only exactly π/2.
    if (state.theta1 < Math.PI / 2.) {
         Write(g, state.phase_velocity1x, state.font12,s50,  line1 + ys + 1 + (ys +1));
    } else {
       g.setFont(normalfont);
       g.drawString("  =  ", s50,  line1 + ys + 1 + (ys +1));
        g.drawImage(infinity,  s50 + delta, -infinity.getHeight() + line1 + ys + 1 + (ys +1), this);
      }
    }
    /**
     * Finds the decade that holds Z by testing the bounds in order, then draws "  =  ", the
     * mantissa and "  x  10", passing the exponent to superscripter as the raised part. Values in
     * [1, 100) get no exponent, values from 100 up to 1e21 use exponents 2 to 20, and 1e21 or more
     * prints Z's plain Double text. Example: Z = 3456.7 falls in [1e3, 1e4), so it draws rounder
     * applied to 3.4567 with 5, and the exponent 3. A NaN fails every test and draws nothing.
     * taille is passed through as the font size.
     */
    public void Write(Graphics g, double Z, int taille, int x, int y) {
        // Any Z below 1e-15, including zero and every negative value, is drawn as "  =  0.0"; no
        // negative value reaches a mantissa branch.
        if (Z < 1.E-15) MaestroG.superscripter("  =  0.0", "", " ", g, taille, x, y);
        else if (Z >= 1.E-15 && Z < 1.E-14) MaestroG.superscripter("  =  " + MaestroA.rounder(Z * 1.E15, 5)+ "  x  10", "-15", " ", g, taille, x, y);
        else if (Z >= 1.E-14 && Z < 1.E-13) MaestroG.superscripter("  =  " + MaestroA.rounder(Z * 1.E14, 5)+ "  x  10", "-14", " ", g, taille, x, y);
        else if (Z >= 1.E-13 && Z < 1.E-12) MaestroG.superscripter("  =  " + MaestroA.rounder(Z * 1.E13, 5)+ "  x  10", "-13", " ", g, taille, x, y);
        else if (Z >= 1.E-12 && Z < 1.E-11) MaestroG.superscripter("  =  " + MaestroA.rounder(Z * 1.E12, 5)+ "  x  10", "-12", " ", g, taille, x, y);
        else if (Z >= 1.E-11 && Z < 1.E-10) MaestroG.superscripter("  =  " + MaestroA.rounder(Z * 1.E11, 5)+ "  x  10", "-11", " ", g, taille, x, y);
        else if (Z >= 1.E-10 && Z < 1.E-9) MaestroG.superscripter("  =  " + MaestroA.rounder(Z * 1.E10, 5)+ "  x  10", "-10", " ", g, taille, x, y);
        else if (Z >= 1.E-9 && Z < 1.E-8) MaestroG.superscripter("  =  " + MaestroA.rounder(Z * 1.E09, 5)+ "  x  10", "-9", " ", g, taille, x, y);
        else if (Z >= 1.E-8 && Z < 1.E-7) MaestroG.superscripter("  =  " + MaestroA.rounder(Z * 1.E08, 5)+ "  x  10", "-8", " ", g, taille, x, y);
        else if (Z >= 1.E-7 && Z < 1.E-6) MaestroG.superscripter("  =  " + MaestroA.rounder(Z * 1.E07, 5)+ "  x  10", "-7", " ", g, taille, x, y);
        else if (Z >= 1.E-6 && Z < 1.E-5) MaestroG.superscripter("  =  " + MaestroA.rounder(Z * 1.E06, 5)+ "  x  10", "-6", " ", g, taille, x, y);
        else if (Z >= 1.E-5 && Z < 1.E-4) MaestroG.superscripter("  =  " + MaestroA.rounder(Z * 1.E05, 5)+ "  x  10", "-5", " ", g, taille, x, y);
        else if (Z >= 1.E-4 && Z < 1.E-3) MaestroG.superscripter("  =  " + MaestroA.rounder(Z * 1.E04, 5)+ "  x  10", "-4", " ", g, taille, x, y);
        else if (Z >= 1.E-3 && Z < 1.E-2) MaestroG.superscripter("  =  " + MaestroA.rounder(Z * 1.E03, 5)+ "  x  10", "-3", " ", g, taille, x, y);
        else if (Z >= 1.E-2 && Z < 0.1) MaestroG.superscripter("  =  " + MaestroA.rounder(Z * 1.E02, 5)+ "  x  10", "-2", " ", g, taille, x, y);
        else if (Z >= 0.1 && Z < 1.) MaestroG.superscripter("  =  " + MaestroA.rounder(Z * 1.E01, 5)+ "  x  10", "-1", " ", g, taille, x, y);
        else if (Z >= 1. && Z < 10.) MaestroG.superscripter("  =  " + MaestroA.rounder(Z, 5)+ "  ", "", " ", g, taille, x, y);
        else if (Z >= 10. && Z < 100.) MaestroG.superscripter("  =  " + MaestroA.rounder(Z, 5)+ "  ", "", " ", g, taille, x, y);
        else if (Z >= 100. && Z < 1.E3) MaestroG.superscripter("  =  " + MaestroA.rounder(Z * 1.E-2, 5)+ "  x  10", "2", " ", g, taille, x, y);
        else if (Z >= 1.E3 && Z < 1.E4) MaestroG.superscripter("  =  " + MaestroA.rounder(Z * 1.E-3, 5)+ "  x  10", "3", " ", g, taille, x, y);
        else if (Z >= 1.E4 && Z < 1.E5) MaestroG.superscripter("  =  " + MaestroA.rounder(Z * 1.E-4, 5)+ "  x  10", "4", " ", g, taille, x, y);
        else if (Z >= 1.E5 && Z < 1.E6) MaestroG.superscripter("  =  " + MaestroA.rounder(Z * 1.E-5, 5)+ "  x  10", "5", " ", g, taille, x, y);
        else if (Z >= 1.E6 && Z < 1.E7) MaestroG.superscripter("  =  " + MaestroA.rounder(Z * 1.E-6, 5)+ "  x  10", "6", " ", g, taille, x, y);
        else if (Z >= 1.E7 && Z < 1.E8) MaestroG.superscripter("  =  " + MaestroA.rounder(Z * 1.E-7, 5)+ "  x  10", "7", " ", g, taille, x, y);
        else if (Z >= 1.E8 && Z < 1.E9) MaestroG.superscripter("  =  " + MaestroA.rounder(Z * 1.E-8, 5)+ "  x  10", "8", " ", g, taille, x, y);
        else if (Z >= 1.E9 && Z < 1.E10) MaestroG.superscripter("  =  " + MaestroA.rounder(Z * 1.E-9, 5)+ "  x  10", "9", " ", g, taille, x, y);
        else if (Z >= 1.E10 && Z < 1.E11) MaestroG.superscripter("  =  " + MaestroA.rounder(Z * 1.E-10, 5)+ "  x  10", "10", " ", g, taille, x, y);
        else if (Z >= 1.E11 && Z < 1.E12) MaestroG.superscripter("  =  " + MaestroA.rounder(Z * 1.E-11, 5)+ "  x  10", "11", " ", g, taille, x, y);
        else if (Z >= 1.E12 && Z < 1.E13) MaestroG.superscripter("  =  " + MaestroA.rounder(Z * 1.E-12, 5)+ "  x  10", "12", " ", g, taille, x, y);
        else if (Z >= 1.E13 && Z < 1.E14) MaestroG.superscripter("  =  " + MaestroA.rounder(Z * 1.E-13, 5)+ "  x  10", "13", " ", g, taille, x, y);
        else if (Z >= 1.E14 && Z < 1.E15) MaestroG.superscripter("  =  " + MaestroA.rounder(Z * 1.E-14, 5)+ "  x  10", "14", " ", g, taille, x, y);
        else if (Z >= 1.E15 && Z < 1.E16) MaestroG.superscripter("  =  " + MaestroA.rounder(Z * 1.E-15, 5)+ "  x  10", "15", " ", g, taille, x, y);
        else if (Z >= 1.E16 && Z < 1.E17) MaestroG.superscripter("  =  " + MaestroA.rounder(Z * 1.E-16, 5)+ "  x  10", "16", " ", g, taille, x, y);
        else if (Z >= 1.E17 && Z < 1.E18) MaestroG.superscripter("  =  " + MaestroA.rounder(Z * 1.E-17, 5)+ "  x  10", "17", " ", g, taille, x, y);
        else if (Z >= 1.E18 && Z < 1.E19) MaestroG.superscripter("  =  " + MaestroA.rounder(Z * 1.E-18, 5)+ "  x  10", "18", " ", g, taille, x, y);
        else if (Z >= 1.E19 && Z < 1.E20) MaestroG.superscripter("  =  " + MaestroA.rounder(Z * 1.E-19, 5)+ "  x  10", "19", " ", g, taille, x, y);
        else if (Z >= 1.E20 && Z < 1.E21) MaestroG.superscripter("  =  " + MaestroA.rounder(Z * 1.E-20, 5)+ "  x  10", "20", " ", g, taille, x, y);
        else if (Z >= 1.E21) MaestroG.superscripter("  =  " + Z+ "", "", " ", g, taille, x, y);
    }
    /**
     * Uses the same decade ladder and bounds as Write, but puts "- j " between the equals sign and
     * the mantissa, so the text reads as minus j times the magnitude. Example: Z = 0.05 falls in
     * [1e-2, 0.1) and draws "- j ", rounder applied to 5.0 with 5, "  x  10" and the exponent -2.
     */
    public void WriteC(Graphics g, double Z, int taille, int x, int y) {
        // As in Write, zero and negative Z print "  =  0.0" with no "- j " prefix.
        if (Z < 1.E-15) MaestroG.superscripter("  =  0.0", "", " ", g, taille, x, y);
        else if (Z >= 1.E-15 && Z < 1.E-14) MaestroG.superscripter("  =  " + "- j " + MaestroA.rounder(Z * 1.E15, 5)+ "  x  10", "-15", " ", g, taille, x, y);
        else if (Z >= 1.E-14 && Z < 1.E-13) MaestroG.superscripter("  =  " + "- j " + MaestroA.rounder(Z * 1.E14, 5)+ "  x  10", "-14", " ", g, taille, x, y);
        else if (Z >= 1.E-13 && Z < 1.E-12) MaestroG.superscripter("  =  " + "- j " + MaestroA.rounder(Z * 1.E13, 5)+ "  x  10", "-13", " ", g, taille, x, y);
        else if (Z >= 1.E-12 && Z < 1.E-11) MaestroG.superscripter("  =  " + "- j " + MaestroA.rounder(Z * 1.E12, 5)+ "  x  10", "-12", " ", g, taille, x, y);
        else if (Z >= 1.E-11 && Z < 1.E-10) MaestroG.superscripter("  =  " + "- j " + MaestroA.rounder(Z * 1.E11, 5)+ "  x  10", "-11", " ", g, taille, x, y);
        else if (Z >= 1.E-10 && Z < 1.E-9) MaestroG.superscripter("  =  "  + "- j " + MaestroA.rounder(Z * 1.E10, 5)+ "  x  10", "-10", " ", g, taille, x, y);
        else if (Z >= 1.E-9 && Z < 1.E-8) MaestroG.superscripter("  =  " + "- j " + MaestroA.rounder(Z * 1.E09, 5)+ "  x  10", "-9", " ", g, taille, x, y);
        else if (Z >= 1.E-8 && Z < 1.E-7) MaestroG.superscripter("  =  " + "- j " + MaestroA.rounder(Z * 1.E08, 5)+ "  x  10", "-8", " ", g, taille, x, y);
        else if (Z >= 1.E-7 && Z < 1.E-6) MaestroG.superscripter("  =  " + "- j " + MaestroA.rounder(Z * 1.E07, 5)+ "  x  10", "-7", " ", g, taille, x, y);
        else if (Z >= 1.E-6 && Z < 1.E-5) MaestroG.superscripter("  =  " + "- j " + MaestroA.rounder(Z * 1.E06, 5)+ "  x  10", "-6", " ", g, taille, x, y);
        else if (Z >= 1.E-5 && Z < 1.E-4) MaestroG.superscripter("  =  " + "- j " + MaestroA.rounder(Z * 1.E05, 5)+ "  x  10", "-5", " ", g, taille, x, y);
        else if (Z >= 1.E-4 && Z < 1.E-3) MaestroG.superscripter("  =  " + "- j " + MaestroA.rounder(Z * 1.E04, 5)+ "  x  10", "-4", " ", g, taille, x, y);
        else if (Z >= 1.E-3 && Z < 1.E-2) MaestroG.superscripter("  =  " + "- j " + MaestroA.rounder(Z * 1.E03, 5)+ "  x  10", "-3", " ", g, taille, x, y);
        else if (Z >= 1.E-2 && Z < 0.1) MaestroG.superscripter("  =  " + "- j " + MaestroA.rounder(Z * 1.E02, 5)+ "  x  10", "-2", " ", g, taille, x, y);
        else if (Z >= 0.1 && Z < 1.) MaestroG.superscripter("  =  " + "- j " + MaestroA.rounder(Z * 1.E01, 5)+ "  x  10", "-1", " ", g, taille, x, y);
        else if (Z >= 1. && Z < 10.) MaestroG.superscripter("  =  " + "- j " + MaestroA.rounder(Z, 5)+ "  ", "", " ", g, taille, x, y);
        else if (Z >= 10. && Z < 100.) MaestroG.superscripter("  =  " + "- j " + MaestroA.rounder(Z, 5)+ "  ", "", " ", g, taille, x, y);
        else if (Z >= 100. && Z < 1.E3) MaestroG.superscripter("  =  " + "- j " + MaestroA.rounder(Z * 1.E-2, 5)+ "  x  10", "2", " ", g, taille, x, y);
        else if (Z >= 1.E3 && Z < 1.E4) MaestroG.superscripter("  =  " + "- j " + MaestroA.rounder(Z * 1.E-3, 5)+ "  x  10", "3", " ", g, taille, x, y);
        else if (Z >= 1.E4 && Z < 1.E5) MaestroG.superscripter("  =  " + "- j " + MaestroA.rounder(Z * 1.E-4, 5)+ "  x  10", "4", " ", g, taille, x, y);
        else if (Z >= 1.E5 && Z < 1.E6) MaestroG.superscripter("  =  " + "- j " + MaestroA.rounder(Z * 1.E-5, 5)+ "  x  10", "5", " ", g, taille, x, y);
        else if (Z >= 1.E6 && Z < 1.E7) MaestroG.superscripter("  =  " + "- j " + MaestroA.rounder(Z * 1.E-6, 5)+ "  x  10", "6", " ", g, taille, x, y); 
        else if (Z >= 1.E7 && Z < 1.E8) MaestroG.superscripter("  =  " + "- j " + MaestroA.rounder(Z * 1.E-7, 5)+ "  x  10", "7", " ", g, taille, x, y);
        else if (Z >= 1.E8 && Z < 1.E9) MaestroG.superscripter("  =  " + "- j " + MaestroA.rounder(Z * 1.E-8, 5)+ "  x  10", "8", " ", g, taille, x, y);
        else if (Z >= 1.E9 && Z < 1.E10) MaestroG.superscripter("  =  " + "- j " + MaestroA.rounder(Z * 1.E-9, 5)+ "  x  10", "9", " ", g, taille, x, y);
        else if (Z >= 1.E10 && Z < 1.E11) MaestroG.superscripter("  =  " + "- j " + MaestroA.rounder(Z * 1.E-10, 5)+ "  x  10", "10", " ", g, taille, x, y);
        else if (Z >= 1.E11 && Z < 1.E12) MaestroG.superscripter("  =  " + "- j " + MaestroA.rounder(Z * 1.E-11, 5)+ "  x  10", "11", " ", g, taille, x, y);
        else if (Z >= 1.E12 && Z < 1.E13) MaestroG.superscripter("  =  " + "- j " + MaestroA.rounder(Z * 1.E-12, 5)+ "  x  10", "12", " ", g, taille, x, y);
        else if (Z >= 1.E13 && Z < 1.E14) MaestroG.superscripter("  =  " + "- j " + MaestroA.rounder(Z * 1.E-13, 5)+ "  x  10", "13", " ", g, taille, x, y);
        else if (Z >= 1.E14 && Z < 1.E15) MaestroG.superscripter("  =  " + "- j " + MaestroA.rounder(Z * 1.E-14, 5)+ "  x  10", "14", " ", g, taille, x, y);
        else if (Z >= 1.E15 && Z < 1.E16) MaestroG.superscripter("  =  " + "- j " + MaestroA.rounder(Z * 1.E-15, 5)+ "  x  10", "15", " ", g, taille, x, y);
        else if (Z >= 1.E16 && Z < 1.E17) MaestroG.superscripter("  =  " + "- j " + MaestroA.rounder(Z * 1.E-16, 5)+ "  x  10", "16", " ", g, taille, x, y);
        else if (Z >= 1.E17 && Z < 1.E18) MaestroG.superscripter("  =  " + "- j " + MaestroA.rounder(Z * 1.E-17, 5)+ "  x  10", "17", " ", g, taille, x, y);
        else if (Z >= 1.E18 && Z < 1.E19) MaestroG.superscripter("  =  " + "- j " + MaestroA.rounder(Z * 1.E-18, 5)+ "  x  10", "18", " ", g, taille, x, y);
        else if (Z >= 1.E19 && Z < 1.E20) MaestroG.superscripter("  =  " + "- j " + MaestroA.rounder(Z * 1.E-19, 5)+ "  x  10", "19", " ", g, taille, x, y);
        else if (Z >= 1.E20 && Z < 1.E21) MaestroG.superscripter("  =  " + "- j " + MaestroA.rounder(Z * 1.E-20, 5)+ "  x  10", "20", " ", g, taille, x, y);
        else if (Z >= 1.E21) MaestroG.superscripter("  =  " + "- j " + Z+ "", "", " ", g, taille, x, y);
    }
} // end of canvas for writing outputs for Oblique
