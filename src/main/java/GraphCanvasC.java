import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

//-----------------------------------------------------------------------------------------------//
//-------------////-----------------------------------------------------------------////---------//
//-----------------------------------------------------------------------------------------------//
// This class sets up the frame for a graph plotting canvas with an offscreen back buffer.	 //
//																								 //
// Method summary:																				 //
// paint (Graphics) -------------> Must override canvas' paint method to include back buffer.	 //
// public void update (Graphics)-> AWT Method.													 //
// public void drawGraph(Graphics) -> Draws axis, title, plot etc.								 //
// protected void ignition() ---> Numeric procedure method to initialise plotting points 		 //
// protected void plotZeroLine(Graphics) --> Method to plot the Zero line.						 //
// public synch. void plotZeroLine(boolean) --> Sets the Zero Line flag.						 //
// protected void plotRefPoint(Graphics) -> Method to plot the Reference Point.					 //
// public synchronized void plotRefPoint(boolean) -> Sets the Reference Point flag.				 //
// protected void plotPoints(graphics) --> Method to plot the actual graph points on board.		 //
// protected void drawTitle(graphics) -> Draws the title, labels, etc. on board					 //
// protected void drawAxis(graphics) --> Draws the graphs axis on screen						 //	
// public final synchronized void setXLabel(String) -> Initialise x-axis label					 //
// public final synchronized void setYLabel(String) -> Initialise y-axis label					 //
// public final synchronized void setTitle(String,Color) -> Initialise Title on graphing console //
// public final synchronized void setLabels (String,String,String) -> Initialise all labels 	 //
// public void plot(double[],double[]) ---> Plots a function to console from given data			 //
// public void setNoRange(boolean) ------> Sets both user y range flags to the given value		 //
// public void setYRange(double,double) --> Sets user y range									 //
// public void setYRangeMin(double) ---> Sets user lowest y range								 //
// public void setYRangeMax(double) ---> Sets user uppermost y range							 //
// public void setAuto() ---------> Sets automatic scaling for x and y							 //
// public synchronized void setRefPoint(double) -> Sets reference point on screen				 //
// public void update(Graphics) ---> Applies to Java updating scheme.							 //
//																								 //
//-----------------------------------------------------------------------------------------------//

public class GraphCanvasC  extends Canvas {


final static protected Color bgcolor = new Color(216,216,191);
protected Image im;//Offscreen Image
protected Graphics buf;//Offscreen Graphics


//Left Margin for Y-scale numbers and a vertical distance a.e. to VPos
final protected int	LeftMargin = 60;
final protected int TopSep = 40;
final protected int	BottomSep = 40;
final protected int RightMargin = 40;

protected int		VPos = 0;


protected String XLabel;
protected String YLabel;
protected String TITLE;
protected String X1;
protected String X2;
protected String X3;
protected String Y1;
protected String Y2;
protected String Y3;
		
protected int NumPoints;		// This definetly may be set by the applet's parent
protected double [] x, y; 		// These will be assigned by the plotting function
protected double ymin, ymax; 	// Encompass data for function y(x)
protected double xmin, xmax;
protected int [] xx,yy; 		// These arrays will hold canvas coordinates for data
protected double xRef;
		
protected boolean Should_Plot_Zero_Line, Should_Plot_Ref_Point;
protected boolean IsYRangeMinSet, IsYRangeMaxSet;
protected boolean IsXRangeMinSet, IsXRangeMaxSet;

final static protected Font font1 = new Font("SanSerif", Font.PLAIN, 11);
final static protected Font fontYLabel = new Font("Serif", Font.PLAIN, 11);
protected Color ColorHeader = Color.black;

	
//																		Set up canvas background
//															     Note: there is no default range
	public GraphCanvasC() {

		setBackground(bgcolor);
		
		//Init elements
		XLabel = "x-axis";
		YLabel ="y-axis";
		TITLE = "Unknown Title";
		Y1 = Y2 = Y3 = X1 = X2 = X3 = " ";
		
		// With the default data (x = 0..900, all y 0), the y range becomes 0 to 1.
		NumPoints = 901;//Default entries
		x = new double[NumPoints]; y = new double [NumPoints];
		xx = new int[NumPoints]; yy = new int[NumPoints];

		for (int i=0; i<NumPoints; i++) {x[i]=i; y[i]=0.0;}

		IsYRangeMinSet = IsYRangeMaxSet = IsXRangeMinSet = IsXRangeMaxSet = false;
		xRef = 0;
		Should_Plot_Zero_Line = Should_Plot_Ref_Point = false;
		
	}

	

