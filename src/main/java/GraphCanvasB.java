import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

/**
*	A powerful Canvas used for plotting results.
*
*	<p>
*	To change xy-pair data the easiest is to use 
*	the plot(x,y,z) commad.
*	You can color the different elements of the graph
*	with different colors.
*/
public class GraphCanvasB extends Canvas
{

	/** The background color for the window*/
	protected static final Color bgcolor=new Color(216,216,191);

	///Canvas related objects
	protected Image im;
	protected Graphics buf;


	protected final int LeftMargin=60;
	protected final int TopSep=40;
	protected final int BottomSep=40;
	protected final int RightMargin= 40;
	protected int VPos=0;
	

	///The Labels
	protected String XLabel, YLabel, TITLE;
	protected String X1, X2, X3, Y1, Y2, Y3;

	///The arrax for the plotting
	protected int NumPoints;
	protected double[] x, y, y2;
	protected double ymin, ymax, xmin, xmax;
	protected int[] xx, yy, yy2;
	protected double xRef;
	protected boolean Should_Plot_Zero_Line, Should_Plot_Ref_Point;

	///The status of y-axis limits.
    /**
     * true means that the y_min limit is user defined.
     * The user, probably, set it using  
     * {@link #setYRangeMin setYRangeMin} or 
     * {@link #setYRange setYRange} 
     */
	protected boolean IsYRangeMinSet;
    /**
     * true means that the y_max limit is user defined.
     * The user, probably, set it using  
     * {@link #setYRangeMax setYRangeMax} or 
     * {@link #setYRange setYRange} 
     */
	protected boolean IsYRangeMaxSet;


	///The status of x-axis limits.
    /**
     * true means that the x_min limit is user defined.
     */
	protected boolean IsXRangeMinSet;
    /**
     * true means that the x_max limit is user defined.
     */
	protected boolean IsXRangeMaxSet;




	///The font used for the labels of the axis.
	protected static final Font font1=new Font("SanSerif",Font.PLAIN,11);
	///The font used for the labels of the title of graph
	protected static final Font fontYLabel=new Font("Serif",Font.PLAIN,11);

	protected Color ColorHeader;


	/**
	*	The constructor. It is a very very important "member function".
	*/	
	public GraphCanvasB()
	{
		super();
		setBackground(bgcolor);
		ColorHeader=Color.blue;

		//initializing the variables related to the data points
		NumPoints=901;
		x=new double[NumPoints];
		y=new double[NumPoints];
		y2=new double[NumPoints];
		xx=new int[NumPoints];
		yy=new int[NumPoints];
		yy2=new int[NumPoints];
		for(int i=0;i<NumPoints;i++){x[i]=i; y[i]=0;}
		
		//initialization of the Labels.
		XLabel="x-axis";
		YLabel="y-axis";
		TITLE="Unknown Title";

		Y1=Y2=Y3=X1=X2=X3=" ";

		
		IsYRangeMinSet= false;
		IsYRangeMaxSet= false;
		IsXRangeMinSet= false;
		IsXRangeMaxSet= false;

		xRef	= 	0.0;

		Should_Plot_Zero_Line=false;
		Should_Plot_Ref_Point=false;

	}


	/**
	* The painting code. It should NEVER be called directly from within the prgram.
	* To redraw use {@link #repaint()}. It is called from update().
	* @param g The Graphics handle for the JFVDW
	*/
	@Override
	public void paint(Graphics g)
	{	

	    // The off-screen image is created at the first paint, sized to the canvas, and made again
	    // whenever the canvas size changes.
	    if(im==null||im.getWidth(null)!=getSize().width||im.getHeight(null)!=getSize().height)
		{
   			im=createImage(getSize().width, getSize().height);
   			 // create off screen graphics context.
   			buf=im.getGraphics();
   			// init the graph
   			drawGraph(buf);
		}
      	// draw the graph over and over on the offscreen graphics context	      
      	drawGraph(buf);
   		// The whole frame is copied to the screen in one call, so partial drawing steps never
   		// appear on screen.
   		g.drawImage(im,0,0,null);
	}

