/*
 * Renders a text panel of field expressions for the incident, reflected and transmitted waves of
 * an oblique plane wave, taking every number from a shared Oblique_State object. paint keeps an
 * off-screen image and its Graphics in fields, has drawGraph redraw into them, then copies the
 * image to the screen; update calls paint directly, so AWT's background fill is skipped. drawGraph
 * first branches on isPolarizationParallel (the TM layout, H along y) or the TE layout (E along
 * y), then on IsVectorIn, which picks the direction symbol and the signs. Each row then checks
 * whether theta1 lies below totalR_angle, which picks a real or a full complex coefficient. Rows
 * are placed top to bottom by one running baseline, hRow.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

/**
 * Between paints the canvas keeps only the buffer; every displayed value is recomputed from state
 * on each drawGraph pass.
 */
class ObliqueOutputCanvasC2 extends Canvas {
  
  /**
   * Shared by all instances. titlefont draws the "Output" title, normalfont2 the polarization
   * heading, and normalfont is set for the rows after it. The MaestroG row helpers also receive a
   * separate integer size (smallFont, mediumFont).
   */
  private final static Font normalfont = new Font("Sanserif", Font.PLAIN, 11);
  
  private final static Font normalfont2 = new Font("Sanserif", Font.PLAIN, 12);
  
  private final static Font subfont = new Font("Sanserif", Font.PLAIN, 10);

  private final static Font titlefont = new Font("Sanserif", Font.BOLD, 16);  
  
  private final static Font symbfont = new Font("Serif", Font.PLAIN, 13);
  
    /**
     * Set once by the constructor and read on every drawGraph pass, so a repaint after the state
     * changes shows the new values. It must be non-null by the first paint, since drawGraph
     * dereferences it right away.
     */
    Oblique_State state;  
    /**
     * im and buf are replaced together: buf is always the Graphics of the current im, and both are
     * kept until the canvas size changes.
     */
    private Image im; 
    private Graphics buf;
    
    /**
     * Public static and mutable, so a change made anywhere applies to every instance on its next
     * paint.
     */
    public static int prec1 = 6;    
    /**
     * Used as the digit argument to MaestroA.rounder for the ε·E and μ·H rows and for both parts
     * of the hand-built complex strings; the plain E and H coefficient rows pass 6 instead.
     */
    public static int prec2 = 4;
    
    /**
     * Keeps the reference as given; the canvas reads the object later on each paint and does not
     * copy it.
     */
    public ObliqueOutputCanvasC2(Oblique_State state){
        this.state = state;
    }
    
    /**
     * Double-buffered paint. The off-screen image is created at the size the canvas has on the
     * first paint, and made again whenever the canvas is resized. A size of zero at that moment
     * makes createImage fail.
     */
    public void paint( Graphics g ) {
	// Both branches end in drawGraph, so the buffer is redrawn on every paint; the condition only
	// decides whether im and buf are replaced first. Each dimension is compared on its own, so a
	// width change alone, say 300 to 320, is enough to rebuild.
	if ( im == null || im.getWidth(null) != this.getSize().width || im.getHeight(null) != this.getSize().height ) {
	    im = this.createImage(this.getSize().width, this.getSize().height);
	    this.buf = im.getGraphics();
	    this.drawGraph(buf);
	}
	else
	    this.drawGraph(buf);
	// Copies the finished buffer at the origin in one step. A null observer is enough because the
	// image is complete by this point.
	g.drawImage(im, 0, 0, null);
    }
    
    /**
     * Canvas.update would first fill the canvas with its background colour. Calling paint directly
     * skips that fill, and the copied image, sized to the canvas, covers the whole area anyway.
     */
    public void update( Graphics g ) { this.paint(g); }
    
