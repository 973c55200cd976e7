import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

/**
*	A Canvas for the standing-wave patterns: two curves against z, the
*	coordinate normal to the boundary, which is at the right end of the
*	x axis. Margins and fonts follow setSfactor.
*
*	<p>
*	The data is set with plot(x,y,y2,theta1,isPolarizationParallel).
*	The first curve is the tangential field, the second the normal one;
*	the second is drawn only for parallel polarization away from normal
*	incidence, where it is not all zero.
*/
public class GraphCanvasD extends Canvas
{

	/** The background color for the window*/
	protected static final Color bgcolor=new Color(216,216,191);

	///Canvas related objects
	protected Image im;
	protected Graphics buf;

	protected double sfactor=1.0;
	protected int LeftMargin=60;
	protected int TopSep=40;
	protected int BottomSep=40;
	protected int RightMargin=40;

	///The Labels
	protected String XLabel, YLabel, TITLE;
	protected String X1, X2, Y1, Y2;

	///The arrays for the plotting
	protected int NumPoints;
	protected double[] x, y, y2;
	protected double ymin, ymax, xmin, xmax;
	protected int[] xx, yy, yy2;
	protected double theta1;
	protected boolean isPolarizationParallel;
	protected boolean Should_Plot_Zero_Line;

	///The status of y-axis limits, true when set by the user.
	protected boolean IsYRangeMinSet;
	protected boolean IsYRangeMaxSet;

	protected Font font1=new Font("SanSerif",Font.PLAIN,11);
	protected Font fontYLabel=new Font("Serif",Font.PLAIN,11);

	///The colors of the first and the second curve
	protected Color ColorHeader, ColorHeader2;


	public GraphCanvasD()
	{
		super();
		setBackground(bgcolor);
		ColorHeader=Color.blue;
		ColorHeader2=Color.magenta;

		// Until plot is called, a paint draws this two-point, all-zero data from -1 to 0, which
		// ignition ranges as 0 to 1.
		NumPoints=2;
		x=new double[] {-1, 0};
		y=new double[NumPoints];
		y2=new double[NumPoints];
		xx=new int[NumPoints];
		yy=new int[NumPoints];
		yy2=new int[NumPoints];

		XLabel="x-axis";
		YLabel="y-axis";
		TITLE="Unknown Title";
		X1=X2=Y1=Y2=" ";
	}

	@Override
	public void paint(Graphics g)
	{
		// The off-screen image is made at the size of the first paint, and again on a resize.
		if(im==null||im.getWidth(null)!=getSize().width||im.getHeight(null)!=getSize().height)
		{
			im=createImage(getSize().width, getSize().height);
			buf=im.getGraphics();
		}
		// The whole graph is drawn into the off-screen image and then copied in one call, so a
		// half-drawn frame never shows.
		drawGraph(buf);
		g.drawImage(im,0,0,null);
	}

	@Override
	public void update(Graphics g)
	{
		// The default update clears the background before paint, which would flicker. paint covers
		// every pixel anyway.
		paint(g);
	}

	public void drawGraph(Graphics g)
	{
		g.clearRect(0,0, getSize().width, getSize().height);
		// This must run before drawAxis, drawTitle and plotPoints, because it sets the end labels,
		// the y range and the pixel arrays they use.
		ignition();
		drawAxis(g);
		g.draw3DRect(0,0,getSize().width-1, getSize().height-1,false);
		drawTitle(g);
		// The line is drawn only when 0 lies strictly inside the y range. With the automatic ymin
		// of 0 it never shows, so ymin has to be set below 0 first.
		if(Should_Plot_Zero_Line && ymin<0 && ymax>0)
		{
			// TopSep is the pixel for ymax and height - BottomSep the pixel for ymin, so larger
			// values sit higher.
			int ypixzero=(int)MaestroA.mapper(0,TopSep,getSize().height-BottomSep,ymax,ymin);
			g.setColor(Color.red);
			g.drawLine(LeftMargin,ypixzero,getSize().width-RightMargin,ypixzero);
		}
		plotPoints(g);
	}