	/**
	*	Draws everything to the off screen object.
	*	This stuff has nothing to do with the Graphics g passed to paint(Graphics g).
	*	The real drawing foe screen is done by the  
	*	{@link #paint(Graphics) paint(Graphics)} command.
	*	@param g THe refernce to the buffer object.
	*/
	public void drawGraph(Graphics g)
	{
		// clear background
		g.clearRect(0,0, getSize().width, getSize().height);
		
		drawAxis(g);
		// draw border area (3D EFFECT)
		g.draw3DRect(0,0,getSize().width-1, getSize().height-1,false);
		
		// ignition runs here, before drawTitle and the zero line, because the labels Y1/Y2 and the
		// limits ymin/ymax must be current before they are drawn.
		ignition();
		drawTitle(g);
		// The zero line is drawn only when ymin is clearly below zero and the flag is on. Because
		// it comes before plotPoints, both curves are drawn over it.
		if(!(ymin>=-0.000001))
			if(Should_Plot_Zero_Line)
				plotZeroLine(g);
		plotPoints(g);
		if(Should_Plot_Ref_Point)
			plotRefPoint(g);

	}


	/*
	*	The function that is called before painting is done. 
	*	It does some of the "math".
	*
	*/
	protected void ignition()
	{
		int height=getSize().height;
		int width=getSize().width;


		// Determine the max and the min values of the datapoints.
		// Both limits start at 0, so the range always includes the x-axis.
		
		double temp=0;
		// Both scans start from 0 and read y and y2, so ymin is never above 0 and ymax never below
		// 0. For example, y values from 2 to 5 give ymin=0 and ymax=5. A limit set by the user is
		// kept.
		for(int i=0;i<x.length;i++)
		{
			if(temp>y[i])
				temp=y[i];
			if(temp>y2[i])
				temp=y2[i];
		}
		if(!IsYRangeMinSet)	ymin=temp;

		temp=0.0;
		for(int i=0;i<x.length;i++)
		{
			if(temp<y[i])
				temp=y[i];
			if(temp<y2[i])
				temp=y2[i];
		}
		if(!IsYRangeMaxSet)	ymax=temp;

		// When all values are zero, the range is widened to 0..1 so the y mapping has a nonzero
		// span.
		if((Math.abs(ymax)<0.00000001)&&(Math.abs(ymin)<0.00000001))
			 {ymax=1; ymin=0;}

			
		if(!IsXRangeMaxSet)	xmax=x[x.length-1];
		if(!IsXRangeMinSet)	xmin=x[0];
		// confiner is given the stored x array itself and runs only when a user x limit is set.
		if(IsXRangeMinSet||IsXRangeMaxSet)	MaestroA.confiner(x, xmax, xmin);

		
		for(int i=0;i<xx.length;i++)
		{
			// yy and yy2 are mapped with the same ymin and ymax, so the two curves share one
			// vertical scale. Larger y values are drawn higher on screen.
			xx[i]=(int)MaestroA.mapper(x[i],width-RightMargin,LeftMargin,xmax,xmin);
			yy[i]=(int)MaestroA.mapper(y[i],TopSep,height-BottomSep,ymax,ymin);
			yy2[i]=(int)MaestroA.mapper(y2[i],TopSep,height-BottomSep,ymax,ymin);
		}

		X1= ""+MaestroA.rounder(x[0],3)+"\u00ba";
		// X2 shows the last x divided by 100 before rounding to 3 places. For example, a last x of
		// 900 is shown as 9.0.
		X2= ""+MaestroA.rounder(x[x.length-1]/100,3)+"\u00ba";
		X3= "|";

		Y1= ""+MaestroA.rounder(ymin,3);
		Y2= ""+MaestroA.rounder(ymax,3);
		Y3= "_";

	}

	protected void plotZeroLine(Graphics g)
	{
		// This returns when both limits have the same sign and neither is zero, because y=0 would
		// then fall outside the plot area.
		if(ymin*ymax>0)	return;
		FontMetrics f=g.getFontMetrics();
		g.setFont(font1);
		int ypixzero=(int)MaestroA.mapper(0,TopSep,getSize().height-BottomSep,ymax,ymin);
		g.setColor(Color.red);
			g.drawLine(LeftMargin,ypixzero,getSize().width-RightMargin,ypixzero);
			if(!(ymax<=0.00001))
				g.drawString("0",LeftMargin-f.stringWidth("0")-5,ypixzero+f.getHeight()/3);
		g.setColor(Color.black);
	}

	public synchronized void plotZeroLine(boolean a)
	{
		this.Should_Plot_Zero_Line=a;
	}


