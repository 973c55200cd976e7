/*
 * Configures the inherited plot of the reflection coefficient against incidence angle, passing
 * both refCR_array and refCI_array from state.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;

public class ObliqueGraphCanvasB extends GraphCanvasB  {
	
    private static final Color bgcolor = new Color(236,236,236); // back ground color
        private Image im;
	private Graphics buf;       
        private Oblique_State state;
     
        private final static int LeftMargin = 10;
	private final static int RightMargin = 10; 
	private final static int TopMargin = 10; 
	private final static int BottomMargin = 10; 
        
    public  ObliqueGraphCanvasB(Oblique_State state){
        this.state=state;
        setBackground(bgcolor);
        plotZeroLine(true);
        plotRefPoint(true);
        setLabels("Electric Field - Reflection Coefficient",  "\u0393 ( E )", "Angle of Incidence");
        
         // Uses the same scaling as the magnitude plot: theta1 = π/4 gives 450.0. Unlike that
         // plot, the zero-line flag here is true.
         setRefPoint(  state.theta1*1800.0/Math.PI);
        plot( state.x_deg, state.refCR_array, state.refCI_array);
    }

}