    /**
     * Draws the whole panel into g: it clears g, draws the title, then draws exactly one
     * polarization section. g must be a Graphics2D because of the cast below. All positions are
     * fixed pixel offsets, so nothing scales with the canvas size.
     */
    public void drawGraph( Graphics g ) {
          // Fixed layout: rows start at x = column1 = 10, the polarization heading at x = column4
          // = 35, and the title at (20, 20).
          int leftColumnOffset        = 5;              
          int column1 = leftColumnOffset+5;
          int topTitleOffset          = 25;
          int column4 = 35;
          
          int initialX                = 20;
          int initialY                = 20;
          
          // The buffer is reused between paints, so the previous frame must be wiped before
          // anything is drawn; without this, old digits would remain under the new ones.
          g.clearRect(0,0,this.getSize().width,this.getSize().height);
          
          // Sizes passed to the MaestroG helpers: 12 for the three section headings and 11 for the
          // field rows.
          int smallFont = 11;
          int mediumFont = 12;
          
          g.setFont(titlefont);
          
          g.setColor((Color.blue).darker());
          
          g.drawString("Output",initialX,initialY);
          
          g.setFont(normalfont2);          
          // Row height comes from the fixed ascentNormal below, not from the font metrics, so
          // changing a font size does not change the spacing.
	  // Fixed line advance in pixels. With the 11 and 12 pt fonts used here it keeps rows from
	  // overlapping. A larger font would need a larger value.
	  int ascentNormal  = 14;
          int subRowSpacing = 4;
          // Direction symbol: radius 6, centred at (10 + 5, 25 + 14) = (15, 39). Both centre pairs
          // hold the same point, so the crossed and the dotted symbol appear in one place, left of
          // the heading baseline at y = 44.
          double rad = 6;
          double cx1 = leftColumnOffset+10;
          double cy1 = topTitleOffset+ascentNormal;
          double cx2 = leftColumnOffset+10;
          double cy2 = topTitleOffset+ascentNormal;
          
          // Running baseline. It starts at 25 + 14 + 5 = 44; each row adds 14 + 4 = 18 and each
          // new section adds 5 more. Traced through one section, the headings fall at 62, 139 and
          // 216 and the last row at 270. A canvas shorter than about 275 pixels therefore cuts off
          // the transmitted rows.
          int hRow = topTitleOffset+ascentNormal+5;
    
           // Throws ClassCastException if drawGraph is given a plain Graphics. The hint is set on
           // buf, which is kept, so it also holds for later paints.
           Graphics2D g2 = (Graphics2D) g;
           g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
                      
          // Everything below draws one of two mirrored layouts. Each layout has an incident, a
          // reflected and a transmitted group of three rows, so any change to one group's row
          // count shifts every later baseline.
          if(state.isPolarizationParallel){
          
              g.setColor(Color.blue);
              // The heading and the direction symbol take the colour of the field that lies along
              // y in this mode: blue for Hy here, and the darker magenta for Ey in the TE layout.
              g.drawString("Parallel Polarization ( TM )",column4,hRow);    
              hRow += ascentNormal+subRowSpacing; 
              g.setFont(normalfont);
              
              // The three coefficients are rounded once here. The real-only rows use just realRs
              // and realT, while the complex rows print C_Rs and C_T whole and build their E rows
              // from C_ut, which this layout takes from Reflection_Coef rather than
              // Reflection_CoefH.
              double realRs = MaestroA.rounder(Complex.Real(state.Reflection_CoefH),6);
              double imagRs = MaestroA.rounder(Complex.Imaginary(state.Reflection_CoefH),6);
              Complex C_Rs = new Complex(realRs,imagRs);
              
              double realT = MaestroA.rounder(Complex.Real(state.Transmission_CoefH),6);
              double imagT = MaestroA.rounder(Complex.Imaginary(state.Transmission_CoefH),6);
              Complex C_T = new Complex(realT,imagT);
              
              double realut = MaestroA.rounder(Complex.Real(state.Reflection_Coef),6);
              double imagut = MaestroA.rounder(Complex.Imaginary(state.Reflection_Coef),6);
              Complex C_ut = new Complex(realut,imagut);
              
              
               
              // Crossed circle: the white fill blanks the disc first, then two diagonals from (12,
              // 36) to (18, 42) and from (18, 36) to (12, 42), then the outline. This choice also
              // fixes the signs: incident Hy is +H0 here and -H0 in the dotted branch.
              if (state.IsVectorIn) { 
                  MaestroG.fillCircleThick(g,cx2,cy2,rad,2,Color.white);
                  MaestroG.drawLineThick(g,cx2-rad/2,cy2-rad/2,cx2+rad/2,cy2+rad/2,2,Color.blue);
                  MaestroG.drawLineThick(g,cx2+rad/2,cy2-rad/2,cx2-rad/2,cy2+rad/2,2,Color.blue);
                  MaestroG.drawCircleThick(g,cx2,cy2,rad,2,Color.blue);
                 
                  g.setColor(Color.black);
                  // Only the first text slot is filled, so this draws a plain heading at size 12.
                  MaestroG.subsubsub("Incident Wave","","",
                        "","","","",g,mediumFont,column1,hRow);
                  hRow += ascentNormal+subRowSpacing;
                  g.setColor(Color.blue);                  
                  // Reference row: every later row in this section is a multiple of H0, in A/m.
                  MaestroG.subsubsubUn("","H","y"," = H","0"," \u00e2","y",
                        "  [ A /m ]",g,smallFont,column1,hRow);
                  hRow +=ascentNormal+subRowSpacing;
                  g.setColor((Color.magenta).darker());
                  // Incident Ez coefficient is -Re(wave_impedance1)·cos(theta1); only the real
                  // part of the impedance is used. For Re = 377 and theta1 = 0 it is -377.
                  MaestroG.subsubsubUn("","E","z"," = "+MaestroA.rounder(-1*Complex.Real(state.wave_impedance1)*Math.cos(state.theta1),6)+" H","0"," \u00e2","z",
                        "  [ V/m ]",g,smallFont,column1,hRow);
                  hRow += ascentNormal+subRowSpacing;
 
                  // ε1·Ex row (flux density, C/m²): ε_r1·Re(wave_impedance1)·sin(theta1), times
                  // ε0·H0, rounded with prec2. With ε_r1 = 2, Re = 266.6 and theta1 = π/6 (sin
                  // 0.5), the factor is 266.6.
                  MaestroG.subsubsubsubsub("", "\u03b5","1", "E", "x", " = "+MaestroA.rounder(state.epsilon_r1*Complex.Real(state.wave_impedance1)*Math.sin(state.theta1),prec2)+" \u03b5", "0","H", "0", " \u00e2", "x"," [ C/m\u00b2 ]", g, smallFont, column1,hRow);
                  hRow +=ascentNormal+subRowSpacing+5;
                  g.setColor(Color.black);
                  MaestroG.subsubsub("Reflected Wave","","",
                        "","","","",g,mediumFont,column1,hRow);
                  hRow += ascentNormal+subRowSpacing;
                  g.setColor(Color.blue);                  
                  
                  // theta1 is in radians (it goes to Math.cos and Math.sin), while totalR_angle is
                  // in degrees and is converted here. For totalR_angle = 41.8 the limit is about
                  // 0.7295 rad, so theta1 = 0.5 takes the real branch. Equality takes the complex
                  // branch.
                  if(state.theta1 < (state.totalR_angle*Math.PI)/180.0){
                    // Below the angle only the real part realRs is shown; imagRs is not used in
                    // this row.
                    MaestroG.subsubsubUn("","H","y"," = "+MaestroA.rounder(realRs,6)+" H","0"," \u00e2","y",
                        "  [ A /m ]",g,smallFont,column1,hRow);
                  }
                  
                  else{ 
                  
                     // At or above the angle, the whole C_Rs is printed in parentheses through
                     // Complex's string form, via concatenation.
                     MaestroG.subsubsubUn("","H","y"," = ( "+C_Rs+" ) H","0"," \u00e2","y",
                        "  [ A /m ]",g,smallFont,column1,hRow);
                  }
                  
                  hRow +=ascentNormal+subRowSpacing;
                  g.setColor((Color.magenta).darker());
                  if(state.theta1 < (state.totalR_angle*Math.PI)/180.0){
                     // Real-only rows scale the incident magnitudes by realRs, with Ez positive:
                     // +Re(η1)·cos(theta1)·realRs, against the incident -Re(η1)·cos(theta1).
                     // realRs is passed through MaestroA.rounder again inside the product.
                     MaestroG.subsubsubUn("","E","z"," = "+MaestroA.rounder(Complex.Real(state.wave_impedance1)*Math.cos(state.theta1)*MaestroA.rounder(realRs,6),6)+" H","0"," \u00e2","z",
                        "  [ V/m ]",g,smallFont,column1,hRow);
                     // Each branch advances hRow exactly once between its two rows, so both leave
                     // hRow on the ε1·Ex row before the section gap.
                     hRow+=ascentNormal+subRowSpacing;
                     MaestroG.subsubsubsubsub("", "\u03b5","1", "E", "x", " = "+MaestroA.rounder(Complex.Real(state.wave_impedance1)*Math.sin(state.theta1)*state.epsilon_r1*MaestroA.rounder(realRs,6),prec2)+" \u03b5", "0","H", "0", " \u00e2", "x"," [ C/m\u00b2 ]", g, smallFont, column1,hRow); 
                  } 
                  else{
                  
                      String lastSign;
                      // Complex rows use the full complex wave_impedance1, whereas the real-only
                      // rows use only its real part. They also use C_ut: zmax =
                      // cos(theta1)·C_ut·η1 and ymax = sin(theta1)·C_ut·η1.
                      Complex zmax          = Complex.Multiply(Complex.Multiply(Math.cos(state.theta1),C_ut),state.wave_impedance1);
                      Complex ymax          = Complex.Multiply(Complex.Multiply(Math.sin(state.theta1),C_ut),state.wave_impedance1);                   
                      
                      
                      // The printed value is -zmax, so the sign word is flipped too. zmax = 2 + 3j
                      // gives real part -2, "- j " and magnitude 3; zmax = 2 - 3j gives -2, "+ j "
                      // and 3. A zero imaginary part counts as non-negative.
                      if(zmax.Imaginary() >= 0)
                          lastSign = "- j ";
                      else 
                          lastSign = "+ j ";
                      
                      String zmaxref        = String.valueOf(MaestroA.rounder(-1*zmax.Real(),prec2)) + " " +lastSign+ String.valueOf(MaestroA.rounder(Math.abs(zmax.Imaginary()),prec2));
                      
                      if(ymax.Imaginary() >= 0)
                          lastSign = "- j ";
                      else 
                          lastSign = "+ j ";
                          // Same pattern for ε1·Ex: the string shows -ε_r1·ymax, with lastSign
                          // taken from ymax alone. That agrees with the sign of ε_r1·ymax only
                          // while epsilon_r1 is positive.
                          String ymaxref        = String.valueOf(MaestroA.rounder((-1*state.epsilon_r1*ymax.Real()),prec2)) + " " +lastSign+ String.valueOf(MaestroA.rounder((Math.abs(state.epsilon_r1*ymax.Imaginary())),prec2));
                      
                      MaestroG.subsubsubUn("","E","z"," = ( "+zmaxref+" ) H","0"," \u00e2","z",
                        "  [ V/m ]",g,smallFont,column1,hRow);
                      hRow+=ascentNormal+subRowSpacing;                   
                      MaestroG.subsubsubsubsub("", "\u03b5","1", "E", "x", " = ( "+ymaxref+" ) \u03b5", "0","H", "0", " \u00e2", "x"," [ C/m\u00b2 ]", g, smallFont, column1,hRow);   
                  
                  }
                  
                  hRow +=ascentNormal+subRowSpacing+5;
                  
                  g.setColor(Color.black);
                  MaestroG.subsubsub("Transmitted Wave","","","",
                        "","","",g,mediumFont,column1,hRow);
                  hRow += ascentNormal+subRowSpacing;
                  g.setColor(Color.blue);
                  
                  if(state.theta1 < (state.totalR_angle*Math.PI)/180.0){
                    // Below the angle the transmitted Hy shows only realT.
                    MaestroG.subsubsubUn("","H","y"," = "+MaestroA.rounder(realT,6)+" H","0"," \u00e2","y",
                        "  [ A /m ]",g,smallFont,column1,hRow);                    
                  }
                  else{
                      MaestroG.subsubsubUn("","H","y"," = ( "+C_T+" ) H","0"," \u00e2","y",
                        "  [ A /m ]",g,smallFont,column1,hRow);
                  }
                  hRow +=ascentNormal+subRowSpacing;
                  g.setColor((Color.magenta).darker());
                  if(state.theta1 < (state.totalR_angle*Math.PI)/180.0){
                      // Transmitted rows switch to medium 2: wave_impedance2 and theta2, scaled by
                      // realT; Ez is -Re(η2)·cos(theta2)·realT.
                      MaestroG.subsubsubUn("","E","z"," = "+MaestroA.rounder(-1.0*Complex.Real(state.wave_impedance2)*Math.cos(state.theta2)*MaestroA.rounder(realT,6),6)+" H","0"," \u00e2","z",
                        "  [ V/m ]",g,smallFont,column1,hRow);                      
                      // Placed one row lower through its y argument instead of advancing hRow. It
                      // is the last row drawn in this layout, so it lands on the same baseline,
                      // 270 in the trace above, as the complex branch's last row.
                      MaestroG.subsubsubsubsub("", "\u03b5","2", "E", "x", " = "+MaestroA.rounder(state.epsilon_r2*Complex.Real(state.wave_impedance2)*Math.sin(state.theta2)*MaestroA.rounder(realT,6),prec2)+" \u03b5", "0","H", "0", " \u00e2", "x"," [ C/m\u00b2 ]", g, smallFont, column1,hRow+ascentNormal+subRowSpacing);
                  }                  
                  else{
                      // zmax = -(Re(η1)·cos(theta1) + cos(theta1)·C_ut·η1), which is the incident
                      // Ez coefficient plus the reflected Ez value printed above. The transmitted
                      // E rows in this branch are thus built from medium-1 quantities, not from
                      // C_T or wave_impedance2.
                      Complex zmax = Complex.Multiply(-1,Complex.Add(MaestroA.rounder(Complex.Real(state.wave_impedance1)*Math.cos(state.theta1),6),
                            Complex.Multiply(Complex.Multiply(Math.cos(state.theta1),C_ut),state.wave_impedance1)));
                      // The ratio ε_r1/ε_r2 is multiplied in here and undone by ε_r2 when printed,
                      // so the shown ε2·Ex equals ε_r1·(Re(η1)·sin(theta1) - sin(theta1)·C_ut·η1),
                      // the incident plus the reflected ε1·Ex. An epsilon_r2 of zero makes the
                      // ratio infinite, or NaN when epsilon_r1 is zero too.
                      Complex ymax = Complex.Multiply(Complex.Subtract(MaestroA.rounder(Complex.Real(state.wave_impedance1)*Math.sin(state.theta1),6),
                            Complex.Multiply(Complex.Multiply(Math.sin(state.theta1),C_ut),state.wave_impedance1)),(state.epsilon_r1/state.epsilon_r2));                      
                      String lastSign;
                      if(ymax.Imaginary() >= 0)
                          lastSign = "+ j ";
                      else 
                          lastSign = "- j ";
                          
                      String zmaxref = String.valueOf(MaestroA.rounder(zmax.Real(),prec2)) +" "+lastSign +String.valueOf(MaestroA.rounder(Math.abs(zmax.Imaginary()),prec2));
                      MaestroG.subsubsubUn("","E","z"," = ( "+zmaxref+" ) H","0"," \u00e2","z",
                        "  [ V/m ]",g,smallFont,column1,hRow);
                      hRow+=ascentNormal+subRowSpacing;
                      if(ymax.Imaginary() >= 0)
                          lastSign = "+ j ";
                      else 
                          lastSign = "- j ";
                          
                      // Multiplying by epsilon_r2 cancels the ratio. For ε_r1 = 4 and ε_r2 = 2,
                      // ymax carries the factor 2 and the printed value carries 4.
                      String ymaxref = String.valueOf(MaestroA.rounder(state.epsilon_r2*ymax.Real(),prec2)) +" "+lastSign +String.valueOf(MaestroA.rounder(Math.abs(state.epsilon_r2*ymax.Imaginary()),prec2));                  
                      MaestroG.subsubsubsubsub("", "\u03b5","2", "E", "x", " = ( "+ymaxref+" ) \u03b5", "0","H", "0", " \u00e2", "x"," [ C/m\u00b2 ]", g, smallFont, column1,hRow); 
                  }                  
                  
              } else {             
                  
                  // Dotted circle: a white disc, a radius-1 circle at the centre, and the radius-6
                  // outline. Every incident row in this branch has the opposite sign to its
                  // crossed-branch counterpart (Hy = -H0, Ez = +Re(η1)·cos(theta1), ε1·Ex
                  // negative).
                  MaestroG.fillCircleThick(g,cx1,cy1,rad,2,Color.white);
                  MaestroG.drawCircleThick(g,cx1,cy1,1.0,2,Color.blue);
                  MaestroG.drawCircleThick(g,cx1,cy1,rad,2,Color.blue);
                  
                  g.setColor(Color.black);
                  MaestroG.subsubsub("Incident Wave","","",
                        "","","","",g,mediumFont,column1,hRow);
                    hRow += ascentNormal+subRowSpacing;
                    g.setColor(Color.blue);                  
                    MaestroG.subsubsubUn("","H","y"," = - H","0"," \u00e2","y",
                        "  [ A /m ]",g,smallFont,column1,hRow);
                    hRow +=ascentNormal+subRowSpacing;
                    g.setColor((Color.magenta).darker());
                    MaestroG.subsubsubUn("","E","z"," = "+MaestroA.rounder(Complex.Real(state.wave_impedance1)*Math.cos(state.theta1),6)+" H","0"," \u00e2","z",
                        "  [ V/m ]",g,smallFont,column1,hRow);
                    hRow +=ascentNormal+subRowSpacing;
                    MaestroG.subsubsubsubsub("", "\u03b5","1", "E", "x", " = "+MaestroA.rounder(-1.0*state.epsilon_r1*Complex.Real(state.wave_impedance1)*Math.sin(state.theta1),prec2)+" \u03b5", "0","H", "0", " \u00e2", "x"," [ C/m\u00b2 ]", g, smallFont, column1,hRow);
                    hRow += ascentNormal+subRowSpacing+5;
                    g.setColor(Color.black);
                    MaestroG.subsubsub("Reflected Wave","","",
                        "","","","",g,mediumFont,column1,hRow);
                    hRow +=ascentNormal+subRowSpacing;
                    g.setColor((Color.blue));
                    if(state.theta1 < (state.totalR_angle*Math.PI)/180.0){
                        // Negates the rounded realRs, so a realRs of 0.25 shows as -0.25.
                        MaestroG.subsubsubUn("","H","y"," = "+(-1.0*MaestroA.rounder(realRs,6))+" H","0"," \u00e2","y",
                            "  [ A /m ]",g,smallFont,column1,hRow);                        
                    }
                    else{
                        // Multiplying by (-1 + 0j) negates both parts before printing.
                        MaestroG.subsubsubUn("","H","y"," = ( "+((Complex.Multiply(C_Rs,new Complex(-1,0))))+" ) H","0"," \u00e2","y",
                            "  [ A /m ]",g,smallFont,column1,hRow);
                    }
                    hRow +=ascentNormal+subRowSpacing;
                    g.setColor((Color.magenta).darker());
                    if(state.theta1 < (state.totalR_angle*Math.PI)/180.0){
                        MaestroG.subsubsubUn("","E","z"," = "+MaestroA.rounder(-1.0*Complex.Real(state.wave_impedance1)*Math.cos(state.theta1)*MaestroA.rounder(realRs,6),6)+" H","0"," \u00e2","z",
                        "  [ V/m ]",g,smallFont,column1,hRow);
                        hRow +=ascentNormal+subRowSpacing;
                        MaestroG.subsubsubsubsub("", "\u03b5","1", "E", "x", " = "+MaestroA.rounder(-1.0*Complex.Real(state.wave_impedance1)*Math.sin(state.theta1)*state.epsilon_r1*MaestroA.rounder(realRs,6),prec2)+" \u03b5", "0","H", "0", " \u00e2", "x"," [ C/m\u00b2 ]", g, smallFont, column1,hRow);
                    }
                    else{
                        // Same products as the crossed branch, but here zmax is printed as it is,
                        // so "+ j " marks a non-negative imaginary part. For 2 + 3j this gives 2,
                        // "+ j " and 3.
                        Complex  zmax = Complex.Multiply(Complex.Multiply(Math.cos(state.theta1),C_ut),state.wave_impedance1);
                        Complex  ymax = Complex.Multiply(Complex.Multiply(Math.sin(state.theta1),C_ut),state.wave_impedance1);
                        String lastSign;
                        
                        if(zmax.Imaginary() >= 0)
                          lastSign = "+ j ";
                        else 
                          lastSign = "- j ";                        
                        String zmaxref =String.valueOf(MaestroA.rounder(zmax.Real(),prec2)) + " " +lastSign +String.valueOf(MaestroA.rounder(Math.abs(zmax.Imaginary()),prec2));
                       
                        MaestroG.subsubsubUn("","E","z"," = ( "+zmaxref+" ) H","0"," \u00e2","z",
                        "  [ V/m ]",g,smallFont,column1,hRow);
                        hRow+=ascentNormal+subRowSpacing;
                        
                        if(ymax.Imaginary() >= 0)
                          lastSign = "+ j ";
                        else 
                          lastSign = "- j ";
                        // The printed value is ε_r1·ymax, and the magnitude is taken after scaling
                        // by epsilon_r1.
                        String ymaxref = String.valueOf(MaestroA.rounder(state.epsilon_r1*ymax.Real(),prec2)) + " " +lastSign+String.valueOf(MaestroA.rounder(Math.abs(state.epsilon_r1*ymax.Imaginary()),prec2));
                          
                        MaestroG.subsubsubsubsub("", "\u03b5","1", "E", "x", " = ( "+ymaxref+" ) \u03b5", "0","H", "0", " \u00e2", "x"," [ C/m\u00b2 ]", g, smallFont, column1,hRow);
                    }
                    hRow+=ascentNormal+subRowSpacing+5;
                    g.setColor(Color.black);
                    MaestroG.subsubsub("Transmitted Wave","","",
                        "","","","",g,mediumFont,column1,hRow);
                    hRow += ascentNormal+subRowSpacing;
                    g.setColor((Color.blue));
                    if(state.theta1 < (state.totalR_angle*Math.PI)/180.0){
                        // Transmitted Hy here is -realT, mirroring the crossed branch.
                        MaestroG.subsubsubUn("","H","y"," = "+(-1.0*MaestroA.rounder(realT,6))+" H","0"," \u00e2","y",
                            "  [ A /m ]",g,smallFont,column1,hRow);
                    }
                    else{
                        MaestroG.subsubsubUn("","H","y"," = ( "+((Complex.Multiply(C_T,new Complex(-1,0))))+" ) H","0"," \u00e2","y",
                            "  [ A /m ]",g,smallFont,column1,hRow);
                    }
                    
                    hRow +=ascentNormal+subRowSpacing;
                    g.setColor((Color.magenta).darker());
                    if(state.theta1 < (state.totalR_angle*Math.PI)/180.0){
                        // Medium-2 rows again, with signs opposite to those of the crossed branch:
                        // Ez is +Re(η2)·cos(theta2)·realT and ε2·Ex is negative.
                        MaestroG.subsubsubUn("","E","z"," = "+MaestroA.rounder(Complex.Real(state.wave_impedance2)*Math.cos(state.theta2)*MaestroA.rounder(realT,6),6)+" H","0"," \u00e2","z",
                        "  [ V/m ]",g,smallFont,column1,hRow);
                        // Drawn one row down without advancing hRow, as in the crossed branch, so
                        // this is again the final row of the layout.
                        MaestroG.subsubsubsubsub("", "\u03b5","2", "E", "x", " = "+MaestroA.rounder(-1.0*state.epsilon_r2*Complex.Real(state.wave_impedance2)*Math.sin(state.theta2)*MaestroA.rounder(realT,6),prec2)+" \u03b5", "0","H", "0", " \u00e2", "x"," [ C/m\u00b2 ]", g, smallFont, column1,hRow+ascentNormal+subRowSpacing);
                    }
                    else{
                        // zmax = Re(η1)·cos(theta1) + cos(theta1)·C_ut·η1, which is the incident
                        // Ez coefficient of this branch plus the reflected Ez printed above.
                        Complex zmax = Complex.Add(MaestroA.rounder(Complex.Real(state.wave_impedance1)*Math.cos(state.theta1),6),
                            Complex.Multiply(Complex.Multiply(Math.cos(state.theta1),C_ut),state.wave_impedance1));
                        // ymax = -(Re(η1)·sin(theta1) - sin(theta1)·C_ut·η1)·ε_r1/ε_r2. So
                        // ε_r2·ymax, printed below, equals the incident -ε_r1·Re(η1)·sin(theta1)
                        // plus the reflected ε_r1·sin(theta1)·C_ut·η1.
                        Complex ymax = Complex.Multiply(-1, Complex.Multiply(Complex.Subtract(MaestroA.rounder(Complex.Real(state.wave_impedance1)*Math.sin(state.theta1),6),
                            Complex.Multiply(Complex.Multiply(Math.sin(state.theta1),C_ut),state.wave_impedance1)),(state.epsilon_r1/state.epsilon_r2)));
                        String lastSign;
                        if(ymax.Imaginary() >= 0)
                          lastSign = "+ j ";
                        else 
                          lastSign = "- j ";
                        String zmaxref =String.valueOf(MaestroA.rounder(zmax.Real(),prec2)) + " " +lastSign+ String.valueOf(MaestroA.rounder(Math.abs(zmax.Imaginary()),prec2));
                        MaestroG.subsubsubUn("","E","z"," = ( "+zmaxref+" ) H","0"," \u00e2","z",
                        "  [ V/m ]",g,smallFont,column1,hRow);
                        hRow+=ascentNormal+subRowSpacing;
                        if(ymax.Imaginary() >= 0)
                          lastSign = "+ j ";
                        else 
                          lastSign = "- j ";
                        String ymaxref = String.valueOf(MaestroA.rounder(state.epsilon_r2*ymax.Real(),prec2)) + " " +lastSign +String.valueOf(MaestroA.rounder(Math.abs(state.epsilon_r2*ymax.Imaginary()),prec2));
                        MaestroG.subsubsubsubsub("", "\u03b5","2", "E", "x", " = ( "+ymaxref+" ) \u03b5", "0","H", "0", " \u00e2", "x"," [ C/m\u00b2 ]", g, smallFont, column1,hRow);
                    }                  
              }
          }
          else{   
             
              // TE heading in the Ey colour; the rows that follow use E0 as the reference and H in
              // A/m.
              g.setColor((Color.magenta).darker());
              g.drawString("Perpendicular Polarization ( TE )",column4,hRow);    
              hRow += ascentNormal+subRowSpacing; 
              g.setFont(normalfont);
              
              // In this layout C_u (from Reflection_Coef) feeds the reflected Ey rows, C_ut (from
              // Transmission_Coef) the transmitted Ey rows, and C_Rs (from Reflection_CoefH) every
              // complex H row.
              double realu = MaestroA.rounder(Complex.Real(state.Reflection_Coef),6);
              double imagu = MaestroA.rounder(Complex.Imaginary(state.Reflection_Coef),6);
              Complex C_u = new Complex(realu,imagu);
              
              double realut = MaestroA.rounder(Complex.Real(state.Transmission_Coef),6);
              double imagut = MaestroA.rounder(Complex.Imaginary(state.Transmission_Coef),6);
              Complex C_ut = new Complex(realut,imagut);
                
              double realRs = MaestroA.rounder(Complex.Real(state.Reflection_CoefH),6);
              double imagRs = MaestroA.rounder(Complex.Imaginary(state.Reflection_CoefH),6);
              Complex C_Rs = new Complex(realRs,imagRs);
              
              
              
              
              if (state.IsVectorIn) { 
                  MaestroG.fillCircleThick(g,cx2,cy2,rad,2,Color.white);
                  MaestroG.drawLineThick(g,cx2-rad/2,cy2-rad/2,cx2+rad/2,cy2+rad/2,2,(Color.magenta).darker());
                  MaestroG.drawLineThick(g,cx2+rad/2,cy2-rad/2,cx2-rad/2,cy2+rad/2,2,(Color.magenta).darker());
                  MaestroG.drawCircleThick(g,cx2,cy2,rad,2,(Color.magenta).darker());
                  
                  g.setColor(Color.black);
                  g.setColor(Color.black);
                  MaestroG.subsubsub("Incident Wave","","",
                        "","","","",g,mediumFont,column1,hRow);
                  hRow += ascentNormal+subRowSpacing;
                  g.setColor((Color.magenta).darker());                  
                  // Reference row: every later row in this section is a multiple of E0.
                  MaestroG.subsubsubUn("","E","y"," = E","0"," \u00e2","y",
                        "  [ V/m ]",g,smallFont,column1,hRow);
                  hRow +=ascentNormal+subRowSpacing;
                  g.setColor((Color.blue));
                  // Hz coefficient is cos(theta1)/Re(η1). For Re = 377 and theta1 = 0 it is 1/377,
                  // about 0.002653. A zero real part gives an infinite value.
                  MaestroG.subsubsubUn("","H","z"," = "+MaestroA.rounder((1.0/Complex.Real(state.wave_impedance1))*Math.cos(state.theta1),6)+" E","0"," \u00e2","z",
                        "  [ A /m ]",g,smallFont,column1,hRow);
                  hRow +=ascentNormal+subRowSpacing;
                  // μ1·Hx row in tesla: -μ_r1·sin(theta1)/Re(η1), times μ0·E0, rounded with prec2.
                  // For μ_r1 = 1, Re = 377 and theta1 = π/6 the factor is -0.5/377, about
                  // -0.001326.
                  MaestroG.subsubsubsubsub("", "\u03bc","1", "H", "x", " = "+MaestroA.rounder(-1.0*state.mu_r1/(Complex.Real(state.wave_impedance1))*Math.sin(state.theta1),prec2)+" \u03bc", "0","E", "0", " \u00e2", "x","  [ T ]", g, smallFont, column1,hRow);
                  hRow += ascentNormal+subRowSpacing+5;
                  g.setColor(Color.black);
                  MaestroG.subsubsub("Reflected Wave","","",
                        "","","","",g,mediumFont,column1,hRow);
                  hRow +=ascentNormal+subRowSpacing;
                  g.setColor((Color.magenta).darker());
                  if(state.theta1 < (state.totalR_angle*Math.PI)/180.0){
                     // Below the angle only realu is shown; imagu does not appear in this row.
                     MaestroG.subsubsubUn("","E","y"," = "+MaestroA.rounder(realu,6)+" E","0"," \u00e2","y",
                        "  [ V/m ]",g,smallFont,column1,hRow);
                  }
                  else{
                     MaestroG.subsubsubUn("","E","y"," = ( "+C_u+" ) E","0"," \u00e2","y",
                        "  [ V/m ]",g,smallFont,column1,hRow);
                  }
                  hRow +=ascentNormal+subRowSpacing;
                  g.setColor((Color.blue));
                  if(state.theta1 < (state.totalR_angle*Math.PI)/180.0){
                    // Reflected Hz is -cos(theta1)/Re(η1)·realu, the opposite sign to the incident
                    // Hz factor; the μ1·Hx row keeps the incident sign, times realu.
                    MaestroG.subsubsubUn("","H","z"," = "+MaestroA.rounder((-1.0/Complex.Real(state.wave_impedance1))*Math.cos(state.theta1)*MaestroA.rounder(realu,6),6)+" E","0"," \u00e2","z",
                        "  [ A /m ]",g,smallFont,column1,hRow);
                    hRow +=ascentNormal+subRowSpacing;
                    MaestroG.subsubsubsubsub("", "\u03bc","1", "H", "x", " = "+MaestroA.rounder(-1.0*state.mu_r1/(Complex.Real(state.wave_impedance1))*Math.sin(state.theta1)*MaestroA.rounder(realu,6),prec2)+" \u03bc", "0","E", "0", " \u00e2", "x","  [ T ]", g, smallFont, column1,hRow);
                  }
                  else{
                      String lastSign;
                      // Complex reflected H rows use C_Rs divided by the full complex
                      // wave_impedance1: zmax = cos(theta1)·C_Rs/η1 and ymax =
                      // sin(theta1)·C_Rs/η1. Both are printed as they are, so "+ j " marks a
                      // non-negative imaginary part.
                      Complex zmax = Complex.Divide(Complex.Multiply(Math.cos(state.theta1),C_Rs),state.wave_impedance1);
                      Complex ymax = Complex.Divide(Complex.Multiply(Math.sin(state.theta1),C_Rs),state.wave_impedance1);
                      
                      if (zmax.Imaginary() >= 0){
                          lastSign = "+ j ";
                      }
                      else{
                          lastSign = "- j ";
                      }
                      String zmaxref = String.valueOf(MaestroA.rounder(zmax.Real(),prec2))+" "+lastSign+String.valueOf(MaestroA.rounder(Math.abs(zmax.Imaginary()),prec2));
                      MaestroG.subsubsubUn("","H","z"," = ( "+zmaxref+" ) E","0"," \u00e2","z","  [ A /m ]", g, smallFont, column1,hRow);
                      hRow +=ascentNormal+subRowSpacing;
                    
                      if (ymax.Imaginary() >= 0){
                          lastSign = "+ j ";
                      }
                      else{
                          lastSign = "- j ";
                      }
                      // The printed value is μ_r1·ymax; the imaginary magnitude is scaled after
                      // taking its absolute value.
                      String ymaxref = String.valueOf(MaestroA.rounder(state.mu_r1*ymax.Real(),prec2))+" "+lastSign+String.valueOf(MaestroA.rounder((state.mu_r1*Math.abs(ymax.Imaginary())),prec2));
                      MaestroG.subsubsubsubsub("","\u03bc","1","H","x"," = ( "+ymaxref+" ) \u03bc","0","E","0"," \u00e2","x","  [ T ]",g,smallFont,column1,hRow);
                  }
                  hRow += ascentNormal+subRowSpacing+5;
                  g.setColor(Color.black);
                  MaestroG.subsubsub("Transmitted Wave","","",
                        "","","","",g,mediumFont,column1,hRow);
                  hRow +=ascentNormal+subRowSpacing;
                  g.setColor((Color.magenta).darker());                    
                  if(state.theta1 < (state.totalR_angle*Math.PI)/180.0){
                      // Transmitted Ey uses realut below the angle and the whole C_ut at or above
                      // it.
                      MaestroG.subsubsubUn("","E","y"," = "+MaestroA.rounder(realut,6)+" E","0"," \u00e2","y",
                        "  [ V/m ]",g,smallFont,column1,hRow);
                  }
                  else{
                      MaestroG.subsubsubUn("","E","y"," = ( "+C_ut+" ) E","0"," \u00e2","y",
                        "  [ V/m ]",g,smallFont,column1,hRow);
                  }
                  hRow +=ascentNormal+subRowSpacing;
                  g.setColor((Color.blue));
                  if(state.theta1 < (state.totalR_angle*Math.PI)/180.0){
                    // Medium-2 Hz: cos(theta2)/Re(η2)·realut. The μ2·Hx row below is
                    // -μ_r2·sin(theta2)/Re(η2)·realut.
                    MaestroG.subsubsubUn("","H","z"," = "+MaestroA.rounder((1.0/Complex.Real(state.wave_impedance2))*Math.cos(state.theta2)*MaestroA.rounder(realut,6),6)+" E","0"," \u00e2","z",
                        "  [ A /m ]",g,smallFont,column1,hRow);
                    hRow +=ascentNormal+subRowSpacing;
                    MaestroG.subsubsubsubsub("", "\u03bc","2", "H", "x", " = "+MaestroA.rounder(-1.0*state.mu_r2/(Complex.Real(state.wave_impedance2))*Math.sin(state.theta2)*MaestroA.rounder(realut,6),prec2)+" \u03bc", "0","E", "0", " \u00e2", "x","  [ T ]", g, smallFont, column1,hRow);
                  }
                  else{
                      // zmax = cos(theta1)/Re(η1) + cos(theta1)·C_Rs/η1, the incident Hz
                      // coefficient plus the reflected Hz printed above; the transmitted H rows
                      // are built from medium-1 values.
                      Complex zmax = Complex.Add(MaestroA.rounder(Math.cos(state.theta1)/Complex.Real(state.wave_impedance1),6),
                            Complex.Divide(Complex.Multiply(Math.cos(state.theta1),C_Rs),state.wave_impedance1));
                      // ymax carries μ_r1/μ_r2, and printing μ_r2·ymax gives
                      // -μ_r1·sin(theta1)/Re(η1) + μ_r1·sin(theta1)·C_Rs/η1, the incident plus the
                      // reflected μ1·Hx. A mu_r2 of zero makes the ratio infinite, or NaN if mu_r1
                      // is zero too.
                      Complex ymax = Complex.Multiply(-1,Complex.Multiply(Complex.Subtract(MaestroA.rounder(Math.sin(state.theta1)/Complex.Real(state.wave_impedance1),6),
                            Complex.Divide(Complex.Multiply(Math.sin(state.theta1),C_Rs),state.wave_impedance1)),(state.mu_r1/state.mu_r2)));
                      String lastSign;
                      if (ymax.Imaginary() >= 0){
                          lastSign = "+ j ";
                      }
                      else{
                          lastSign = "- j ";
                      }
                      String zmaxref = String.valueOf(MaestroA.rounder(zmax.Real(),prec2))+" "+lastSign+String.valueOf(MaestroA.rounder(Math.abs(zmax.Imaginary()),prec2));
                      MaestroG.subsubsubUn("","H","z"," = ( "+zmaxref+" ) E","0"," \u00e2","z","  [ A /m ]", g, smallFont, column1,hRow);
                      hRow +=ascentNormal+subRowSpacing;
    
                      if (ymax.Imaginary() >= 0){
                          lastSign = "+ j ";
                      }
                      else{
                          lastSign = "- j ";
                      }
                      String ymaxref = String.valueOf(MaestroA.rounder(state.mu_r2*ymax.Real(),prec2))+" "+lastSign+String.valueOf(MaestroA.rounder(state.mu_r2*Math.abs(ymax.Imaginary()),prec2));
                      MaestroG.subsubsubsubsub("","\u03bc","2","H","x"," = ( "+ymaxref+" ) \u03bc","0","E","0"," \u00e2","x","  [ T ]",g,smallFont,column1,hRow);
                  }  
            
              } else {
                  
                  // Dotted symbol in the Ey colour. Every incident row of this branch has the
                  // opposite sign to the crossed branch: Ey = -E0, Hz = -cos(theta1)/Re(η1), μ1·Hx
                  // positive.
                  MaestroG.fillCircleThick(g,cx1,cy1,rad,2,Color.white);
                  MaestroG.drawCircleThick(g,cx1,cy1,1.0,2,(Color.magenta).darker());
                  MaestroG.drawCircleThick(g,cx1,cy1,rad,2,(Color.magenta).darker());
                  
                  g.setColor((Color.magenta).darker());
                  g.setColor(Color.black);
                  MaestroG.subsubsub("Incident Wave","","",
                        "","","","",g,mediumFont,column1,hRow);
                  hRow += ascentNormal+subRowSpacing; 
                  g.setColor((Color.magenta).darker());                  
                  MaestroG.subsubsubUn("","E","y"," = - E","0"," \u00e2","y",
                        "  [ V/m ]",g,smallFont,column1,hRow);
                  hRow +=ascentNormal+subRowSpacing;
                  g.setColor((Color.blue));
                  MaestroG.subsubsubUn("","H","z"," = "+MaestroA.rounder((-1.0/Complex.Real(state.wave_impedance1))*Math.cos(state.theta1),6)+" E","0"," \u00e2","z",
                        "  [ A /m ]",g,smallFont,column1,hRow);
                  hRow +=ascentNormal+subRowSpacing;
                  MaestroG.subsubsubsubsub("", "\u03bc","1", "H", "x", " = "+MaestroA.rounder(1.0*state.mu_r1/(Complex.Real(state.wave_impedance1))*Math.sin(state.theta1),prec2)+" \u03bc", "0","E", "0", " \u00e2", "x","  [ T ]", g, smallFont, column1,hRow);
                  hRow += ascentNormal+subRowSpacing+5;
                  g.setColor(Color.black);
                  MaestroG.subsubsub("Reflected Wave","","",
                        "","","","",g,mediumFont,column1,hRow);
                  hRow +=ascentNormal+subRowSpacing;
                  g.setColor((Color.magenta).darker());
                  if(state.theta1 < (state.totalR_angle*Math.PI)/180.0){
                    // Negated real coefficient, so a realu of -0.4 shows as 0.4.
                    MaestroG.subsubsubUn("","E","y"," = "+(-1.0*MaestroA.rounder(realu,6))+" E","0"," \u00e2","y",
                            "  [ V/m ]",g,smallFont,column1,hRow);
                  }
                  else{
                    MaestroG.subsubsubUn("","E","y"," = ( "+((Complex.Multiply(C_u,new Complex(-1,0))))+" ) E","0"," \u00e2","y",
                            "  [ V/m ]",g,smallFont,column1,hRow);
                  }
                  hRow +=ascentNormal+subRowSpacing;
                  g.setColor((Color.blue)); 
                  if(state.theta1 < (state.totalR_angle*Math.PI)/180.0){
                    MaestroG.subsubsubUn("","H","z"," = "+MaestroA.rounder((1.0/Complex.Real(state.wave_impedance1))*Math.cos(state.theta1)*MaestroA.rounder(realu,6),6)+" E","0"," \u00e2","z",
                            "  [ A /m ]",g,smallFont,column1,hRow);
                    hRow +=ascentNormal+subRowSpacing;
                    MaestroG.subsubsubsubsub("", "\u03bc","1", "H", "x", " = "+MaestroA.rounder((1.0*state.mu_r1/Complex.Real(state.wave_impedance1)*Math.sin(state.theta1)*MaestroA.rounder(realu,6)),prec2)+" \u03bc", "0","E", "0", " \u00e2", "x","  [ T ]", g, smallFont, column1,hRow);
                   }
                  else{
                      String lastSign;
                      // Same products as the crossed branch, but printed as -zmax with the sign
                      // word flipped. zmax = 0.001 + 0.002j gives -0.001, "- j " and 0.002.
                      Complex zmax = Complex.Divide(Complex.Multiply(Math.cos(state.theta1),C_Rs),state.wave_impedance1);
                      Complex ymax = Complex.Divide(Complex.Multiply(Math.sin(state.theta1),C_Rs),state.wave_impedance1);
                      
                      if (zmax.Imaginary() >= 0){
                          lastSign = "- j ";
                      }
                      else{
                          lastSign = "+ j ";
                      }
                      String zmaxref = String.valueOf(MaestroA.rounder((-1.0*zmax.Real()),prec2))+" "+lastSign+String.valueOf(MaestroA.rounder(Math.abs(zmax.Imaginary()),prec2));
                      MaestroG.subsubsubUn("","H","z"," = ( "+zmaxref+" ) E","0"," \u00e2","z","  [ A /m ]", g, smallFont, column1,hRow);
                      hRow +=ascentNormal+subRowSpacing;
    
                      if (ymax.Imaginary() >= 0){
                          lastSign = "- j ";
                      }
                      else{
                          lastSign = "+ j ";
                      }
                      // The printed value is -μ_r1·ymax, with the sign word chosen the same
                      // flipped way as for Hz.
                      String ymaxref = String.valueOf(MaestroA.rounder((-1.0*state.mu_r1*ymax.Real()),prec2))+" "+lastSign+String.valueOf(MaestroA.rounder(Math.abs(state.mu_r1*ymax.Imaginary()),prec2));
                      MaestroG.subsubsubsubsub("","\u03bc","1","H","x"," = ( "+ymaxref+" ) \u03bc","0","E","0"," \u00e2","x","  [ T ]",g,smallFont,column1,hRow);
                  }
                  hRow += ascentNormal+subRowSpacing+5;
                  g.setColor(Color.black);
                  MaestroG.subsubsub("Transmitted Wave","","",
                        "","","","",g,mediumFont,column1,hRow);
                  hRow +=ascentNormal+subRowSpacing;
                  
                  g.setColor((Color.magenta).darker());
                  if(state.theta1 < (state.totalR_angle*Math.PI)/180.0){
                    // Transmitted Ey is negated here, as -realut or C_ut·(-1 + 0j).
                    MaestroG.subsubsubUn("","E","y"," = "+(-1.0*MaestroA.rounder(realut,6))+" E","0"," \u00e2","y",
                        "  [ V/m ]",g,smallFont,column1,hRow);
                  }
                  else{
                     MaestroG.subsubsubUn("","E","y"," = ( "+((Complex.Multiply(C_ut,new Complex(-1,0))))+" ) E","0"," \u00e2","y",
                        "  [ V/m ]",g,smallFont,column1,hRow);
                  }
                  hRow +=ascentNormal+subRowSpacing;
                  g.setColor((Color.blue)); 
                  if(state.theta1 < (state.totalR_angle*Math.PI)/180.0){
                    // Medium-2 rows with signs opposite to the crossed branch: Hz =
                    // -cos(theta2)/Re(η2)·realut, and μ2·Hx is positive.
                    MaestroG.subsubsubUn("","H","z"," = "+MaestroA.rounder((-1.0/Complex.Real(state.wave_impedance2))*Math.cos(state.theta2)*MaestroA.rounder(realut,6),6)+" E","0"," \u00e2","z",
                        "  [ A /m ]",g,smallFont,column1,hRow);
                    hRow +=ascentNormal+subRowSpacing;
                    // Final row of this layout; drawGraph returns after it, so hRow is not
                    // advanced.
                    MaestroG.subsubsubsubsub("", "\u03bc","2", "H", "x", " = "+MaestroA.rounder(state.mu_r2/(Complex.Real(state.wave_impedance2))*Math.sin(state.theta2)*MaestroA.rounder(realut,6),prec2)+" \u03bc", "0","E", "0", " \u00e2", "x","  [ T ]", g, smallFont, column1,hRow);
                  }
                  else{
                        // zmax = -(cos(theta1)/Re(η1) + cos(theta1)·C_Rs/η1), which is this
                        // branch's incident Hz, -cos(theta1)/Re(η1), plus its reflected Hz,
                        // printed above as -cos(theta1)·C_Rs/η1.
                        Complex zmax = Complex.Multiply(-1,Complex.Add(MaestroA.rounder(Math.cos(state.theta1)/Complex.Real(state.wave_impedance1),6),
                        	Complex.Divide(Complex.Multiply(Math.cos(state.theta1),C_Rs),state.wave_impedance1)));
                    	// ymax = (sin(theta1)/Re(η1) - sin(theta1)·C_Rs/η1)·μ_r1/μ_r2. So
                    	// μ_r2·ymax equals the incident +μ_r1·sin(theta1)/Re(η1) plus the
                    	// reflected -μ_r1·sin(theta1)·C_Rs/η1.
                    	Complex ymax = Complex.Multiply(Complex.Subtract(MaestroA.rounder(Math.sin(state.theta1)/Complex.Real(state.wave_impedance1),6),
                        	Complex.Divide(Complex.Multiply(Math.sin(state.theta1),C_Rs),state.wave_impedance1)),(state.mu_r1/state.mu_r2));
                    	String lastSign;
                        if (ymax.Imaginary() >= 0){
                          	lastSign = "+ j ";
                    	}
                    	else{
                          	lastSign = "- j ";
                      	}
                    	String zmaxref = String.valueOf(MaestroA.rounder(zmax.Real(),prec2))+" "+lastSign+String.valueOf(MaestroA.rounder(Math.abs(zmax.Imaginary()),prec2));
                      	MaestroG.subsubsubUn("","H","z"," = ( "+zmaxref+" ) E","0"," \u00e2","z","  [ A /m ]", g, smallFont, column1,hRow);
                      	hRow +=ascentNormal+subRowSpacing;

                        if (ymax.Imaginary() >= 0){
                          	lastSign = "+ j ";
                      	}
                      	else{
                          	lastSign = "- j ";
                        }
                      	// Multiplying by mu_r2 cancels the ratio above. With mu_r1 = 1 and mu_r2 =
                      	// 4, ymax carries 0.25 and the printed value carries 1.
                      	String ymaxref = String.valueOf(MaestroA.rounder(state.mu_r2*ymax.Real(),prec2))+" "+lastSign+String.valueOf(MaestroA.rounder(Math.abs(state.mu_r2*ymax.Imaginary()),prec2));
                      	MaestroG.subsubsubsubsub("","\u03bc","2","H","x"," = ( "+ymaxref+" ) \u03bc","0","E","0"," \u00e2","x","  [ T ]",g,smallFont,column1,hRow);
 
                  }
              }
          } 
    }  
}
