/*
 * Draws three formula lines for the z-components of the incident, reflected and transmitted fields
 * on a double-buffered AWT canvas, taking every value from a shared Oblique_State. paint keeps an
 * off-screen image the size of the canvas and has drawGraph redraw into it before copying it to
 * the screen; update goes straight to paint. drawGraph prints flux-density lines in C/m² when
 * state.isPolarizationParallel is set and lines in tesla otherwise. IsVectorIn flips the signs,
 * and the reflected line becomes complex once theta1 reaches the total-reflection angle. Write and
 * WriteC format a positive magnitude as a mantissa times a power of ten through
 * MaestroG.superscripter.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

/**
 * The canvas stores no computed results, so every number shown is rebuilt from state on each
 * repaint and a change to state shows up only after the next paint.
 */
class ObliqueOutputCanvasF extends Canvas {
private Font normalfont;
private Font normalfont2;
private Font subfont;
private Font titlefont;
private Font symbfont;
/**
 * The model is held by reference and read directly on every drawGraph call, so its fields must be
 * set before the canvas is painted.
 */
Oblique_State state;
/**
 * im and buf are replaced together whenever the canvas size changes, so buf always draws into the
 * current im.
 */
private Image im;
private Graphics buf;
/**
 * Number of decimal places passed to MaestroA.rounder for the displayed values; drawGraph uses
 * prec2. Both are static, so changing one affects every instance of this canvas.
 */
public static int prec1=6, prec2=6;

public ObliqueOutputCanvasF(Oblique_State state){
this.state=state;
}

public void paint(Graphics g) {
  // The off-screen image is created at the canvas size of the first paint, and made again when
  // the canvas is resized. Each paint redraws into the same buffer before copying it to the
  // screen.
  if (im==null||im.getWidth(null)!=getSize().width||im.getHeight(null)!=getSize().height) {
    // createImage can return null while the canvas is not yet displayable, so this path relies on
    // paint being called only after the canvas is shown.
    im=createImage(getSize().width,getSize().height);
    buf=im.getGraphics();
    drawGraph(buf);
  }
  else {
      drawGraph(buf);
  }
  // The buffer is copied only after drawGraph has finished, so a partly drawn frame never reaches
  // the screen.
  g.drawImage(im,0,0,null);
}

public void update(Graphics g) {
// Calls paint directly instead of the inherited update, which would first clear the on-screen
// area. Because paint covers the whole canvas from the buffer, that clear is not needed.
paint(g);
}

public void drawGraph(Graphics g) {
 // The fonts are rebuilt on every redraw from the state's font10 to font16 sizes, so a size change
 // in state takes effect on the next paint without rebuilding the canvas.
 normalfont=new Font("Sanserif", Font.PLAIN, state.font11);
 normalfont2=new Font("Sanserif", Font.PLAIN, state.font12);
 subfont = new Font("Sanserif", Font.PLAIN,  state.font10);
 titlefont=new Font("Sanserif", Font.BOLD, state.font16);
 symbfont=new Font("Serif", Font.PLAIN, state.font13);
 
    // s10 is the left x offset given to every formula line, and s18 is the baseline of the first
    // line.
    int s10=state.s10; 
    int s18=state.s18;
    
    // The buffer is reused between paints, so it must be cleared first or text from the previous
    // values would stay visible under the new lines.
    g.clearRect(0,0,getSize().width,getSize().height);
    
    // fontSize is passed to every supsubsubsubsub2 call, so the formula text follows font12 rather
    // than the font set on g.
    int fontSize=state.font12;
    g.setFont(titlefont);g.setColor(Color.blue.darker());
    g.setFont(normalfont2);
    // Line spacing. Each branch draws exactly three lines (incident, reflected, transmitted) and
    // adds step after each one, so the last baseline is s18 + 2·step.
    int step=state.s20+state.s4;
    // vertical position of the current output line
    int y=s18;

    // The parallel case prints ε·E_z lines in C/m². The else branch prints μ·H_z lines in tesla.
    // Each branch picks its own colour before drawing.
    if(state.isPolarizationParallel){
  	  g.setFont(normalfont);
  	  // t1 is the real part of Reflection_CoefH, rounded to 6 places. It is used only below the
  	  // total-reflection angle, where the reflected line is a plain real multiple of the incident
  	  // value.
  	  double t1=MaestroA.rounder(Complex.Real(state.Reflection_CoefH),6);
  	  // The transmitted line always prints re, which is 0.0.
  	  double re=0.0;
  	  // t3 and t4 rebuild Reflection_Coef as the rounded complex value ctemp2, which is used only
  	  // at or beyond the total-reflection angle.
  	  double t3=MaestroA.rounder(Complex.Real(state.Reflection_Coef),6);
  	  double t4=MaestroA.rounder(Complex.Imaginary(state.Reflection_Coef),6);	  	  
  	  Complex ctemp2 = new Complex(t3,t4);
  	        ((Graphics2D)g).setRenderingHint(
  	        RenderingHints.KEY_ANTIALIASING, 
  	        RenderingHints.VALUE_ANTIALIAS_ON);
  	        g.setColor(Color.magenta.darker());
  		      // The IsVectorIn branch prints the incident value as positive. The else branch
  		      // prints the same three magnitudes with their signs flipped.
  		      if(state.IsVectorIn) {
  			    
  			    // Incident value = epsilon_r1 · Re(wave_impedance1) · sin(theta1). For example,
  			    // epsilon_r1 = 2, Re(η1) = 188.5 and theta1 = π/6 give 2 · 188.5 · 0.5 = 188.5.
  			    MaestroG.supsubsubsubsub2 ("","\u03b5","1","E","i","//","z"," = "+MaestroA.rounder((state.epsilon_r1*Complex.Real(state.wave_impedance1)*Math.sin(state.theta1)),prec2)+" \u03b5","0","H","0"," z","^"," [ C/m\u00B2 ]",g,fontSize,s10,y); y+=step;
  			    // theta1 is in radians and totalR_angle is in degrees, so the angle is converted
  			    // before the comparison. With totalR_angle = 45, theta1 = π/3 ≈ 1.047 is not below
  			    // 0.785, so the complex branch is taken.
  			    if((state.theta1)<(state.totalR_angle*Math.PI/180)) {
 			    // Reflected value below the total-reflection angle is the incident value scaled by
 			    // the real coefficient t1.
 			    MaestroG.supsubsubsubsub2 ("","\u03b5","1","E","r","//","z"," = "+MaestroA.rounder((Complex.Real(state.wave_impedance1)*Math.sin(state.theta1)*state.epsilon_r1*MaestroA.rounder(t1, 6)),prec2)+" \u03b5","0","H","0"," z","^"," [ C/m\u00B2 ]",g,fontSize,s10,y); y+=step;
 			    }
 			   else{
 				   // c2 is the sine component. The sign is folded into s1: the real part is
 				   // negated, and the "- j"/"+ j" choice is flipped to match, because the
 				   // imaginary part is printed through Math.abs.
 				   Complex   c2 = Complex.Multiply(Math.sin(state.theta1),ctemp2);
 				   // c2 = sin(theta1) · Γ · η1, with complex multiplication throughout, so the
 				   // imaginary part of wave_impedance1 also enters here, unlike the real-only
 				   // incident line.
 				   c2 = Complex.Multiply(c2,state.wave_impedance1);
 				   String s1 = "";
 				   // For example, with epsilon_r1 = 1 and c2 = 3 − 4j, the imaginary part is
 				   // negative, so s1 becomes "-3.0 + j 4.0", which is −c2.
 				   if(c2.Imaginary()>=0){
 					   s1 = String.valueOf((MaestroA.rounder(-1.0*(state.epsilon_r1 * c2.Real()),prec2)+" - j "+ String.valueOf(MaestroA.rounder(Math.abs(state.epsilon_r1 * c2.Imaginary()),prec2))));
 				   }else{
 					   s1= String.valueOf((MaestroA.rounder(-1.0*(state.epsilon_r1 * c2.Real()),prec2)+" + j "+ String.valueOf(MaestroA.rounder(Math.abs(state.epsilon_r1 * c2.Imaginary()),prec2))));
 				   }
	  			    MaestroG.supsubsubsubsub2 ("","\u03b5","1","E","r","//","z"," = ( "+s1+" ) \u03b5","0","H","0"," z","^"," [ C/m\u00B2 ]",g,fontSize,s10,y); y+=step;
 			    }
   			    MaestroG.supsubsubsubsub2 ("","\u03b5","2","E","t","//","z"," = "+re+" \u03b5","0","H","0"," z","^"," [ C/m\u00B2 ]",g,fontSize,s10,y); y+=step;
   			   
   			  }else{
  			    		    
   			    // Same magnitude as the IsVectorIn incident line, negated.
   			    MaestroG.supsubsubsubsub2 ("","\u03b5","1","E","i","//","z"," = "+MaestroA.rounder(-1*(state.epsilon_r1*Complex.Real(state.wave_impedance1)*Math.sin(state.theta1)),prec2)+" \u03b5","0","H","0"," z","^"," [ C/m\u00B2 ]",g,fontSize,s10,y); y+=step;	    				    
  			       if((state.theta1)<(state.totalR_angle*Math.PI/180)) {
    			      // Negated counterpart of the real reflected value, so it keeps the same
    			      // ratio t1 to the incident line as in the other branch.
    			      MaestroG.supsubsubsubsub2 ("","\u03b5","1","E","r","//","z"," = "+MaestroA.rounder((-1*(Complex.Real(state.wave_impedance1)*Math.sin(state.theta1)*state.epsilon_r1*MaestroA.rounder(t1, 6))),prec2)+" \u03b5","0","H","0"," z","^"," [ C/m\u00B2 ]",g,fontSize,s10,y); y+=step;
    			    }
    			   else{
    				   Complex   c2 = Complex.Multiply(Math.sin(state.theta1),ctemp2);
    				   c2 = Complex.Multiply(c2,state.wave_impedance1);
    				   String s1 = "";
    				   // Here the sign is not folded in: s1 shows epsilon_r1 · c2 as it is. c2 = 3
    				   // − 4j with epsilon_r1 = 1 gives "3.0 - j 4.0".
    				   if(c2.Imaginary()>=0){
    					   s1 = String.valueOf((MaestroA.rounder((state.epsilon_r1 * c2.Real()),prec2)+" + j "+ String.valueOf(MaestroA.rounder(Math.abs(state.epsilon_r1 * c2.Imaginary()),prec2))));
    				   }else{
    					   s1= String.valueOf((MaestroA.rounder((state.epsilon_r1 * c2.Real()),prec2)+" - j "+ String.valueOf(MaestroA.rounder(Math.abs(state.epsilon_r1 * c2.Imaginary()),prec2))));
    				   }
   	  			    MaestroG.supsubsubsubsub2 ("","\u03b5","1","E","r","//","z"," = ( "+s1+" ) \u03b5","0","H","0"," z","^"," [ C/m\u00B2 ]",g,fontSize,s10,y); y+=step;
    			    }
      			     // Kept for layout, so the transmitted line sits in the same third position as
      			     // in every other case.
      			     MaestroG.supsubsubsubsub2 ("","\u03b5","2","E","t","//","z"," = "+re+" \u03b5","0","H","0"," z","^"," [ C/m\u00B2 ]",g,fontSize,s10,y); y+=step;
  			    } 
    }else{
   	  g.setFont(normalfont);
	  // In this branch t1 comes from Reflection_Coef and ctemp2 from Reflection_CoefH, the
	  // opposite pairing to the parallel branch.
	  double t1=MaestroA.rounder(Complex.Real(state.Reflection_Coef),6);
	  double re=0.0;
	  double t3=MaestroA.rounder(Complex.Real(state.Reflection_CoefH),6);
	  double t4=MaestroA.rounder(Complex.Imaginary(state.Reflection_CoefH),6);	  	  
	  Complex ctemp2 = new Complex(t3,t4);
   		      if(state.IsVectorIn) {
   		    	  g.setColor(Color.blue);
   		    	  	String s1 = "";
				    // Incident value = −mu_r1 / Re(η1) · sin(theta1); division and multiplication
				    // run left to right. With mu_r1 = 1, Re(η1) = 377 and theta1 = π/2, this gives
				    // about −0.002653 at 6 places.
				    MaestroG.supsubsubsubsub2 ("","\u03BC","1","H","i","","\u22A5"+"z"," = "+MaestroA.rounder(-1 * ((state.mu_r1 *1)/Complex.Real(state.wave_impedance1)*Math.sin(state.theta1)),prec2)+" \u03BC","0","E","0"," z","^","  [ T ]",g,fontSize,s10,y); y+=step;
 			  // Same degree-to-radian comparison as in the parallel branch, choosing between a
 			  // real and a complex reflected line.
 			  if((state.theta1)<(state.totalR_angle*Math.PI/180)) {
				    MaestroG.supsubsubsubsub2 ("","\u03BC","1","H","r","","\u22A5"+"z"," = "+MaestroA.rounder((-1 * ((state.mu_r1 *1)/Complex.Real(state.wave_impedance1)*Math.sin(state.theta1)) * MaestroA.rounder(t1, 6)),prec2)+" \u03BC","0","E","0"," z","^","  [ T ]",g,fontSize,s10,y); y+=step;
 			  }
 			else{
 			  Complex   c2 = Complex.Multiply(Math.sin(state.theta1),ctemp2);
 			  // Dividing by the complex wave_impedance1 makes its imaginary part affect both parts
 			  // of c2.
 			  c2 = Complex.Divide(c2,state.wave_impedance1);
 			   
 			  // The sign text follows the imaginary part directly, so s1 shows mu_r1 · c2
 			  // unchanged. The real part is scaled and rounded, and the imaginary part is shown
 			  // through its absolute value.
 			  if(c2.Imaginary()>=0){
				   s1 = String.valueOf((MaestroA.rounder((state.mu_r1 * c2.Real()),prec2)+" + j "+ String.valueOf(MaestroA.rounder((state.mu_r1 * Math.abs(c2.Imaginary())),prec2))));
 				   }else{
				   s1= String.valueOf((MaestroA.rounder((state.mu_r1 * c2.Real()),prec2)+" - j "+ String.valueOf(MaestroA.rounder((state.mu_r1 * Math.abs(c2.Imaginary())),prec2))));
	 		          }
 			   MaestroG.supsubsubsubsub2 ("","\u03BC","1","H","r","","\u22A5"+"z"," = ( "+s1+" ) \u03BC","0","E","0"," z","^","  [ T ]",g,fontSize,s10,y); y+=step;
 		    }
			  // The transmitted line prints re, which is 0.0, and still advances y.
			  MaestroG.supsubsubsubsub2 ("","\u03BC","2","H","t","","\u22A5"+"z"," = "+re+" \u03BC","0","E","0"," z","^","  [ T ]",g,fontSize,s10,y); y+=step;
   		   }
		 else{
   		    	  g.setColor(Color.blue);
		    	    String s1 = "";
				    // Positive counterpart of the IsVectorIn incident line in this branch.
				    MaestroG.supsubsubsubsub2 ("","\u03BC","1","H","i","","\u22A5"+"z"," = "+MaestroA.rounder(1 * ((state.mu_r1 *1)/Complex.Real(state.wave_impedance1)*Math.sin(state.theta1)),prec2)+" \u03BC","0","E","0"," z","^","  [ T ]",g,fontSize,s10,y); y+=step;	    				    
  			       if((state.theta1)<(state.totalR_angle*Math.PI/180)) {
				      // Reflected value = incident value · t1, with the same sign convention as
				      // the line above.
				      MaestroG.supsubsubsubsub2 ("","\u03BC","1","H","r","","\u22A5"+"z"," = "+MaestroA.rounder((1 * ((state.mu_r1 *1)/Complex.Real(state.wave_impedance1)*Math.sin(state.theta1)) * MaestroA.rounder(t1, 6)),prec2)+" \u03BC","0","E","0"," z","^","  [ T ]",g,fontSize,s10,y); y+=step;
 			  }
				else{
 			       Complex   c2 = Complex.Multiply(Math.sin(state.theta1),ctemp2);
 			       c2 = Complex.Divide(c2,state.wave_impedance1);
 			  
 			  if(c2.Imaginary()>=0){
 				   // The real part is negated and the "- j"/"+ j" choice is flipped, so the string
 				   // shows −mu_r1 · c2. For example, c2 = 0.01 + 0.02j with mu_r1 = 1 gives "-0.01
 				   // - j 0.02".
 				   s1 = String.valueOf((MaestroA.rounder((-1*state.mu_r1 * c2.Real()),prec2)+" - j "+ String.valueOf(MaestroA.rounder((Math.abs(state.mu_r1 * c2.Imaginary())),prec2))));
 				   }else{
 				   s1= String.valueOf((MaestroA.rounder((-1*state.mu_r1 * c2.Real()),prec2)+" + j "+ String.valueOf(MaestroA.rounder((Math.abs(state.mu_r1 * c2.Imaginary())),prec2))));
 		          }
				   MaestroG.supsubsubsubsub2 ("","\u03BC","1","H","r","","\u22A5"+"z"," = ( "+s1+" ) \u03BC","0","E","0"," z","^","  [ T ]",g,fontSize,s10,y); y+=step;
             }
                   // The transmitted line prints 0.0 here as well, keeping the three-line layout.
                   MaestroG.supsubsubsubsub2 ("","\u03BC","2","H","t","","\u22A5"+"z"," = "+re+" \u03BC","0","E","0"," z","^","  [ T ]",g,fontSize,s10,y); y+=step;
   		    }
   		  }  
}