	public void paint (Graphics g) {
		// The back buffer is made on the first paint, when the canvas has a size, and made again
		// whenever that size changes.
		if (im==null || im.getWidth(null)!=getSize().width || im.getHeight(null)!=getSize().height) {

			// Use the same size as the canvas
			im = createImage(getSize().width, getSize().height);
			buf = im.getGraphics();
			// plot all the lines on the graphics buffer
			drawGraph(buf);
		}
	     drawGraph(buf);
	     g.drawImage(im, 0, 0, null); // (null=''image observer object'')
		
	}//paint
		
		
	public void drawGraph(Graphics g) {
		
		g.clearRect(0,0,getSize().width,getSize().height);
		
		drawAxis(g);
		g.draw3DRect(0,0,getSize().width-1,getSize().height-1,false);
		drawTitle(g);

		// plotPoints runs ignition, which sets ymin and ymax; the zero line and reference point
		// read those values, so they must be drawn after it.
		plotPoints(g);
		if (Should_Plot_Zero_Line) plotZeroLine(g);
	
		if (Should_Plot_Ref_Point) plotRefPoint(g);
		
	}//drawGraph
		
		
		///////////////////////////////////////////////////////////////////////////////////////////////
		
		protected void ignition() {

			int h = getSize().height;
			int w = getSize().width;

			if (!IsYRangeMinSet)	ymin = MaestroA.getMin(y);
			if (!IsYRangeMaxSet)	ymax = MaestroA.getMax(y);
			
			// The x bounds come from the first and last elements, so x is expected to be in order.
			if (!IsXRangeMaxSet)	xmax = x[x.length-1];
			if (!IsXRangeMinSet)	xmin = x[0];
			
			if (IsYRangeMinSet || IsYRangeMaxSet) 	MaestroA.confiner(y,ymax,ymin);
			if (IsXRangeMinSet || IsXRangeMaxSet)	MaestroA.confiner(x,xmax,xmin);

			// Keeps a flat curve from having a zero-height y range. For example, ymin = ymax = 3
			// gives ymax = 7, -2 gives 1, and the default all-zero data gives 0 to 1.
			if (ymin==ymax) ymax = ymin + Math.abs(ymin) + 1;

			for (int i=0; i<xx.length; i++) { 
				// The pixel bounds are passed in the same order as the data bounds, max first, so
				// xmax pairs with the right edge and ymax with the top.
				xx[i]= (int) (MaestroA.mapper(x[i],w-RightMargin,LeftMargin,xmax,xmin));
			  	yy[i]= (int) (MaestroA.mapper(y[i],TopSep,h-BottomSep,ymax,ymin));
			} 

			X1 ="" + MaestroA.rounder(x[0],3) + "\u00ba";
			X2="" + MaestroA.rounder((x[x.length-1])/100.,3) +"\u00ba";
			X3 ="|";

			Y1= "" + MaestroA.rounder(ymin,3);
			Y2= "" + MaestroA.rounder(ymax,3);
			Y3 ="_";

		}
		
		///////////////////////////////////////////////////////////////////////////////////////////////
		
