/*
 * Configures the inherited plot of the power reflection coefficient against incidence angle, with
 * the y range pinned from 0 to 1.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;

public class ObliqueGraphCanvasC extends GraphCanvasC  {
	
    private static final Color bgcolor = new Color(236,236,236); // back ground color
        private Image im;
	private Graphics buf;       
        private Oblique_State state;
     
        private final static int LeftMargin = 10;
	private final static int RightMargin = 10; 
	private final static int TopMargin = 10; 
	private final static int BottomMargin = 10; 
        
    public  ObliqueGraphCanvasC(Oblique_State state){
        this.state=state;
        setBackground(bgcolor);
        setYRangeMax(1.0);
        setYRangeMin(0.0);
        plotZeroLine(false);
        plotRefPoint(true);
        setLabels("Power Reflection Coefficient",  "| R |", "Angle of Incidence");
        
         // theta1 times 1800/π, so π/3 gives 600.0. The range and flags are all set before plot
         // reads state.ref_array.
         setRefPoint(  state.theta1*1800.0/Math.PI);
        plot( state.x_deg, state.ref_array);
    }

}
