/*
 * Draws a text panel of field expressions for the incident, reflected and transmitted waves at
 * oblique incidence, using values read from a shared Oblique_State. paint keeps an off-screen
 * image the size of the canvas, has drawGraph render into it, then copies the image to the screen;
 * update goes straight to paint. drawGraph picks one of four layouts from two flags,
 * isPolarizationParallel and IsVectorIn, which set the heading, the field components shown, their
 * signs and the in or out symbol. In each layout the reflected rows switch from real to complex
 * coefficients once theta1 reaches totalR_angle, and the transmitted rows print zero.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

///////////////////////////////////////////////////////
//
// MAIN  OUTPUT  FIELD FOR
//       O B L I Q U E   W A V E
//
///////////////////////////////////////////////////////
class ObliqueOutputCanvasC extends Canvas {

  // ------------ Var declarations ------------
  private Font normalfont, normalfont2, subfont, titlefont, symbfont;
  /**
   * Only the reference is stored, so values changed in this state elsewhere show up at the next
   * repaint.
   */
  Oblique_State state;

  /**
   * Off-screen image reused between paints; paint replaces it whenever its size no longer matches
   * the canvas.
   */
  private Image im;
  /**
   * Graphics of im, replaced together with im, so drawing through it lands in the current buffer.
   */
  private Graphics buf;

 // ------------ Constructor ---------------
 public ObliqueOutputCanvasC(  Oblique_State state ){
  // Nothing is drawn or allocated here; the buffer is made at the first paint, once the canvas has
  // a size.
  this.state = state;
 }

 // ------------ paint -------------
 public void paint(Graphics g) {
  // The off-screen image is created sized to the canvas at the first paint, and made again
  // whenever the canvas is resized.
  if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) {
   // Creation of a double buffer
   im = createImage(getSize().width,getSize().height);
   // Creation of graphic context for the double buffer
   buf = im.getGraphics();
   // createImage returns null while the canvas is not displayable, so this relies on AWT calling
   // paint only once the canvas is shown; both branches render the whole frame into buf before it
   // is copied to g.
   drawGraph(buf);
  } else {drawGraph(buf);}
  // Drawing the buffer
  g.drawImage(im,0,0,null);
 }

 // ------------ update ------------
 public void update(Graphics g) {
  // Goes straight to paint instead of the AWT default update, which clears the component first;
  // the buffer copy covers the whole canvas, so skipping the clear avoids a blank flash between
  // frames.
  paint(g);
 }

 // -------------- drawGraph -------------------
 public void drawGraph( Graphics g) {
  // Fonts are rebuilt from the state's sizes on every draw, so a change to font12, font10, font16
  // or font13 takes effect at the next repaint.
  normalfont = new Font("Sanserif", Font.PLAIN, state.font12);
  normalfont2 = new Font("Sanserif", Font.PLAIN, state.font12);
  subfont = new Font("Sanserif",Font.PLAIN,state.font10);
  titlefont = new Font("Sanserif",Font.BOLD,state.font16);
  symbfont = new Font("Serif",Font.PLAIN,state.font13);
  // A holds the formatted complex text for each reflected component in turn; limH is the precision
  // argument passed to MaestroA.rounder for the printed values.
  String A;
  int limH =6;

  // Spacing comes from the state rather than fixed numbers, so the layout follows whatever sizes
  // the state holds.
  int s5 = state.s5;
  int s10 = state.s10;
  int s35 =  state.s35;
  int s20 = state.s20;

  // The same image is reused each time, so without this clear the previous frame's text would stay
  // under the new one.
  g.clearRect(0,0,getSize().width,getSize().height);
  // line and lineSub are the size arguments handed to the MaestroG text helpers; both equal
  // state.font12.
  int line = state.font12;
  int lineSub = state.font12;

   // Enable anti-aliased text.
   Graphics2D g2 = (Graphics2D)g;
   g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

  g.setFont(titlefont);
   g.setColor(Color.blue.darker());
   g.drawString("Output",s20,s20);
   g.setFont(normalfont2);
   // Row pitch: line3 is line2 plus s4. With s13 = 13 and s4 = 4, each row moves ypos down 17, and
   // each section break 17 + s5.
   int line2 = state.s13;
   int line3 = line2+state.s4;

  // Geometry of the polarization symbol: pol2 and pol3 get the same values, so the in and out
  // symbols share the centre (s5+s10, s20+line2); the polcirc values hold the cross endpoints.
  double r=state.s6;
  double pol2x = s5+state.s10;
  double pol3y = s20+line2;
  double pol3x = s5+state.s10;
  double pol2y = s20+line2;
  double polcirc1x=0;
  double polcirc2x=0;
  double polcirc1y=0;
  double polcirc2y=0;

   // Baseline of the polarization heading; the first section starts line3 below it. With s20 = 20,
   // line2 = 13 and s5 = 5, col1 is 38 and ypos starts at 55.
   int col1 = s20+(line2+state.s5);
 // Polarization check ...
if(state.isPolarizationParallel==true){
   // TM layout: H has only a y component, E has x and z; rows are blue for H and darker magenta
   // for E.
   g.setColor(Color.blue);
   g.drawString("Parallel Polarization ( TM )",s35,col1);
   int ypos = col1+line3;

   g.setFont(normalfont);

 // Reflection_CoefH is split and rounded with precision 6; hH and vH build the coefficient shown
 // in the out layout, hH2 and vH2 its negation for the in layout.
 double hH =  MaestroA.rounder( Complex.Real( state.Reflection_CoefH) , 6 );
 double vH =  MaestroA.rounder( Complex.Imaginary( state.Reflection_CoefH ) , 6 );
 Complex ComReflection_CoefH = new Complex( hH, vH );
 double hH2 =  MaestroA.rounder( -1.0 * Complex.Real( state.Reflection_CoefH) , 6 );
 double vH2 =  MaestroA.rounder( -1.0 * Complex.Imaginary( state.Reflection_CoefH ) , 6 );
 Complex ComReflection_CoefH2 = new Complex( hH2, vH2 );

 // h and j are the transmitted values printed in the TM rows; both stay zero.
 double h =  0.0 ;

 double j =  0.0;

 // Reflection_Coef, not the H coefficient, feeds the complex E rows used past totalR_angle.
 double j2 =  MaestroA.rounder( Complex.Real( state.Reflection_Coef) , 6 );
 double k2 =  MaestroA.rounder( Complex.Imaginary( state.Reflection_Coef ) , 6 );
 Complex ComReflection_Coef = new Complex( j2, k2 );


 // Overwritten in the complex branch before they are formatted.
 Complex ComReflection_Coef3 = new Complex( 0.0, 0.0 );
 Complex ComReflection_Coef4 = new Complex( 0.0, 0.0 );


  // I N   V E C T O R S
  if(state.IsVectorIn==true)
  {
    // Draw the input vector circle terminator
    MaestroG.fillCircleThick( g, pol3x , pol3y , r , 2, Color.white);
    // First diagonal of the cross, upper left to lower right; with r = 6 each end is 3 px from the
    // centre on both axes.
    polcirc1x = pol3x - (r/2);
    polcirc2x = pol3x + (r/2);
    polcirc1y = pol3y - (r/2);
    polcirc2y = pol3y + (r/2);
    MaestroG.drawLineThick( g, polcirc1x, polcirc1y, polcirc2x, polcirc2y, 2, Color.blue );
    // Second diagonal, mirrored in x, completing the X of the in symbol.
    polcirc1x = pol3x + (r/2);
    polcirc2x = pol3x - (r/2);
    polcirc1y = pol3y - (r/2);
    polcirc2y = pol3y + (r/2);
    MaestroG.drawLineThick( g, polcirc1x, polcirc1y, polcirc2x, polcirc2y , 2, Color.blue );
    MaestroG.drawCircleThick( g, pol3x , pol3y, r  , 2, Color.blue );
    // Sets anti-aliasing again on the buffer before the text rows that follow.
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

   // I N C I D E N T    W A V E
   g.setColor(Color.black);
   // Each row is drawn at x = s10 and the current ypos, then ypos moves down by line3, so rows
   // stack top to bottom in call order.
   MaestroG.subscripterB("Incident Wave","","",g,lineSub,s10, ypos );
   ypos+=(line3);

   g.setColor(Color.blue);
   // In this layout the incident H row carries a minus sign, and the E rows below are scaled
   // against H0.
   MaestroG.subsubsubUn3("","H","y"," = - H","0"," y","^","  [ A /m ]",g,line,s10,ypos);
   ypos+=(line3);

   g.setColor(Color.magenta.darker());
   // Ex is -Re(wave_impedance1)·cos(theta1) times H0; only the real part of the impedance is used.
   // With a real part of 377 and theta1 = 0 the value is -377, and Ez's product below is 0.
   MaestroG.subsubsubUn3("","E","x",
     " = " +   MaestroA.rounder( -1.0 *  Complex.Real( state.wave_impedance1) * Math.cos(state.theta1) ,limH) +  " H",
     "0"," x","^","  [ V/m ]",g,line,s10,ypos);
   ypos+=(line3);

   MaestroG.subsubsubUn3("","E","z",
     " = " +   MaestroA.rounder(  Complex.Real( state.wave_impedance1) * Math.sin(state.theta1) ,limH) +  " H",
     "0"," z","^","  [ V/m ]",g,line,s10,ypos);
   // The extra s5 gap separates the incident section from the reflected one.
   ypos+=(line3+state.s5);

   // R E F L E C T    W A V E
   g.setColor(Color.black);
   MaestroG.subscripterB("Reflected Wave","","",g,lineSub,s10, ypos );
   ypos+=(line3);

   g.setColor(Color.blue);
   // theta1 goes to Math.cos in radians while totalR_angle is converted from degrees here. With
   // totalR_angle = 45 the limit is 0.7854, so theta1 = 0.5 takes the real branch and 0.8 the
   // complex one; equality counts as complex.
   if(  state.theta1<(  state.totalR_angle*Math.PI/180)  )
     {MaestroG.subsubsubUn3("","H","y"," = " + MaestroA.rounder( hH2 , limH ) +  " H","0"," y","^","  [ A /m ]",g,line,s10,ypos);}
   else
     {MaestroG.subsubsubUn3("","H","y"," = ( "+ ComReflection_CoefH2+ " ) H","0"," y","^","  [ A /m ]",g,line,s10,ypos);}

   ypos+=(line3);

   g.setColor(Color.magenta.darker());
   // Same threshold for the E rows; the real branch multiplies Re(wave_impedance1)·cos or
   // sin(theta1) by hH.
   if(  state.theta1<(     state.totalR_angle*Math.PI/180   )   )
   {
   MaestroG.subsubsubUn3("","E","x",
     " = " +   MaestroA.rounder( Complex.Real( state.wave_impedance1) * Math.cos(state.theta1) * MaestroA.rounder( hH , 6 ) ,limH) +  " H",
     "0"," x","^","  [ V/m ]",g,line,s10,ypos);
   // Only one step here; the section break before the transmitted heading is added once after both
   // branches.
   ypos+=(line3);
   MaestroG.subsubsubUn3("","E","z",
     " = " +   MaestroA.rounder( Complex.Real( state.wave_impedance1) * Math.sin(state.theta1) * MaestroA.rounder( hH , 6 ) ,limH) +  " H",
     "0"," z","^","  [ V/m ]",g,line,s10,ypos);
   }
   else
   {
    // Complex Ex is cos(theta1)·Reflection_Coef·wave_impedance1, using the full complex impedance,
    // unlike the real branch.
    ComReflection_Coef3 =  Complex.Multiply(
                                            Complex.Multiply(
                                                             Math.cos(state.theta1),ComReflection_Coef),
                                                             state.wave_impedance1);
    ComReflection_Coef4 =  Complex.Multiply(
                                            Complex.Multiply(
                                                             Math.sin(state.theta1),ComReflection_Coef),
                                                             state.wave_impedance1);
    // A prints the negation of Coef3: the real part is flipped and the j sign is opposite to the
    // imaginary part's sign. So 0.3 + 0.4j prints as -0.3 - j 0.4, 0.3 - 0.4j as -0.3 + j 0.4, and
    // a zero imaginary part takes the minus form.
    if( ComReflection_Coef3.Imaginary()>=0 ){
      A = String.valueOf(     MaestroA.rounder(-1.0*ComReflection_Coef3.Real(),limH))+" - j "+String.valueOf(MaestroA.rounder(Math.abs(ComReflection_Coef3.Imaginary()),limH));
      }
       else {
             A = String.valueOf(     MaestroA.rounder(-1.0*ComReflection_Coef3.Real(),limH))+" + j "+String.valueOf( MaestroA.rounder( Math.abs(ComReflection_Coef3.Imaginary()) , limH)   );
       }
   MaestroG.subsubsubUn3("","E","x"," = ( "+A+" ) H","0"," x","^","  [ V/m ]",g,line,s10,ypos);
   ypos+=(line3);

    // Same negated formatting for Ez, from Coef4.
    if( ComReflection_Coef4.Imaginary()>=0 ){
      A = String.valueOf(     MaestroA.rounder(-1.0*ComReflection_Coef4.Real(),limH))+" - j "+String.valueOf(MaestroA.rounder(Math.abs(ComReflection_Coef4.Imaginary()),limH));
      }
       else {
             A = String.valueOf(     MaestroA.rounder(-1.0*ComReflection_Coef4.Real(),limH))+" + j "+String.valueOf( MaestroA.rounder( Math.abs(ComReflection_Coef4.Imaginary()) , limH)   );
       }
   MaestroG.subsubsubUn3("","E","z"," = ( "+A+" ) H","0"," z","^","  [ V/m ]",g,line,s10,ypos);
   }

   // T R A N S M I T T E D    W A V E
   ypos+=(line3+state.s5);
   // ypos was moved down by line3 + s5 just above for both reflected branches, so this heading
   // sits the same distance below Ez either way.
   g.setColor(Color.black);
   MaestroG.subscripterB("Transmitted Wave","","",g,lineSub,s10, ypos );
   ypos+=(line3);

   g.setColor(Color.blue);
   // The transmitted rows print the constants j and h, so each shows 0.0.
   MaestroG.subsubsubUn3("","H","y"," = " + j,""," y","^","  [ A /m ]",g,line,s10,ypos);
   ypos+=(line3);

   g.setColor(Color.magenta.darker());
   MaestroG.subsubsubUn3("","E","x"," = " + h,""," x","^","  [ V/m ]",g,line,s10,ypos);
   ypos+=(line3);

   MaestroG.subsubsubUn3("","E","z"," = " + h,""," z","^","  [ V/m ]",g,line,s10,ypos);

  }
  else
  {
    // Draw the output vector circle terminator
    MaestroG.fillCircleThick( g, pol2x , pol2y , r , 2, Color.white);
    // Out symbol: a size-1.0 circle at the centre inside the size-r circle, in place of the in
    // cross.
    MaestroG.drawCircleThick( g, pol2x , pol2y, 1.0 , 2, Color.blue );
    MaestroG.drawCircleThick( g, pol2x , pol2y, r  , 2, Color.blue );
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

   // I N C I D E N T    W A V E
   g.setColor(Color.black);
   MaestroG.subscripterB("Incident Wave","","",g,lineSub,s10, ypos );
   ypos+=(line3);

   g.setColor(Color.blue);
   // In the out layout incident H has no minus sign, and Ex and Ez below swap signs relative to
   // the in layout.
   MaestroG.subsubsubUn3("","H","y"," = H","0"," y","^","  [ A /m ]",g,line,s10,ypos);
   ypos+=(line3);

   g.setColor(Color.magenta.darker());
   MaestroG.subsubsubUn3("","E","x",
     " = " +   MaestroA.rounder( Complex.Real( state.wave_impedance1) * Math.cos(state.theta1) ,limH) +  " H",
     "0"," x","^","  [ V/m ]",g,line,s10,ypos);
   ypos+=(line3);

   MaestroG.subsubsubUn3("","E","z",
     " = " +   MaestroA.rounder( -1.0 * Complex.Real( state.wave_impedance1) * Math.sin(state.theta1) ,limH) +  " H",
     "0"," z","^","  [ V/m ]",g,line,s10,ypos);
   ypos+=(line3+state.s5);

   // R E F L E C T    W A V E
   g.setColor(Color.black);
   MaestroG.subscripterB("Reflected Wave","","",g,lineSub,s10, ypos );
   ypos+=(line3);

   g.setColor(Color.blue);
   // The out layout shows hH and ComReflection_CoefH directly, where the in layout shows their
   // negations.
   if(  state.theta1<(  state.totalR_angle*Math.PI/180)  )
     {MaestroG.subsubsubUn3("","H","y"," = " + MaestroA.rounder( hH , limH ) +  " H","0"," y","^","  [ A /m ]",g,line,s10,ypos);}
   else
     {MaestroG.subsubsubUn3("","H","y"," = ( "+ ComReflection_CoefH+ " ) H","0"," y","^","  [ A /m ]",g,line,s10,ypos);}

   ypos+=(line3);

   g.setColor(Color.magenta.darker());
   if(  state.theta1<(     state.totalR_angle*Math.PI/180   )   )
   {
   // Real branch with the opposite sign to the in layout: -Re(wave_impedance1)·cos(theta1)·hH.
   MaestroG.subsubsubUn3("","E","x",
     " = " +   MaestroA.rounder( -1.0 * Complex.Real( state.wave_impedance1) * Math.cos(state.theta1) * MaestroA.rounder( hH , 6 ) ,limH) +  " H",
     "0"," x","^","  [ V/m ]",g,line,s10,ypos);
   ypos+=(line3);
   MaestroG.subsubsubUn3("","E","z",
     " = " +   MaestroA.rounder( -1.0 * Complex.Real( state.wave_impedance1) * Math.sin(state.theta1) * MaestroA.rounder( hH , 6 ) ,limH) +  " H",
     "0"," z","^","  [ V/m ]",g,line,s10,ypos);
   }
   else
   {
    ComReflection_Coef3 =  Complex.Multiply(
                                            Complex.Multiply(
                                                             Math.cos(state.theta1),ComReflection_Coef),
                                                             state.wave_impedance1);
    ComReflection_Coef4 =  Complex.Multiply(
                                            Complex.Multiply(
                                                             Math.sin(state.theta1),ComReflection_Coef),
                                                             state.wave_impedance1);
    // Here A prints Coef3 as it stands: 0.3 + 0.4j prints as 0.3 + j 0.4 and -0.2 - 0.5j as -0.2 -
    // j 0.5, the j term always showing the magnitude with its sign spelled out.
    if( ComReflection_Coef3.Imaginary()>=0 ){
      A = String.valueOf(     MaestroA.rounder(ComReflection_Coef3.Real(),limH))+" + j "+String.valueOf(MaestroA.rounder(Math.abs(ComReflection_Coef3.Imaginary()),limH));
      }
       else {
             A = String.valueOf(     MaestroA.rounder(ComReflection_Coef3.Real(),limH))+" - j "+String.valueOf( MaestroA.rounder( Math.abs(ComReflection_Coef3.Imaginary()) , limH)   );
       }
   MaestroG.subsubsubUn3("","E","x"," = ( "+A+" ) H","0"," x","^","  [ V/m ]",g,line,s10,ypos);
   ypos+=(line3);

    if( ComReflection_Coef4.Imaginary()>=0 ){
      A = String.valueOf(     MaestroA.rounder(ComReflection_Coef4.Real(),limH))+" + j "+String.valueOf(MaestroA.rounder(Math.abs(ComReflection_Coef4.Imaginary()),limH));
      }
       else {
             A = String.valueOf(     MaestroA.rounder(ComReflection_Coef4.Real(),limH))+" - j "+String.valueOf( MaestroA.rounder( Math.abs(ComReflection_Coef4.Imaginary()) , limH)   );
       }
   MaestroG.subsubsubUn3("","E","z"," = ( "+A+" ) H","0"," z","^","  [ V/m ]",g,line,s10,ypos);
   }

   // T R A N S M I T T E D    W A V E
   ypos+=(line3+state.s5);
   g.setColor(Color.black);
   MaestroG.subscripterB("Transmitted Wave","","",g,lineSub,s10, ypos );
   ypos+=(line3);

   g.setColor(Color.blue);
   MaestroG.subsubsubUn3("","H","y"," = " + h,""," y","^","  [ A /m ]",g,line,s10,ypos);
   ypos+=(line3);

   g.setColor(Color.magenta.darker());
   MaestroG.subsubsubUn3("","E","x"," = " + h,""," x","^","  [ V/m ]",g,line,s10,ypos);
   ypos+=(line3);

   MaestroG.subsubsubUn3("","E","z"," = " + h,""," z","^","  [ V/m ]",g,line,s10,ypos);
  }

 } else {
  // TE layout: E has only a y component and H has x and z components, each scaled against E0.
  g.setColor(Color.magenta.darker());
   g.drawString("Perpendicular Polarization ( TE )",s35,col1);
   int ypos = col1+line3;

   g.setFont(normalfont);

// h, v and their negations h1, v1 come from Reflection_Coef rounded with limH; h feeds the real H
// rows and the out layout, h1 and ComReflection_Coef2 the in layout's Ey.
double h =  MaestroA.rounder( Complex.Real( state.Reflection_Coef ) , limH );
double v =  MaestroA.rounder( Complex.Imaginary( state.Reflection_Coef ) ,limH );
Complex ComReflection_Coef = new Complex( h, v );

double h1 =  MaestroA.rounder( -1.0 * Complex.Real( state.Reflection_Coef ),limH );
double v1 =  MaestroA.rounder( -1.0 * Complex.Imaginary( state.Reflection_Coef ) , limH );
Complex ComReflection_Coef2 = new Complex( h1, v1 );

 // h0 and j are the transmitted values printed in the TE rows; both stay zero.
 double h0 =  0.0;

 double j =  0.0;

// Reflection_CoefH feeds the complex H rows past totalR_angle, where it is divided by the
// impedance.
double ah =  MaestroA.rounder( Complex.Real( state.Reflection_CoefH) , limH );
double av =  MaestroA.rounder( Complex.Imaginary( state.Reflection_CoefH ) , limH );
Complex ComReflection_Coef_TE_from_H = new Complex( ah, av );



Complex ComReflection_Coef3 = new Complex( 0.0, 0.0 );
Complex ComReflection_Coef4 = new Complex( 0.0, 0.0 );


   // I N   V E C T O R S
  if(state.IsVectorIn==true)
  {
    // Draw the input vector circle terminator
    MaestroG.fillCircleThick( g, pol3x , pol3y , r , 2, Color.white);
    polcirc1x = pol3x - (r/2);
    polcirc2x = pol3x + (r/2);
    polcirc1y = pol3y - (r/2);
    polcirc2y = pol3y + (r/2);
    // The TE cross is drawn with thickness 1 in darker magenta, against thickness 2 and blue in
    // the TM layout.
    MaestroG.drawLineThick( g, polcirc1x, polcirc1y, polcirc2x, polcirc2y, 1, Color.magenta.darker() );
    polcirc1x = pol3x + (r/2);
    polcirc2x = pol3x - (r/2);
    polcirc1y = pol3y - (r/2);
    polcirc2y = pol3y + (r/2);
    MaestroG.drawLineThick( g, polcirc1x, polcirc1y, polcirc2x, polcirc2y , 1, Color.magenta.darker() );
    MaestroG.drawCircleThick( g, pol3x , pol3y, r  , 2, Color.magenta.darker() );
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

   // I N C I D E N T    W A V E
   g.setColor(Color.black);
   MaestroG.subscripterB("Incident Wave","","",g,lineSub,s10, ypos );
   ypos+=(line3);

   g.setColor(Color.magenta.darker());
   MaestroG.subsubsubUn3("","E","y"," = - E","0"," y","^","  [ V/m ]",g,line,s10,ypos);
   ypos+=(line3);

   g.setColor(Color.blue);
   // Hx is cos(theta1)/Re(wave_impedance1), since the division binds before the multiplication.
   // With a real part of 377 and theta1 = 0 this is about 0.0026525; a real part of 0 makes the
   // quotient infinite before rounding.
   MaestroG.subsubsubUn3("","H","x",
     " = " +   MaestroA.rounder( 1.0 / Complex.Real( state.wave_impedance1) * Math.cos(state.theta1) ,limH) +  " E",
     "0"," x","^","  [ A /m ]",g,line,s10,ypos);
   ypos+=(line3);

   MaestroG.subsubsubUn3("","H","z",
     " = " +   MaestroA.rounder( -1.0 / Complex.Real( state.wave_impedance1) * Math.sin(state.theta1) ,limH) +  " E",
     "0"," z","^","  [ A /m ]",g,line,s10,ypos);
   ypos+=(line3+state.s5);

   // R E F L E C T    W A V E
   g.setColor(Color.black);
   MaestroG.subscripterB("Reflected Wave","","",g,lineSub,s10, ypos );
   ypos+=(line3);

   g.setColor(Color.magenta.darker());
   // Below the threshold Ey shows h1, the negated real part already rounded with limH.
   if(  state.theta1<(     state.totalR_angle*Math.PI/180   )   )
   {
   MaestroG.subsubsubUn3("","E","y"," = " +h1+" E","0"," y","^","  [ V/m ]",g,line,s10,ypos);
   }
   else
   {
   MaestroG.subsubsubUn3("","E","y"," = ( "+ComReflection_Coef2+" ) E","0"," y","^","  [ V/m ]",g,line,s10,ypos);
   }
   ypos+=(line3);

   g.setColor(Color.blue);
   if(  state.theta1<(     state.totalR_angle*Math.PI/180   )   )
   {
   // Real-branch H is -cos or sin(theta1)/Re(wave_impedance1) times h.
   MaestroG.subsubsubUn3("","H","x",
     " = " +   MaestroA.rounder( -1.0 / Complex.Real( state.wave_impedance1) * Math.cos(state.theta1) * MaestroA.rounder( h , 6 ) ,limH) +  " E",
     "0"," x","^","  [ A /m ]",g,line,s10,ypos);
   ypos+=(line3);
   MaestroG.subsubsubUn3("","H","z",
     " = " +   MaestroA.rounder( -1.0 / Complex.Real( state.wave_impedance1) * Math.sin(state.theta1) * MaestroA.rounder( h , 6 ) ,limH) +  " E",
     "0"," z","^","  [ A /m ]",g,line,s10,ypos);
   }
   else
   {
    // Complex Hx is cos(theta1)·Reflection_CoefH divided by the full complex wave_impedance1.
    ComReflection_Coef3 =  Complex.Divide(
                                            Complex.Multiply(
                                                             Math.cos(state.theta1),ComReflection_Coef_TE_from_H),
                                                             state.wave_impedance1);
    ComReflection_Coef4 =  Complex.Divide(
                                            Complex.Multiply(
                                                             Math.sin(state.theta1),ComReflection_Coef_TE_from_H),
                                                             state.wave_impedance1);
    // Printed as it stands, the j sign following the imaginary part's sign, as in the TM out
    // layout.
    if( ComReflection_Coef3.Imaginary()>=0 ){
      A = String.valueOf(     MaestroA.rounder(ComReflection_Coef3.Real(),limH))+" + j "+String.valueOf(MaestroA.rounder(Math.abs(ComReflection_Coef3.Imaginary()),limH));
      }
       else {
             A = String.valueOf(     MaestroA.rounder((ComReflection_Coef3.Real()),limH))+" - j "+String.valueOf( MaestroA.rounder( Math.abs(ComReflection_Coef3.Imaginary()) , limH)   );
       }
   MaestroG.subsubsubUn3("","H","x"," = ( "+A+" ) E","0"," x","^","  [ A /m ]",g,line,s10,ypos);
   ypos+=(line3);

    if( ComReflection_Coef4.Imaginary()>=0 ){
      A = String.valueOf(     MaestroA.rounder(ComReflection_Coef4.Real(),limH))+" + j "+String.valueOf(MaestroA.rounder(Math.abs(ComReflection_Coef4.Imaginary()),limH));
      }
       else {
             A = String.valueOf(     MaestroA.rounder((ComReflection_Coef4.Real()),limH))+" - j "+String.valueOf( MaestroA.rounder( Math.abs(ComReflection_Coef4.Imaginary()) , limH)   );
       }
   MaestroG.subsubsubUn3("","H","z"," = ( "+A+" ) E","0"," z","^","  [ A /m ]",g,line,s10,ypos);
   }

   // T R A N S M I T T E D    W A V E
   ypos+=(line3+state.s5);
   g.setColor(Color.black);
   MaestroG.subscripterB("Transmitted Wave","","",g,lineSub,s10, ypos );
   ypos+=(line3);

   g.setColor(Color.magenta.darker());
   // The transmitted rows print j and h0, so each shows 0.0.
   MaestroG.subsubsubUn3("","E","y"," = " + j,""," y","^","  [ V/m ]",g,line,s10,ypos);
   ypos+=(line3);

   g.setColor(Color.blue);
   MaestroG.subsubsubUn3("","H","x"," = " + h0,""," x","^","  [ A /m ]",g,line,s10,ypos);
   ypos+=(line3);

   MaestroG.subsubsubUn3("","H","z"," = " + h0,""," z","^","  [ A /m ]",g,line,s10,ypos);

  }
  else
  {
    // Draw the output vector circle terminator
    MaestroG.fillCircleThick( g, pol2x , pol2y , r , 2, Color.white);
    // Out symbol for TE, the same size-1.0 and size-r circles in darker magenta.
    MaestroG.drawCircleThick( g, pol2x , pol2y, 1.0 , 2, Color.magenta.darker() );
    MaestroG.drawCircleThick( g, pol2x , pol2y, r  , 2, Color.magenta.darker() );
    g.setColor(Color.magenta.darker());
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

   // I N C I D E N T    W A V E
   g.setColor(Color.black);
   MaestroG.subscripterB("Incident Wave","","",g,lineSub,s10, ypos );
   ypos+=(line3);

   g.setColor(Color.magenta.darker());
   // Out layout: Ey is E0 with no minus sign, and Hx and Hz below swap signs relative to the in
   // layout.
   MaestroG.subsubsubUn3("","E","y"," = E","0"," y","^","  [ V/m ]",g,line,s10,ypos);
   ypos+=(line3);

   g.setColor(Color.blue);
   MaestroG.subsubsubUn3("","H","x",
     " = " +   MaestroA.rounder( -1.0 / Complex.Real( state.wave_impedance1) * Math.cos(state.theta1) ,limH) +  " E",
     "0"," x","^","  [ A /m ]",g,line,s10,ypos);
   ypos+=(line3);

   MaestroG.subsubsubUn3("","H","z",
     " = " +   MaestroA.rounder( 1.0 / Complex.Real( state.wave_impedance1) * Math.sin(state.theta1) ,limH) +  " E",
     "0"," z","^","  [ A /m ]",g,line,s10,ypos);
   ypos+=(line3+state.s5);

   // R E F L E C T    W A V E
   g.setColor(Color.black);
   MaestroG.subscripterB("Reflected Wave","","",g,lineSub,s10, ypos );
   ypos+=(line3);

   g.setColor(Color.magenta.darker());
   // The out layout shows h and ComReflection_Coef instead of the negated values.
   if(  state.theta1<(     state.totalR_angle*Math.PI/180   )   )
   {
   MaestroG.subsubsubUn3("","E","y"," = " + MaestroA.rounder( h , limH ) + " E","0"," y","^","  [ V/m ]",g,line,s10,ypos);
   }
   else
   {
   MaestroG.subsubsubUn3("","E","y"," = ( "+ComReflection_Coef+" ) E","0"," y","^","  [ V/m ]",g,line,s10,ypos);
   }
   ypos+=(line3);

   g.setColor(Color.blue);
   if(  state.theta1<(     state.totalR_angle*Math.PI/180   )   )
   {
   // Real branch: +cos or sin(theta1)/Re(wave_impedance1) times h, the opposite sign to the in
   // layout.
   MaestroG.subsubsubUn3("","H","x",
     " = " +   MaestroA.rounder( 1.0 / Complex.Real( state.wave_impedance1) * Math.cos(state.theta1) * MaestroA.rounder( h , 6 ) ,limH) +  " E",
     "0"," x","^","  [ A /m ]",g,line,s10,ypos);
   ypos+=(line3);
   MaestroG.subsubsubUn3("","H","z",
     " = " +   MaestroA.rounder( 1.0 / Complex.Real( state.wave_impedance1) * Math.sin(state.theta1) * MaestroA.rounder( h , 6 ) ,limH) +  " E",
     "0"," z","^","  [ A /m ]",g,line,s10,ypos);
   }
   else
   {
    ComReflection_Coef3 =  Complex.Divide(
                                            Complex.Multiply(
                                                             Math.cos(state.theta1),ComReflection_Coef_TE_from_H),
                                                             state.wave_impedance1);
    ComReflection_Coef4 =  Complex.Divide(
                                            Complex.Multiply(
                                                             Math.sin(state.theta1),ComReflection_Coef_TE_from_H),
                                                             state.wave_impedance1);
    // Here A prints the negation of Coef3, as in the TM in layout: 0.001 + 0.002j becomes -0.001 -
    // j 0.002.
    if( ComReflection_Coef3.Imaginary()>=0 ){
      A = String.valueOf(     MaestroA.rounder(-1.0*ComReflection_Coef3.Real(),limH))+" - j "+String.valueOf(MaestroA.rounder(Math.abs(ComReflection_Coef3.Imaginary()),limH));
      }
       else {
             A = String.valueOf(     MaestroA.rounder(-1.0*ComReflection_Coef3.Real(),limH))+" + j "+String.valueOf( MaestroA.rounder( Math.abs(ComReflection_Coef3.Imaginary()) , limH)   );
       }
   MaestroG.subsubsubUn3("","H","x"," = ( "+A+" ) E","0"," x","^","  [ A /m ]",g,line,s10,ypos);
   ypos+=(line3);

    if( ComReflection_Coef4.Imaginary()>=0 ){
      A = String.valueOf(     MaestroA.rounder(-1.0*ComReflection_Coef4.Real(),limH))+" - j "+String.valueOf(MaestroA.rounder(Math.abs(ComReflection_Coef4.Imaginary()),limH));
      }
       else {
             A = String.valueOf(     MaestroA.rounder(-1.0*ComReflection_Coef4.Real(),limH))+" + j "+String.valueOf( MaestroA.rounder( Math.abs(ComReflection_Coef4.Imaginary()) , limH)   );
       }
   MaestroG.subsubsubUn3("","H","z"," = ( "+A+" ) E","0"," z","^","  [ A /m ]",g,line,s10,ypos);
   }

   // T R A N S M I T T E D    W A V E
   ypos+=(line3+state.s5);
   g.setColor(Color.black);
   MaestroG.subscripterB("Transmitted Wave","","",g,lineSub,s10, ypos );
   ypos+=(line3);

   g.setColor(Color.magenta.darker());
   // As in every layout, the transmitted rows show 0.0.
   MaestroG.subsubsubUn3("","E","y"," = " + h0,""," y","^","  [ V/m ]",g,line,s10,ypos);
   ypos+=(line3);

   g.setColor(Color.blue);
   MaestroG.subsubsubUn3("","H","x"," = " + h0,""," x","^","  [ A /m ]",g,line,s10,ypos);
   ypos+=(line3);

   MaestroG.subsubsubUn3("","H","z"," = " + h0,""," z","^","  [ A /m ]",g,line,s10,ypos);
  }

}
}
 }