		protected void plotZeroLine(Graphics g) {
			
			// Returns when ymin and ymax have the same sign and neither is zero, because zero is
			// then off the plot. A range that touches zero still draws the line.
			if ((ymin*ymax)>0) return; //no show
			
			FontMetrics fm = g.getFontMetrics();
			g.setFont(font1);
			
			int pos = (int) (MaestroA.mapper(0,TopSep,getSize().height-BottomSep,ymax,ymin));
			
			g.setColor(Color.red);
			g.drawLine(LeftMargin,pos,getSize().width-RightMargin,pos);
		
			g.drawString("0",LeftMargin - fm.stringWidth("0") - 5, pos + fm.getHeight()/3);

			g.setColor(Color.black);
			
		} 
		
		public synchronized void plotZeroLine(boolean k) {Should_Plot_Zero_Line = k;} 
		
		protected void plotRefPoint(Graphics g0) {
			
			int rp,rx,ry, y1=0;
			
			// Index of the data point under the reference, counted from the first x. For example,
			// with 901 points, x from 0 to 900 and xRef 45, this gives (int)(901*450/900) = 450.
			rp=(int)(NumPoints*(xRef*10.-x[0])/(x[x.length-1] -x[0])); //reference point
			
			// Keeps rp inside the arrays. If x has no span, the division gives NaN or infinity;
			// the int cast turns NaN into 0 and infinity into Integer.MAX_VALUE, and these checks
			// then bring it into range.
			if (rp<0) rp = 0; if (rp>=NumPoints) rp=NumPoints-1;
			
			rx = (int) ( MaestroA.mapper(xRef*10,getSize().width-RightMargin,LeftMargin,xmax,xmin) );
			ry = (int) ( MaestroA.mapper(y[rp],TopSep,getSize().height-BottomSep,ymax,ymin) );
			y1 = (int) ( MaestroA.mapper(0,TopSep,getSize().height-BottomSep,ymax,ymin) );
	
			g0.setColor(Color.red);
			// Assumes the Graphics object is a Graphics2D; any other kind throws
			// ClassCastException.
			Graphics2D g = (Graphics2D) g0;		
			g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		
			g0.setColor(Color.white);
			g0.drawLine(rx,ry,rx,y1);
			
			g0.setColor(Color.red);
			MaestroG.fillCircle(rx,ry,6,g0);
			g0.setColor(Color.black);
			MaestroG.drawCircle(rx,ry,6,g0);

			// Turns antialiasing off again so later drawing on the same buffer is not smoothed.
			g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		
			
		}//-------------------------------------------------------------------------------------//
		
		public synchronized void plotRefPoint(boolean k) {Should_Plot_Ref_Point = k;} 
			
		///////////////////////////////////////////////////////////////////////////////////////////////
	
		protected void plotPoints(Graphics g0) {

			ignition();

			Graphics2D g = (Graphics2D) g0;

			g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g0.drawPolyline(xx,yy,xx.length);
			g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
			
		}
		
		///////////////////////////////////////////////////////////////////////////////////////////////
		
		protected void drawTitle(Graphics g0) {
			
			FontMetrics fm = g0.getFontMetrics();

			Graphics2D g = (Graphics2D) g0;
			g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g0.setColor(ColorHeader);
	
			//Write Labels
			g0.setFont(fontYLabel);
			g0.drawString(YLabel,15,TopSep/2);
			g0.setFont(font1);
			g0.drawString(XLabel, (getSize().width - fm.stringWidth(XLabel))/2,
				getSize().height-BottomSep + 3*fm.getHeight()/2);

			//Write Title
			g0.setColor(ColorHeader);
			g0.drawString(TITLE, (getSize().width - fm.stringWidth(TITLE))/2, TopSep/2);
			
			
			//Mark the end values of both axes
			g0.setColor(Color.black);
		
			g0.drawString(X1, LeftMargin-6,getSize().height - BottomSep + 3*fm.getHeight()/2);
			g0.drawString(X2, getSize().width - RightMargin - fm.stringWidth(X2)+15,
				getSize().height - BottomSep + 3*fm.getHeight()/2);

			g0.drawLine(getSize().width-RightMargin,getSize().height-BottomSep,
				getSize().width-RightMargin,getSize().height-BottomSep+5);

			// The label is right-aligned against LeftMargin and then shifted 17 px left. For
			// example, a 30 px label starts at 60-30-17 = 13.
			g0.drawString(Y1, Math.max(4,LeftMargin-fm.stringWidth(Y1))-17,
				getSize().height-BottomSep+5);
			g0.drawString(Y2, Math.max(4,LeftMargin-fm.stringWidth(Y2))-17,
				TopSep + 4);

			g0.drawLine(LeftMargin-5,TopSep,LeftMargin,TopSep);

			g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	
			g0.setColor(Color.black);
	
		}//drawTitle
	