	/**
	*	Finds the limits and maps the data to pixels. Unless set by the user,
	*	the y range runs from 0 to the largest value of the curves drawn.
	*/
	protected void ignition()
	{
		int height=getSize().height;
		int width=getSize().width;

		// Values set by setYRangeMin or setYRangeMax are kept. setNoRange(false) returns both ends
		// to the automatic range.
		if(!IsYRangeMinSet) ymin=0;
		if(!IsYRangeMaxSet)
		{
			// getMax reads y[0], so plot must have been given at least one point.
			ymax=MaestroA.getMax(y);
			if(hasSecondCurve()) ymax=Math.max(ymax, MaestroA.getMax(y2));
		}
		// A flat curve, such as the tangential field at grazing incidence, gets the range 0..1.
		if(ymax-ymin<0.00000001) ymax=ymin+1;

		// The ends come from the first and last samples, so xData must be in increasing order.
		// Equal ends make the x mapping divide by zero.
		xmin=x[0];
		xmax=x[x.length-1];

		for(int i=0;i<NumPoints;i++)
		{
			// xmin maps to LeftMargin and xmax to width - RightMargin. With width 600, margins 60
			// and 40, and z from -1 to 0, the point z = -0.5 lands at pixel 310.
			xx[i]=(int)MaestroA.mapper(x[i],width-RightMargin,LeftMargin,xmax,xmin);
			yy[i]=(int)MaestroA.mapper(y[i],TopSep,height-BottomSep,ymax,ymin);
			// The second curve is mapped even when hasSecondCurve is false and it is not drawn.
			yy2[i]=(int)MaestroA.mapper(y2[i],TopSep,height-BottomSep,ymax,ymin);
		}

		// The float cast shortens the printed end values.
		X1=(float)xmin+" m";
		X2=(float)xmax+" m";
		Y1=""+MaestroA.rounder(ymin,3);
		Y2=""+MaestroA.rounder(ymax,3);
	}

	/** The normal field is all zero for perpendicular polarization and at normal incidence. */
	protected boolean hasSecondCurve()
	{
		// This is an exact test. An input of 0 degrees becomes exactly 0.0 radians.
		return isPolarizationParallel && theta1!=0;
	}

	protected void plotPoints(Graphics g)
	{
		// The Graphics given must be a Graphics2D. The off-screen image's Graphics from paint is
		// one.
		Graphics2D g2d = (Graphics2D)g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setColor(ColorHeader);
		g.drawPolyline(xx,yy,NumPoints);
		if(hasSecondCurve())
		{
			g.setColor(ColorHeader2);
			g.drawPolyline(xx,yy2,NumPoints);
		}
		// buf is reused on every paint, so antialiasing is switched off again to leave the axes
		// and the frame of the next paint unaffected.
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		g.setColor(Color.black);
	}

	/**
	*	Draws the title, the labels, the end values of both axes and the legend.
	*/
	protected void drawTitle(Graphics g)
	{
		Graphics2D g2d = (Graphics2D)g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setFont(font1);
		FontMetrics f=g.getFontMetrics();
		int w=getSize().width;
		int h=getSize().height;
		int s20=(int)(20*sfactor);

		g.setColor(ColorHeader);
		g.setFont(fontYLabel);
		g.drawString(YLabel,(int)(10*sfactor),s20);
		g.setFont(font1);
		g.drawString(TITLE,(w-f.stringWidth(TITLE))/2,s20);
		g.setColor(Color.red);
		g.drawString(XLabel,(w-f.stringWidth(XLabel))/2,h-BottomSep+3*f.getHeight()/2);

		g.setColor(Color.black);
		g.drawString(X1,LeftMargin-f.stringWidth(X1)/2,h-BottomSep+3*f.getHeight()/2);
		g.drawString(X2,w-RightMargin-f.stringWidth(X2)/2,h-BottomSep+3*f.getHeight()/2);
		g.drawLine(w-RightMargin,h-BottomSep,w-RightMargin,h-BottomSep+5);
		// The y end labels never start closer than 4 pixels to the left edge, even when they are
		// wider than the margin.
		g.drawString(Y1,Math.max(4,LeftMargin-f.stringWidth(Y1)-8),h-BottomSep+5);
		g.drawString(Y2,Math.max(4,LeftMargin-f.stringWidth(Y2)-8),TopSep+4);
		g.drawLine(LeftMargin-5,TopSep,LeftMargin,TopSep);

		// legend
		int size=font1.getSize();
		// With sfactor 1 the legend starts 70 pixels left of the plot's right end. Its text starts
		// 20 pixels further right, past the 15-pixel sample line.
		int lx=w-RightMargin-(int)(70*sfactor);
		int ly=(int)(12*sfactor);
		g.setColor(ColorHeader);
		g.drawLine(lx,ly,lx+(int)(15*sfactor),ly);
		// The subscript is x for parallel polarization and y for perpendicular.
		MaestroG.subscripter("| E",isPolarizationParallel?"x":"y"," |",g,size,lx+s20,ly+size/3);
		if(hasSecondCurve())
		{
			ly+=(int)(15*sfactor);
			g.setColor(ColorHeader2);
			g.drawLine(lx,ly,lx+(int)(15*sfactor),ly);
			MaestroG.subscripter("| E","z"," |",g,size,lx+s20,ly+size/3);
		}
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		g.setColor(Color.black);
	}

