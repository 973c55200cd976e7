/*
 * Draws a three-row readout of the x component of the incident, reflected and transmitted field
 * (labelled i, r and t), reading every input from the Oblique_State it is given. paint keeps an
 * off-screen image the size of the canvas, has drawGraph redraw it, and copies it to the screen,
 * while update goes straight to paint. drawGraph picks one of two layouts by
 * state.isPolarizationParallel, either E rows in magenta or H rows in blue. Within each layout,
 * state.IsVectorIn flips the signs, and comparing theta1 with state.totalR_angle chooses between a
 * real and a complex reflected value. Write and WriteC turn a double into a mantissa with a
 * power-of-ten superscript; drawGraph does not call them.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

class ObliqueOutputCanvasE extends Canvas {

	// ================================================================
	private Font normalfont;
	/**
	 * Every font is rebuilt from the state's size fields at the start of each drawGraph call, so a
	 * size change in the state shows on the next repaint.
	 */
	private Font normalfont2;
	private Font subfont;
	private Font titlefont;
	private Font symbfont;

	/**
	 * The canvas only reads this model and never writes to it, so new values appear only after
	 * something triggers a repaint.
	 */
	Oblique_State state;

	// ================================================================

	private Image im;
	/**
	 * Graphics of the off-screen image im. It is kept between paints and replaced together with im
	 * whenever the canvas size changes.
	 */
	private Graphics buf;
	/**
	 * These fields are public static, so one change applies to every canvas of this class at once.
	 * prec2 sets the decimal places of the complex reflected values in drawGraph, while the real
	 * values there use a fixed 6.
	 */
	public static int prec1 = 6;
	public static int prec2 = 6;

	// ================================================================

	// constructor

	public ObliqueOutputCanvasE(Oblique_State state) {
		// Only the state reference is stored here; the image, its Graphics and the fonts are all
		// created by the first paint.
		this.state = state;
	}

	// ================================================================

	public void paint(Graphics g) {
		// The off-screen image is created on the first paint, at the canvas size at that moment,
		// and made again when that size changes. Every paint redraws into it and then copies it
		// to the screen in one step.
		if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) {
			im = createImage(getSize().width, getSize().height);
			buf = im.getGraphics();
			drawGraph(buf);

		} 
        else {
		        		
			// Both branches redraw everything, because drawGraph clears the buffer and rebuilds
			// every row from state; the buffer keeps no earlier content worth reusing.
			drawGraph(buf);
		}

	// The buffer is complete before it is copied, so no image observer is passed and the screen
	// receives the whole frame in one draw.
	g.drawImage(im, 0, 0, null);
	}

	/**
	 * AWT's default update fills the component with the background colour before painting. Calling
	 * paint directly skips that fill, which would otherwise flash because the buffered image
	 * covers the whole canvas anyway.
	 */
	public void update(Graphics g) {
		paint(g);
	}

	// ================================================================

	public void drawGraph(Graphics g) {		

		    // Font sizes come from state, so the caller controls the scaling; new Font objects are
		    // made on each redraw.
		    this.normalfont = new Font("Sanserif", Font.PLAIN, state.font11);
		    

			this.normalfont2 = new Font("Sanserif", Font.PLAIN, state.font12);

			this.subfont = new Font("Sanserif", Font.PLAIN, state.font10);
			this.titlefont = new Font("Sanserif", Font.BOLD, state.font16);
			this.symbfont = new Font("Serif", Font.PLAIN, state.font13);
			// ================================================================

			// constants, etc ...
			
			int x_coef = state.s10;
			
			// Text starts at x = state.s10, and the first row sits at y = state.s18, with each
			// later row H lower.
			int y0 = state.s18;


			// The buffer is reused between paints, so it must be cleared first, or the previous
			// frame's numbers would stay under the new ones.
			g.clearRect(0, 0, getSize().width, getSize().height);
			// Every equation row is drawn at this size (state.font12), which is passed straight to
			// MaestroG.
			int sizeTitle = state.font12;

			g.setFont(titlefont);
			g.setColor(Color.blue.darker());

			g.setFont(normalfont2);		
			
			int f = state.s20;
			// Row pitch: with s20 = 20 and s4 = 4, H = 24, so the three rows sit at y0, y0 + 24
			// and y0 + 48.
			int H = f + state.s4;
			
			
			
		   //===========================================
						
        if (state.isPolarizationParallel) {
            // plano de polarizacion || x
            
            g.setFont(normalfont);		
			
			// reflected coef
            // Coefficients are rounded to 6 places here, before they are multiplied, so the
            // printed product matches the rounded coefficient rather than the full-precision
            // value.
            double rHReal = MaestroA.rounder(Complex.Real(state.Reflection_CoefH), 6);
			// The transmitted row always prints this 0.0, whatever the angle or the sign case.
			double transCoef = 0.0;
			
            // The parts of Reflection_Coef are rounded separately and rebuilt into r. Only the
            // complex branch uses r; the real-only rows use rHReal instead.
            double rReal = MaestroA.rounder(Complex.Real(state.Reflection_Coef), 6);
            double rImag = MaestroA.rounder(Complex.Imaginary(state.Reflection_Coef), 6);	
            Complex r = new Complex(rReal, rImag);
			
			
			((Graphics2D)g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			 
			        
			        // IsVectorIn flips the sign of the incident and reflected rows; the magnitudes
			        // drawn are the same in both branches.
			        if (state.IsVectorIn) {

                		g.setColor(Color.magenta.darker());
                		// Incident E is -Re(wave_impedance1) times cos(theta1), then H0. Example:
                		// Re = 377 and theta1 = π/3 give cos = 0.5, so after rounding to 6 places
                		// the row shows -188.5.
                		MaestroG.supsubsubUn("E", "i", "//", "x", " = " + MaestroA.rounder(-1.0 * Complex.Real(state.wave_impedance1) * Math.cos(state.theta1), 6) + " H", "0", " x", "^", "  [ V/m ]", g, sizeTitle, x_coef, y0);
                        
                  
                        // theta1 is in radians and totalR_angle in degrees, hence the π/180.
                        // Strictly below that angle the reflected value is drawn as a real number;
                        // at or above it, the complex form is used. Example: totalR_angle = 41.8
                        // and theta1 = 0.5 rad (about 28.6°) take the real branch.
                        if (state.theta1 < state.totalR_angle * Math.PI/180) {
                        // The real-only reflected row is Re(wave_impedance1) · cos(theta1) ·
                        // rHReal. Example: 377 · 0.5 · 0.2 shows 37.7.
                        MaestroG.supsubsubUn("E", "r", "//", "x", " = " + MaestroA.rounder(Complex.Real(state.wave_impedance1) * Math.cos(state.theta1) * MaestroA.rounder(rHReal, 6), 6) + " H", "0", " x", "^", "  [ V/m ]", g, sizeTitle, x_coef, y0 + H);
                        
                        } else {

                        // Full complex factor cos(theta1) * r * wave_impedance1.
                        Complex z_3_E = Complex.Multiply(Complex.Multiply(Math.cos(state.theta1), r), state.wave_impedance1);

                        // This builds the text of -z_3_E. The real part is negated, and the word
                        // before j carries the opposite of z's imaginary sign, with the magnitude
                        // added through Math.abs. Example: z = -3 + 4j gives "3.0 - j 4.0".
                        String rHHRS = "";

                        if (z_3_E.Imaginary() >= 0) {
                            rHHRS = String.valueOf(MaestroA.rounder(-1 * z_3_E.Real(), prec2)) + " - j " + String.valueOf(MaestroA.rounder(Math.abs(z_3_E.Imaginary()), prec2));
                        } else {
                            rHHRS = String.valueOf(MaestroA.rounder(-1 * z_3_E.Real(), prec2)) + " + j " + String.valueOf(MaestroA.rounder(Math.abs(z_3_E.Imaginary()), prec2));
                        }

                         // The parentheses group the complex factor, so the trailing H0 reads as
                         // multiplying all of it.
                         MaestroG.supsubsubUn("E", "r", "//", "x", " = ( " + rHHRS + " ) H", "0", " x", "^", "  [ V/m ]", g, sizeTitle, x_coef, y0 + H);


                        }
                                        
                        // The third row, one more H below, is the transmitted E with the constant
                        // transCoef.
                        MaestroG.supsubsubUn("E", "t", "//", "x", " = " + transCoef + " H", "0", " x", "^", "  [ V/m ]", g, sizeTitle, x_coef, y0 + 2 * H);
        
                    } else {
    
                        g.setColor(Color.magenta.darker());
                        // This is the same incident magnitude as in the IsVectorIn case, but with
                        // a positive sign.
                        MaestroG.supsubsubUn("E", "i", "//", "x", " = " + MaestroA.rounder(Complex.Real(state.wave_impedance1) * Math.cos(state.theta1), 6) + " H", "0", " x", "^", "  [ V/m ]", g, sizeTitle, x_coef, y0);
                        
                        if (state.theta1 < state.totalR_angle * Math.PI/180) {
     
                        // This is the real-only reflected row with the sign opposite to the
                        // IsVectorIn case.
                        MaestroG.supsubsubUn("E", "r", "//", "x", " = " + MaestroA.rounder(-1.0 * Complex.Real(state.wave_impedance1) * Math.cos(state.theta1) * MaestroA.rounder(rHReal, 6), 6) + " H", "0", " x", "^", "  [ V/m ]", g, sizeTitle, x_coef, y0 + H);

                        } else {

                        Complex z_3_E = Complex.Multiply(Complex.Multiply(Math.cos(state.theta1), r), state.wave_impedance1);

                        String rHHRS = "";

                        // Here z_3_E is printed as it is: an imaginary part ≥ 0 gives " + j " and
                        // a negative one gives " - j ". Since -0.0 >= 0 is true in Java, a zero
                        // imaginary part always shows "+ j 0.0".
                        if (z_3_E.Imaginary() >= 0) {
                            rHHRS = String.valueOf(MaestroA.rounder(z_3_E.Real(), prec2)) + " + j " + String.valueOf(MaestroA.rounder(Math.abs(z_3_E.Imaginary()), prec2));
                        } else {
                            rHHRS = String.valueOf(MaestroA.rounder(z_3_E.Real(), prec2)) + " - j " + String.valueOf(MaestroA.rounder(Math.abs(z_3_E.Imaginary()), prec2));
                        }

                         MaestroG.supsubsubUn("E", "r", "//", "x", " = ( " + rHHRS + " ) H", "0", " x", "^", "  [ V/m ]", g, sizeTitle, x_coef, y0 + H);


                        }
                        
                        // This transmitted row is identical to the one in the IsVectorIn branch.
                        MaestroG.supsubsubUn("E", "t", "//", "x", " = " + transCoef + " H", "0", " x", "^", "  [ V/m ]", g, sizeTitle, x_coef, y0 + 2 * H);
    
                    }
            
	    } 
        else {
        // plano de polarizacion perpendicular a x

			g.setFont(normalfont);		
			
			// reflected coef			
            double rReal = MaestroA.rounder(Complex.Real(state.Reflection_Coef), 6);
					
			double transCoef = 0.0;
			
            // In this layout the sources swap. The real-only rows use rReal from Reflection_Coef,
            // while the complex rows use rH, rebuilt from the separately rounded parts of
            // Reflection_CoefH.
            double rHReal = MaestroA.rounder(Complex.Real(state.Reflection_CoefH), 6);
            double rHImag = MaestroA.rounder(Complex.Imaginary(state.Reflection_CoefH), 6);	
            Complex rH = new Complex(rHReal, rHImag);
			
			        // These are blue H rows. IsVectorIn again flips the signs of the incident and
			        // reflected rows, but here the incident row is positive when it is set.
			        if (state.IsVectorIn) {
        		        g.setColor(Color.blue);
                        // Incident H is cos(theta1) / Re(wave_impedance1), then E0. Example: Re =
                        // 377 and cos = 0.5 give 0.0013262…, which shows as 0.001326 after
                        // rounding to 6 places.
                        MaestroG.supsubsubUn("H", "i", "", "\u22a5" + "x", " = " + MaestroA.rounder((1.0 / Complex.Real(state.wave_impedance1)) * Math.cos(state.theta1), 6) + " E", "0", " x", "^", "  [ A /m ]", g, sizeTitle, x_coef, y0);


                        // This is the same real/complex switch on state.totalR_angle as in the
                        // parallel layout.
                        if (state.theta1 < state.totalR_angle * Math.PI/180) {
                        // The real-only reflected H is -cos(theta1) · rReal / Re(wave_impedance1).
                        // Example: 377, 0.5 and rReal = 0.2 give -0.000265.
                        MaestroG.supsubsubUn("H", "r", "", "\u22a5" + "x", " = " + MaestroA.rounder((-1.0 / Complex.Real(state.wave_impedance1)) * Math.cos(state.theta1) * MaestroA.rounder(rReal, 6), 6) + " E", "0", " x", "^", "  [ A /m ]", g, sizeTitle, x_coef, y0 + H);

                        } else {

                        // The complex row passes the full wave_impedance1, imaginary part
                        // included, to Complex.Divide. The real rows use only Complex.Real of it.
                        Complex z_3_H = Complex.Divide( Complex.Multiply(Math.cos(state.theta1), rH), state.wave_impedance1);

                        String rHHRS = "";

                        // z_3_H is printed as it is, with the same sign rule as the parallel case
                        // where IsVectorIn is unset.
                        if (z_3_H.Imaginary() >= 0) {
                            rHHRS = String.valueOf(MaestroA.rounder(z_3_H.Real(), prec2)) + " + j " + String.valueOf(MaestroA.rounder(Math.abs(z_3_H.Imaginary()), prec2));
                        } else {
                            rHHRS = String.valueOf(MaestroA.rounder(z_3_H.Real(), prec2)) + " - j " + String.valueOf(MaestroA.rounder(Math.abs(z_3_H.Imaginary()), prec2));
                        }

                         // The units are A/m because these rows are H values written as a factor
                         // of E0.
                         MaestroG.supsubsubUn("H", "r", "", "\u22a5" + "x", " = ( " + rHHRS + " ) E", "0", " x", "^", "  [ A /m ]", g, sizeTitle, x_coef, y0 + H);


                        }

                        
                        // The transmitted H row uses the constant transCoef, so it shows 0.0 E0.
                        MaestroG.supsubsubUn("H", "t", "", "\u22a5" + "x", " = " + transCoef + " E", "0", " x", "^", "  [ A /m ]", g, sizeTitle, x_coef, y0 + 2 * H);
                      


        
            } else {

                   
                        g.setColor(Color.blue);
                        // With IsVectorIn unset, the incident row is negative: -cos(theta1) /
                        // Re(wave_impedance1).
                        MaestroG.supsubsubUn("H", "i", "", "\u22a5" + "x", " = " + MaestroA.rounder((-1.0 / Complex.Real(state.wave_impedance1)) * Math.cos(state.theta1), 6) + " E", "0", " x", "^", "  [ A /m ]", g, sizeTitle, x_coef, y0);
                   

                   if (state.theta1 < state.totalR_angle * Math.PI/180) {
                        // With IsVectorIn unset, the real-only reflected row turns positive:
                        // cos(theta1) · rReal / Re(wave_impedance1).
                        MaestroG.supsubsubUn("H", "r", "", "\u22a5" + "x", " = " + MaestroA.rounder((1.0 / Complex.Real(state.wave_impedance1)) * Math.cos(state.theta1) * MaestroA.rounder(rReal, 6), 6) + " E", "0", " x", "^", "  [ A /m ]", g, sizeTitle, x_coef, y0 + H);

                   } else {

                        Complex z_3_H = Complex.Divide( Complex.Multiply(Math.cos(state.theta1), rH), state.wave_impedance1);

                        String rPRPS = "";

                        // This prints -z_3_H, with the real part negated and the j word opposite
                        // to z's imaginary sign. Example: z = 0.001 - 0.002j gives "-0.001 + j
                        // 0.002".
                        if (z_3_H.Imaginary() >= 0) {
                            rPRPS = String.valueOf(MaestroA.rounder(-1 * z_3_H.Real(), prec2)) + " - j " + String.valueOf(MaestroA.rounder(Math.abs(z_3_H.Imaginary()), prec2));
                        } else {
                            rPRPS = String.valueOf(MaestroA.rounder(-1 * z_3_H.Real(), prec2)) + " + j " + String.valueOf(MaestroA.rounder(Math.abs(z_3_H.Imaginary()), prec2));
                        }

                            // The parentheses make the trailing E0 multiply the whole complex
                            // factor.
                            MaestroG.supsubsubUn("H", "r", "", "\u22a5" + "x", " = ( " + rPRPS + " ) E", "0", " x", "^", "  [ A /m ]", g, sizeTitle, x_coef, y0 + H);

                   }

                        // The transmitted H row is the same constant as in the IsVectorIn branch.
                        MaestroG.supsubsubUn("H", "t", "", "\u22a5" + "x", " = " + transCoef + " E", "0", " x", "^", "  [ A /m ]", g, sizeTitle, x_coef, y0 + 2 * H);
                                                							
            }		

	    }

	}

	// ================================================================

	public void Write(Graphics g, double d, int size, int x, int y) {

		((Graphics2D)g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

		// Write draws " = " followed by d as a mantissa, with the exponent passed to MaestroG as a
		// superscript. Any d below 1e-15, including zero and every negative value, prints as 0.0.
		// The bands are half-open, [10^k, 10^(k+1)), so each larger value falls in exactly one.
		// NaN fails every comparison and draws nothing.
		if (d < 1e-15) {
			MaestroG.superscripter("  =  0.0", "", " ", g, size, x, y);
		} else if (d >= 1e-15 && d < 1e-14) {
			// Each band multiplies by 10^-k to bring the mantissa into [1, 10) and rounds it to 5
			// places. That rounding also hides the small float error of the scaling multiply.
			MaestroG.superscripter("  =  " + MaestroA.rounder(d * 1000000000000000d, 5) + "  x  10", "-15", " ", g, size, x,
					y);
		} else if (d >= 1e-14 && d < 1e-13) {
			MaestroG.superscripter("  =  " + MaestroA.rounder(d * 100000000000000d, 5) + "  x  10", "-14", " ", g, size, x,
					y);
		} else if (d >= 1e-13 && d < 1e-12) {
			MaestroG.superscripter("  =  " + MaestroA.rounder(d * 10000000000000d, 5) + "  x  10", "-13", " ", g, size, x,
					y);
		} else if (d >= 1e-12 && d < 1e-11) {
			MaestroG.superscripter("  =  " + MaestroA.rounder(d * 1000000000000d, 5) + "  x  10", "-12", " ", g, size, x,
					y);
		} else if (d >= 1e-11 && d < 1e-10) {
			MaestroG.superscripter("  =  " + MaestroA.rounder(d * 100000000000d, 5) + "  x  10", "-11", " ", g, size, x,
					y);
		} else if (d >= 1e-10 && d < 1e-09) {
			MaestroG.superscripter("  =  " + MaestroA.rounder(d * 10000000000d, 5) + "  x  10", "-10", " ", g, size, x,
					y);
		} else if (d >= 1e-09 && d < 1e-08) {
			MaestroG.superscripter("  =  " + MaestroA.rounder(d * 1000000000d, 5) + "  x  10", "-9", " ", g, size, x, y);
		} else if (d >= 1e-08 && d < 1e-07) {
			MaestroG.superscripter("  =  " + MaestroA.rounder(d * 100000000d, 5) + "  x  10", "-8", " ", g, size, x, y);
		} else if (d >= 1e-07 && d < 1e-06) {
			// Example: d = 3.2e-7 lands in [1e-7, 1e-6). Then 3.2e-7 · 1e7 = 3.2, drawn as "= 3.2
			// x 10" with superscript -7.
			MaestroG.superscripter("  =  " + MaestroA.rounder(d * 10000000d, 5) + "  x  10", "-7", " ", g, size, x, y);
		} else if (d >= 1e-06 && d < 1e-05) {
			MaestroG.superscripter("  =  " + MaestroA.rounder(d * 1000000d, 5) + "  x  10", "-6", " ", g, size, x, y);
		} else if (d >= 1e-05 && d < 1e-04) {
			MaestroG.superscripter("  =  " + MaestroA.rounder(d * 100000d, 5) + "  x  10", "-5", " ", g, size, x, y);
		} else if (d >= 1e-04 && d < 1e-03) {
			MaestroG.superscripter("  =  " + MaestroA.rounder(d * 10000d, 5) + "  x  10", "-4", " ", g, size, x, y);
		} else if (d >= 1e-03 && d < 1e-02) {
			MaestroG.superscripter("  =  " + MaestroA.rounder(d * 1000d, 5) + "  x  10", "-3", " ", g, size, x, y);
		} else if (d >= 1e-02 && d < 1e-01) {
			MaestroG.superscripter("  =  " + MaestroA.rounder(d * 100d, 5) + "  x  10", "-2", " ", g, size, x, y);
		} else if (d >= 1e-01 && d < 1e+00) {
			MaestroG.superscripter("  =  " + MaestroA.rounder(d * 10d, 5) + "  x  10", "-1", " ", g, size, x, y);
		} else if (d >= 1e+00 && d < 1e+01) {
			// From 1 up to 100 no exponent is drawn and the value is only rounded; 42.5 shows as
			// "= 42.5".
			MaestroG.superscripter("  =  " + MaestroA.rounder(d, 5) + "  ", "", " ", g, size, x, y);
		} else if (d >= 1e+01 && d < 1e+02) {
			MaestroG.superscripter("  =  " + MaestroA.rounder(d, 5) + "  ", "", " ", g, size, x, y);
		} else if (d >= 1e+02 && d < 1e+03) {
			// Large values scale down the same way. Example: d = 2500 is in [1e3, 1e4), and 2500 ·
			// 0.001 = 2.5, shown as 2.5 x 10 with superscript 3.
			MaestroG.superscripter("  =  " + MaestroA.rounder(d * 0.01d, 5) + "  x  10", "2", " ", g, size, x, y);
		} else if (d >= 1e+03 && d < 1e+04) {
			MaestroG.superscripter("  =  " + MaestroA.rounder(d * 0.001d, 5) + "  x  10", "3", " ", g, size, x, y);
		} else if (d >= 1e+04 && d < 1e+05) {
			MaestroG.superscripter("  =  " + MaestroA.rounder(d * 0.0001d, 5) + "  x  10", "4", " ", g, size, x, y);
		} else if (d >= 1e+05 && d < 1e+06) {
			MaestroG.superscripter("  =  " + MaestroA.rounder(d * 0.00001d, 5) + "  x  10", "5", " ", g, size, x, y);
		} else if (d >= 1e+06 && d < 1e+07) {
			MaestroG.superscripter("  =  " + MaestroA.rounder(d * 0.000001d, 5) + "  x  10", "6", " ", g, size, x, y);
		} else if (d >= 1e+07 && d < 1e+08) {
			MaestroG.superscripter("  =  " + MaestroA.rounder(d * 0.0000001d, 5) + "  x  10", "7", " ", g, size, x, y);
		} else if (d >= 1e+08 && d < 1e+09) {
			MaestroG.superscripter("  =  " + MaestroA.rounder(d * 0.00000001d, 5) + "  x  10", "8", " ", g, size, x, y);
		} else if (d >= 1e+09 && d < 1e+10) {
			MaestroG.superscripter("  =  " + MaestroA.rounder(d * 0.000000001d, 5) + "  x  10", "9", " ", g, size, x, y);
		} else if (d >= 1e+10 && d < 1e+11) {
			MaestroG.superscripter("  =  " + MaestroA.rounder(d * 0.0000000001d, 5) + "  x  10", "10", " ", g, size, x,
					y);
		} else if (d >= 1e+11 && d < 1e+12) {
			MaestroG.superscripter("  =  " + MaestroA.rounder(d * 0.00000000001d, 5) + "  x  10", "11", " ", g, size, x,
					y);
		} else if (d >= 1e+12 && d < 1e+13) {
			MaestroG.superscripter("  =  " + MaestroA.rounder(d * 0.000000000001d, 5) + "  x  10", "12", " ", g, size, x,
					y);
		} else if (d >= 1e+13 && d < 1e+14) {
			MaestroG.superscripter("  =  " + MaestroA.rounder(d * 0.0000000000001d, 5) + "  x  10", "13", " ", g, size, x,
					y);

		} else if (d >= 1e+14 && d < 1e+15) {
			MaestroG.superscripter("  =  " + MaestroA.rounder(d * 0.00000000000001d, 5) + "  x  10", "14", " ", g, size, x,
					y);

		} else if (d >= 1e+15 && d < 1e+16) {
			MaestroG.superscripter("  =  " + MaestroA.rounder(d * 0.000000000000001d, 5) + "  x  10", "15", " ", g, size,
					x, y);
		} else if (d >= 1e+16 && d < 1e+17) {
			MaestroG.superscripter("  =  " + MaestroA.rounder(d * 0.0000000000000001d, 5) + "  x  10", "16", " ", g, size,
					x, y);

		} else if (d >= 1e+17 && d < 1e+18) {
			MaestroG.superscripter("  =  " + MaestroA.rounder(d * 0.00000000000000001d, 5) + "  x  10", "17", " ", g, size,
					x, y);

		} else if (d >= 1e+18 && d < 1e+19) {
			MaestroG.superscripter("  =  " + MaestroA.rounder(d * 0.000000000000000001d, 5) + "  x  10", "18", " ", g,
					size, x, y);
		} else if (d >= 1e+19 && d < 1e+20) {
			MaestroG.superscripter("  =  " + MaestroA.rounder(d * 0.0000000000000000001d, 5) + "  x  10", "19", " ", g,
					size, x, y);

		} else if (d >= 1e+20 && d < 1e+21) {
			MaestroG.superscripter("  =  " + MaestroA.rounder(d * 0.00000000000000000001d, 5) + "  x  10", "20", " ", g,
					size, x, y);

		} else if (d >= 1e+21) {
			// From 1e21 up, positive infinity included, d is drawn with Java's default double
			// text, such as 1.5E21, and no superscript.
			MaestroG.superscripter("  =  " + d + "", "", " ", g, size, x, y);
		}
	}
	
	
	/**
	 * WriteC uses the same bands, scaling and 5-place rounding as Write, but prefixes every
	 * nonzero result with "- j", so the drawn value reads as -j·d. Both methods only draw and keep
	 * no state between calls.
	 */
	public void WriteC(Graphics g, double d, int size, int x, int y) {

		((Graphics2D)g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

		// Zero, tiny and negative d all end here and draw a bare 0.0, with no j.
		if (d < 1e-15) {
			MaestroG.superscripter("  =  0.0", "", " ", g, size, x, y);
		} else if (d >= 1e-15 && d < 1e-14) {
			// Example: d = 4e-15 scales by 1e15 to about 4.0, rounded to 5 places, and is drawn as
			// "= - j 4.0 x 10" with superscript -15.
			MaestroG.superscripter("  =  - j " + MaestroA.rounder(d * 1000000000000000d, 5) + "  x  10", "-15", " ", g, size, x, y);
		} else if (d >= 1e-14 && d < 1e-13) {
			MaestroG.superscripter("  =  - j " + MaestroA.rounder(d * 100000000000000d, 5) + "  x  10", "-14", " ", g, size, x, y);
		} else if (d >= 1e-13 && d < 1e-12) {
			MaestroG.superscripter("  =  - j " + MaestroA.rounder(d * 10000000000000d, 5) + "  x  10", "-13", " ", g, size, x, y);
		} else if (d >= 1e-12 && d < 1e-11) {
			MaestroG.superscripter("  =  - j " + MaestroA.rounder(d * 1000000000000d, 5) + "  x  10", "-12", " ", g, size, x, y);
		} else if (d >= 1e-11 && d < 1e-10) {
			MaestroG.superscripter("  =  - j " + MaestroA.rounder(d * 100000000000d, 5) + "  x  10", "-11", " ", g, size, x, y);
		} else if (d >= 1e-10 && d < 1e-09) {
			MaestroG.superscripter("  =  - j " + MaestroA.rounder(d * 10000000000d, 5) + "  x  10", "-10", " ", g, size, x, y);
		} else if (d >= 1e-09 && d < 1e-08) {
			MaestroG.superscripter("  =  - j " + MaestroA.rounder(d * 1000000000d, 5) + "  x  10", "-9", " ", g, size, x, y);
		} else if (d >= 1e-08 && d < 1e-07) {
			MaestroG.superscripter("  =  - j " + MaestroA.rounder(d * 100000000d, 5) + "  x  10", "-8", " ", g, size, x, y);
		} else if (d >= 1e-07 && d < 1e-06) {
			MaestroG.superscripter("  =  - j " + MaestroA.rounder(d * 10000000d, 5) + "  x  10", "-7", " ", g, size, x, y);
		} else if (d >= 1e-06 && d < 1e-05) {
			MaestroG.superscripter("  =  - j " + MaestroA.rounder(d * 1000000d, 5) + "  x  10", "-6", " ", g, size, x, y);
		} else if (d >= 1e-05 && d < 1e-04) {
			MaestroG.superscripter("  =  - j " + MaestroA.rounder(d * 100000d, 5) + "  x  10", "-5", " ", g, size, x, y);
		} else if (d >= 1e-04 && d < 1e-03) {
			MaestroG.superscripter("  =  - j " + MaestroA.rounder(d * 10000d, 5) + "  x  10", "-4", " ", g, size, x, y);
		} else if (d >= 1e-03 && d < 1e-02) {
			MaestroG.superscripter("  =  - j " + MaestroA.rounder(d * 1000d, 5) + "  x  10", "-3", " ", g, size, x, y);
		} else if (d >= 1e-02 && d < 1e-01) {
			MaestroG.superscripter("  =  - j " + MaestroA.rounder(d * 100d, 5) + "  x  10", "-2", " ", g, size, x, y);
		} else if (d >= 1e-01 && d < 1e+00) {
			MaestroG.superscripter("  =  - j " + MaestroA.rounder(d * 10d, 5) + "  x  10", "-1", " ", g, size, x, y);
		} else if (d >= 1e+00 && d < 1e+01) {
			// Between 1 and 100 the value follows the j directly; 7.25 gives "= - j 7.25".
			MaestroG.superscripter("  =  - j " + MaestroA.rounder(d, 5) + "  ", "", " ", g, size, x, y);
		} else if (d >= 1e+01 && d < 1e+02) {
			MaestroG.superscripter("  =  - j " + MaestroA.rounder(d, 5) + "  ", "", " ", g, size, x, y);
		} else if (d >= 1e+02 && d < 1e+03) {
			MaestroG.superscripter("  =  - j " + MaestroA.rounder(d * 0.01d, 5) + "  x  10", "2", " ", g, size, x, y);
		} else if (d >= 1e+03 && d < 1e+04) {
			MaestroG.superscripter("  =  - j " + MaestroA.rounder(d * 0.001d, 5) + "  x  10", "3", " ", g, size, x, y);
		} else if (d >= 1e+04 && d < 1e+05) {
			MaestroG.superscripter("  =  - j " + MaestroA.rounder(d * 0.0001d, 5) + "  x  10", "4", " ", g, size, x, y);
		} else if (d >= 1e+05 && d < 1e+06) {
			MaestroG.superscripter("  =  - j " + MaestroA.rounder(d * 0.00001d, 5) + "  x  10", "5", " ", g, size, x, y);
		} else if (d >= 1e+06 && d < 1e+07) {
			MaestroG.superscripter("  =  - j " + MaestroA.rounder(d * 0.000001d, 5) + "  x  10", "6", " ", g, size, x, y);
		} else if (d >= 1e+07 && d < 1e+08) {
			MaestroG.superscripter("  =  - j " + MaestroA.rounder(d * 0.0000001d, 5) + "  x  10", "7", " ", g, size, x, y);
		} else if (d >= 1e+08 && d < 1e+09) {
			MaestroG.superscripter("  =  - j " + MaestroA.rounder(d * 0.00000001d, 5) + "  x  10", "8", " ", g, size, x, y);
		} else if (d >= 1e+09 && d < 1e+10) {
			MaestroG.superscripter("  =  - j " + MaestroA.rounder(d * 0.000000001d, 5) + "  x  10", "9", " ", g, size, x, y);
		} else if (d >= 1e+10 && d < 1e+11) {
			MaestroG.superscripter("  =  - j " + MaestroA.rounder(d * 0.0000000001d, 5) + "  x  10", "10", " ", g, size, x, y);
		} else if (d >= 1e+11 && d < 1e+12) {
			MaestroG.superscripter("  =  - j " + MaestroA.rounder(d * 0.00000000001d, 5) + "  x  10", "11", " ", g, size, x, y);
		} else if (d >= 1e+12 && d < 1e+13) {
			MaestroG.superscripter("  =  - j " + MaestroA.rounder(d * 0.000000000001d, 5) + "  x  10", "12", " ", g, size, x, y);
		} else if (d >= 1e+13 && d < 1e+14) {
			MaestroG.superscripter("  =  - j " + MaestroA.rounder(d * 0.0000000000001d, 5) + "  x  10", "13", " ", g, size, x, y);

		} else if (d >= 1e+14 && d < 1e+15) {
			MaestroG.superscripter("  =  - j " + MaestroA.rounder(d * 0.00000000000001d, 5) + "  x  10", "14", " ", g, size, x, y);

		} else if (d >= 1e+15 && d < 1e+16) {
			MaestroG.superscripter("  =  - j " + MaestroA.rounder(d * 0.000000000000001d, 5) + "  x  10", "15", " ", g, size, x, y);
		} else if (d >= 1e+16 && d < 1e+17) {
			MaestroG.superscripter("  =  - j " + MaestroA.rounder(d * 0.0000000000000001d, 5) + "  x  10", "16", " ", g, size, x, y);

		} else if (d >= 1e+17 && d < 1e+18) {
			MaestroG.superscripter("  =  - j " + MaestroA.rounder(d * 0.00000000000000001d, 5) + "  x  10", "17", " ", g, size, x, y);

		} else if (d >= 1e+18 && d < 1e+19) {
			MaestroG.superscripter("  =  - j " + MaestroA.rounder(d * 0.000000000000000001d, 5) + "  x  10", "18", " ", g, size, x, y);
		} else if (d >= 1e+19 && d < 1e+20) {
			MaestroG.superscripter("  =  - j " + MaestroA.rounder(d * 0.0000000000000000001d, 5) + "  x  10", "19", " ", g, size, x, y);

		} else if (d >= 1e+20 && d < 1e+21) {
			MaestroG.superscripter("  =  - j " + MaestroA.rounder(d * 0.00000000000000000001d, 5) + "  x  10", "20", " ", g, size, x, y);

		} else if (d >= 1e+21) {
			// Above 1e21, the raw double text follows "- j" with no superscript.
			MaestroG.superscripter("  =  - j " + d + "", "", " ", g, size, x, y);
		}
	}
}
