/*
 * Configures the inherited plot of reflection coefficient magnitude against incidence angle, using
 * data and the current angle from state.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;

public class ObliqueGraphCanvas extends GraphCanvasA  {
	
    private static final Color bgcolor = new Color(236,236,236); // back ground color
        private Image im;
	private Graphics buf;       
        private Oblique_State state;
     
        private final static int LeftMargin = 10;
	private final static int RightMargin = 10; 
	private final static int TopMargin = 10; 
	private final static int BottomMargin = 10; 
        
    public  ObliqueGraphCanvas(Oblique_State state){
        this.state=state;
        setBackground(bgcolor);
        plotZeroLine(false);
        plotRefPoint(true);
        setNoRange(false);
        setLabels("Electric Field - Reflection Coefficient Magnitude","| \u0393 ( E ) |", "Angle of Incidence");
        
         // theta1 is multiplied by 1800/π, so theta1 = π/6 gives a reference point of 300.0.
         // Settings are applied before plot, so add new ones ahead of it.
         setRefPoint(  state.theta1*1800.0/Math.PI);
        plot( state.x_deg, state.refCM_array);
    }

}