	/**
	*	Draws a vitiual point at the location of the plot under the diplacemet point.
	*/
	protected void plotRefPoint(Graphics g)
	{
		int height=getSize().height;
		int width=getSize().width;

		int xRefPix=0;
		int yRefPix=0;
		int yRefPix2=0;

		int i=0;

		//This is an approximate way to see the number of the
		//data element.
		i =(int)(NumPoints*(xRef*10-x[0])/(x[x.length-1]-x[0]));
		if(i<0) i=0; if( i>=NumPoints ) i=NumPoints-1;
		// xRef is multiplied by 10 here, the same factor used for the index above, so both markers
		// sit at the sampled x.
		xRefPix=(int)MaestroA.mapper(xRef*10,width-RightMargin,LeftMargin,xmax,xmin);
		yRefPix=(int)MaestroA.mapper(y[i],TopSep,height-BottomSep,ymax,ymin);

		int ypixzero=(int)MaestroA.mapper(0,TopSep,getSize().height-BottomSep,ymax,ymin);
		// The pixel row of the second series at the same index.
		yRefPix2=(int)MaestroA.mapper(y2[i],TopSep,getSize().height-BottomSep,ymax,ymin);

				
		g.setColor(Color.red);
		Graphics2D g2d = (Graphics2D)g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setColor(Color.white);
		// Both white stems are drawn before any circle, so the circles cover the stems' ends.
		g.drawLine(xRefPix ,  yRefPix ,  xRefPix , ypixzero );
		g.drawLine(xRefPix ,  yRefPix ,  xRefPix , yRefPix2 );
		g.setColor(Color.green);
		MaestroG.fillCircle( xRefPix ,yRefPix2 , 6 ,g);
		g.setColor(Color.black);
		MaestroG.drawCircle( xRefPix ,yRefPix2 , 6 ,g);

		// The red marker for y is drawn after the green one, so it stays on top where the two
		// overlap.
		g.setColor(Color.red);
		MaestroG.fillCircle( xRefPix ,yRefPix , 6 ,g);
		g.setColor(Color.black);
		MaestroG.drawCircle( xRefPix ,yRefPix , 6 ,g);

		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
	}

	public synchronized void plotRefPoint(boolean a)
	{
		this.Should_Plot_Ref_Point=a;
	}

