import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

/**
 * Circular dial whose black-and-white sector sweeps clockwise from the top as current_angle grows.
 * A background thread can advance it every SleepTime milliseconds.
 */
public class ClockCanvas extends Canvas implements Runnable
{
   private int CL_START;
   private int CL_FINISH;
   private int CL_DELTA;
   private int CL_ROTOR;
   private int current_angle;
   private int clock_width;
   private int clock_height;
   private int clock_centerx;
   private int clock_centery;
   private double clock_centerx_double;
   private double clock_centery_double;
   private double clock_width_double;
   private double clock_height_double;
   double angle_double;

   private Image im;
   private Graphics buf;
   private boolean CLEAR_FLAG;

   private volatile Thread tron;
   private volatile boolean isTronRunning;
   private int SleepTime;

   private static final Color bgcolor = Color.lightGray;

    public ClockCanvas()
    {
          setBackground(bgcolor);
          CL_START = 0;
          CL_FINISH = 360;
          CL_DELTA = 1;
          current_angle = 0;
          angle_double = 0.0;
          CL_ROTOR = 90;
          CLEAR_FLAG = false;
          SleepTime = 200;
          isTronRunning = false;
    }

    public void paint(Graphics g)
    {
        // Obtain the centre of the clock frame
          clock_centerx = getSize().width/2;
          clock_centery = getSize().height/2;
          clock_centerx_double = clock_centerx;
          clock_centery_double = clock_centery;

          clock_width_double = clock_width;
          clock_height_double = clock_height;
          // Dial diameter is 80% of the canvas width, with the centre rounded down first: a
          // 301-pixel canvas gives centre 150 and a 240-pixel dial.
          clock_width = (2*clock_centerx)*80/100;
          clock_height = clock_width;

          // The off-screen image is created at the size of the first paint, and made again
          // whenever the size changes.
          if ( im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height)
          {
              im = createImage(getSize().width, getSize().height);
              buf = im.getGraphics();
              drawClock(buf);
          }
          drawClock(buf);
          g.drawImage(im, 0, 0, null);
    }

    private void drawClock(Graphics g)
    {
        //Antialiasing------------------------------------------------------
        Graphics2D g2d = (Graphics2D)g;
        g2d.setRenderingHint(
            RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON
        );
        //------------------------------------------------------------------

        // Show a border
          g.setColor(Color.black);
          g.drawRect(0,0,getSize().width-1,getSize().height-1);

          g.setColor(Color.gray);
          g.fillOval(clock_centerx-clock_width/2-1, clock_centery-clock_height/2-1, clock_width+2, clock_height+2);
          g.setColor(Color.cyan);
          g.fillOval(clock_centerx-clock_width/2, clock_centery-clock_height/2, clock_width, clock_height);

        //**************************************************************************************
        //**************************************************************************************
          g.setColor(Color.black);
          // AWT arc angles run counterclockwise from three o'clock, so a start of 90 is twelve
          // o'clock and a negative extent sweeps clockwise. The white sector stops one degree
          // short of the black one, which leaves a black edge at the leading side.
          g.fillArc(clock_centerx-clock_width/2, clock_centery-clock_height/2, clock_width, clock_height, (CL_START + CL_ROTOR), (-current_angle));
          g.setColor(Color.white);
          g.fillArc(clock_centerx-clock_width/2, clock_centery-clock_height/2, clock_width, clock_height, (CL_START + CL_ROTOR), (-current_angle+1));
        //**************************************************************************************
        //**************************************************************************************

        // Draw a cross hair
          g.setColor(Color.gray);
// Linia orizontala
          g.drawLine(clock_centerx-clock_width/2, clock_centery, clock_centerx+clock_width/2, clock_centery);
// Linia verticala
          g.drawLine(clock_centerx, clock_centery-clock_height/2, clock_centerx, clock_centery+clock_height/2);
    }

    public synchronized void increment()
    {
        current_angle = current_angle + CL_DELTA;

    // Wrap around once the angle passes the finish
    if ((current_angle) > CL_FINISH)
    {
                // Only values past CL_FINISH wrap, so a full 360-degree sector is shown once; with
                // the defaults 361 becomes 1.
                current_angle = current_angle - CL_FINISH + CL_START;
                CLEAR_FLAG = true;
    }
        repaint();
    }

    public synchronized void decrement()
    {
        current_angle = current_angle - CL_DELTA;

    // Wrap around once the angle drops below the start
    if ((current_angle) < CL_START)
    {
                // With the defaults, -1 becomes 359.
                current_angle = current_angle + CL_FINISH - CL_START;
    }
        CLEAR_FLAG = true;
        repaint();
    }


    public synchronized void setStatus(int min, int max, int delta)
    {
        CL_START = min;
        CL_FINISH = max;
        CL_DELTA = delta;
    }

    public synchronized void reset()
    {
          current_angle = 0;
          CLEAR_FLAG = true;
          repaint();
    }

    /**
     * Calls paint directly so AWT does not clear the canvas to the background first, which would
     * flicker before the buffer is copied.
     */
    public void update(Graphics g)
    {
        paint(g);
    }

    // Implement Runnable
   	public void start() {
   		if (tron == null){
   			tron = new Thread(this);
   			tron.start();
   		}
   	}

	public void stop() {
   		if (tron != null)
   		tron = null;
   	}

 	/**
 	 * The loop ends once stop is called or start has begun another thread. While paused it only
 	 * sleeps, and the dial stays paused until pause(false) is called.
 	 */
 	public void run() {
     	while (tron == Thread.currentThread()) {
      		try 
      		{
				Thread.sleep(SleepTime); 
				
			} catch(InterruptedException e) {
      		
      		e.printStackTrace();
      		}

      		if (isTronRunning){
                increment();
      			repaint();
      		}

   		}
   	}

   	/**
   	 * true pauses the dial; false lets the run loop advance it.
   	 */
   	public void pause(boolean state){
   		if (state){
   			isTronRunning = false;
   		}else{
   			isTronRunning = true;
   		}
   	}

    public synchronized void setSleepTime(int slptime){
        SleepTime = slptime;
    }

}