	protected void drawAxis(Graphics g)
	{
		int vpos=getSize().height-BottomSep;
		g.setColor(Color.black);
		g.drawLine(LeftMargin,TopSep/2,LeftMargin,vpos+5);
		MaestroG.drawArrow(LeftMargin,TopSep/2,5,g);
		g.drawLine(LeftMargin-5,vpos,getSize().width-RightMargin+10,vpos);
		MaestroG.drawArrow(getSize().width-RightMargin+10,vpos,7,g);
	}

	/**
	*	Scales the margins and the fonts. It DOES NOT redraw. Use repaint.
	*/
	public void setSfactor(double sfactor)
	{
		this.sfactor=sfactor;
		// The casts truncate. For example, sfactor 1.5 gives LeftMargin 90 and a font size of 16,
		// not 16.5.
		LeftMargin=(int)(60*sfactor);
		TopSep=(int)(40*sfactor);
		BottomSep=(int)(40*sfactor);
		RightMargin=(int)(40*sfactor);
		font1=new Font("SanSerif",Font.PLAIN,(int)(11*sfactor));
		fontYLabel=new Font("Serif",Font.PLAIN,(int)(11*sfactor));
	}

	/**
	*	Sets the title and the colors of the first and the second curve.
	* It DOES NOT redraw. Use repaint.
	*/
	public final synchronized void setTitle(String a, Color c, Color c2)
	{
		this.TITLE=a;
		this.ColorHeader=c;
		this.ColorHeader2=c2;
	}

	/**
	*	Sets the title, the ylabel and the xlabel. It DOES NOT redraw.
	*/
	public final synchronized void setLabels(String t, String y, String x)
	{
		this.TITLE=t;
		this.YLabel=y;
		this.XLabel=x;
	}

	/**
	*	Copies the data and repaints.
	* @param xData z, increasing
	* @param yData the tangential field
	* @param zData the normal field
	*/
	public void plot(double[] xData, double[] yData, double[] zData, double theta1, boolean isPolarizationParallel)
	{
		// The arrays are reallocated only when the length changes. yData and zData must be at
		// least as long as xData.
		if(NumPoints!=xData.length)
		{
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
			x[i]=xData[i]; y[i]=yData[i]; y2[i]=zData[i];
		}
		this.theta1=theta1;
		this.isPolarizationParallel=isPolarizationParallel;
		// setTitle and setLabels do not repaint, so their changes show with this repaint or a
		// later one.
		repaint();
	}

	public synchronized void plotZeroLine(boolean a)
	{
		this.Should_Plot_Zero_Line=a;
	}

	/**
	*	Sets both y-range flags to the given value.
	*/
	public void setNoRange(boolean yy)
	{
		// Passing true freezes ymin and ymax at the values they hold now, whether computed or set.
		IsYRangeMaxSet=yy;
		IsYRangeMinSet=yy;
	}

	public void setYRangeMin(double yymin)
	{
		IsYRangeMinSet=true;
		this.ymin=yymin;
	}

	public void setYRangeMax(double yymax)
	{
		IsYRangeMaxSet=true;
		this.ymax=yymax;
	}
}