	/**
	* Function to draw the to the graph the series of points
	* @param g The Graphics handle for the JFVDW
	*/
	protected void plotPoints(Graphics g)
	{
		Graphics2D g2d = (Graphics2D)g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
						
		//NUMBERSLINES
				g.setColor(Color.black);
				// y is drawn first in black and y2 second, so the second series lies on top where
				// the curves cross.
				g.drawPolyline(xx,yy,xx.length);
				g.setColor(Color.green.darker());
				g.drawPolyline(xx,yy2,xx.length);
		//NUMBERSLINES
		
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);

	}	

	/**
	* Draws the title of the graph.
	* The method uses the Labels set by the user
	* @param g The Graphics handle for the JFVDW
	*/
	protected void drawTitle(Graphics g)
	{
		// These metrics come from the font the buffer holds before setFont(font1) below, and they
		// are used for every width and height in this method.
		FontMetrics f=g.getFontMetrics();

		Graphics2D g2d = (Graphics2D)g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

		// DRAW NAMES
		g.setColor(ColorHeader);	
								
			g.setFont(fontYLabel);
			g.drawString(YLabel,10,20);
			
			g.setFont(font1);
			
			//x
			g.setColor(Color.red);
			g.drawString(XLabel,(getSize().width-f.stringWidth(XLabel))/2,
				getSize().height-BottomSep+3*f.getHeight()/2);

			// t
			g.setColor(ColorHeader);
			g.drawString(	TITLE,(getSize().width-f.stringWidth(TITLE))/2,
										20 );

			// DRAW VALUES
			g.setColor(Color.black);
			// x axis value		
			g.drawString(X1,LeftMargin-6,getSize().height-BottomSep+3*f.getHeight()/2);
			g.drawString(X2,getSize().width-RightMargin-f.stringWidth(X2)+15,
				getSize().height-BottomSep+3*f.getHeight()/2);

					
				g.drawLine(	getSize().width-RightMargin,getSize().height-BottomSep,
							getSize().width-RightMargin,getSize().height-BottomSep+5);

			// y axis value
			g.drawString(Y1,Math.max(4,LeftMargin-f.stringWidth(Y1))-12,getSize().height-BottomSep+5);
			g.drawString(Y2,Math.max(4,LeftMargin-f.stringWidth(Y2))-12,TopSep+4);

			g.drawLine(	LeftMargin-5,TopSep,LeftMargin,TopSep);
			


				// legend for the two curves
				g.setColor(Color.black);				
				// The legend uses fixed pixel positions starting at x=500, independent of the
				// canvas width. Its colors match the two polylines in plotPoints.
				g.drawLine(	500,10,515,10);
				MaestroG.subscripter("Real","","",g,10,520,15);
				g.setColor(Color.green.darker());				
				g.drawLine(	500,22,515,22);
				MaestroG.subscripter("Imaginary","","",g,10,520,27);



				
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		g.setColor(Color.black);
	}


	/**
	* Draws the axis.
	* @param g The Graphics handle for the JFVDW
	*/
	protected void drawAxis(Graphics g)
	{
		VPos=getSize().height-BottomSep;
		g.setColor(Color.black);
		
		// draw a vertical line (y axis)
		g.drawLine(LeftMargin,20,LeftMargin,getSize().height-BottomSep+5);
		MaestroG.drawArrow(LeftMargin,20,5,g);
			
			// draw a line (x axis)
		g.drawLine(LeftMargin-5,VPos,getSize().width-RightMargin+10,VPos);
		MaestroG.drawArrow(getSize().width-RightMargin+10,VPos,7,g);
	}

	/**
	*	Sets the  abscise axis label to value a.
	* It DOES NOT redraw. Use repaint.
	*/
	public final synchronized void setXLabel(String a)
	{
		this.XLabel=a;
	}

	/**
	*	Sets the  ordinate axis label to value a.
	* It DOES NOT redraw. Use repaint.
	*/
	public final synchronized void setYLabel(String a)
	{
		this.YLabel=a;
	}

	/**
	*	Sets the graph title
	* It DOES NOT redraw. Use repaint.
	*/
	public final synchronized void setTitle(String a, Color c)
	{
		this.TITLE=a;
		this.ColorHeader=c;
	}

	/**
	*	Sets the title, the xlabel and the ylabel.
	* It DOES NOT redraw. Use repaint.
	* @param t The graph title
	* @param y The y-axis title
	* @param x The x-axis title
	*/
	public final synchronized void setLabels(String t, String y, String x)
	{
		this.TITLE=t;
		this.YLabel=y;
		this.XLabel=x;
	}


	/**
	*	It is the function that should be called to plot the graph.
	*	It changes the series of the arrays.
	*	It can accept arrays of different length than those already in use. 
	* @param xData The x data
	* @param yData The y data
	* @param zData The second y data
	*/
	public void plot(double[] xData, double[] yData, double[] zData)
	{
		//if length is the same no reallocation is needed.
		if(NumPoints!=xData.length)
		{
			// Arrays are reallocated only when the length changes. yData and zData must each have
			// at least xData.length entries, or copying fails.
			NumPoints=xData.length;
			x=new double[NumPoints];
			y=new double[NumPoints];
			y2=new double[NumPoints];
			xx=new int[NumPoints];
			yy=new int[NumPoints];
			yy2=new int[NumPoints];
		}

		for(int i=0;i<NumPoints;i++)
		{
			// Values are copied, so later changes to the caller's arrays do not affect the plot
			// until plot is called again.
			x[i]=xData[i]; y[i]=yData[i]; y2[i]=zData[i];
		}
		repaint();
	}
	
	//begin of y access functions

	/**
	*	Sets both y-range flags to the given value.
	*
	* @param yy any boolean
	*/
	public void setNoRange(boolean yy)
	{
		IsYRangeMaxSet=yy;
		IsYRangeMinSet=yy;
	}
	
	/**
	*	Set the cariable ymin/ymax to ymin/ymax.
	*
	* @param ymax
	* @param ymin
	*/
	public void setYRange(double ymax, double ymin)
	{
			IsYRangeMaxSet= true;
			IsYRangeMinSet= true;
	
			this.ymax=ymax;
			this.ymin=ymin;
	}

	/**
	*	Set the cariable ymin to yymin.
	*
	* @param yymin
	*/
	public void setYRangeMin(double yymin)
	{
			IsYRangeMinSet=true;
			this.ymin=yymin;
	}
	
	/**
	*	Set the cariable ymax to yymax.
	*
	* @param yymax
	*/
	public void setYRangeMax(double yymax)
	{
			IsYRangeMaxSet= true;
			this.ymax=yymax;
	}
	
	//end of y access functions
	
	///Sets everything to auto
	public void setAuto()
	{
		IsYRangeMaxSet=false;
		IsYRangeMinSet=false;
		IsXRangeMaxSet=false;
		IsXRangeMinSet=false;
	}

	/**
	*	Sets the position of the reference point drawn by plotRefPoint.
	*	The value is scaled by 10 when plotted.
	* @param RefPoint the reference position
	*/

	public synchronized void setRefPoint(double RefPoint)
	{
		xRef=RefPoint;
	}


	@Override
	/** Overrides the update method to not clear the background,
	* but instead to call directly the paint method.
	*/
	public void update(Graphics g)
	{
		// Skipping the default background clear avoids flicker, since paint redraws the entire
		// buffer anyway.
		paint(g);
	}


}