 // Writes a value in scientific notation with a power-of-ten exponent
 public void Write(Graphics g, double a, int s, int b, int i) {
      ((Graphics2D)g).setRenderingHint(
           RenderingHints.KEY_ANTIALIASING, 
           RenderingHints.VALUE_ANTIALIAS_ON);
		  // The if-chain finds the decade that holds a, scales a into [1, 10), rounds it to 5
		  // places and passes the exponent as superscript text. For example, a = 3.2e-7 falls in
		  // [1e-7, 1e-6), and 3.2e-7 · 1e7 = 3.2 prints as "= 3.2 x 10" with superscript "-7".
		  // Values from 1 up to 100 print with no exponent, so 42.0 shows as "= 42.0". Zero,
		  // negatives and anything below 1e-15 all print "= 0.0", and values of 1e21 or more print
		  // unscaled. A NaN fails every test, so nothing is drawn.
		  if(a<1.0E-15)                  MaestroG.superscripter("  =  0.0",""," "  ,g,s,b, i);
		  else if(a>=1.0E-15&& a<1.0E-14)   MaestroG.superscripter("  =  "+MaestroA.rounder(a*1.0E15,5)+"  x  10","-15"," ",g,s,b,i);
		  else if(a>=1.0E-14&& a<1.0E-13)   MaestroG.superscripter("  =  "+MaestroA.rounder(a*1.0E14,5)+"  x  10","-14"," ",g,s,b,i);
		  else if(a>=1.0E-13&& a<1.0E-12)   MaestroG.superscripter("  =  "+MaestroA.rounder(a*1.0E13,5)+"  x  10","-13"," ",g,s,b,i);
		  else if(a>=1.0E-12&& a<1.0E-11)   MaestroG.superscripter("  =  "+MaestroA.rounder(a*1.0E12,5)+"  x  10","-12"," ",g,s,b,i);
		  else if(a>=1.0E-11&& a<1.0E-10)   MaestroG.superscripter("  =  "+MaestroA.rounder(a*1.0E11,5)+"  x  10","-11"," ",g,s,b,i);
		  else if(a>=1.0E-10&& a<1.0E-9)    MaestroG.superscripter("  =  "+MaestroA.rounder(a*1.0E10,5)+"  x  10","-10"," ",g,s,b,i);
		  else if(a>=1.0E-9&& a<1.0E-8)     MaestroG.superscripter("  =  "+MaestroA.rounder(a*1.0E9,5)+"  x  10","-9"," ",g,s,b,i);
		  else if(a>=1.0E-8&& a<1.0E-7)     MaestroG.superscripter("  =  "+MaestroA.rounder(a*1.0E8,5)+"  x  10","-8"," ",g,s,b,i);
		  else if(a>=1.0E-7&& a<1.0E-6)     MaestroG.superscripter("  =  "+MaestroA.rounder(a*1.0E7,5)+"  x  10","-7"," ",g,s,b,i);
		  else if(a>=1.0E-6&& a<1.0E-5)     MaestroG.superscripter("  =  "+MaestroA.rounder(a*1.0E6,5)+"  x  10","-6"," ",g,s,b,i);
		  else if(a>=1.0E-5&& a<1.0E-4)     MaestroG.superscripter("  =  "+MaestroA.rounder(a*1.0E5,5)+"  x  10","-5"," ",g,s,b,i);
		  else if(a>=1.0E-4&& a<1.0E-3)     MaestroG.superscripter("  =  "+MaestroA.rounder(a*1.0E4,5)+"  x  10","-4"," ",g,s,b,i);
		  else if(a>=1.0E-3&& a<1.0E-2)     MaestroG.superscripter("  =  "+MaestroA.rounder(a*1.0E3,5)+"  x  10","-3"," ",g,s,b,i);
		  else if(a>=1.0E-2&& a<1.0E-1)     MaestroG.superscripter("  =  "+MaestroA.rounder(a*1.0E2,5)+"  x  10","-2"," ",g,s,b,i);
		  else if(a>=1.0E-1&& a<1.0E0)      MaestroG.superscripter("  =  "+MaestroA.rounder(a*1.0E1,5)+"  x  10","-1"," ",g,s,b,i);
		  else if(a>=1.0E0&& a<1.0E1)       MaestroG.superscripter("  =  "+MaestroA.rounder(a,5)+"  ",""," ",g,s,b,i);
		  else if(a>=1.0E1&& a<1.0E2)       MaestroG.superscripter("  =  "+MaestroA.rounder(a,5)+"  ",""," ",g,s,b,i);
		  else if(a>=1.0E2&& a<1.0E3)       MaestroG.superscripter("  =  "+MaestroA.rounder(a*1.0E-2,5)+"  x  10","2"," ",g,s,b,i);
		  else if(a>=1.0E3&& a<1.0E4)       MaestroG.superscripter("  =  "+MaestroA.rounder(a*1.0E-3,5)+"  x  10","3"," ",g,s,b,i);
		  else if(a>=1.0E4&& a<1.0E5)       MaestroG.superscripter("  =  "+MaestroA.rounder(a*1.0E-4,5)+"  x  10","4"," ",g,s,b,i);
		  else if(a>=1.0E5&& a<1.0E6)       MaestroG.superscripter("  =  "+MaestroA.rounder(a*1.0E-5,5)+"  x  10","5"," ",g,s,b,i);
		  else if(a>=1.0E6&& a<1.0E7)       MaestroG.superscripter("  =  "+MaestroA.rounder(a*1.0E-6,5)+"  x  10","6"," ",g,s,b,i);
		  else if(a>=1.0E7&& a<1.0E8)       MaestroG.superscripter("  =  "+MaestroA.rounder(a*1.0E-7,5)+"  x  10","7"," ",g,s,b,i);
		  else if(a>=1.0E8&& a<1.0E9)       MaestroG.superscripter("  =  "+MaestroA.rounder(a*1.0E-8,5)+"  x  10","8"," ",g,s,b,i);
		  else if(a>=1.0E9&& a<1.0E10)      MaestroG.superscripter("  =  "+MaestroA.rounder(a*1.0E-9,5)+"  x  10","9"," ",g,s,b,i);
		  else if(a>=1.0E10&& a<1.0E11)     MaestroG.superscripter("  =  "+MaestroA.rounder(a*1.0E-10,5)+"  x  10","10"," ",g,s,b,i);
		  else if(a>=1.0E11&& a<1.0E12)     MaestroG.superscripter("  =  "+MaestroA.rounder(a*1.0E-11,5)+"  x  10","11"," ",g,s,b,i);
		  else if(a>=1.0E12&& a<1.0E13)     MaestroG.superscripter("  =  "+MaestroA.rounder(a*1.0E-12,5)+"  x  10","12"," ",g,s,b,i);
		  else if(a>=1.0E13&& a<1.0E14)     MaestroG.superscripter("  =  "+MaestroA.rounder(a*1.0E-13,5)+"  x  10","13"," ",g,s,b,i);
		  else if(a>=1.0E14&& a<1.0E15)     MaestroG.superscripter("  =  "+MaestroA.rounder(a*1.0E-14,5)+"  x  10","14"," ",g,s,b,i);
		  else if(a>=1.0E15&& a<1.0E16)     MaestroG.superscripter("  =  "+MaestroA.rounder(a*1.0E-15,5)+"  x  10","15"," ",g,s,b,i);
		  else if(a>=1.0E16&& a<1.0E17)     MaestroG.superscripter("  =  "+MaestroA.rounder(a*1.0E-16,5)+"  x  10","16"," ",g,s,b,i);
		  else if(a>=1.0E17&& a<1.0E18)     MaestroG.superscripter("  =  "+MaestroA.rounder(a*1.0E-17,5)+"  x  10","17"," ",g,s,b,i);
		  else if(a>=1.0E18&& a<1.0E19)     MaestroG.superscripter("  =  "+MaestroA.rounder(a*1.0E-18,5)+"  x  10","18"," ",g,s,b,i);
		  else if(a>=1.0E19&& a<1.0E20)     MaestroG.superscripter("  =  "+MaestroA.rounder(a*1.0E-19,5)+"  x  10","19"," ",g,s,b,i);
		  else if(a>=1.0E20&& a<1.0E21)     MaestroG.superscripter("  =  "+MaestroA.rounder(a*1.0E-20,5)+"  x  10","20"," ",g,s,b,i);
		  else if(a>=1.0E21)                MaestroG.superscripter("  =  "+a+"",""," ",g,s,b,i);
		  
}
 // Same as Write, for a negative imaginary value
 public void WriteC(Graphics g, double a, int s, int b, int i) {
	      ((Graphics2D)g).setRenderingHint(
	           RenderingHints.KEY_ANTIALIASING, 
	           RenderingHints.VALUE_ANTIALIAS_ON);
			  // The decades and scaling match Write, with "- j" before the mantissa, so a = 2.5e3
			  // prints "= - j 2.5 x 10" with superscript "3". Below 1e-15 the text is "= 0.0"
			  // without the "- j" prefix, and a NaN again draws nothing.
			  if(a<1.0E-15)                    MaestroG.superscripter("  =  0.0",""," "  ,g,s,b, i);
			  else if(a>=1.0E-15&& a<1.0E-14)   MaestroG.superscripter("  =  - j " +MaestroA.rounder(a*1.0E15,5)+"  x  10","-15"," ",g,s,b,i);
			  else if(a>=1.0E-14&& a<1.0E-13)   MaestroG.superscripter("  =  - j " +MaestroA.rounder(a*1.0E14,5)+"  x  10","-14"," ",g,s,b,i);
			  else if(a>=1.0E-13&& a<1.0E-12)   MaestroG.superscripter("  =  - j " +MaestroA.rounder(a*1.0E13,5)+"  x  10","-13"," ",g,s,b,i);
			  else if(a>=1.0E-12&& a<1.0E-11)   MaestroG.superscripter("  =  - j " +MaestroA.rounder(a*1.0E12,5)+"  x  10","-12"," ",g,s,b,i);
			  else if(a>=1.0E-11&& a<1.0E-10)   MaestroG.superscripter("  =  - j " +MaestroA.rounder(a*1.0E11,5)+"  x  10","-11"," ",g,s,b,i);
			  else if(a>=1.0E-10&& a<1.0E-9)    MaestroG.superscripter("  =  - j " +MaestroA.rounder(a*1.0E10,5)+"  x  10","-10"," ",g,s,b,i);
			  else if(a>=1.0E-9&& a<1.0E-8)     MaestroG.superscripter("  =  - j " +MaestroA.rounder(a*1.0E9,5)+"  x  10","-9"," ",g,s,b,i);
			  else if(a>=1.0E-8&& a<1.0E-7)     MaestroG.superscripter("  =  - j " +MaestroA.rounder(a*1.0E8,5)+"  x  10","-8"," ",g,s,b,i);
			  else if(a>=1.0E-7&& a<1.0E-6)     MaestroG.superscripter("  =  - j " +MaestroA.rounder(a*1.0E7,5)+"  x  10","-7"," ",g,s,b,i);
			  else if(a>=1.0E-6&& a<1.0E-5)     MaestroG.superscripter("  =  - j " +MaestroA.rounder(a*1.0E6,5)+"  x  10","-6"," ",g,s,b,i);
			  else if(a>=1.0E-5&& a<1.0E-4)     MaestroG.superscripter("  =  - j " +MaestroA.rounder(a*1.0E5,5)+"  x  10","-5"," ",g,s,b,i);
			  else if(a>=1.0E-4&& a<1.0E-3)     MaestroG.superscripter("  =  - j " +MaestroA.rounder(a*1.0E4,5)+"  x  10","-4"," ",g,s,b,i);
			  else if(a>=1.0E-3&& a<1.0E-2)     MaestroG.superscripter("  =  - j " +MaestroA.rounder(a*1.0E3,5)+"  x  10","-3"," ",g,s,b,i);
			  else if(a>=1.0E-2&& a<1.0E-1)     MaestroG.superscripter("  =  - j " +MaestroA.rounder(a*1.0E2,5)+"  x  10","-2"," ",g,s,b,i);
			  else if(a>=1.0E-1&& a<1.0E0)      MaestroG.superscripter("  =  - j " +MaestroA.rounder(a*1.0E1,5)+"  x  10","-1"," ",g,s,b,i);
			  else if(a>=1.0E0&& a<1.0E1)       MaestroG.superscripter("  =  - j " +MaestroA.rounder(a,5)+"  ",""," ",g,s,b,i);
			  else if(a>=1.0E1&& a<1.0E2)       MaestroG.superscripter("  =  - j " +MaestroA.rounder(a,5)+"  ",""," ",g,s,b,i);
			  else if(a>=1.0E2&& a<1.0E3)       MaestroG.superscripter("  =  - j " +MaestroA.rounder(a*1.0E-2,5)+"  x  10","2"," ",g,s,b,i);
			  else if(a>=1.0E3&& a<1.0E4)       MaestroG.superscripter("  =  - j " +MaestroA.rounder(a*1.0E-3,5)+"  x  10","3"," ",g,s,b,i);
			  else if(a>=1.0E4&& a<1.0E5)       MaestroG.superscripter("  =  - j " +MaestroA.rounder(a*1.0E-4,5)+"  x  10","4"," ",g,s,b,i);
			  else if(a>=1.0E5&& a<1.0E6)       MaestroG.superscripter("  =  - j " +MaestroA.rounder(a*1.0E-5,5)+"  x  10","5"," ",g,s,b,i);
			  else if(a>=1.0E6&& a<1.0E7)       MaestroG.superscripter("  =  - j " +MaestroA.rounder(a*1.0E-6,5)+"  x  10","6"," ",g,s,b,i);
			  else if(a>=1.0E7&& a<1.0E8)       MaestroG.superscripter("  =  - j " +MaestroA.rounder(a*1.0E-7,5)+"  x  10","7"," ",g,s,b,i);
			  else if(a>=1.0E8&& a<1.0E9)       MaestroG.superscripter("  =  - j " +MaestroA.rounder(a*1.0E-8,5)+"  x  10","8"," ",g,s,b,i);
			  else if(a>=1.0E9&& a<1.0E10)      MaestroG.superscripter("  =  - j " +MaestroA.rounder(a*1.0E-9,5)+"  x  10","9"," ",g,s,b,i);
			  else if(a>=1.0E10&& a<1.0E11)     MaestroG.superscripter("  =  - j " +MaestroA.rounder(a*1.0E-10,5)+"  x  10","10"," ",g,s,b,i);
			  else if(a>=1.0E11&& a<1.0E12)     MaestroG.superscripter("  =  - j " +MaestroA.rounder(a*1.0E-11,5)+"  x  10","11"," ",g,s,b,i);
			  else if(a>=1.0E12&& a<1.0E13)     MaestroG.superscripter("  =  - j " +MaestroA.rounder(a*1.0E-12,5)+"  x  10","12"," ",g,s,b,i);
			  else if(a>=1.0E13&& a<1.0E14)     MaestroG.superscripter("  =  - j " +MaestroA.rounder(a*1.0E-13,5)+"  x  10","13"," ",g,s,b,i);
			  else if(a>=1.0E14&& a<1.0E15)     MaestroG.superscripter("  =  - j " +MaestroA.rounder(a*1.0E-14,5)+"  x  10","14"," ",g,s,b,i);
			  else if(a>=1.0E15&& a<1.0E16)     MaestroG.superscripter("  =  - j " +MaestroA.rounder(a*1.0E-15,5)+"  x  10","15"," ",g,s,b,i);
			  else if(a>=1.0E16&& a<1.0E17)     MaestroG.superscripter("  =  - j " +MaestroA.rounder(a*1.0E-16,5)+"  x  10","16"," ",g,s,b,i);
			  else if(a>=1.0E17&& a<1.0E18)     MaestroG.superscripter("  =  - j " +MaestroA.rounder(a*1.0E-17,5)+"  x  10","17"," ",g,s,b,i);
			  else if(a>=1.0E18&& a<1.0E19)     MaestroG.superscripter("  =  - j " +MaestroA.rounder(a*1.0E-18,5)+"  x  10","18"," ",g,s,b,i);
			  else if(a>=1.0E19&& a<1.0E20)     MaestroG.superscripter("  =  - j " +MaestroA.rounder(a*1.0E-19,5)+"  x  10","19"," ",g,s,b,i);
			  else if(a>=1.0E20&& a<1.0E21)     MaestroG.superscripter("  =  - j " +MaestroA.rounder(a*1.0E-20,5)+"  x  10","20"," ",g,s,b,i);
			  else if(a>=1.0E21)                MaestroG.superscripter("  =  - j " +a+"",""," ",g,s,b,i);
			  
			  
	}
}