		///////////////////////////////////////////////////////////////////////////////////////////////
		
		protected void drawAxis(Graphics g0) {
		
			// Baseline of the x axis, measured BottomSep pixels above the bottom edge.
			VPos = getSize().height-BottomSep; 
		
			g0.setColor(Color.black); 

			g0.drawLine(LeftMargin,TopSep/2,LeftMargin,getSize().height-BottomSep+5);
			MaestroG.drawArrow(LeftMargin,TopSep/2 ,5,g0);
			g0.drawLine(LeftMargin-5  ,VPos,getSize().width-RightMargin+10,VPos);
			MaestroG.drawArrow(getSize().width-RightMargin+10,VPos,7,g0); 

		} 

		///////////////////////////////////////////////////////////////////////////////////////////////
		 public final synchronized void setXLabel(String xl) {XLabel = xl;}
		 public final synchronized void setYLabel(String yl) {YLabel = yl;}
		 public final synchronized void setTitle(String t,Color c) {TITLE = t;ColorHeader = c;}
		 public final synchronized void setLabels(String t,String yl,String xl) 
		{TITLE = t; YLabel = yl; XLabel = xl;}
		 

		 
		 public void plot (double [] a, double b[]) { //load data and generate plot
			// The arrays are reallocated only when the length changes. b must be at least as long
			// as a, or the copy loop throws ArrayIndexOutOfBoundsException.
			if (NumPoints!=a.length) {	
				NumPoints = a.length;
				x = new double[NumPoints]; y = new double [NumPoints];
				xx = new int[NumPoints]; yy = new int[NumPoints];
			}
		 	// Copies the values, so later changes to the caller's arrays do not change the plot.
		 	for (int i=0; i<NumPoints; i++) {
				x[i] = a[i];
				y[i] = b[i];
			}
			repaint();
		}
		
		///////////////////////////////////////////////////////////////////////////////////////////////
		 
		 public void setNoRange(boolean k) {IsYRangeMaxSet = k;IsYRangeMinSet = k;}
		 /**
		  * The first argument is the maximum and the second is the minimum.
		  */
		 public void setYRange(double a, double b) {
		 	IsYRangeMaxSet = true;
			IsYRangeMinSet = true;
			ymax = a;
			ymin = b;
		 }
		 public void setYRangeMin(double a) {IsYRangeMinSet = true; ymin = a;}
		 public void setYRangeMax(double a) {IsYRangeMaxSet = true; ymax = a;}
		 /**
		  * Also clears the x range flags, so both axes are then taken from the data.
		  */
		 public void setAuto() {IsYRangeMaxSet = false; IsYRangeMinSet = false;
		 					IsXRangeMaxSet = false; IsXRangeMinSet = false;}
		 
		 public synchronized void setRefPoint(double m) {xRef = m;}
		///////////////////////////////////////////////////////////////////////////////////////////////
	
		public void update(Graphics g) {
			// Calls paint directly instead of the default update, which would clear the canvas
			// first; the back buffer image covers the whole canvas, so that clear would only add
			// flicker.
			paint(g);
		}
		
	};
